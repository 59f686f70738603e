/*
 * Wraps a tree inflated from R.layout.thumbnail_video_rv_layout with no child fields, only the
 * ConstraintLayout root returned by getRoot.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvavo.breathspace.R;

public final class ThumbnailVideoRvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ThumbnailVideoRvLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailVideoRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailVideoRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.thumbnail_video_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailVideoRvLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path. The only checks are this explicit
    // null test and the cast below, which throws ClassCastException if the root is not a
    // ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThumbnailVideoRvLayoutBinding((ConstraintLayout) rootView);
  }
}
