/*
 * Wraps a view tree inflated from R.layout.subscription_list_1 in an object whose final fields
 * hold the LinearLayout root and eight required child views. inflate builds the tree and hands it
 * to bind, and bind can also be called on a tree that already exists. bind looks up each child by
 * ID in a fixed order and reaches the private constructor only when all are found, so no instance
 * holds a null view. The first missing ID ends binding with a NullPointerException that names it.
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

public final class SubscriptionList1Binding implements ViewBinding {
  /**
   * The same object that getRoot returns; callers attach this, not the child fields, to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSub;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewPopular;

  @NonNull
  public final ConstraintLayout popularConstraint;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtPopular;

  @NonNull
  public final TextView txtPrice;

  private SubscriptionList1Binding(@NonNull LinearLayout rootView, @NonNull CardView cardSub,
      @NonNull CardView cardView, @NonNull CardView cardViewPopular,
      @NonNull ConstraintLayout popularConstraint, @NonNull TextView txtBuy,
      @NonNull TextView txtMonthly, @NonNull TextView txtPopular, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.cardSub = cardSub;
    this.cardView = cardView;
    this.cardViewPopular = cardViewPopular;
    this.popularConstraint = popularConstraint;
    this.txtBuy = txtBuy;
    this.txtMonthly = txtMonthly;
    this.txtPopular = txtPopular;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params for
    // parent without adding the view. Adding is left to the step below, and when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.subscription_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionList1Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the first ID that was not found.
    int id;
    // Example: if cardSub is found but cardView is not, the break leaves this block with id equal
    // to R.id.cardView and skips the constructor.
    missingId: {
      id = R.id.cardSub;
      CardView cardSub = ViewBindings.findChildViewById(rootView, id);
      if (cardSub == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewPopular;
      CardView cardViewPopular = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPopular == null) {
        break missingId;
      }

      id = R.id.popularConstraint;
      ConstraintLayout popularConstraint = ViewBindings.findChildViewById(rootView, id);
      if (popularConstraint == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txtMonthly;
      TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txtPopular;
      TextView txtPopular = ViewBindings.findChildViewById(rootView, id);
      if (txtPopular == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new SubscriptionList1Binding((LinearLayout) rootView, cardSub, cardView, cardViewPopular,
          popularConstraint, txtBuy, txtMonthly, txtPopular, txtPrice);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // com.evvavo.breathspace:id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
