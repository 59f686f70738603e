/*
 * Binds the home_item_recentclass resource to typed fields: two ImageViews, three TextViews, a
 * ShapeableImageView, a LinearLayout and a Guideline. inflate builds the tree and hands it to
 * bind, which finds the eight children by ID in order and throws with the resource name of the
 * first one missing. Unlike the other item bindings in this package, it keeps no rootLayout field,
 * so the root is reached only through getRoot.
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

public final class HomeItemRecentclassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calenderIcon;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout enterLiveClass;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it is still a required
   * lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final ShapeableImageView instructorImage;

  @NonNull
  public final TextView liveClassName;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeTv;

  /**
   * Eight child references follow the root in fixed order. calenderIcon and timeIcon are both
   * ImageView, and dateTv, liveClassName and timeTv are all TextView, so a swap in the call from
   * bind would compile unnoticed.
   */
  private HomeItemRecentclassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calenderIcon, @NonNull TextView dateTv,
      @NonNull LinearLayout enterLiveClass, @NonNull Guideline gl,
      @NonNull ShapeableImageView instructorImage, @NonNull TextView liveClassName,
      @NonNull ImageView timeIcon, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.calenderIcon = calenderIcon;
    this.dateTv = dateTv;
    this.enterLiveClass = enterLiveClass;
    this.gl = gl;
    this.instructorImage = instructorImage;
    this.liveClassName = liveClassName;
    this.timeIcon = timeIcon;
    this.timeTv = timeTv;
  }

  /**
   * Returns the root given to bind; with no rootLayout field, this is the only handle on the
   * top-level ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecentclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecentclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The optional parent only supplies
    // layout params, and addView below attaches the view when requested, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_item_recentclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecentclassBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.calender_icon;
      ImageView calenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (calenderIcon == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.enter_live_class;
      LinearLayout enterLiveClass = ViewBindings.findChildViewById(rootView, id);
      if (enterLiveClass == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.instructor_image;
      ShapeableImageView instructorImage = ViewBindings.findChildViewById(rootView, id);
      if (instructorImage == null) {
        break missingId;
      }

      id = R.id.liveClassName;
      TextView liveClassName = ViewBindings.findChildViewById(rootView, id);
      if (liveClassName == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups. A root that is not a ConstraintLayout
      // but has every child present fails at this point with a ClassCastException.
      return new HomeItemRecentclassBinding((ConstraintLayout) rootView, calenderIcon, dateTv,
          enterLiveClass, gl, instructorImage, liveClassName, timeIcon, timeTv);
    }
    // Turns the last attempted ID into its full resource name for the exception message, such as
    // one ending in id/time_tv when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
