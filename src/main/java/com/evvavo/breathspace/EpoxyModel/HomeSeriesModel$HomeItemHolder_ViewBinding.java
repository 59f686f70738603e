/*
 * Binds the views of one home-series card to the fields of a HomeSeriesModel.HomeItemHolder and
 * later releases them. The constructor looks up sixteen views in the inflated item by id, checks
 * each one's class and stores it in the matching holder field. unbind nulls the same fields and
 * forgets the holder. The two calls pair once per binding, because a second unbind finds target
 * already null and throws.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.utils.like.LikeButton;

public class HomeSeriesModel$HomeItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private HomeSeriesModel.HomeItemHolder target;

  public HomeSeriesModel$HomeItemHolder_ViewBinding(HomeSeriesModel.HomeItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the given class. So the holder gets no null or mistyped view from this
    // constructor.
    target.comingSoonTxt = Utils.findRequiredViewAsType(source, R.id.comingSoonTxt, "field 'comingSoonTxt'", TextView.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_background, "field 'itemContainer'", ConstraintLayout.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemNameTv'", TextView.class);
    target.profileImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'profileImg'", ShapeableImageView.class);
    target.paidStatusTv = Utils.findRequiredViewAsType(source, R.id.paid_flag, "field 'paidStatusTv'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.likeContainer = Utils.findRequiredViewAsType(source, R.id.likeContainer, "field 'likeContainer'", CardView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeView'", ImageView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.likeBtn, "field 'likeButton'", LikeButton.class);
    target.lockImg = Utils.findRequiredViewAsType(source, R.id.lockImg, "field 'lockImg'", ImageView.class);
    target.itemCardView = Utils.findRequiredViewAsType(source, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bgImg, "field 'bgImg'", ShapeableImageView.class);
    target.item_Live_background = Utils.findRequiredViewAsType(source, R.id.item_Live_background, "field 'item_Live_background'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progress_bar_live = Utils.findRequiredViewAsType(source, R.id.progress_bar_live, "field 'progress_bar_live'", ProgressBar.class);
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.videoImg, "field 'videoImg'", ShapeableImageView.class);
  }

  /**
   * Releases the holder's views so they can be collected apart from the holder.
   */
  @Override
  public void unbind() {
    HomeSeriesModel.HomeItemHolder target = this.target;
    // Target is cleared before the views are nulled, so the check above fires on any later call. A
    // second unbind therefore throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comingSoonTxt = null;
    target.itemContainer = null;
    target.itemNameTv = null;
    target.profileImg = null;
    target.paidStatusTv = null;
    target.constraintLayout = null;
    target.likeContainer = null;
    target.likeView = null;
    target.likeButton = null;
    target.lockImg = null;
    target.itemCardView = null;
    target.bgImg = null;
    target.item_Live_background = null;
    target.progressBar = null;
    target.progress_bar_live = null;
    target.videoImg = null;
  }
}
