/*
 * Binds video content whose views are inflated straight into a caller-supplied parent, so the
 * parent becomes the binding's root. There is no overload without a parent. bind looks up a
 * progress bar, a thumbnail list and a status text under that parent, and throws a
 * NullPointerException naming the first one missing.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class ContentVideoBinding implements ViewBinding {
  /**
   * Typed as a plain View, because it is the caller's parent and not a view made by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar reconnectingProgressBar;

  @NonNull
  public final RecyclerView thumbnailVideoRv;

  @NonNull
  public final TextView videoStatusTextview;

  private ContentVideoBinding(@NonNull View rootView,
      @NonNull ProgressBar reconnectingProgressBar, @NonNull RecyclerView thumbnailVideoRv,
      @NonNull TextView videoStatusTextview) {
    this.rootView = rootView;
    this.reconnectingProgressBar = reconnectingProgressBar;
    this.thumbnailVideoRv = thumbnailVideoRv;
    this.videoStatusTextview = videoStatusTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent, because the layout's views are added into it, not under a root of their own.
   */
  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become its children.
    inflater.inflate(R.layout.content_video, parent);
    // Binds against parent: the lookups below search the container that now holds the inflated
    // views.
    return bind(parent);
  }

  @NonNull
  public static ContentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reconnecting_progress_bar;
      ProgressBar reconnectingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingProgressBar == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_rv;
      RecyclerView thumbnailVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoRv == null) {
        break missingId;
      }

      id = R.id.video_status_textview;
      TextView videoStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusTextview == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new ContentVideoBinding(rootView, reconnectingProgressBar, thumbnailVideoRv,
          videoStatusTextview);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
