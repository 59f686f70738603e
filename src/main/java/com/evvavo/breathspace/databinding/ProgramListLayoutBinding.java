/*
 * Gives typed access to the views of the program_list_layout resource: a recycler view, an image
 * view and a title text view under a ConstraintLayout root. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view tree to bind. Both paths end in
 * bind, which looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. The fields are final and set once, so a binding keeps pointing at the tree it was
 * built from.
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

public final class ProgramListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final ImageView outerItemImageView;

  @NonNull
  public final TextView outerItemTitle;

  private ProgramListLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ProgramListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so layout params that a parent would
    // supply are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching happens below only
    // when asked, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.program_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in a fixed order: if both outerItemImageView and outerItemTitle are
    // absent, only outerItemImageView is reported.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ProgramListLayoutBinding((ConstraintLayout) rootView, innerRecyclerView,
          outerItemImageView, outerItemTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
