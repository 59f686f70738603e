/*
 * Gives typed access to the views of videocall_layout: the call control buttons, the reconnecting
 * progress bar, the status text, the thumbnail list and the local participant container. inflate
 * creates the layout and passes its root to bind. bind looks up nine children by id in a fixed
 * order, then builds the binding through the private constructor. videocallCoodLayout is not
 * looked up; it is the root itself, stored alongside the private root field. bind throws on the
 * first missing child rather than returning an incomplete binding.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvavo.breathspace.R;

public final class VideocallLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as videocallCoodLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton connectActionFab;

  @NonNull
  public final LinearLayout localParticipantViewLayout;

  @NonNull
  public final FloatingActionButton localVideoActionFab;

  @NonNull
  public final FloatingActionButton muteActionFab;

  @NonNull
  public final ProgressBar reconnectingProgressBar;

  @NonNull
  public final FloatingActionButton switchCameraActionFab;

  @NonNull
  public final RecyclerView thumbnailVideoRv;

  @NonNull
  public final LinearLayout videoControlLayout;

  @NonNull
  public final TextView videoStatusTextview;

  /**
   * Alias of the root view, so it is non-null whenever bind succeeds and needs no lookup of its
   * own.
   */
  @NonNull
  public final CoordinatorLayout videocallCoodLayout;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * validation.
   */
  private VideocallLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton connectActionFab,
      @NonNull LinearLayout localParticipantViewLayout,
      @NonNull FloatingActionButton localVideoActionFab,
      @NonNull FloatingActionButton muteActionFab, @NonNull ProgressBar reconnectingProgressBar,
      @NonNull FloatingActionButton switchCameraActionFab, @NonNull RecyclerView thumbnailVideoRv,
      @NonNull LinearLayout videoControlLayout, @NonNull TextView videoStatusTextview,
      @NonNull CoordinatorLayout videocallCoodLayout) {
    this.rootView = rootView;
    this.connectActionFab = connectActionFab;
    this.localParticipantViewLayout = localParticipantViewLayout;
    this.localVideoActionFab = localVideoActionFab;
    this.muteActionFab = muteActionFab;
    this.reconnectingProgressBar = reconnectingProgressBar;
    this.switchCameraActionFab = switchCameraActionFab;
    this.thumbnailVideoRv = thumbnailVideoRv;
    this.videoControlLayout = videoControlLayout;
    this.videoStatusTextview = videoStatusTextview;
    this.videocallCoodLayout = videocallCoodLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and then calling addView explicitly lets parent supply layout params
   * while still returning the layout's own root to bind. attachToParent set to true needs a
   * non-null parent.
   */
  @NonNull
  public static VideocallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videocall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine children under rootView in declaration order, and the first one missing ends
   * the search. Example: if connect_action_fab through mute_action_fab are found but
   * reconnecting_progress_bar is absent, id is left at R.id.reconnecting_progress_bar and that
   * name is reported.
   */
  @NonNull
  public static VideocallLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.connect_action_fab;
      FloatingActionButton connectActionFab = ViewBindings.findChildViewById(rootView, id);
      if (connectActionFab == null) {
        break missingId;
      }

      id = R.id.local_participant_view_layout;
      LinearLayout localParticipantViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (localParticipantViewLayout == null) {
        break missingId;
      }

      id = R.id.local_video_action_fab;
      FloatingActionButton localVideoActionFab = ViewBindings.findChildViewById(rootView, id);
      if (localVideoActionFab == null) {
        break missingId;
      }

      id = R.id.mute_action_fab;
      FloatingActionButton muteActionFab = ViewBindings.findChildViewById(rootView, id);
      if (muteActionFab == null) {
        break missingId;
      }

      id = R.id.reconnecting_progress_bar;
      ProgressBar reconnectingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingProgressBar == null) {
        break missingId;
      }

      id = R.id.switch_camera_action_fab;
      FloatingActionButton switchCameraActionFab = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraActionFab == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_rv;
      RecyclerView thumbnailVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoRv == null) {
        break missingId;
      }

      id = R.id.video_control_layout;
      LinearLayout videoControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoControlLayout == null) {
        break missingId;
      }

      id = R.id.video_status_textview;
      TextView videoStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusTextview == null) {
        break missingId;
      }

      // The root itself fills this field instead of a child lookup, so no null check applies. The
      // cast throws ClassCastException if rootView is not a CoordinatorLayout.
      CoordinatorLayout videocallCoodLayout = (CoordinatorLayout) rootView;

      return new VideocallLayoutBinding((CoordinatorLayout) rootView, connectActionFab,
          localParticipantViewLayout, localVideoActionFab, muteActionFab, reconnectingProgressBar,
          switchCameraActionFab, thumbnailVideoRv, videoControlLayout, videoStatusTextview,
          videocallCoodLayout);
    }
    // Reached only through a break. The int id becomes a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
