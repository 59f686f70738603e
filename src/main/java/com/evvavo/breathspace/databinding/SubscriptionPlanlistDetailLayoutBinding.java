/*
 * Binds a tree inflated from R.layout.subscription_planlist_detail_layout, whose root is a
 * ConstraintLayout, to typed fields. bind looks up three children by ID (gl, likeStatus and
 * plan_text) and takes the fourth field, planDetailRoot, straight from the root. The constructor
 * runs only when all lookups succeed; otherwise a NullPointerException names the first missing ID.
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

import com.evvavo.breathspace.R;

public final class SubscriptionPlanlistDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView likeStatus;

  /**
   * The same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final ConstraintLayout planDetailRoot;

  @NonNull
  public final TextView planText;

  private SubscriptionPlanlistDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl, @NonNull ImageView likeStatus,
      @NonNull ConstraintLayout planDetailRoot, @NonNull TextView planText) {
    this.rootView = rootView;
    this.gl = gl;
    this.likeStatus = likeStatus;
    this.planDetailRoot = planDetailRoot;
    this.planText = planText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPlanlistDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPlanlistDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching is deferred to the check below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.subscription_planlist_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPlanlistDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup so the code after this block can name it.
    missingId: {
      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.likeStatus;
      ImageView likeStatus = ViewBindings.findChildViewById(rootView, id);
      if (likeStatus == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because ViewBindings.findChildViewById searches only
      // the root's children and would not return the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout planDetailRoot = (ConstraintLayout) rootView;

      id = R.id.plan_text;
      TextView planText = ViewBindings.findChildViewById(rootView, id);
      if (planText == null) {
        break missingId;
      }

      return new SubscriptionPlanlistDetailLayoutBinding((ConstraintLayout) rootView, gl,
          likeStatus, planDetailRoot, planText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
