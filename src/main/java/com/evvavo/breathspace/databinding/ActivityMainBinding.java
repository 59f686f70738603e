/*
 * Wraps an inflated activity_main view tree: inflate builds the tree and hands it to bind, and
 * bind looks up each required child by id and stores it in a final field for callers to use. A
 * binding is only created after every lookup succeeds, and the root view is kept as both getRoot()
 * and drawerLayout. A layout missing any of the eight looked-up ids makes bind throw a
 * NullPointerException that names the first missing one, in the order the lookups run.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.evvavo.breathspace.R;

/**
 * Binds activity_main: the drawer root, the toolbar, the fragment container, the bottom bar and
 * the navigation drawer.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind passes the root for both; getRoot() returns it typed
   * as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout activityHomeFlContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView earningsIcon;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView sharingIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtTerms;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout activityHomeFlContainer, @NonNull BottomNavigationView bottomNavigation,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView earningsIcon,
      @NonNull NavigationView navView, @NonNull ImageView sharingIcon, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.activityHomeFlContainer = activityHomeFlContainer;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.earningsIcon = earningsIcon;
    this.navView = navView;
    this.sharingIcon = sharingIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new tree stays detached and the caller must add getRoot()
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here and then needs a parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the code after the block reads it only when a lookup
    // broke out, so there it always names the missing view.
    int id;
    // Lookups run in field order; the first one that returns null stops the rest, and id then
    // names that view.
    missingId: {
      id = R.id.activity_home_fl_container;
      // findChildViewById searches rootView's descendants and returns null when no descendant has
      // this id.
      FrameLayout activityHomeFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeFlContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root doubles as drawerLayout, so it needs no lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.earnings_icon;
      ImageView earningsIcon = ViewBindings.findChildViewById(rootView, id);
      if (earningsIcon == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.sharing_icon;
      ImageView sharingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharingIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // rootView must be a DrawerLayout, or this cast throws.
      return new ActivityMainBinding((DrawerLayout) rootView, activityHomeFlContainer,
          bottomNavigation, drawerLayout, earningsIcon, navView, sharingIcon, toolbar, toolbarTitle,
          txtTerms);
    }
    // getResourceName gives the package:type/name form, so for a missing toolbar the message ends
    // in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
