/*
 * Wraps the inflated myflow_fragment_layout tree in one object whose final fields point at its
 * required child views. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves every ID in a fixed order and calls the private constructor only when all of them are
 * found. The included topbar is exposed as its own AppbarLayoutBinding rather than as a raw view.
 * After construction the object keeps no other state and its references never change.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evvavo.breathspace.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate; that
 * is why every field can be declared non-null.
 */
public final class MyflowFragmentLayoutBinding implements ViewBinding {
  /**
   * Its type is settled by the cast in bind, so a layout whose outer element is another class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView InstructorRv;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final Button inviteShareBtn;

  @NonNull
  public final ConstraintLayout lableContainer;

  @NonNull
  public final RecyclerView marketplaceRv;

  @NonNull
  public final ConstraintLayout offlineVideoConstraint;

  @NonNull
  public final RecyclerView seriesRv;

  @NonNull
  public final TextView shareContentText;

  @NonNull
  public final TextView shareHeadText;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a binding, so the bar's inner views are reached through it instead of by further ID
   * lookups.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtNoDataFavVideos;

  @NonNull
  public final TextView txtNoDataInstructor;

  @NonNull
  public final TextView txtNoDataMarket;

  @NonNull
  public final TextView txtNoDataSeries;

  @NonNull
  public final RecyclerView videosFavRv;

  /**
   * Stores the references as given and checks nothing itself; it relies on bind having already
   * rejected any null.
   */
  private MyflowFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView InstructorRv, @NonNull ImageView imgDownload,
      @NonNull Button inviteShareBtn, @NonNull ConstraintLayout lableContainer,
      @NonNull RecyclerView marketplaceRv, @NonNull ConstraintLayout offlineVideoConstraint,
      @NonNull RecyclerView seriesRv, @NonNull TextView shareContentText,
      @NonNull TextView shareHeadText, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TabLayout tabLayout, @NonNull AppbarLayoutBinding topbar,
      @NonNull TextView txtDownload, @NonNull TextView txtNoDataFavVideos,
      @NonNull TextView txtNoDataInstructor, @NonNull TextView txtNoDataMarket,
      @NonNull TextView txtNoDataSeries, @NonNull RecyclerView videosFavRv) {
    this.rootView = rootView;
    this.InstructorRv = InstructorRv;
    this.imgDownload = imgDownload;
    this.inviteShareBtn = inviteShareBtn;
    this.lableContainer = lableContainer;
    this.marketplaceRv = marketplaceRv;
    this.offlineVideoConstraint = offlineVideoConstraint;
    this.seriesRv = seriesRv;
    this.shareContentText = shareContentText;
    this.shareHeadText = shareHeadText;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.txtDownload = txtDownload;
    this.txtNoDataFavVideos = txtNoDataFavVideos;
    this.txtNoDataInstructor = txtNoDataInstructor;
    this.txtNoDataMarket = txtNoDataMarket;
    this.txtNoDataSeries = txtNoDataSeries;
    this.videosFavRv = videosFavRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyflowFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from a container, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyflowFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return the parent rather
    // than the layout's own root, which is the view bind must receive. The parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.myflow_fragment_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException. Because the
      // view is added before bind runs, a later missing-ID failure leaves it attached to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyflowFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only the return at
    // its end leaves normally.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that was not
      // found. Lookups stop at the first missing view.
      id = R.id.InstructorRv;
      RecyclerView InstructorRv = ViewBindings.findChildViewById(rootView, id);
      if (InstructorRv == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.invite_share_btn;
      Button inviteShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareBtn == null) {
        break missingId;
      }

      id = R.id.lableContainer;
      ConstraintLayout lableContainer = ViewBindings.findChildViewById(rootView, id);
      if (lableContainer == null) {
        break missingId;
      }

      id = R.id.marketplaceRv;
      RecyclerView marketplaceRv = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceRv == null) {
        break missingId;
      }

      id = R.id.offlineVideoConstraint;
      ConstraintLayout offlineVideoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (offlineVideoConstraint == null) {
        break missingId;
      }

      id = R.id.seriesRv;
      RecyclerView seriesRv = ViewBindings.findChildViewById(rootView, id);
      if (seriesRv == null) {
        break missingId;
      }

      id = R.id.share_content_text;
      TextView shareContentText = ViewBindings.findChildViewById(rootView, id);
      if (shareContentText == null) {
        break missingId;
      }

      id = R.id.share_head_text;
      TextView shareHeadText = ViewBindings.findChildViewById(rootView, id);
      if (shareHeadText == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested binding is built after twelve lookups, topbar included, have succeeded and
      // before txtDownload is searched.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.txtDownload;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txtNoDataFavVideos;
      TextView txtNoDataFavVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFavVideos == null) {
        break missingId;
      }

      id = R.id.txtNoDataInstructor;
      TextView txtNoDataInstructor = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataInstructor == null) {
        break missingId;
      }

      id = R.id.txtNoDataMarket;
      TextView txtNoDataMarket = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataMarket == null) {
        break missingId;
      }

      id = R.id.txtNoDataSeries;
      TextView txtNoDataSeries = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataSeries == null) {
        break missingId;
      }

      id = R.id.videosFavRv;
      RecyclerView videosFavRv = ViewBindings.findChildViewById(rootView, id);
      if (videosFavRv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new MyflowFragmentLayoutBinding((ConstraintLayout) rootView, InstructorRv, imgDownload,
          inviteShareBtn, lableContainer, marketplaceRv, offlineVideoConstraint, seriesRv,
          shareContentText, shareHeadText, swipeLayout, tabLayout, binding_topbar, txtDownload,
          txtNoDataFavVideos, txtNoDataInstructor, txtNoDataMarket, txtNoDataSeries, videosFavRv);
    }
    // Turns the numeric ID into "package:id/name" text; for example, an absent swipe_layout gives
    // a message ending in ":id/swipe_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing, never by returning null, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
