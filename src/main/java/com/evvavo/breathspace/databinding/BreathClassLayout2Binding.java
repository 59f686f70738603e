/*
 * Resolves the thirteen required child views of a ConstraintLayout-rooted layout, one of them a
 * Guideline, into typed public fields. The one-argument inflate delegates to the three-argument
 * form with no parent, and that form inflates the resource and passes its root to bind. bind
 * resolves the ids in a fixed order, stops at the first one it cannot find and throws. Otherwise
 * it hands all thirteen views to the private constructor. Because each field is final and set only
 * there, a returned binding keeps the same non-null views for its whole life.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.evvavo.breathspace.R;

public final class BreathClassLayout2Binding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText amountField;

  @NonNull
  public final ImageView date;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView feeTv;

  /**
   * Required like every other child: if the layout loses its gl1 view, bind throws even when no
   * caller reads this field.
   */
  @NonNull
  public final Guideline gl1;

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

  private BreathClassLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountField, @NonNull ImageView date, @NonNull TextView dateTv,
      @NonNull TextView feeTv, @NonNull Guideline gl1, @NonNull ShapeableImageView homeProfileImage,
      @NonNull TextView instructorName, @NonNull LinearLayout linearLayout,
      @NonNull TextView payButton, @NonNull TextView privateLiveclass, @NonNull TextView textView2,
      @NonNull ImageView time, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.amountField = amountField;
    this.date = date;
    this.dateTv = dateTv;
    this.feeTv = feeTv;
    this.gl1 = gl1;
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

  @NonNull
  public static BreathClassLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere; the caller must add getRoot() to a container to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreathClassLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps inflate's return value as the layout root
    // itself, which is what bind expects, while the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.breath_class_layout_2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreathClassLayout2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block, so the return runs only when all thirteen views
    // were found.
    missingId: {
      id = R.id.amountField;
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

      id = R.id.gl1;
      // The result is cast to Guideline on assignment, so a different view type with this id
      // throws ClassCastException.
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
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

      // Argument order must match the constructor's parameters. Same-typed views such as the many
      // TextViews would still compile if swapped, but they would land in the wrong fields.
      return new BreathClassLayout2Binding((ConstraintLayout) rootView, amountField, date, dateTv,
          feeTv, gl1, homeProfileImage, instructorName, linearLayout, payButton, privateLiveclass,
          textView2, time, timeTv);
    }
    // getResourceName gives "package:type/entry", e.g. "com.evvavo.breathspace:id/gl1", and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
