/*
 * Wraps an inflated activity_video_playback view tree: inflate creates it, either detached or
 * attached to a given parent, and hands it to bind, which looks up the four required children by
 * id and keeps them in final fields. The root must be a ConstraintLayout. If any of the four ids
 * is absent from the layout, bind throws a NullPointerException naming the first one missing in
 * lookup order.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evvavo.breathspace.R;

/**
 * Binds activity_video_playback: the player view, the skip button and the two full-screen icons.
 */
public final class ActivityVideoPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fullScreenController;

  @NonNull
  public final ImageView fullScreenControllerExit;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final StyledPlayerView videoPlayer;

  /**
   * Private, so instances come only from bind after all four lookups have found a view.
   */
  private ActivityVideoPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fullScreenController, @NonNull ImageView fullScreenControllerExit,
      @NonNull Button skipButton, @NonNull StyledPlayerView videoPlayer) {
    this.rootView = rootView;
    this.fullScreenController = fullScreenController;
    this.fullScreenControllerExit = fullScreenControllerExit;
    this.skipButton = skipButton;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here and then needs a parent.
    View root = inflater.inflate(R.layout.activity_video_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Lookups run in field order; the first one that returns null stops the rest, and id then
    // names that view.
    missingId: {
      id = R.id.full_screen_controller;
      ImageView fullScreenController = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenController == null) {
        break missingId;
      }

      id = R.id.full_screen_controller_exit;
      ImageView fullScreenControllerExit = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenControllerExit == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The StyledPlayerView is found like any other view; nothing in this binding connects it to
      // a player.
      StyledPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new ActivityVideoPlaybackBinding((ConstraintLayout) rootView, fullScreenController,
          fullScreenControllerExit, skipButton, videoPlayer);
    }
    // For a missing skip button the message ends in :id/skip_button, from getResourceName's
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
