/*
 * Binds program_list, a ConstraintLayout containing an image, a title and an inner RecyclerView,
 * so these can be used without further ID lookups. inflate produces the tree and delegates to
 * bind. bind resolves innerRecyclerView, outerItemImageView and outerItemTitle in that order and
 * throws with the first missing ID's name; otherwise it passes the three views to the private
 * constructor.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class ProgramListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested list inside this layout; the binding only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final ImageView outerItemImageView;

  @NonNull
  public final TextView outerItemTitle;

  private ProgramListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView innerRecyclerView, @NonNull ImageView outerItemImageView,
      @NonNull TextView outerItemTitle) {
    this.rootView = rootView;
    this.innerRecyclerView = innerRecyclerView;
    this.outerItemImageView = outerItemImageView;
    this.outerItemTitle = outerItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below does the attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its search; if innerRecyclerView is present but outerItemImageView
    // is not, the break leaves id at R.id.outerItemImageView, and that name appears in the
    // exception.
    missingId: {
      id = R.id.innerRecyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      id = R.id.outerItemImageView;
      ImageView outerItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (outerItemImageView == null) {
        break missingId;
      }

      id = R.id.outerItemTitle;
      TextView outerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (outerItemTitle == null) {
        break missingId;
      }

      return new ProgramListBinding((ConstraintLayout) rootView, innerRecyclerView,
          outerItemImageView, outerItemTitle);
    }
    // Resolves the recorded ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
