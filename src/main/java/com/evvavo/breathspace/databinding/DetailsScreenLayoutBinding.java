/*
 * Holds typed references to the views of the details_screen_layout layout so callers can reach
 * them without repeated lookups. inflate builds the view tree from R.layout.details_screen_layout
 * and hands its root to bind. bind can also be called directly on an existing root. It resolves
 * each child by id in a fixed order and passes them all to the private constructor. The topbar
 * child is wrapped in its own AppbarLayoutBinding instead of being held as a raw view. Every field
 * is final and non-null, so the binding reflects the tree exactly as it was when bound.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.utils.like.LikeButton;

public final class DetailsScreenLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view, typed ConstraintLayout because bind casts the supplied root to
   * that type; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProgram;

  @NonNull
  public final Button btnVideos;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView favIcon;

  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final ConstraintLayout firstChildConstraint;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final TextView instructorTxt;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final CardView likeContainer;

  @NonNull
  public final ImageView likeLayout;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final ConstraintLayout lockImgConstrainLayout;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final ConstraintLayout moreInfoConstraint;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ConstraintLayout playBtn;

  @NonNull
  public final ConstraintLayout programSpecificUI;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Unlike the other fields this is a nested binding, built in bind by passing the topbar view to
   * AppbarLayoutBinding.bind, so the app bar's children are reached through it.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final ShapeableImageView userProfileIcon;

  @NonNull
  public final ShapeableImageView videoThumbnail;

  /**
   * Private, so bind is the only way to build one; it stores references without checks because
   * bind has already rejected any null child before calling it.
   */
  private DetailsScreenLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProgram,
      @NonNull Button btnVideos, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView description, @NonNull ShapeableImageView favIcon,
      @NonNull LinearLayout favLayout, @NonNull ConstraintLayout firstChildConstraint,
      @NonNull ImageView imgPlay, @NonNull TextView instructorName, @NonNull TextView instructorTxt,
      @NonNull LikeButton likeBtn, @NonNull CardView likeContainer, @NonNull ImageView likeLayout,
      @NonNull RecyclerView listRv, @NonNull ImageView lockImg,
      @NonNull ConstraintLayout lockImgConstrainLayout, @NonNull TextView moreInfo,
      @NonNull ConstraintLayout moreInfoConstraint, @NonNull TextView payBtn,
      @NonNull ConstraintLayout playBtn, @NonNull ConstraintLayout programSpecificUI,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull AppbarLayoutBinding topbar, @NonNull TextView txtNoData,
      @NonNull ShapeableImageView userProfileIcon, @NonNull ShapeableImageView videoThumbnail) {
    this.rootView = rootView;
    this.btnProgram = btnProgram;
    this.btnVideos = btnVideos;
    this.buttonsLayout = buttonsLayout;
    this.description = description;
    this.favIcon = favIcon;
    this.favLayout = favLayout;
    this.firstChildConstraint = firstChildConstraint;
    this.imgPlay = imgPlay;
    this.instructorName = instructorName;
    this.instructorTxt = instructorTxt;
    this.likeBtn = likeBtn;
    this.likeContainer = likeContainer;
    this.likeLayout = likeLayout;
    this.listRv = listRv;
    this.lockImg = lockImg;
    this.lockImgConstrainLayout = lockImgConstrainLayout;
    this.moreInfo = moreInfo;
    this.moreInfoConstraint = moreInfoConstraint;
    this.payBtn = payBtn;
    this.playBtn = playBtn;
    this.programSpecificUI = programSpecificUI;
    this.progressBar = progressBar;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
    this.txtNoData = txtNoData;
    this.userProfileIcon = userProfileIcon;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * Returns the same root instance that was given to bind; for bindings made by inflate that is
   * the freshly inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so LayoutInflater has no parent against which to
   * resolve layout_ attributes on the root element, and they are dropped.
   */
  @NonNull
  public static DetailsScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, which lets a non-null parent supply layout params, then adds the
   * root to parent itself when attachToParent is true; in that case parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static DetailsScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated tree that lacks a required id fails here
    // with the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Looks up all 27 required views by id in a fixed order and returns a binding only when every
   * one is found; otherwise it throws NullPointerException naming the first id that was missing.
   */
  @NonNull
  public static DetailsScreenLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labelled block gives one shared failure path: each failed check breaks to the single
    // throw after it, and reaching the return means all checks passed.
    missingId: {
      id = R.id.btnProgram;
      Button btnProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnProgram == null) {
        break missingId;
      }

      id = R.id.btnVideos;
      Button btnVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnVideos == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ShapeableImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.fav_layout;
      LinearLayout favLayout = ViewBindings.findChildViewById(rootView, id);
      if (favLayout == null) {
        break missingId;
      }

      id = R.id.first_child_constraint;
      ConstraintLayout firstChildConstraint = ViewBindings.findChildViewById(rootView, id);
      if (firstChildConstraint == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.instructor_name;
      TextView instructorName = ViewBindings.findChildViewById(rootView, id);
      if (instructorName == null) {
        break missingId;
      }

      id = R.id.instructor_txt;
      TextView instructorTxt = ViewBindings.findChildViewById(rootView, id);
      if (instructorTxt == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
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

      id = R.id.listRv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.lockImgConstrainLayout;
      ConstraintLayout lockImgConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockImgConstrainLayout == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.moreInfoConstraint;
      ConstraintLayout moreInfoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoConstraint == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ConstraintLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.programSpecificUI;
      ConstraintLayout programSpecificUI = ViewBindings.findChildViewById(rootView, id);
      if (programSpecificUI == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Found as a plain View because only its nested binding is kept; the
      // AppbarLayoutBinding.bind call below runs before txtNoData and the later views are checked.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.user_profile_icon;
      ShapeableImageView userProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIcon == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ShapeableImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast requires the root passed to bind to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-id
      // error.
      return new DetailsScreenLayoutBinding((ConstraintLayout) rootView, btnProgram, btnVideos,
          buttonsLayout, description, favIcon, favLayout, firstChildConstraint, imgPlay,
          instructorName, instructorTxt, likeBtn, likeContainer, likeLayout, listRv, lockImg,
          lockImgConstrainLayout, moreInfo, moreInfoConstraint, payBtn, playBtn,
          programSpecificUI, progressBar, swipeLayout, binding_topbar, txtNoData, userProfileIcon,
          videoThumbnail);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // fav_layout is the first lookup to fail, the first five succeed, id holds R.id.fav_layout at
    // the break, and the message ends with id/fav_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
