/*
 * Binds the home_item_program_layout resource, which shares the item_background, item_card_view
 * and item_name IDs with the live-class and retreat items and adds item_img and paid_flag. inflate
 * creates the tree and hands it to bind. bind checks the five required children in order and
 * throws with the first missing ID. Otherwise it builds the binding, reusing the root as
 * rootLayout.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;

public final class HomeItemProgramLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBackground;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView paidFlag;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are positional, and itemName and paidFlag are both TextView. Swapping them in the
   * call from bind would compile and bind each field to the other view.
   */
  private HomeItemProgramLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBackground, @NonNull CardView itemCardView,
      @NonNull ShapeableImageView itemImg, @NonNull TextView itemName,
      @NonNull TextView paidFlag, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.itemBackground = itemBackground;
    this.itemCardView = itemCardView;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.paidFlag = paidFlag;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. A non-null
    // parent still shapes the root's layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.home_item_program_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemProgramLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.item_background;
      ConstraintLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.item_card_view;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.paid_flag;
      TextView paidFlag = ViewBindings.findChildViewById(rootView, id);
      if (paidFlag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all five
      // lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new HomeItemProgramLayoutBinding((ConstraintLayout) rootView, itemBackground,
          itemCardView, itemImg, itemName, paidFlag, rootLayout);
    }
    // Reached only through a break, so id names the lookup that failed; for example, a layout
    // without paid_flag yields a message ending in id/paid_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
