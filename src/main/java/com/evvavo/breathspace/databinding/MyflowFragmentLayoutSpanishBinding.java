/*
 * Binds the myflow_fragment_layout_spanish tree using the same field names, types and lookup order
 * as MyflowFragmentLayoutBinding, so both layouts are handled with identical code paths. inflate
 * creates the views, and bind searches the root for each required ID in turn. bind builds the
 * object only after every search succeeds; otherwise it throws, naming the first ID that was
 * absent. The topbar include gets its own nested AppbarLayoutBinding. References are final and
 * fixed once the constructor runs.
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
 * No public constructor exists, so a caller can obtain this binding only after bind has verified
 * all nineteen child references.
 */
public final class MyflowFragmentLayoutSpanishBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires the Spanish layout's outer element to be a
   * ConstraintLayout as well.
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
   * A second binding object for the included bar, so its views are not looked up by ID from this
   * class.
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
   * Plain assignment with no validation; bind is the only caller and passes nothing null.
   */
  private MyflowFragmentLayoutSpanishBinding(@NonNull ConstraintLayout rootView,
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
  public static MyflowFragmentLayoutSpanishBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attachment, so the
    // root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyflowFragmentLayoutSpanishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching, when
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.myflow_fragment_layout_spanish, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true requires a non-null parent. The view
      // joins the parent before bind, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyflowFragmentLayoutSpanishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return and falls through to the exception; normal
    // completion only happens via the return at its end.
    missingId: {
      // Because id is set before every search, a failure at, say, seriesRv leaves id equal to
      // R.id.seriesRv when control reaches the throw.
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
      // Kept as a generic View because it is handed straight to AppbarLayoutBinding.bind; if it is
      // absent, the error is reported the same way as for any other ID.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs only after every earlier lookup, including topbar's, succeeded; the remaining six
      // text and list views are searched afterwards.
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

      // Argument order mirrors the private constructor's parameters exactly; reordering either
      // side would bind views to the wrong fields when their types match.
      return new MyflowFragmentLayoutSpanishBinding((ConstraintLayout) rootView, InstructorRv,
          imgDownload, inviteShareBtn, lableContainer, marketplaceRv, offlineVideoConstraint,
          seriesRv, shareContentText, shareHeadText, swipeLayout, tabLayout, binding_topbar,
          txtDownload, txtNoDataFavVideos, txtNoDataInstructor, txtNoDataMarket, txtNoDataSeries,
          videosFavRv);
    }
    // getResourceName yields the full "package:id/entry" form of whichever ID was being searched
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding: any missing required view aborts with this exception
    // naming its ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
