/*
 * Maps the views of marketplace_item_layout to typed final fields: two CardViews, two TextViews, a
 * ShapeableImageView and an ImageView, all under a ConstraintLayout root. inflate produces the
 * tree and delegates to bind. bind checks the six ids in a fixed order and builds the binding only
 * once all six are present. The first missing id stops the search with a NullPointerException that
 * carries that id's name, and the ids after it are not checked.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;

public final class MarketplaceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView likeContainer;

  /**
   * The view under R.id.likeLayout must really be an ImageView: the generic lookup result is cast
   * on assignment, so another view type fails with ClassCastException rather than the missing-id
   * error.
   */
  @NonNull
  public final ImageView likeLayout;

  private MarketplaceItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemCardView, @NonNull TextView itemDesc,
      @NonNull ShapeableImageView itemImg, @NonNull TextView itemName,
      @NonNull CardView likeContainer, @NonNull ImageView likeLayout) {
    this.rootView = rootView;
    this.itemCardView = itemCardView;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.likeContainer = likeContainer;
    this.likeLayout = likeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params at inflation, and the caller must
    // attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below attaches instead,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.marketplace_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared throw,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.itemCardView;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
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

      id = R.id.likeContainer;
      CardView likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      ImageView likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // ConstraintLayout but has every id fails here with ClassCastException.
      return new MarketplaceItemLayoutBinding((ConstraintLayout) rootView, itemCardView, itemDesc,
          itemImg, itemName, likeContainer, likeLayout);
    }
    // For a missing item_desc, id equals R.id.item_desc and the message ends with its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
