/*
 * Binds the spinner_style layout, whose root is itself a single TextView, so the binding exposes
 * that one view both as the root and as the text1 field.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvavo.breathspace.R;

public final class SpinnerStyleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerStyleBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the text view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerStyleBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this is the only null check; without it a null root would be
    // cast and stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root cast, not a child lookup; both fields hold the same TextView, and a root
    // of another type fails here with a ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinnerStyleBinding((TextView) rootView, text1);
  }
}
