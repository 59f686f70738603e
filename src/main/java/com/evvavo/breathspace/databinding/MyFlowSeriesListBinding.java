/*
 * Binds my_flow_series_list to fourteen typed fields. bind looks up twelve child views by id in a
 * fixed order, and rootLayout is the root view itself. The views include nested ConstraintLayouts,
 * two CardViews, a CircleImageView from the de.hdodenhof library, a ShapeableImageView and two
 * ProgressBars. inflate builds the tree and defers to bind. bind stops at the first id it cannot
 * find and throws a NullPointerException naming it, so a returned binding never has a null field.
 * Both rootView and rootLayout come from the same cast of the bound root.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyFlowSeriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInstructorImg;

  @NonNull
  public final CircleImageView instructorImg;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final ConstraintLayout itemBackground;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView likeContainer;

  @NonNull
  public final ImageView likeLayout;

  @NonNull
  public final TextView paidFlag;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  private MyFlowSeriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInstructorImg,
      @NonNull CircleImageView instructorImg, @NonNull TextView instructorName,
      @NonNull ConstraintLayout itemBackground, @NonNull CardView itemCardView,
      @NonNull ShapeableImageView itemImg, @NonNull TextView itemName,
      @NonNull CardView likeContainer, @NonNull ImageView likeLayout, @NonNull TextView paidFlag,
      @NonNull ProgressBar pbLoader, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.constraintInstructorImg = constraintInstructorImg;
    this.instructorImg = instructorImg;
    this.instructorName = instructorName;
    this.itemBackground = itemBackground;
    this.itemCardView = itemCardView;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.likeContainer = likeContainer;
    this.likeLayout = likeLayout;
    this.paidFlag = paidFlag;
    this.pbLoader = pbLoader;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFlowSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params at inflation, and the root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFlowSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the addView below does it, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_flow_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFlowSeriesListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twelve lookups; a break leaves the failed id, so a
    // missing paid_flag leaves R.id.paid_flag even if later ids are also absent.
    missingId: {
      id = R.id.constraintInstructorImg;
      ConstraintLayout constraintInstructorImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintInstructorImg == null) {
        break missingId;
      }

      id = R.id.instructor_img;
      // The view under this id must be a CircleImageView, because the generic lookup result is
      // cast on assignment; another type throws ClassCastException.
      CircleImageView instructorImg = ViewBindings.findChildViewById(rootView, id);
      if (instructorImg == null) {
        break missingId;
      }

      id = R.id.instructor_name;
      TextView instructorName = ViewBindings.findChildViewById(rootView, id);
      if (instructorName == null) {
        break missingId;
      }

      id = R.id.item_background;
      ConstraintLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.item_card_view;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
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

      id = R.id.paid_flag;
      TextView paidFlag = ViewBindings.findChildViewById(rootView, id);
      if (paidFlag == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The same cast as the root field below, done once for each field, so both fields hold one
      // object; it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new MyFlowSeriesListBinding((ConstraintLayout) rootView, constraintInstructorImg,
          instructorImg, instructorName, itemBackground, itemCardView, itemImg, itemName,
          likeContainer, likeLayout, paidFlag, pbLoader, progressBar, rootLayout);
    }
    // getResourceName turns the failed id into package:type/entry text, for example
    // com.evvavo.breathspace:id/paid_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
