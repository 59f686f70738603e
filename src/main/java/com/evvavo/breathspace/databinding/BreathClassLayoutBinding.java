/*
 * Wraps a ConstraintLayout-rooted layout and exposes its fourteen required child views as typed
 * final fields. Construction always goes through bind: the inflate overloads build the tree and
 * call it, and callers holding an already inflated tree can call it directly. bind checks each id
 * in the fixed order below. It either passes every found view to the private constructor or throws
 * a NullPointerException for the first one missing. Fields are set once, so a binding never
 * changes which views it refers to.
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

public final class BreathClassLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText amountField;

  @NonNull
  public final ImageView date;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView fee;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final ShapeableImageView homeProfileImage;

  @NonNull
  public final TextView instructorName;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind; only the view's
   * absence can make it fail.
   */
  @NonNull
  public final View lineView;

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

  private BreathClassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountField, @NonNull ImageView date, @NonNull TextView dateTv,
      @NonNull ImageView fee, @NonNull TextView feeTv, @NonNull ShapeableImageView homeProfileImage,
      @NonNull TextView instructorName, @NonNull View lineView, @NonNull LinearLayout linearLayout,
      @NonNull TextView payButton, @NonNull TextView privateLiveclass, @NonNull TextView textView2,
      @NonNull ImageView time, @NonNull TextView timeTv) {
    // Stores references only and copies no view, so changes made through a field show in the live
    // tree.
    this.rootView = rootView;
    this.amountField = amountField;
    this.date = date;
    this.dateTv = dateTv;
    this.fee = fee;
    this.feeTv = feeTv;
    this.homeProfileImage = homeProfileImage;
    this.instructorName = instructorName;
    this.lineView = lineView;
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
    // Returns the same ConstraintLayout on every call; this is the view to add to a parent or set
    // as content.
    return rootView;
  }

  @NonNull
  public static BreathClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching: the root is returned detached and
    // gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreathClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's LayoutParams. Attaching is
    // done by hand below, so the value returned here stays the layout root.
    View root = inflater.inflate(R.layout.breath_class_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreathClassLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets every failed lookup share one error path, reached by break with id
    // naming the view that was not found.
    missingId: {
      id = R.id.amountField;
      // Lookups search below rootView, and each result is cast to the declared type on assignment.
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

      id = R.id.fee;
      ImageView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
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

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new BreathClassLayoutBinding((ConstraintLayout) rootView, amountField, date, dateTv,
          fee, feeTv, homeProfileImage, instructorName, lineView, linearLayout, payButton,
          privateLiveclass, textView2, time, timeTv);
    }
    // Reports one name, e.g. "com.evvavo.breathspace:id/lineView". Later absent views go unreported
    // until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so no caller is forced to catch it, and it propagates out of
    // inflate as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
