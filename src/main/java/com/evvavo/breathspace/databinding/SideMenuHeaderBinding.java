/*
 * Binds the side_menu_header tree: a profile image inside a card, a settings icon and two text
 * views, one of them the user name, under a ConstraintLayout root. The inflate overloads parse the
 * layout and pass the root to bind. bind resolves all five children by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The binding therefore exists
 * only when every listed view is present.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;

public final class SideMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView homeProfileImage;

  @NonNull
  public final CardView homeProfileImageCv;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtUserName;

  private SideMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView homeProfileImage, @NonNull CardView homeProfileImageCv,
      @NonNull ImageView settingsIcon, @NonNull TextView textView,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.homeProfileImage = homeProfileImage;
    this.homeProfileImageCv = homeProfileImageCv;
    this.settingsIcon = settingsIcon;
    this.textView = textView;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached header with no parent layout params; callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually only when requested, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.side_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides the message: with home_profile_image_cv and txtUserName both missing, only
    // home_profile_image_cv is named.
    missingId: {
      id = R.id.home_profile_image;
      ShapeableImageView homeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileImage == null) {
        break missingId;
      }

      id = R.id.home_profile_image_cv;
      CardView homeProfileImageCv = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileImageCv == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      // Both text views are required, so removing either from the layout makes bind throw.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new SideMenuHeaderBinding((ConstraintLayout) rootView, homeProfileImage,
          homeProfileImageCv, settingsIcon, textView, txtUserName);
    }
    // Resolves the failing id's resource name so the exception identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
