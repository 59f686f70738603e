/*
 * Binds a tree inflated from R.layout.subscription_planlist_layout, rooted at a CardView, to typed
 * fields for three TextViews, gl and the root. inflate delegates to bind, which resolves children
 * in the order amount_tv, gl, planname_tv, plantype_tv. It stops at the first one not found with a
 * NullPointerException naming it. The rootlayout field is the root itself, not a separate child.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class SubscriptionPlanlistLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final TextView plannameTv;

  @NonNull
  public final TextView plantypeTv;

  /**
   * Points at the same CardView as rootView and getRoot.
   */
  @NonNull
  public final CardView rootlayout;

  private SubscriptionPlanlistLayoutBinding(@NonNull CardView rootView, @NonNull TextView amountTv,
      @NonNull Guideline gl, @NonNull TextView plannameTv, @NonNull TextView plantypeTv,
      @NonNull CardView rootlayout) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.gl = gl;
    this.plannameTv = plannameTv;
    this.plantypeTv = plantypeTv;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPlanlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPlanlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, which still uses parent for
    // layout params; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.subscription_planlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPlanlistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: a tree with amount_tv and gl but no planname_tv leaves this block at that lookup,
    // so the message names planname_tv and plantype_tv is never searched.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.planname_tv;
      TextView plannameTv = ViewBindings.findChildViewById(rootView, id);
      if (plannameTv == null) {
        break missingId;
      }

      id = R.id.plantype_tv;
      TextView plantypeTv = ViewBindings.findChildViewById(rootView, id);
      if (plantypeTv == null) {
        break missingId;
      }

      // The root is cast because the child search does not include it; a root that is not a
      // CardView throws ClassCastException.
      CardView rootlayout = (CardView) rootView;

      return new SubscriptionPlanlistLayoutBinding((CardView) rootView, amountTv, gl, plannameTv,
          plantypeTv, rootlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
