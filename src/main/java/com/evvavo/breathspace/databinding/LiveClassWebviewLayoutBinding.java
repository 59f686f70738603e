/*
 * Collects the header section, back image, title text, WebView and the WebView's containing
 * constraint section of a live class web screen whose root is a ConstraintLayout. Callers inflate
 * through either overload or call bind on an existing tree. bind looks up the five children in
 * order and builds the holder only when all of them are present. The fields are final, so one
 * binding always refers to the views of the tree it was built from.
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

public final class LiveClassWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webViewConstraint;

  private LiveClassWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LiveClassWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is left to the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_class_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClassWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path with id
    // still set to the view that was not found. Example: if webView is absent, headerConstraint,
    // imgBack and txtTitle have already been found, id holds webView, and webViewConstraint is
    // never searched.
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

      return new LiveClassWebviewLayoutBinding((ConstraintLayout) rootView, headerConstraint,
          imgBack, txtTitle, webView, webViewConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
