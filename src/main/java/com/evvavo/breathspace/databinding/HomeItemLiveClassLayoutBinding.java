/*
 * Binds the home_item_live_class_layout resource. inflate builds the tree, and bind finds the
 * item_background, item_card_view and item_name children, throwing with the resource name of the
 * first one missing. The root itself is cast to ConstraintLayout and stored twice, as the private
 * root and as rootLayout.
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

import com.evvavo.breathspace.R;

public final class HomeItemLiveClassLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBackground;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView itemName;

  /**
   * Same object as the private root; bind fills it from a cast, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private HomeItemLiveClassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBackground, @NonNull CardView itemCardView,
      @NonNull TextView itemName, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.itemBackground = itemBackground;
    this.itemCardView = itemCardView;
    this.itemName = itemName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLiveClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLiveClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent.
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_item_live_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLiveClassLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout. This runs after the
      // three child lookups, so a missing child is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new HomeItemLiveClassLayoutBinding((ConstraintLayout) rootView, itemBackground,
          itemCardView, itemName, rootLayout);
    }
    // Resolves the failed numeric ID, such as the one for item_name, to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
