/*
 * Binds the see_more_fragment_layout tree: a recycler list inside a swipe-to-refresh container, a
 * no-data text view and an included app bar bound through AppbarLayoutBinding. inflate parses the
 * layout and passes the root to bind. bind resolves the children in the order listed and stops at
 * the first missing one with a NullPointerException naming its id. The binding therefore exists
 * only when all four children are present.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class SeeMoreFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final TextView txtNoData;

  private SeeMoreFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listRv, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull AppbarLayoutBinding topbar, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually only when asked; parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.see_more_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides the reported id: with both listRv and txtNoData missing, the message names
    // listRv.
    missingId: {
      id = R.id.listRv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      // Ids here mix snake case and camel case; renaming an id in the layout means updating the
      // matching R.id reference in this method.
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
      // The app bar is bound before txtNoData is checked, so a broken app bar surfaces as
      // AppbarLayoutBinding's own error even when txtNoData is missing too.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new SeeMoreFragmentLayoutBinding((ConstraintLayout) rootView, listRv, swipeLayout,
          binding_topbar, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
