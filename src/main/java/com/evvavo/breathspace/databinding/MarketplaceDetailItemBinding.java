package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;

/**
 * Binds marketplace_detail_item; only item_img is looked up, and the other field is the root
 * itself.
 */
public final class MarketplaceDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A {@code ShapeableImageView} object representing the image view.
   */
  @NonNull
  public final ShapeableImageView itemImg;

  /**
   * A ConstraintLayout object representing the constraint layout.
   */
  @NonNull
  public final ConstraintLayout marketItemImgConstraintLayout;

  private MarketplaceDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImg,
      @NonNull ConstraintLayout marketItemImgConstraintLayout) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.marketItemImgConstraintLayout = marketItemImgConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view. This method initializes the view
   * using the {@link LayoutInflater} provided.
   *
   * @param inflater The LayoutInflater object used to inflate the view.
   * @return Returns a new {@link MarketplaceDetailItemBinding} object that represents the
   *     inflated view.
   */
  @NonNull
  public static MarketplaceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.marketplace_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this view to the given root View. This method is
   * responsible for retrieving all child views.
   *
   * @param rootView The root View of the inflated layout.
   * @return Returns a new {@link MarketplaceDetailItemBinding} object for the root View.
   */
  @NonNull
  public static MarketplaceDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // marketItemImgConstraintLayout is the root view itself, so it and getRoot() are the same
      // object. Both casts fail together if the root is not a ConstraintLayout.
      ConstraintLayout marketItemImgConstraintLayout = (ConstraintLayout) rootView;

      return new MarketplaceDetailItemBinding((ConstraintLayout) rootView, itemImg,
          marketItemImgConstraintLayout);
    }
    // Reached only when item_img was not found; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
