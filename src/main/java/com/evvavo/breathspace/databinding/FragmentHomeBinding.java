/*
 * Gives typed access to the Epoxy list and the pull-to-refresh layout of fragment_home. inflate
 * builds the view tree and passes it to bind, which looks up homeRv and then swipe_layout and
 * either returns a binding or throws naming the first id it could not find.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evvavo.breathspace.R;

/**
 * Binds fragment_home: the Epoxy list of the home feed inside a pull-to-refresh layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView homeRv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so bind is the only way in, and it calls this only after both views were found.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull EpoxyRecyclerView homeRv,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.homeRv = homeRv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here and then needs a parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.homeRv;
      EpoxyRecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      // The field is named swipeLayout though the layout id is swipe_layout.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeRv, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with homeRv present but no swipe_layout, the message carries the resource name
    // of R.id.swipe_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
