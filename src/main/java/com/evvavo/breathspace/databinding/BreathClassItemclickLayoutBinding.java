/*
 * Turns a ConstraintLayout-rooted layout into one object holding typed references to its twelve
 * required child views. Both inflate overloads create the view tree and hand its root to bind,
 * which can also be called on a tree inflated elsewhere. bind looks up every child and builds the
 * binding only when all are present. The fields are final and set once by the private constructor,
 * so after construction none of them is null. If any child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.evvavo.breathspace.R;

public final class BreathClassItemclickLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to this exact type, so a view in the layout that has this id
   * but a different class fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText amountField;

  @NonNull
  public final ImageView date;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final ShapeableImageView homeProfileImage;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView privateLiveclass;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView time;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private BreathClassItemclickLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountField, @NonNull ImageView date, @NonNull TextView dateTv,
      @NonNull TextView feeTv, @NonNull ShapeableImageView homeProfileImage,
      @NonNull TextView instructorName, @NonNull LinearLayout linearLayout,
      @NonNull TextView payButton, @NonNull TextView privateLiveclass, @NonNull TextView textView2,
      @NonNull ImageView time, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.amountField = amountField;
    this.date = date;
    this.dateTv = dateTv;
    this.feeTv = feeTv;
    this.homeProfileImage = homeProfileImage;
    this.instructorName = instructorName;
    this.linearLayout = linearLayout;
    this.payButton = payButton;
    this.privateLiveclass = privateLiveclass;
    this.textView2 = textView2;
    this.time = time;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root from its XML layout_
   * attributes.
   */
  @NonNull
  public static BreathClassItemclickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreathClassItemclickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; passing true would return the
    // parent, and bind would search the wrong tree. A non-null parent is still used for the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.breath_class_itemclick_layout, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreathClassItemclickLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any break skips the return below and reaches the error path with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.amountField;
      // findChildViewById yields null when no view under rootView carries this id.
      TextInputEditText amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.date;
      ImageView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.home_profile_image;
      ShapeableImageView homeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileImage == null) {
        break missingId;
      }

      id = R.id.instructor_name;
      TextView instructorName = ViewBindings.findChildViewById(rootView, id);
      if (instructorName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.private_liveclass;
      TextView privateLiveclass = ViewBindings.findChildViewById(rootView, id);
      if (privateLiveclass == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.time;
      ImageView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; another root type
      // throws ClassCastException here even after every child was found.
      return new BreathClassItemclickLayoutBinding((ConstraintLayout) rootView, amountField, date,
          dateTv, feeTv, homeProfileImage, instructorName, linearLayout, payButton, privateLiveclass,
          textView2, time, timeTv);
    }
    // This is the full resource name, e.g. "com.evvavo.breathspace:id/date_tv". Only the first
    // absent view is named, so adding it may expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
