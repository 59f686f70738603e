/*
 * Binds the seemore_item_layout tree, a card-style list item with item and instructor images, name
 * texts, a paid flag and nested ConstraintLayout containers. inflate parses the layout and passes
 * its root to bind. bind checks eight children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The root is exposed twice, as the private
 * rootView returned by getRoot and as the public rootLayout field, and both hold the same object.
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

public final class SeemoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView instructorImg;

  @NonNull
  public final ConstraintLayout instructorLayout;

  @NonNull
  public final TextView instructorName;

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

  /**
   * Holds the same ConstraintLayout as rootView, exposed publicly; bind never searches for it, so
   * it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private SeemoreItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView instructorImg, @NonNull ConstraintLayout instructorLayout,
      @NonNull TextView instructorName, @NonNull ConstraintLayout itemBackground,
      @NonNull CardView itemCardView, @NonNull ShapeableImageView itemImg,
      @NonNull TextView itemName, @NonNull TextView paidFlag,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.instructorImg = instructorImg;
    this.instructorLayout = instructorLayout;
    this.instructorName = instructorName;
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
  public static SeemoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated item unattached and without parent layout params; callers attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeemoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.seemore_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeemoreItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first gap: if instructor_name and paid_flag are
    // both absent, only instructor_name is reported.
    missingId: {
      id = R.id.instructor_img;
      // The lookup returns null when the id is absent, but a view of a different class under this
      // id would fail with a ClassCastException at this assignment instead.
      ShapeableImageView instructorImg = ViewBindings.findChildViewById(rootView, id);
      if (instructorImg == null) {
        break missingId;
      }

      id = R.id.instructor_layout;
      ConstraintLayout instructorLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructorLayout == null) {
        break missingId;
      }

      id = R.id.instructor_name;
      TextView instructorName = ViewBindings.findChildViewById(rootView, id);
      if (instructorName == null) {
        break missingId;
      }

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

      // Taken from the root by cast instead of a lookup, so it needs no null check, and a root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new SeemoreItemLayoutBinding((ConstraintLayout) rootView, instructorImg,
          instructorLayout, instructorName, itemBackground, itemCardView, itemImg, itemName,
          paidFlag, rootLayout);
    }
    // Reached only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
