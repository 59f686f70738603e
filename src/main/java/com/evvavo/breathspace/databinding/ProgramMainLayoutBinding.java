/*
 * Binds the program_main_layout tree: a card, description text, expandable list, top image and an
 * included app bar, which is wrapped in its own AppbarLayoutBinding. inflate parses the layout and
 * passes its root to bind. bind finds each required child by id in the order listed and throws a
 * NullPointerException naming the first one that is absent. The app bar is located as a plain View
 * and then handed to AppbarLayoutBinding, so the views inside it are resolved by that class rather
 * than here.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class ProgramMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView topImageView;

  /**
   * Nested binding for the included app bar; reach that layout's own views through it rather than
   * through this class.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  private ProgramMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView description,
      @NonNull ExpandableListView expandableListView, @NonNull ImageView topImageView,
      @NonNull AppbarLayoutBinding topbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.description = description;
    this.expandableListView = expandableListView;
    this.topImageView = topImageView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, and only on request; a null parent with
    // attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.program_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks stop at the first gap: if description and topImageView were both removed, the
    // exception names only description.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View because only the included layout's root is needed here; the
      // typed views inside it come from the nested binding.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // AppbarLayoutBinding.bind can itself throw if the included layout lacks its own required
      // views, before this method reaches its constructor.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      return new ProgramMainLayoutBinding((ConstraintLayout) rootView, cardView, description,
          expandableListView, topImageView, binding_topbar);
    }
    // Only reached via break, with id holding the failed lookup; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
