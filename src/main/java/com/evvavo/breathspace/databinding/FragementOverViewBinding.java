/*
 * Gives typed access to the tab strip, the pager and the included app bar of fragement_over_view.
 * bind looks the children up in a fixed order, tabs, app bar, then pager, and stops at the first
 * missing one, throwing with its resource name. The app bar root is bound in turn by
 * AppbarLayoutBinding.bind, so a missing nav button or title inside it throws as well. inflate
 * creates the view tree and hands it to bind.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evvavo.breathspace.R;

/**
 * Binds fragement_over_view: tabs over a ViewPager2, under the nested app bar binding.
 */
public final class FragementOverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a view; its getRoot() is the included app bar layout.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final ViewPager2 viewpager;

  private FragementOverViewBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull AppbarLayoutBinding topbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here and then needs a parent.
    View root = inflater.inflate(R.layout.fragement_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementOverViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the error message can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The <include>d root is looked up as a plain View and handed whole to AppbarLayoutBinding.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Binding the include right after finding it means a fault inside the app bar is reported,
      // with the inner id, before the pager is even checked.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragementOverViewBinding((ConstraintLayout) rootView, tabLayout, binding_topbar,
          viewpager);
    }
    // For example, with the tabs and app bar present but no pager, id is R.id.viewpager and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
