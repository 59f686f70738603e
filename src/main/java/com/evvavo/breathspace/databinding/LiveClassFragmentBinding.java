/*
 * Gives typed access to the single text view of a live class screen whose root is a
 * ConstraintLayout. Inflation goes through bind, which finds that view by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class LiveClassFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtComingData;

  private LiveClassFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtComingData) {
    this.rootView = rootView;
    this.txtComingData = txtComingData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params.
    // Attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.live_class_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClassFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtComingData;
      TextView txtComingData = ViewBindings.findChildViewById(rootView, id);
      if (txtComingData == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type makes this
      // throw a ClassCastException instead of returning a binding.
      return new LiveClassFragmentBinding((ConstraintLayout) rootView, txtComingData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
