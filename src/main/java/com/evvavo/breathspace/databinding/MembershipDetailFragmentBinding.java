/*
 * Binds membership_detail_fragment: bind looks up two TextViews, a CardView, the plan RecyclerView
 * and the topbar view by id, then passes them to the private constructor. The topbar view is kept
 * only as the result of AppbarLayoutBinding.bind. inflate reaches bind after building the tree, so
 * both entry points enforce the same rule: every id must resolve, or a NullPointerException names
 * the first one that did not.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class MembershipDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final RecyclerView planRv;

  @NonNull
  public final AppbarLayoutBinding topbar;

  private MembershipDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull CardView cardview, @NonNull TextView getStarted,
      @NonNull RecyclerView planRv, @NonNull AppbarLayoutBinding topbar) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.cardview = cardview;
    this.getStarted = getStarted;
    this.planRv = planRv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.membership_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves the failed id for the message;
    // lookups run in this order, so for example a missing getStarted is reported even if planRv is
    // also missing.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.getStarted;
      TextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.planRv;
      RecyclerView planRv = ViewBindings.findChildViewById(rootView, id);
      if (planRv == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // This runs only after the topbar view is found, so AppbarLayoutBinding.bind never receives
      // null from here.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      // The cast to ConstraintLayout comes last, so a root of another type fails with
      // ClassCastException only after all five lookups pass.
      return new MembershipDetailFragmentBinding((ConstraintLayout) rootView, amountTv, cardview,
          getStarted, planRv, binding_topbar);
    }
    // getResourceName gives package:type/entry text, such as com.evvavo.breathspace:id/amount_tv,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
