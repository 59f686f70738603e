/*
 * Binds mybooked_class_layout to fourteen typed child views plus its ConstraintLayout root:
 * ImageView and TextView pairs for date, fee, time and topic, a Guideline, a profile image, an
 * instructor name, two more TextViews and a share ImageView. inflate builds the tree and passes
 * its root to bind. bind checks the fourteen ids strictly in order before calling the private
 * constructor. The first id it cannot find throws a NullPointerException with that id's resource
 * name, so no partly filled binding is ever returned.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;

public final class MybookedClassLayoutBinding implements ViewBinding {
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
  public final TextView joinCallBtn;

  @NonNull
  public final TextView privateLiveclass;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView time;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView topicName;

  @NonNull
  public final TextView topicNameTv;

  private MybookedClassLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView date,
      @NonNull TextView dateTv, @NonNull ImageView fee, @NonNull TextView feeTv,
      @NonNull Guideline gl1, @NonNull ShapeableImageView homeProfileImage,
      @NonNull TextView instructorName, @NonNull TextView joinCallBtn,
      @NonNull TextView privateLiveclass, @NonNull ImageView share, @NonNull ImageView time,
      @NonNull TextView timeTv, @NonNull ImageView topicName, @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.date = date;
    this.dateTv = dateTv;
    this.fee = fee;
    this.feeTv = feeTv;
    this.gl1 = gl1;
    this.homeProfileImage = homeProfileImage;
    this.instructorName = instructorName;
    this.joinCallBtn = joinCallBtn;
    this.privateLiveclass = privateLiveclass;
    this.share = share;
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

  @NonNull
  public static MybookedClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookedClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mybooked_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookedClassLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the id that failed. If date and
    // date_tv resolve but fee is missing, id is R.id.fee, and fee_tv and the later ids are never
    // checked.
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
      // The generic lookup result is cast to Guideline on assignment, so a view of another type
      // under R.id.gl1 throws ClassCastException rather than the missing-id error.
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

      id = R.id.join_call_btn;
      TextView joinCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinCallBtn == null) {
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

      // The root cast runs only after all fourteen lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MybookedClassLayoutBinding((ConstraintLayout) rootView, date, dateTv, fee, feeTv,
          gl1, homeProfileImage, instructorName, joinCallBtn, privateLiveclass, share, time,
          timeTv, topicName, topicNameTv);
    }
    // getResourceName converts the failed int id to package:type/entry text, such as
    // com.evvavo.breathspace:id/fee, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
