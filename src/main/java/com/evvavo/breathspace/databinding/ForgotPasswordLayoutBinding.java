/*
 * Holds typed references to the views of the forgot_password_layout layout: an EditText, a send
 * Button, the emailConstraint container and three images. The inflate overloads build the tree and
 * call bind. bind resolves six ids in a fixed order and either returns a binding with all of them
 * or throws, naming the first one missing.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class ForgotPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ETForgotEmail;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout emailConstraint;

  @NonNull
  public final ImageView imgBack;

  /**
   * imgBackground is bound to id img_background. The field name drops the underscore, so the
   * layout must be searched by the id, not the field name.
   */
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgLogo;

  private ForgotPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText ETForgotEmail, @NonNull Button btnSend,
      @NonNull ConstraintLayout emailConstraint, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackground, @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.ETForgotEmail = ETForgotEmail;
    this.btnSend = btnSend;
    this.emailConstraint = emailConstraint;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the new root layout params for parent while still returning
    // that root for bind. The attach is done by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.forgot_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ETForgotEmail;
      // The EditText is assigned directly from the generic lookup, so a view of another class
      // under this id fails with ClassCastException, not the missing-view error.
      EditText ETForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (ETForgotEmail == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.emailConstraint;
      ConstraintLayout emailConstraint = ViewBindings.findChildViewById(rootView, id);
      if (emailConstraint == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      return new ForgotPasswordLayoutBinding((ConstraintLayout) rootView, ETForgotEmail, btnSend,
          emailConstraint, imgBack, imgBackground, imgLogo);
    }
    // With only imgLogo absent, the first five lookups pass and the message ends in id/imgLogo.
    // With both imgBack and imgLogo absent, only imgBack is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
