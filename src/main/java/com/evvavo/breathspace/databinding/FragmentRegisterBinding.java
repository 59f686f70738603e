/*
 * Gives the fragment_register layout a typed view for each of its twelve required IDs. inflate
 * builds the tree and passes its root to bind; bind can also be called on a root inflated
 * elsewhere. bind looks the views up one by one, throws a NullPointerException naming the first ID
 * not found, and otherwise hands them all to the private constructor, so every field of a returned
 * instance is set.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvavo.breathspace.R;

/**
 * Binds fragment_register: user name, email and password fields with their hint labels, the terms
 * check box and the sign-up and login controls.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignup;

  /**
   * Field names are the layout IDs in camel case, so edt_edt_email_hint becomes edtEdtEmailHint;
   * renaming an ID in the layout renames the field.
   */
  @NonNull
  public final TextView edtEdtEmailHint;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextView edtPasswordHint;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final TextView edtUserNameHint;

  /**
   * The ID is also used in fragment_login; lookups here search only below this binding's own root,
   * so the two do not meet.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final CheckBox tcCheckbox;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView txtAgreement;

  /**
   * Reachable only from bind, after all twelve lookups have succeeded.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignup,
      @NonNull TextView edtEdtEmailHint, @NonNull EditText edtEmail,
      @NonNull TextInputEditText edtPassword, @NonNull TextView edtPasswordHint,
      @NonNull EditText edtUserName, @NonNull TextView edtUserNameHint,
      @NonNull ImageView ivBackground, @NonNull TextInputLayout passwordInputLayout,
      @NonNull CheckBox tcCheckbox, @NonNull TextView tvLogin, @NonNull TextView txtAgreement) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.edtEdtEmailHint = edtEdtEmailHint;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtPasswordHint = edtPasswordHint;
    this.edtUserName = edtUserName;
    this.edtUserNameHint = edtUserNameHint;
    this.ivBackground = ivBackground;
    this.passwordInputLayout = passwordInputLayout;
    this.tcCheckbox = tcCheckbox;
    this.tvLogin = tvLogin;
    this.txtAgreement = txtAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root the fields were found under.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here and then needs a parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // The root keeps the layout params that inflation generated from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the failure path below can read the ID of the lookup
    // that broke out.
    int id;
    // Lookups run in field order; the first one that returns null stops the rest, and id then
    // names that view.
    missingId: {
      id = R.id.btn_signup;
      // The generic result is cast to the local's type, so a view of another class under
      // btn_signup throws ClassCastException instead of reaching the null check.
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.edt_edt_email_hint;
      TextView edtEdtEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (edtEdtEmailHint == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_password_hint;
      TextView edtPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordHint == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.edt_user_name_hint;
      TextView edtUserNameHint = ViewBindings.findChildViewById(rootView, id);
      if (edtUserNameHint == null) {
        break missingId;
      }

      // A null result leaves id at R.id.ivBackground, the name the exception will report.
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.tc_checkbox;
      CheckBox tcCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tcCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Last lookup; only a root holding all twelve views gets past it.
      id = R.id.txtAgreement;
      TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnSignup, edtEdtEmailHint,
          edtEmail, edtPassword, edtPasswordHint, edtUserName, edtUserNameHint, ivBackground,
          passwordInputLayout, tcCheckbox, tvLogin, txtAgreement);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // package:id/tc_checkbox when the check box is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
