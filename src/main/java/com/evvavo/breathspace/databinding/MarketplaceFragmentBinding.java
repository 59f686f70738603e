/*
 * Binds the marketplace_fragment layout to typed references. inflate builds the view tree and
 * hands its root to bind. bind finds the product RecyclerView, the SwipeRefreshLayout and the
 * topbar view by id, then stores them in final fields through the private constructor. A caller
 * gets either a fully filled binding or a NullPointerException that names the first id it could
 * not find.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class MarketplaceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppbarLayoutBinding topbar;

  private MarketplaceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productRv, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull AppbarLayoutBinding topbar) {
    this.rootView = rootView;
    this.productRv = productRv;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout params; the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.marketplace_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found; a
    // missing swipe_layout leaves id at R.id.swipe_layout.
    missingId: {
      id = R.id.productRv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The topbar field keeps what AppbarLayoutBinding.bind returns for the found view, not the
      // view itself.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      return new MarketplaceFragmentBinding((ConstraintLayout) rootView, productRv, swipeLayout,
          binding_topbar);
    }
    // getResourceName turns the int id into package:type/entry text, for example
    // com.evvavo.breathspace:id/swipe_layout, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
