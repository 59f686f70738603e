/*
 * Wraps one inflated scheduled-class card and exposes its fifteen child views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which finds
 * each required child under the root in a fixed order. The first child it cannot find stops
 * binding with a NullPointerException that names that child's resource. A binding is only built
 * once every lookup has succeeded, so no field is ever null. Fields are set once in the
 * constructor and never change, so a binding stays tied to the view tree it was built from.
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
import com.evvavo.breathspace.R;

public final class BreathClassScheduledLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView date;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView fee;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ShapeableImageView homeProfileImage;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView privateLiveclass;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView startlive;

  @NonNull
  public final ImageView time;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView topicName;

  @NonNull
  public final TextView topicNameTv;

  /**
   * Private, so instances come only from bind, and only after all fifteen lookups have returned
   * non-null views.
   */
  private BreathClassScheduledLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView date, @NonNull TextView dateTv, @NonNull ImageView fee,
      @NonNull TextView feeTv, @NonNull Guideline gl1, @NonNull ShapeableImageView homeProfileImage,
      @NonNull TextView instructorName, @NonNull LinearLayout linearLayout2,
      @NonNull TextView privateLiveclass, @NonNull ImageView share, @NonNull ImageView startlive,
      @NonNull ImageView time, @NonNull TextView timeTv, @NonNull ImageView topicName,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.date = date;
    this.dateTv = dateTv;
    this.fee = fee;
    this.feeTv = feeTv;
    this.gl1 = gl1;
    this.homeProfileImage = homeProfileImage;
    this.instructorName = instructorName;
    this.linearLayout2 = linearLayout2;
    this.privateLiveclass = privateLiveclass;
    this.share = share;
    this.startlive = startlive;
    this.time = time;
    this.timeTv = timeTv;
    this.topicName = topicName;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static BreathClassScheduledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreathClassScheduledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // happens below, which keeps root the inflated view and not the parent.
    View root = inflater.inflate(R.layout.breath_class_scheduled_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreathClassScheduledLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labelled block: any missing view breaks out to the throw below, and only a complete set of
    // lookups reaches the return.
    missingId: {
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

      id = R.id.gl1;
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.private_liveclass;
      TextView privateLiveclass = ViewBindings.findChildViewById(rootView, id);
      if (privateLiveclass == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.startlive;
      ImageView startlive = ViewBindings.findChildViewById(rootView, id);
      if (startlive == null) {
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

      id = R.id.topicName;
      ImageView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.topicName_tv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new BreathClassScheduledLayoutBinding((ConstraintLayout) rootView, date, dateTv, fee,
          feeTv, gl1, homeProfileImage, instructorName, linearLayout2, privateLiveclass, share,
          startlive, time, timeTv, topicName, topicNameTv);
    }
    // Turns the numeric ID into its resource name for the message. For example, if date is present
    // but date_tv is missing, the message names date_tv and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
