/*
 * Binds the sponsored_liveclass_layout tree, a ConstraintLayout root whose only required child is
 * the sponsoredRv recycler view. Both inflate overloads end in bind, which finds that list by id.
 * If the list is missing, bind throws a NullPointerException naming its id.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class SponsoredLiveclassLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sponsoredRv;

  private SponsoredLiveclassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sponsoredRv) {
    this.rootView = rootView;
    this.sponsoredRv = sponsoredRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredLiveclassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredLiveclassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView below runs only when asked and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.sponsored_liveclass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredLiveclassLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one lookup guards the block, so a missing child is always reported as sponsoredRv.
    missingId: {
      id = R.id.sponsoredRv;
      RecyclerView sponsoredRv = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new SponsoredLiveclassLayoutBinding((ConstraintLayout) rootView, sponsoredRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
