/*
 * Binds a tree inflated from R.layout.user_booking_slot_layout to its ConstraintLayout root and
 * three required TextViews, found by the IDs amount, instructor_name and item_name. inflate passes
 * the new tree to bind, which checks the three IDs in that order and builds the object only when
 * none is missing. Otherwise it throws a NullPointerException naming the first absent ID.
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

public final class UserBookingSlotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final TextView itemName;

  private UserBookingSlotLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView instructorName, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.amount = amount;
    this.instructorName = instructorName;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBookingSlotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBookingSlotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params while leaving attachment
    // to the check below.
    View root = inflater.inflate(R.layout.user_booking_slot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBookingSlotLayoutBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID for the error message after a break.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.instructor_name;
      TextView instructorName = ViewBindings.findChildViewById(rootView, id);
      if (instructorName == null) {
        break missingId;
      }

      // item_name is checked last, so when both it and amount are missing the message names
      // amount.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new UserBookingSlotLayoutBinding((ConstraintLayout) rootView, amount, instructorName,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
