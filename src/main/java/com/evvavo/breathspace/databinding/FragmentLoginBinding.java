/*
 * Turns the fragment_login layout into one object holding each of its required views, looked up
 * once by ID. Either inflate creates the view tree and hands its root to bind, or a caller passes
 * an already inflated root straight to bind. bind finds every child, throws a NullPointerException
 * naming the first ID it cannot find, and only then calls the private constructor, so no instance
 * exists with a view missing. getRoot returns the root that the fields were found under.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvavo.breathspace.R;

/**
 * Binds fragment_login: the background video and image, the email and password fields with their
 * hint labels, and the login, sign-up and forgot-password controls.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createAccountBtn;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final VideoView loginBackground;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginLiability;

  /**
   * Typed TextInputEditText, unlike the plain EditText for email, and found by its own ID rather
   * than through passwordInputLayout.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final CheckBox rememberMeCheckbox;

  @NonNull
  public final TextView txtLogin;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button createAccountBtn,
      @NonNull EditText email, @NonNull TextView emailHint, @NonNull TextView forgotPassword,
      @NonNull ImageView ivBackground, @NonNull VideoView loginBackground,
      @NonNull Button loginButton, @NonNull TextView loginLiability,
      @NonNull TextInputEditText password, @NonNull TextView passwordHint,
      @NonNull TextInputLayout passwordInputLayout, @NonNull CheckBox rememberMeCheckbox,
      @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.email = email;
    this.emailHint = emailHint;
    this.forgotPassword = forgotPassword;
    this.ivBackground = ivBackground;
    this.loginBackground = loginBackground;
    this.loginButton = loginButton;
    this.loginLiability = loginLiability;
    this.password = password;
    this.passwordHint = passwordHint;
    this.passwordInputLayout = passwordInputLayout;
    this.rememberMeCheckbox = rememberMeCheckbox;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, so its children are the views
    // held in the fields.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params at inflation, so the caller must
    // attach it and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here and then needs a parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // root already carries layout params generated from parent during inflation, and addView
      // keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Lookups run in field order; the first one that returns null stops the rest, and id then
    // names that view.
    missingId: {
      id = R.id.create_account_btn;
      // findChildViewById searches the views below rootView; its result is cast to the declared
      // type here, so a view of another class under this ID throws ClassCastException rather than
      // returning null.
      Button createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_hint;
      TextView emailHint = ViewBindings.findChildViewById(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.loginBackground;
      VideoView loginBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_liability;
      TextView loginLiability = ViewBindings.findChildViewById(rootView, id);
      if (loginLiability == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_hint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.remember_me_checkbox;
      CheckBox rememberMeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeCheckbox == null) {
        break missingId;
      }

      // As the last lookup, getting past it means all thirteen views were found.
      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentLoginBinding((ConstraintLayout) rootView, createAccountBtn, email,
          emailHint, forgotPassword, ivBackground, loginBackground, loginButton, loginLiability,
          password, passwordHint, passwordInputLayout, rememberMeCheckbox, txtLogin);
    }
    // Reached only by a break; getResourceName gives the full name of the failing ID, for example
    // a name of the form package:id/email when the email lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, keeps the @NonNull promise on bind and its callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
