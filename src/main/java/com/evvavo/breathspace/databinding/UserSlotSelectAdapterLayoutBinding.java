/*
 * Binds user_slot_select_adapter_layout, which holds a card, an inner constraint layout and a
 * topic-name text, to typed fields. inflate creates the tree and passes it to bind. bind resolves
 * the three views in order and either returns a binding holding them with the root or throws a
 * NullPointerException that names the first absent id.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class UserSlotSelectAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout availableTopicsConstraint;

  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final TextView txtTopicName;

  private UserSlotSelectAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout availableTopicsConstraint, @NonNull CardView mainCardView,
      @NonNull TextView txtTopicName) {
    this.rootView = rootView;
    this.availableTopicsConstraint = availableTopicsConstraint;
    this.mainCardView = mainCardView;
    this.txtTopicName = txtTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSlotSelectAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSlotSelectAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params derived from parent
    // while leaving the view detached; the addView below runs only on request.
    View root = inflater.inflate(R.layout.user_slot_select_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSlotSelectAdapterLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.availableTopicsConstraint;
      // The three lookups stop at the first null. With mainCardView and txtTopicName both missing,
      // the message names mainCardView.
      ConstraintLayout availableTopicsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (availableTopicsConstraint == null) {
        break missingId;
      }

      id = R.id.mainCardView;
      CardView mainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView == null) {
        break missingId;
      }

      id = R.id.txtTopicName;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the three found views are its descendants,
      // never the root.
      return new UserSlotSelectAdapterLayoutBinding((ConstraintLayout) rootView,
          availableTopicsConstraint, mainCardView, txtTopicName);
    }
    // getResourceName yields package:type/entry, so the message ends in id/ followed by the
    // missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
