/*
 * Binds a tree inflated from R.layout.subscription_list to typed fields: the LinearLayout root
 * plus six required children. inflate inflates the layout and delegates to bind, which resolves
 * each child by ID and builds the object only after the last lookup succeeds. A missing child
 * stops binding with a NullPointerException naming its resource, and the order of lookups decides
 * which one is named when several are absent.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class SubscriptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final ConstraintLayout popularConstraint;

  @NonNull
  public final TextView receommentedText;

  @NonNull
  public final CardView recommendedCard;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtPrice;

  private SubscriptionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountedPrice, @NonNull ConstraintLayout popularConstraint,
      @NonNull TextView receommentedText, @NonNull CardView recommendedCard,
      @NonNull TextView txtMonthly, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.discountedPrice = discountedPrice;
    this.popularConstraint = popularConstraint;
    this.receommentedText = receommentedText;
    this.recommendedCard = recommendedCard;
    this.txtMonthly = txtMonthly;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the failure path can report it after a break.
    int id;
    // If discountedPrice and popularConstraint are found but receommentedText is not, control
    // breaks out with id still set to R.id.receommentedText, and the lookups after it never run.
    missingId: {
      id = R.id.discountedPrice;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.popularConstraint;
      ConstraintLayout popularConstraint = ViewBindings.findChildViewById(rootView, id);
      if (popularConstraint == null) {
        break missingId;
      }

      id = R.id.receommentedText;
      TextView receommentedText = ViewBindings.findChildViewById(rootView, id);
      if (receommentedText == null) {
        break missingId;
      }

      id = R.id.recommendedCard;
      CardView recommendedCard = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCard == null) {
        break missingId;
      }

      id = R.id.txtMonthly;
      TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SubscriptionListBinding((LinearLayout) rootView, discountedPrice,
          popularConstraint, receommentedText, recommendedCard, txtMonthly, txtPrice);
    }
    // Turns the numeric ID back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
