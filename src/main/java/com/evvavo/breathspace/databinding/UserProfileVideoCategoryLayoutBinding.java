/*
 * Ties the user_profile_video_category_layout resource to typed view references. inflate builds
 * the tree from that layout and hands its root to bind, which looks up the category list, the top
 * bar and the no-data text under that root and stores them in final fields. The constructor is
 * private, so inflate or bind is the only way in, and a binding exists only after all three
 * lookups succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class UserProfileVideoCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoCategoryList;

  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final TextView txtNoDataFavVideos;

  private UserProfileVideoCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoCategoryList, @NonNull AppbarLayoutBinding topbar,
      @NonNull TextView txtNoDataFavVideos) {
    this.rootView = rootView;
    this.rvVideoCategoryList = rvVideoCategoryList;
    this.topbar = topbar;
    this.txtNoDataFavVideos = txtNoDataFavVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileVideoCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileVideoCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only so the root gets layout params that fit that parent.
    // Attaching is always left to the check below, which is the only place parent is used.
    View root = inflater.inflate(R.layout.user_profile_video_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileVideoCategoryLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_videoCategoryList;
      RecyclerView rvVideoCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCategoryList == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The top bar is fetched as a plain View and wrapped by AppbarLayoutBinding.bind, so the
      // topbar field exposes that binding, not the raw view.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.txtNoDataFavVideos;
      TextView txtNoDataFavVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFavVideos == null) {
        break missingId;
      }

      return new UserProfileVideoCategoryLayoutBinding((ConstraintLayout) rootView,
          rvVideoCategoryList, binding_topbar, txtNoDataFavVideos);
    }
    // getResourceName returns the package:type/entry form, so a missing no-data text yields a
    // message ending in id/txtNoDataFavVideos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
