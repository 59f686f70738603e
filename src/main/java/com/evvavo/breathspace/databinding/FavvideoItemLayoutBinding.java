/*
 * Maps the views of the favvideo_item_layout layout onto final typed fields: images, progress
 * bars, card views, a LikeButton and several ConstraintLayout containers. The inflate overloads
 * create the tree and pass its root to bind. bind looks up 26 required children one by one in a
 * fixed order, stops at the first one missing and throws naming its id. Otherwise it returns an
 * instance whose fields are set once. The root view is exposed twice, through getRoot and as
 * rootLayout.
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
 * Every field is final and non-null once constructed, because bind returns an instance only after
 * each lookup succeeded, so reading a field never needs a null check.
 */
public final class FavvideoItemLayoutBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout itemLiveBackground;

  @NonNull
  public final TextView itemName;

  /**
   * likeBtn has the app's own LikeButton type. The view under id likeBtn must be that class or a
   * subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final CardView likeContainer;

  @NonNull
  public final ImageView likeLayout;

  @NonNull
  public final TextView paidFlag;

  /**
   * progressBar is bound to id progress_bar, while progressBar1 below is bound to id progressBar.
   * The suffix keeps the two field names apart.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBarLive;

  /**
   * rootLayout is the same object as rootView and the value of getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final ShapeableImageView videoImg;

  @NonNull
  public final ConstraintLayout videoPlayConstraint;

  /**
   * Takes the root first and then the views in field order. It is private, so instances come only
   * from bind, which passes none of the arguments as null.
   */
  private FavvideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView SubscribeTxt, @NonNull ConstraintLayout SubscribeTxtConstraint,
      @NonNull ShapeableImageView bgImg, @NonNull ProgressBar circularProgressbar,
      @NonNull TextView comingSoonTxt, @NonNull ConstraintLayout downloadConstraint,
      @NonNull ImageView imgDownload, @NonNull ImageView imgPlay,
      @NonNull ShapeableImageView instructorImg, @NonNull ConstraintLayout instructorLayout,
      @NonNull TextView instructorName, @NonNull ConstraintLayout itemBackground,
      @NonNull CardView itemCardView, @NonNull ShapeableImageView itemImg,
      @NonNull ConstraintLayout itemLiveBackground, @NonNull TextView itemName,
      @NonNull LikeButton likeBtn, @NonNull CardView likeContainer, @NonNull ImageView likeLayout,
      @NonNull TextView paidFlag, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBarLive, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView txtCount, @NonNull ShapeableImageView videoImg,
      @NonNull ConstraintLayout videoPlayConstraint) {
    this.rootView = rootView;
    this.SubscribeTxt = SubscribeTxt;
    this.SubscribeTxtConstraint = SubscribeTxtConstraint;
    this.bgImg = bgImg;
    this.circularProgressbar = circularProgressbar;
    this.comingSoonTxt = comingSoonTxt;
    this.downloadConstraint = downloadConstraint;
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
    this.paidFlag = paidFlag;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBarLive = progressBarLive;
    this.rootLayout = rootLayout;
    this.txtCount = txtCount;
    this.videoImg = videoImg;
    this.videoPlayConstraint = videoPlayConstraint;
  }

  /**
   * Returns the view that bind received, the same object as rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the root element's layout_ attributes
   * have no parent to become layout params for. The three-argument overload takes the parent when
   * it is known.
   */
  @NonNull
  public static FavvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for parent while still
    // returning the new root, which bind must receive. The optional attach is then done by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.favvideo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException at the first required id not found under rootView. Each result
   * is assigned from a generic lookup, so a view found with the wrong class fails with
   * ClassCastException instead.
   */
  @NonNull
  public static FavvideoItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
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

      // The ids in this stretch use underscores, such as instructor_img, while the fields use
      // camel case. The id to search for in the layout is the one assigned here, not the field
      // name.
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

      id = R.id.paid_flag;
      TextView paidFlag = ViewBindings.findChildViewById(rootView, id);
      if (paidFlag == null) {
        break missingId;
      }

      // These ids are checked in the order progress_bar, progressBar, progress_bar_live. If only
      // progressBar is absent, the error names progressBar after progress_bar has already been
      // found.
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

      // The root is not looked up: it is the view passed in, cast directly, so neither the lookup
      // order nor the missing-id error applies to rootLayout. The cast sits mid-sequence, so a
      // root of the wrong class fails here only after the first 23 lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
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

      // Arguments follow the constructor's parameter order. rootView and rootLayout are passed as
      // the same view, so getRoot and rootLayout return one object.
      return new FavvideoItemLayoutBinding((ConstraintLayout) rootView, SubscribeTxt,
          SubscribeTxtConstraint, bgImg, circularProgressbar, comingSoonTxt, downloadConstraint,
          imgDownload, imgPlay, instructorImg, instructorLayout, instructorName, itemBackground,
          itemCardView, itemImg, itemLiveBackground, itemName, likeBtn, likeContainer, likeLayout,
          paidFlag, progressBar, progressBar1, progressBarLive, rootLayout, txtCount, videoImg,
          videoPlayConstraint);
    }
    // If both instructor_img and videoImg are missing, instructor_img is checked first and is the
    // only one named, as a full resource name ending in id/instructor_img. The next missing id
    // shows only on a later call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
