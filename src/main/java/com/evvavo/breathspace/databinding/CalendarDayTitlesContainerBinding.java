/*
 * Binds the calendar header: a navigation container holding left and right arrows, a month label,
 * and a row of week-day names. bind looks up the five children in turn under the root, in a fixed
 * order, and stops at the first missing one with a NullPointerException naming its resource. The
 * private constructor receives only non-null views, so every public field can be used straight
 * away after inflate or bind.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class CalendarDayTitlesContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; the arrows and month label are found through the
   * root, not through this container.
   */
  @NonNull
  public final ConstraintLayout calendarNav;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout weekName;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private CalendarDayTitlesContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarNav, @NonNull ImageView leftArrow,
      @NonNull TextView monthTv, @NonNull ImageView rightArrow, @NonNull LinearLayout weekName) {
    this.rootView = rootView;
    this.calendarNav = calendarNav;
    this.leftArrow = leftArrow;
    this.monthTv = monthTv;
    this.rightArrow = rightArrow;
    this.weekName = weekName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayTitlesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayTitlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is left to addView so that bind receives
    // the inflated header itself.
    View root = inflater.inflate(R.layout.calendar_day_titles_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayTitlesContainerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error can name the failing view.
    int id;
    // Order is calendarNav, leftArrow, monthTv, rightArrow, weekName; for example, if both arrows
    // are missing, only leftArrow is reported.
    missingId: {
      id = R.id.calendarNav;
      ConstraintLayout calendarNav = ViewBindings.findChildViewById(rootView, id);
      if (calendarNav == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.weekName;
      LinearLayout weekName = ViewBindings.findChildViewById(rootView, id);
      if (weekName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CalendarDayTitlesContainerBinding((ConstraintLayout) rootView, calendarNav,
          leftArrow, monthTv, rightArrow, weekName);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
