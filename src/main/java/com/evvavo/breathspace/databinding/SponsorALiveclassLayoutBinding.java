/*
 * Binds the sponsor_a_liveclass_layout tree, a ConstraintLayout holding one recycler view. inflate
 * parses the layout and hands its root to bind. bind looks up sponsorRv by id and throws a
 * NullPointerException with the id's resource name if it is absent, so a returned binding always
 * carries the list.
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

public final class SponsorALiveclassLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sponsorRv;

  private SponsorALiveclassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sponsorRv) {
    this.rootView = rootView;
    this.sponsorRv = sponsorRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorALiveclassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorALiveclassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually and only when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.sponsor_a_liveclass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorALiveclassLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required child the block has a single exit, so a failure here always names
    // sponsorRv.
    missingId: {
      id = R.id.sponsorRv;
      RecyclerView sponsorRv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new SponsorALiveclassLayoutBinding((ConstraintLayout) rootView, sponsorRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
