/*
 * Wraps the round_corner layout, whose root is a ConstraintLayout with no children referenced by
 * id, so the binding carries only the root view.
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

public final class RoundCornerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RoundCornerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually only when requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.round_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundCornerBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard; casting null below
    // would otherwise succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new RoundCornerBinding((ConstraintLayout) rootView);
  }
}
