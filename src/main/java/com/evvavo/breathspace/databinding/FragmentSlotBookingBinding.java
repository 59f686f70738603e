/*
 * Binds fragment_slot_booking to an object holding its eleven required views, among them two
 * RecyclerViews, two LinearLayouts and the nested binding of an included app bar. inflate creates
 * the tree and passes its root to bind, which looks each ID up in field order, binds the included
 * app bar when its root is found, and throws a NullPointerException naming the first ID not found;
 * the private constructor runs only after all lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.evvavo.breathspace.R;

/**
 * Binds fragment_slot_booking: the calendar, the private/open tabs, the price and description
 * fields, the topic and slot lists and the submit button, under the app bar.
 */
public final class FragmentSlotBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EditText description;

  /**
   * Both tab controls, openBtn and privateBtn, are typed TextView, not Button.
   */
  @NonNull
  public final TextView openBtn;

  /**
   * Field names are camel-cased IDs: price_et gives priceEt while priceLayout keeps its ID as is.
   */
  @NonNull
  public final EditText priceEt;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView privateBtn;

  @NonNull
  public final RecyclerView slotsRv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout tabBar;

  /**
   * A nested AppbarLayoutBinding rather than a View; reach the app bar's views through it.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final RecyclerView topicNameRv;

  /**
   * Private, so only bind creates instances and every argument has passed its null check.
   */
  private FragmentSlotBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull EditText description, @NonNull TextView openBtn,
      @NonNull EditText priceEt, @NonNull LinearLayout priceLayout, @NonNull TextView privateBtn,
      @NonNull RecyclerView slotsRv, @NonNull Button submitBtn, @NonNull LinearLayout tabBar,
      @NonNull AppbarLayoutBinding topbar, @NonNull RecyclerView topicNameRv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.description = description;
    this.openBtn = openBtn;
    this.priceEt = priceEt;
    this.priceLayout = priceLayout;
    this.privateBtn = privateBtn;
    this.slotsRv = slotsRv;
    this.submitBtn = submitBtn;
    this.tabBar = tabBar;
    this.topbar = topbar;
    this.topicNameRv = topicNameRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root all eleven views were found under.
    return rootView;
  }

  @NonNull
  public static FragmentSlotBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root has no parent layout params and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlotBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here and then needs a parent.
    View root = inflater.inflate(R.layout.fragment_slot_booking, parent, false);
    if (attachToParent) {
      // The root is added with the layout params inflation took from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlotBookingBinding bind(@NonNull View rootView) {
    // Outside the block so the ID of the failed lookup survives the break.
    int id;
    // Lookups run in field order; the first one that returns null stops the rest, and id then
    // names that view.
    missingId: {
      id = R.id.calendarView;
      // The library result is cast to CalendarView here, so a different class under this ID throws
      // ClassCastException instead of returning null.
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

      id = R.id.price_et;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.private_btn;
      TextView privateBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateBtn == null) {
        break missingId;
      }

      id = R.id.slotsRv;
      RecyclerView slotsRv = ViewBindings.findChildViewById(rootView, id);
      if (slotsRv == null) {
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
      // The <include>d root is looked up as a plain View and handed whole to AppbarLayoutBinding.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Bound before topicNameRv is looked up, so the app bar binding is built even if that last
      // lookup then fails.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.topicNameRv;
      RecyclerView topicNameRv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameRv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentSlotBookingBinding((ConstraintLayout) rootView, calendarView, description,
          openBtn, priceEt, priceLayout, privateBtn, slotsRv, submitBtn, tabBar, binding_topbar,
          topicNameRv);
    }
    // Gives the ID's full resource name, of the form package:id/slotsRv when slotsRv is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, keeping bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
