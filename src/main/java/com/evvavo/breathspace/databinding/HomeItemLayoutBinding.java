/*
 * Holds typed references to the views of the home_item_layout resource, so callers can reach each
 * child without doing their own lookups. A binding comes from inflate, which builds the view tree
 * and passes it on, or from bind, which takes an existing tree. bind finds every required child
 * under the root and stops at the first one missing, throwing with its resource name. If all are
 * present, it hands every reference to the private constructor in one call, and the references
 * stay fixed for the life of the binding.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.utils.like.LikeButton;

/**
 * getRoot and the rootLayout field return the same top-level ConstraintLayout, because bind fills
 * both from one cast of the root view.
 */
public final class HomeItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; it is the view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView SubscribeTxt;

  @NonNull
  public final ConstraintLayout SubscribeTxtConstraint;

  @NonNull
  public final ShapeableImageView bgImg;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final TextView comingSoonTxt;

  @NonNull
  public final ConstraintLayout downloadConstraint;

  @NonNull
  public final ConstraintLayout durationTextConstraint;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPlay;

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

  /**
   * Bound to R.id.item_Live_background, whose capital L must match the ID in the layout exactly.
   */
  @NonNull
  public final ConstraintLayout itemLiveBackground;

  @NonNull
  public final TextView itemName;

  /**
   * Typed as the app's LikeButton, so the view with ID likeBtn must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final CardView likeContainer;

  @NonNull
  public final ImageView likeLayout;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final TextView paidFlag;

  /**
   * Bound to the view with ID progress_bar, while progressBar1 is bound to the different ID
   * progressBar. The two IDs differ only in case and underscore, so check which one a change means
   * before renaming either.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound to R.id.progressBar; the trailing 1 keeps this field apart from progressBar, which
   * already maps to R.id.progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBarLive;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ShapeableImageView videoImg;

  @NonNull
  public final ConstraintLayout videoPlayConstraint;

  /**
   * Parameters are positional, and many share a type, such as the several ConstraintLayout and
   * ImageView arguments. The call in bind must list them in exactly this order, because swapping
   * two of the same type compiles and binds the wrong views.
   */
  private HomeItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView SubscribeTxt,
      @NonNull ConstraintLayout SubscribeTxtConstraint, @NonNull ShapeableImageView bgImg,
      @NonNull ProgressBar circularProgressbar, @NonNull TextView comingSoonTxt,
      @NonNull ConstraintLayout downloadConstraint, @NonNull ConstraintLayout durationTextConstraint,
      @NonNull ImageView imgDownload, @NonNull ImageView imgPlay,
      @NonNull ShapeableImageView instructorImg, @NonNull ConstraintLayout instructorLayout,
      @NonNull TextView instructorName, @NonNull ConstraintLayout itemBackground,
      @NonNull CardView itemCardView, @NonNull ShapeableImageView itemImg,
      @NonNull ConstraintLayout itemLiveBackground, @NonNull TextView itemName,
      @NonNull LikeButton likeBtn, @NonNull CardView likeContainer, @NonNull ImageView likeLayout,
      @NonNull ImageView lockImg, @NonNull TextView paidFlag, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBarLive,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView txtCount,
      @NonNull TextView videoDuration, @NonNull ShapeableImageView videoImg,
      @NonNull ConstraintLayout videoPlayConstraint) {
    this.rootView = rootView;
    this.SubscribeTxt = SubscribeTxt;
    this.SubscribeTxtConstraint = SubscribeTxtConstraint;
    this.bgImg = bgImg;
    this.circularProgressbar = circularProgressbar;
    this.comingSoonTxt = comingSoonTxt;
    this.downloadConstraint = downloadConstraint;
    this.durationTextConstraint = durationTextConstraint;
    this.imgDownload = imgDownload;
    this.imgPlay = imgPlay;
    this.instructorImg = instructorImg;
    this.instructorLayout = instructorLayout;
    this.instructorName = instructorName;
    this.itemBackground = itemBackground;
    this.itemCardView = itemCardView;
    this.itemImg = itemImg;
    this.itemLiveBackground = itemLiveBackground;
    this.itemName = itemName;
    this.likeBtn = likeBtn;
    this.likeContainer = likeContainer;
    this.likeLayout = likeLayout;
    this.lockImg = lockImg;
    this.paidFlag = paidFlag;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBarLive = progressBarLive;
    this.rootLayout = rootLayout;
    this.txtCount = txtCount;
    this.videoDuration = videoDuration;
    this.videoImg = videoImg;
    this.videoPlayConstraint = videoPlayConstraint;
  }

  /**
   * Returns the root passed to bind, cast to ConstraintLayout; this is the view a caller attaches
   * or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
   * layout params, and the result is left detached.
   */
  @NonNull
  public static HomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. A
    // given parent then only supplies layout params, and any attaching is done below.
    View root = inflater.inflate(R.layout.home_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // with a null parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, such as one inflated elsewhere, and on success returns a
   * binding whose fields all point at views inside rootView.
   */
  @NonNull
  public static HomeItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by ID.
    int id;
    // break missingId jumps past this labelled block to the throw, with id still holding the ID
    // that failed. Control cannot fall off the end of the block, because it ends in a return.
    missingId: {
      id = R.id.SubscribeTxt;
      ImageView SubscribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (SubscribeTxt == null) {
        break missingId;
      }

      id = R.id.SubscribeTxtConstraint;
      ConstraintLayout SubscribeTxtConstraint = ViewBindings.findChildViewById(rootView, id);
      if (SubscribeTxtConstraint == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ShapeableImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.comingSoonTxt;
      TextView comingSoonTxt = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonTxt == null) {
        break missingId;
      }

      id = R.id.downloadConstraint;
      ConstraintLayout downloadConstraint = ViewBindings.findChildViewById(rootView, id);
      if (downloadConstraint == null) {
        break missingId;
      }

      id = R.id.durationTextConstraint;
      ConstraintLayout durationTextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (durationTextConstraint == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.instructor_img;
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

      id = R.id.item_Live_background;
      ConstraintLayout itemLiveBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveBackground == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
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

      id = R.id.lockImg;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.paid_flag;
      TextView paidFlag = ViewBindings.findChildViewById(rootView, id);
      if (paidFlag == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_live;
      ProgressBar progressBarLive = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLive == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a ConstraintLayout fails
      // at this line with a ClassCastException, before txtCount and the later IDs are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ShapeableImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoPlayConstraint;
      ConstraintLayout videoPlayConstraint = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayConstraint == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field, the same object as rootLayout.
      return new HomeItemLayoutBinding((ConstraintLayout) rootView, SubscribeTxt,
          SubscribeTxtConstraint, bgImg, circularProgressbar, comingSoonTxt, downloadConstraint,
          durationTextConstraint, imgDownload, imgPlay, instructorImg, instructorLayout,
          instructorName, itemBackground, itemCardView, itemImg, itemLiveBackground, itemName,
          likeBtn, likeContainer, likeLayout, lockImg, paidFlag, progressBar, progressBar1,
          progressBarLive, rootLayout, txtCount, videoDuration, videoImg, videoPlayConstraint);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/lockImg when
    // the lockImg lookup failed, so the message names the view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends in an exception rather than a binding with a null field, which keeps
    // the NonNull promise on the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
