/*
 * Collects the views of the feedback_fragment_layout layout: a header container with a back image
 * and title, and a WebView inside its own container. Both inflate overloads end in bind, which
 * checks five ids in order. It returns an instance only when every one resolves; otherwise it
 * throws with the name of the first id missing.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class FeedbackFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * The binding only holds this reference; nothing here loads content into the view or configures
   * it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webViewConstraint;

  private FeedbackFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerConstraint, @NonNull ImageView imgBack,
      @NonNull TextView txtTitle, @NonNull WebView webView,
      @NonNull ConstraintLayout webViewConstraint) {
    this.rootView = rootView;
    this.headerConstraint = headerConstraint;
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
    this.webView = webView;
    this.webViewConstraint = webViewConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to become layout params for, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the new root itself for bind. Attaching is
    // manual, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.headerConstraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The lookup assigns to a WebView, so the view under id webView must be a WebView or a
      // subclass, or this line throws ClassCastException.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewConstraint;
      ConstraintLayout webViewConstraint = ViewBindings.findChildViewById(rootView, id);
      if (webViewConstraint == null) {
        break missingId;
      }

      // rootView is cast only after all five lookups pass, so a root that is not a
      // ConstraintLayout fails here.
      return new FeedbackFragmentLayoutBinding((ConstraintLayout) rootView, headerConstraint,
          imgBack, txtTitle, webView, webViewConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
