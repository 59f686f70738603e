/*
 * Binds membership_fragment to three typed fields: a background ImageView, the plansLv
 * RecyclerView and the topbar binding. inflate builds the tree, and bind resolves the ids in a
 * fixed order before the private constructor stores them. The first id that cannot be found makes
 * bind throw a NullPointerException with that id's resource name, so a returned binding never
 * holds a null field.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class MembershipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final RecyclerView plansLv;

  @NonNull
  public final AppbarLayoutBinding topbar;

  private MembershipFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull RecyclerView plansLv,
      @NonNull AppbarLayoutBinding topbar) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.plansLv = plansLv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no parent layout params and left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below instead of the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.membership_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves the failed id; a missing
    // plansLv leaves id at R.id.plansLv.
    missingId: {
      id = R.id.background_img;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.plansLv;
      RecyclerView plansLv = ViewBindings.findChildViewById(rootView, id);
      if (plansLv == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Reached only once the topbar view is found, so AppbarLayoutBinding.bind always gets a
      // non-null view here.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      return new MembershipFragmentBinding((ConstraintLayout) rootView, backgroundImg, plansLv,
          binding_topbar);
    }
    // getResourceName converts the int id to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
