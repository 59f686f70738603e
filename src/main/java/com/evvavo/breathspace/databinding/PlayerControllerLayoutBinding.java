/*
 * Binds the player_controller_layout, whose only required child is the play_btn image. inflate
 * builds the views and hands the root to bind. bind either returns a binding or throws, naming
 * play_btn.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class PlayerControllerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once constructed, because bind refuses to construct without it.
   */
  @NonNull
  public final ImageView playBtn;

  private PlayerControllerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playBtn) {
    this.rootView = rootView;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; attaching to the parent, if
    // requested, happens explicitly below.
    View root = inflater.inflate(R.layout.player_controller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControllerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so any failure reaching the throw always names play_btn.
      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails with ClassCastException.
      return new PlayerControllerLayoutBinding((ConstraintLayout) rootView, playBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
