/*
 * Gives typed access to the two image views of profile_image_layout, a ConstraintLayout holding a
 * dismiss button and a profile image. inflate builds the tree and delegates to bind. bind finds
 * both children by ID, dismissButton first, and throws naming whichever ID is missing first; the
 * private constructor just stores the results.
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

public final class ProfileImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView profileImageView;

  private ProfileImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissButton, @NonNull ImageView profileImageView) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so a break reports the view that failed; if both are
    // absent, the message names dismissButton, because it is checked first.
    missingId: {
      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The XML ID is profile_image_view, while the field is named profileImageView.
      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      return new ProfileImageLayoutBinding((ConstraintLayout) rootView, dismissButton,
          profileImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
