/*
 * Binds the user_slot_booking layout to eighteen typed fields: a top bar, a calendar view, three
 * recycler lists, seven text views, an edit text, a scroll view, a linear layout, two constraint
 * layouts and a submit button. inflate builds the tree from the resource and passes its root to
 * bind, which looks up every view by id in a fixed sequence and stops at the first one it cannot
 * find. The private constructor runs only when all are found, so callers get either a binding
 * whose public fields are all non-null or a NullPointerException naming the absent id.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.evvavo.breathspace.R;

public final class UserSlotBookingBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; it is the view bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout availabilityConstraint;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final TextView pickdateTxt;

  @NonNull
  public final TextView privateBtn;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final RecyclerView slotsRv;

  @NonNull
  public final TextView slotsTxt;

  /**
   * Declared as Button while openBtn and privateBtn are TextView, so the view under submit_btn
   * must actually be a Button for bind to succeed.
   */
  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final ConstraintLayout topicConstraint;

  @NonNull
  public final RecyclerView topicNameRv;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the same order bind looks the views up in; only bind calls this, after every
   * lookup returned non-null.
   */
  private UserSlotBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout availabilityConstraint, @NonNull CalendarView calendarView,
      @NonNull EditText description, @NonNull TextView openBtn, @NonNull TextView pickdateTxt,
      @NonNull TextView privateBtn, @NonNull RecyclerView rvTopics,
      @NonNull NestedScrollView scrollview, @NonNull RecyclerView slotsRv,
      @NonNull TextView slotsTxt, @NonNull Button submitBtn, @NonNull LinearLayout tabBar,
      @NonNull AppbarLayoutBinding topbar, @NonNull ConstraintLayout topicConstraint,
      @NonNull RecyclerView topicNameRv, @NonNull TextView txt, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.availabilityConstraint = availabilityConstraint;
    this.calendarView = calendarView;
    this.description = description;
    this.openBtn = openBtn;
    this.pickdateTxt = pickdateTxt;
    this.privateBtn = privateBtn;
    this.rvTopics = rvTopics;
    this.scrollview = scrollview;
    this.slotsRv = slotsRv;
    this.slotsTxt = slotsTxt;
    this.submitBtn = submitBtn;
    this.tabBar = tabBar;
    this.topbar = topbar;
    this.topicConstraint = topicConstraint;
    this.topicNameRv = topicNameRv;
    this.txt = txt;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSlotBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSlotBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params and
    // leaves the addView below in control; a null parent skips both.
    View root = inflater.inflate(R.layout.user_slot_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSlotBookingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field-name order and only the first absent id is reported. If calendarView
    // and txtTitle were both missing, the block breaks at calendarView and the message names that
    // id alone.
    missingId: {
      id = R.id.availabilityConstraint;
      // findChildViewById searches the children of rootView and their descendants, so these views
      // may be nested at any depth, but the root itself is never matched.
      ConstraintLayout availabilityConstraint = ViewBindings.findChildViewById(rootView, id);
      if (availabilityConstraint == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The result takes the type of the assignment, so a view under this id that is not a
      // CalendarView fails with ClassCastException here rather than returning null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.open_btn;
      TextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.pickdate_txt;
      TextView pickdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickdateTxt == null) {
        break missingId;
      }

      id = R.id.private_btn;
      TextView privateBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateBtn == null) {
        break missingId;
      }

      id = R.id.rvTopics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.slotsRv;
      RecyclerView slotsRv = ViewBindings.findChildViewById(rootView, id);
      if (slotsRv == null) {
        break missingId;
      }

      id = R.id.slots_txt;
      TextView slotsTxt = ViewBindings.findChildViewById(rootView, id);
      if (slotsTxt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The top bar is wrapped by AppbarLayoutBinding.bind, so the topbar field exposes that
      // binding, not the raw view.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.topicConstraint;
      ConstraintLayout topicConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topicConstraint == null) {
        break missingId;
      }

      id = R.id.topicNameRv;
      RecyclerView topicNameRv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameRv == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the root must also be a
      // ConstraintLayout for this cast.
      return new UserSlotBookingBinding((ConstraintLayout) rootView, availabilityConstraint,
          calendarView, description, openBtn, pickdateTxt, privateBtn, rvTopics, scrollview,
          slotsRv, slotsTxt, submitBtn, tabBar, binding_topbar, topicConstraint, topicNameRv, txt,
          txtDescription, txtTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/entry
    // form, for example ending in id/slots_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
