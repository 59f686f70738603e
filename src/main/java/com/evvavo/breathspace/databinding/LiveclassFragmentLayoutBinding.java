/*
 * Provides typed views for a live class list screen under a ConstraintLayout root: two book-class
 * controls, an unavailable-date text, a RecyclerView, an included top bar and two coming-data
 * texts. bind finds them in declaration order, turns the top bar into a nested AppbarLayoutBinding
 * on the way, and builds the holder once every lookup succeeds. The inflate overloads differ only
 * in whether a parent is supplied and whether the result is attached to it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class LiveclassFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookClassBtn;

  @NonNull
  public final LinearLayout bookClassButton;

  @NonNull
  public final TextView dateUnavailableTv;

  @NonNull
  public final RecyclerView liveclassRv;

  /**
   * A nested binding for the included bar, not a View. Its root view is reached through that
   * binding's getRoot rather than through a field here.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final TextView txtComingData;

  @NonNull
  public final TextView txtComingDataYear;

  private LiveclassFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookClassBtn, @NonNull LinearLayout bookClassButton,
      @NonNull TextView dateUnavailableTv, @NonNull RecyclerView liveclassRv,
      @NonNull AppbarLayoutBinding topbar, @NonNull TextView txtComingData,
      @NonNull TextView txtComingDataYear) {
    this.rootView = rootView;
    this.bookClassBtn = bookClassBtn;
    this.bookClassButton = bookClassButton;
    this.dateUnavailableTv = dateUnavailableTv;
    this.liveclassRv = liveclassRv;
    this.topbar = topbar;
    this.txtComingData = txtComingData;
    this.txtComingDataYear = txtComingDataYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveclassFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveclassFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent exists, so the inflater only borrows the parent's
    // layout params. addView below performs the attach, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.liveclass_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveclassFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookClassBtn;
      ImageView bookClassBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookClassBtn == null) {
        break missingId;
      }

      id = R.id.bookClassButton;
      LinearLayout bookClassButton = ViewBindings.findChildViewById(rootView, id);
      if (bookClassButton == null) {
        break missingId;
      }

      id = R.id.dateUnavailableTv;
      TextView dateUnavailableTv = ViewBindings.findChildViewById(rootView, id);
      if (dateUnavailableTv == null) {
        break missingId;
      }

      id = R.id.liveclassRv;
      RecyclerView liveclassRv = ViewBindings.findChildViewById(rootView, id);
      if (liveclassRv == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Fetched as a plain View because the nested binding finds its children; the missing check
      // here covers only the include's own id.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs between the top bar lookup and the coming-data lookups, so a problem inside the bar
      // is raised before txtComingData or txtComingDataYear are searched.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.txtComingData;
      TextView txtComingData = ViewBindings.findChildViewById(rootView, id);
      if (txtComingData == null) {
        break missingId;
      }

      id = R.id.txtComingDataYear;
      TextView txtComingDataYear = ViewBindings.findChildViewById(rootView, id);
      if (txtComingDataYear == null) {
        break missingId;
      }

      return new LiveclassFragmentLayoutBinding((ConstraintLayout) rootView, bookClassBtn,
          bookClassButton, dateUnavailableTv, liveclassRv, binding_topbar, txtComingData,
          txtComingDataYear);
    }
    // id names the first lookup that failed; getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
