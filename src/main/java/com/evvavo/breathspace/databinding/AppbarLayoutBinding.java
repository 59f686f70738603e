/*
 * Holds direct references to the nav button and page title of the app bar layout, so callers reach
 * them without repeated lookups. inflate builds the view tree and passes it to bind, which finds
 * each required child by id and either returns a binding or throws naming the first id it could
 * not find.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

/**
 * Binds appbar_layout, the top bar that other layouts <include> with the id topbar.
 */
public final class AppbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navbtn;

  @NonNull
  public final TextView pageName;

  /**
   * Private, so bind is the only way in, and it calls this only after both views were found.
   */
  private AppbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navbtn,
      @NonNull TextView pageName) {
    this.rootView = rootView;
    this.navbtn = navbtn;
    this.pageName = pageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here and then needs a parent.
    View root = inflater.inflate(R.layout.appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.navbtn;
      ImageView navbtn = ViewBindings.findChildViewById(rootView, id);
      if (navbtn == null) {
        break missingId;
      }

      id = R.id.pageName;
      TextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new AppbarLayoutBinding((ConstraintLayout) rootView, navbtn, pageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if navbtn is missing, id still holds R.id.navbtn, its resource name goes in the
    // message and pageName is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
