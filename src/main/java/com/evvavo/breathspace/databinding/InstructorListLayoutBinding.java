/*
 * Wraps an instructor list item whose root is a ConstraintLayout, exposing its circular image, two
 * text views, like card, like image and an inner constraint section as final fields. The inflate
 * overloads create the tree and pass it to bind, which finds each child by id in a fixed order and
 * stops at the first one that is absent. The root is stored twice, as rootView for getRoot and as
 * rootLayout, and both point at the same object.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InstructorListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView instructorImg;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final TextView instructorTxt;

  @NonNull
  public final CardView likeContainer;

  @NonNull
  public final ImageView likeLayout;

  @NonNull
  public final ConstraintLayout programSpecificUI;

  /**
   * Same object as rootView. bind takes it from the root itself rather than from an id lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private InstructorListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView instructorImg, @NonNull TextView instructorName,
      @NonNull TextView instructorTxt, @NonNull CardView likeContainer,
      @NonNull ImageView likeLayout, @NonNull ConstraintLayout programSpecificUI,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.instructorImg = instructorImg;
    this.instructorName = instructorName;
    this.instructorTxt = instructorTxt;
    this.likeContainer = likeContainer;
    this.likeLayout = likeLayout;
    this.programSpecificUI = programSpecificUI;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params come from it. The view is attached below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.instructor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructorListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block id still names
    // the view that was not found, and the message below reports that one. Example: if
    // instructor_img is present but instructor_name is missing, id holds instructor_name and the
    // later views are never searched.
    missingId: {
      id = R.id.instructor_img;
      CircleImageView instructorImg = ViewBindings.findChildViewById(rootView, id);
      if (instructorImg == null) {
        break missingId;
      }

      id = R.id.instructor_name;
      TextView instructorName = ViewBindings.findChildViewById(rootView, id);
      if (instructorName == null) {
        break missingId;
      }

      id = R.id.instructor_txt;
      TextView instructorTxt = ViewBindings.findChildViewById(rootView, id);
      if (instructorTxt == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      CardView likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      ImageView likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.programSpecificUI;
      ConstraintLayout programSpecificUI = ViewBindings.findChildViewById(rootView, id);
      if (programSpecificUI == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The casts assume the inflated root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new InstructorListLayoutBinding((ConstraintLayout) rootView, instructorImg,
          instructorName, instructorTxt, likeContainer, likeLayout, programSpecificUI, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
