/*
 * Gathers the twelve required child views of a ConstraintLayout-rooted layout into typed final
 * fields; unlike the other layouts here, it binds no text input or profile image. Both inflate
 * overloads build the tree from the layout resource and pass its root to bind, which may also be
 * called on an existing tree. bind resolves each id in turn and builds the binding only when all
 * twelve are present. Otherwise it throws a NullPointerException for the first absent one. After
 * construction the fields never change.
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

public final class BreathClassLayoutInstructorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as TextView, so whatever view the layout gives this id must be a TextView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextView beginLiveBtn;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView date;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView fee;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView privateLiveclass;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView time;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView users;

  @NonNull
  public final TextView usersTv;

  private BreathClassLayoutInstructorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beginLiveBtn, @NonNull TextView cancelButton, @NonNull ImageView date,
      @NonNull TextView dateTv, @NonNull ImageView fee, @NonNull TextView feeTv,
      @NonNull TextView privateLiveclass, @NonNull TextView textView2, @NonNull ImageView time,
      @NonNull TextView timeTv, @NonNull ImageView users, @NonNull TextView usersTv) {
    this.rootView = rootView;
    this.beginLiveBtn = beginLiveBtn;
    this.cancelButton = cancelButton;
    this.date = date;
    this.dateTv = dateTv;
    this.fee = fee;
    this.feeTv = feeTv;
    this.privateLiveclass = privateLiveclass;
    this.textView2 = textView2;
    this.time = time;
    this.timeTv = timeTv;
    this.users = users;
    this.usersTv = usersTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreathClassLayoutInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached, and its XML layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreathClassLayoutInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent,
    // which is what bind needs; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.breath_class_layout_instructor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreathClassLayoutInstructorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id holding the failed lookup and skips construction.
    missingId: {
      id = R.id.begin_live_btn;
      TextView beginLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (beginLiveBtn == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.date;
      ImageView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.fee;
      ImageView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.private_liveclass;
      TextView privateLiveclass = ViewBindings.findChildViewById(rootView, id);
      if (privateLiveclass == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.time;
      ImageView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Even after begin_live_btn through time_tv are found, an absent users view still aborts the
      // whole bind.
      id = R.id.users;
      ImageView users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      id = R.id.users_tv;
      TextView usersTv = ViewBindings.findChildViewById(rootView, id);
      if (usersTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new BreathClassLayoutInstructorBinding((ConstraintLayout) rootView, beginLiveBtn,
          cancelButton, date, dateTv, fee, feeTv, privateLiveclass, textView2, time, timeTv, users,
          usersTv);
    }
    // For example, the message names "com.evvavo.breathspace:id/users_tv" when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, and callers of inflate see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
