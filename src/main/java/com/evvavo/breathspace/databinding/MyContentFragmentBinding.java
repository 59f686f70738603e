/*
 * Binds my_content_fragment to a RecyclerView, the topbar binding and the txtNoData TextView.
 * inflate builds the tree and calls bind. bind resolves the ids one at a time and throws a
 * NullPointerException naming the first one it cannot find. Only when all of them resolve does
 * bind cast the root to ConstraintLayout and pass everything to the private constructor.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class MyContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final TextView txtNoData;

  private MyContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoList, @NonNull AppbarLayoutBinding topbar,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.rvVideoList = rvVideoList;
    this.topbar = topbar;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves the failed id for the message after
    // the block.
    missingId: {
      id = R.id.rv_videoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // This call runs before txtNoData is checked, so AppbarLayoutBinding.bind is invoked even
      // when the binding later fails because txtNoData is missing.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, only after all
      // three ids have resolved.
      return new MyContentFragmentBinding((ConstraintLayout) rootView, rvVideoList, binding_topbar,
          txtNoData);
    }
    // For a missing txtNoData, id is R.id.txtNoData, and getResourceName yields its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
