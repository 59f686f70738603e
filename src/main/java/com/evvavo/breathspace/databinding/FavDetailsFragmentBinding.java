/*
 * Binds the views of the fav_details_fragment layout, including a nested AppbarLayoutBinding for
 * the topbar view. Inflation always ends in bind, which checks four ids in order: the list, the
 * swipe layout, topbar and the empty-data text. It either returns a binding holding all of them or
 * throws, naming the first id it could not find.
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

public final class FavDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoCategoryList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds a binding rather than a raw view, so the topbar's own children are reached through it.
   * It is built from the view found under id topbar.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final TextView txtNoDataFavVideos;

  private FavDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoCategoryList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull AppbarLayoutBinding topbar, @NonNull TextView txtNoDataFavVideos) {
    this.rootView = rootView;
    this.rvVideoCategoryList = rvVideoCategoryList;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
    this.txtNoDataFavVideos = txtNoDataFavVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavDetailsFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rv_videoCategoryList;
      RecyclerView rvVideoCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCategoryList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The topbar is looked up as a plain View because only its presence is checked here. Its
      // children are resolved by the nested bind on the next line.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested bind runs before txtNoDataFavVideos is looked up. If it throws, that error
      // surfaces first, even when the text view is also missing.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.txtNoDataFavVideos;
      TextView txtNoDataFavVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFavVideos == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has succeeded, so it must be the layout's
      // ConstraintLayout root.
      return new FavDetailsFragmentBinding((ConstraintLayout) rootView, rvVideoCategoryList,
          swipeLayout, binding_topbar, txtNoDataFavVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
