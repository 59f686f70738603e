/*
 * Holds typed references to the views of download_video_fragment: a list, a nested app bar binding
 * and two text views. inflate builds the tree and passes its root to bind. bind looks up each
 * required child by id and wraps the topbar view in AppbarLayoutBinding. It throws
 * NullPointerException naming the first missing id, and the root must be a ConstraintLayout for
 * the final cast.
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

public final class DownloadVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDownloadVideos;

  /**
   * Nested binding created by AppbarLayoutBinding.bind on the topbar view, not the raw view.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final TextView txtDownloadVideo;

  @NonNull
  public final TextView txtNoDataFound;

  private DownloadVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDownloadVideos, @NonNull AppbarLayoutBinding topbar,
      @NonNull TextView txtDownloadVideo, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.rvDownloadVideos = rvDownloadVideos;
    this.topbar = topbar;
    this.txtDownloadVideo = txtDownloadVideo;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, as addView is called on it directly.
   */
  @NonNull
  public static DownloadVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadVideoFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.rvDownloadVideos;
      RecyclerView rvDownloadVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadVideos == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Kept only long enough to build binding_topbar; the nested bind runs before
      // txtDownloadVideo and txtNoDataFound are checked.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.txtDownloadVideo;
      TextView txtDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadVideo == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      return new DownloadVideoFragmentBinding((ConstraintLayout) rootView, rvDownloadVideos,
          binding_topbar, txtDownloadVideo, txtNoDataFound);
    }
    // If rvDownloadVideos is missing, id is still R.id.rvDownloadVideos, the first lookup, and its
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
