/*
 * Binds fragment_settings to one object holding its eleven required views, one of which is the
 * nested binding of an included app bar. inflate creates the tree and passes its root to bind;
 * bind looks each ID up in turn, binds the included app bar as soon as its root is found, throws a
 * NullPointerException naming the first ID not found, and builds the instance only after every
 * lookup succeeds.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evvavo.breathspace.R;

/**
 * Binds fragment_settings: the profile image and camera button, the profile fields, the
 * notification switch and the update and delete-account controls, under the app bar.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final ShapeableImageView profileImage;

  /**
   * Holds the nested AppbarLayoutBinding, not a View; the app bar's views are reached through its
   * fields.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final TextView txtDeleteAccount;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final EditText userDescription;

  /**
   * A TextView, not an EditText like the other user fields.
   */
  @NonNull
  public final TextView userDob;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userName;

  /**
   * Private, so an instance only comes from bind with every argument already checked for null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraButton, @NonNull SwitchMaterial notificationSwitch,
      @NonNull ShapeableImageView profileImage, @NonNull AppbarLayoutBinding topbar,
      @NonNull TextView txtDeleteAccount, @NonNull TextView txtGender, @NonNull Button updateBtn,
      @NonNull EditText userDescription, @NonNull TextView userDob, @NonNull EditText userEmail,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.notificationSwitch = notificationSwitch;
    this.profileImage = profileImage;
    this.topbar = topbar;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtGender = txtGender;
    this.updateBtn = updateBtn;
    this.userDescription = userDescription;
    this.userDob = userDob;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root the views were looked up under.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout params, and adding it to a container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here and then needs a parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params taken from parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Declared before the block so the throw below can name the ID that failed.
    int id;
    // Lookups run in field order; the first one that returns null stops the rest, and id then
    // names that view.
    missingId: {
      id = R.id.camera_button;
      // Cast to ImageView at this assignment, so a view of another class with this ID throws
      // ClassCastException rather than yielding null.
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The <include>d root is looked up as a plain View and handed whole to AppbarLayoutBinding.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included app bar is bound even when a later view
      // is missing and bind then throws.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.txtDeleteAccount;
      TextView txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.user_description;
      EditText userDescription = ViewBindings.findChildViewById(rootView, id);
      if (userDescription == null) {
        break missingId;
      }

      id = R.id.user_dob;
      TextView userDob = ViewBindings.findChildViewById(rootView, id);
      if (userDob == null) {
        break missingId;
      }

      id = R.id.user_email;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // Last lookup; getting past it means all eleven views were found.
      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, cameraButton,
          notificationSwitch, profileImage, binding_topbar, txtDeleteAccount, txtGender, updateBtn,
          userDescription, userDob, userEmail, userName);
    }
    // getResourceName expands the ID into its full name, for example package:id/user_dob if
    // user_dob is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps bind from returning a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
