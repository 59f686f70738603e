/*
 * Shows series day programs as image tiles in a RecyclerView, sizing each tile from the screen
 * dimensions and loading its picture from a remote URL with Glide. Binding hides the download and
 * name views, shows the image, and sends taps to an optional OnItemClickListener registered
 * through setOnItemClickListener. setData records download fields for one row and then schedules a
 * refresh of that row on the main thread.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.SeriesResponse;
import com.evvavo.breathspace.utils.GetDisplayMetrics;
import com.evvavo.breathspace.utils.interfaces.OnItemClickListener;
import com.evvavo.breathspace.utils.like.LikeButton;
import com.evvavo.breathspace.view.MainActivity;

import java.util.ArrayList;

public class ProgramListAdapter extends RecyclerView.Adapter<ProgramListAdapter.ViewHolder> {
  /**
   * Null until setOnItemClickListener is called; taps before then are ignored.
   */
  private OnItemClickListener onItemClickListener;
  /**
   * per, positionDownload, videoIdDownload, videoName and glideImage are written only by setData.
   */
  int per = 0;
  ArrayList<SeriesResponse.DayProgramData> list;
  private boolean glideImage = false;
  int positionDownload;
  int videoIdDownload;
  String videoName;
  public ProgramListAdapter(ArrayList<SeriesResponse.DayProgramData> list) {
    this.list = list;
  }

  /**
   * Looks up every view of home_item_layout once per holder so that binding does not repeat the id
   * searches.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    public TextView itemNameTv;
    public ConstraintLayout itemContainer;
    public ConstraintLayout SubscribeTxtLayout;
    public ImageView SubscribeTxt;
    public ConstraintLayout downloadConstraint;
    public ConstraintLayout videoPlayConstraint;
    public TextView txtCount;
    public ProgressBar circularProgressbar;
    public ProgressBar loadingProgressBar;
    public ImageView imgDownload;
    public ProgressBar progressBar;
    public ConstraintLayout item_background;
    public CardView likeContainer;
    public LikeButton likeBtn;
    public ConstraintLayout durationTextConstraint;
    public ShapeableImageView videoImg;
    CardView item_card_view;
    public TextView video_duration,paidStatusTv;
    public ConstraintLayout constraintLayout;
    public ViewHolder(View view) {
      super(view);
      itemNameTv = view.findViewById(R.id.item_name);
      // itemContainer and item_background both resolve R.id.item_background, so they refer to the
      // same view.
      itemContainer = view.findViewById(R.id.item_background);
      constraintLayout = view.findViewById(R.id.root_layout);
      paidStatusTv = view.findViewById(R.id.paid_flag);
      SubscribeTxtLayout = view.findViewById(R.id.SubscribeTxtConstraint);
      SubscribeTxt = view.findViewById(R.id.SubscribeTxt);
      downloadConstraint = view.findViewById(R.id.downloadConstraint);
      videoPlayConstraint = view.findViewById(R.id.videoPlayConstraint);
      txtCount = (TextView) view.findViewById(R.id.txtCount);
      circularProgressbar = (ProgressBar) view.findViewById(R.id.circularProgressbar);
      // loadingProgressBar and progressBar both resolve R.id.progressBar and hold the same view.
      loadingProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
      imgDownload = (ImageView) view.findViewById(R.id.imgDownload);
      videoImg = view.findViewById(R.id.videoImg);
      progressBar = view.findViewById(R.id.progressBar);
      item_background = view.findViewById(R.id.item_background);
      likeContainer = view.findViewById(R.id.likeContainer);
      likeBtn = view.findViewById(R.id.likeBtn);
      durationTextConstraint = view.findViewById(R.id.durationTextConstraint);
      video_duration = view.findViewById(R.id.video_duration);
      item_card_view = view.findViewById(R.id.item_card_view);
    }
  }
  /**
   * Hides the view first so a recycled holder does not show its old picture, then shows the view
   * only after Glide delivers the new drawable; on failure it stays hidden. DATA caching keeps the
   * downloaded source on disk, and the drawable is set as the view background.
   */
  private void loadImage(String image, View view) {
    view.setVisibility(View.GONE);
    // The path is appended to the host exactly as given, with no separator added.
    final String imageUrl = "https://images.example" + image;

    Glide.with(view.getContext())
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .dontAnimate()
            .centerCrop()
            .apply(new RequestOptions().override(500,500))
            .listener(new RequestListener<Drawable>() {
              @Override
              public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                view.setVisibility(View.GONE);
                // Returning false lets Glide go on to call the target's own failure callback.
                return false;
              }

              @Override
              public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                view.setVisibility(View.VISIBLE);
                view.setBackground(resource);
                // Returning false lets Glide also deliver the drawable to the target below, which
                // sets the same background again.
                return false;
              }
            })
            .into(new CustomViewTarget<View, Drawable>(view) {
              @Override
              public void onLoadFailed(@Nullable Drawable errorDrawable) {
              }

              // Nothing is done when the resource is cleared, so the last background stays in
              // place until a new one arrives.
              @Override
              protected void onResourceCleared(@Nullable Drawable placeholder) {

              }

              @Override
              public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setVisibility(View.VISIBLE);
                view.setBackground(resource);
              }
            });
  }

  /**
   * Every row uses the same layout regardless of viewType.
   */
  @Override
  public ProgramListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.home_item_layout, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
    // Both casts require the item's context to be a MainActivity.
    int width = GetDisplayMetrics.getScreenWidth((MainActivity) holder.itemContainer.getContext());
    int height = GetDisplayMetrics.getScreenHeight((MainActivity) holder.itemContainer.getContext());

    Log.d("TAG","width: "+width+"height: "+height);
    // Both dimensions come from the screen width; for a 1080 px screen this gives 475 px wide and
    // 518 px high. The width is then replaced with MATCH_PARENT below, so only this height takes
    // effect.
    holder.constraintLayout.getLayoutParams().width = Math.round((0.44f * width));
    holder.constraintLayout.getLayoutParams().height = Math.round((0.48f * width));
    // These views are hidden on every bind, so a recycled holder never shows them.
    holder.downloadConstraint.setVisibility(View.GONE);
    holder.itemNameTv.setVisibility(View.GONE);

    holder.constraintLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;

    // loadImage hides the image again right away and shows it once its drawable is ready.
    holder.videoImg.setVisibility(View.VISIBLE);

    loadImage(list.get(position).getProgramImage(), holder.videoImg);

    // The null check runs at click time, so a listener registered after binding still receives
    // taps.
    holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(v, position);
        }
      }
    });
    // Screens narrower than 1080 px get 20 px corners and wider ones get 25 px; for example, a 720
    // px screen gets 20.
    if(width < 1080)
    {
      holder.videoImg.setShapeAppearanceModel(holder.videoImg.getShapeAppearanceModel().toBuilder()
              .setAllCornerSizes(20)
              .build());
    }
    else
    {
      holder.videoImg.setShapeAppearanceModel(holder.videoImg.getShapeAppearanceModel().toBuilder()
              .setAllCornerSizes(25)
              .build());
    }
  }

  @Override
  public int getItemCount() {
    return list.size();
  }
  /**
   * Stores the download state, then posts notifyItemChanged to the main looper so the refresh of
   * row positionDownload runs on the UI thread.
   */
  public void setData(final int per, final int videoIdDownload, final String videoName, final int positionDownload) {
    this.glideImage = true;
    this.per = per;
    this.videoIdDownload = videoIdDownload;
    this.positionDownload = positionDownload;
    this.videoName = videoName;
    // Posting defers the refresh until after this call returns, even when setData is already
    // called on the main thread.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      public void run() {
        notifyItemChanged(positionDownload);
      }
    });
  }
  /**
   * Passing null stops click delivery, since the click handler checks for null.
   */
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }
}
