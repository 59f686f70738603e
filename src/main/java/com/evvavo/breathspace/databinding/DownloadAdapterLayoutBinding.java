/*
 * Holds typed references to the views of the download_adapter_layout layout. inflate builds the
 * tree from R.layout.download_adapter_layout and passes its root to bind. bind resolves 13
 * children by id and hands them to the private constructor. A missing child aborts with a
 * NullPointerException naming its id, and the root must be a ConstraintLayout because bind casts
 * it.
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

import com.evvavo.breathspace.R;

public final class DownloadAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardVideView;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ConstraintLayout deleteConstraint;

  @NonNull
  public final ConstraintLayout downloadConstraint;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgVideoProfile;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * Bound to R.id.progress_bar, an id distinct from the R.id.progressBar held in progressBar1.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The suffix separates it from progressBar; this field is bound to R.id.progressBar.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textVideoName;

  @NonNull
  public final TextView txtCount;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private DownloadAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardVideView, @NonNull ProgressBar circularProgressbar,
      @NonNull ConstraintLayout deleteConstraint, @NonNull ConstraintLayout downloadConstraint,
      @NonNull ImageView imgDelete, @NonNull ImageView imgDownload,
      @NonNull ImageView imgVideoProfile, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout mainConstraint, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull TextView textVideoName,
      @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.cardVideView = cardVideView;
    this.circularProgressbar = circularProgressbar;
    this.deleteConstraint = deleteConstraint;
    this.downloadConstraint = downloadConstraint;
    this.imgDelete = imgDelete;
    this.imgDownload = imgDownload;
    this.imgVideoProfile = imgVideoProfile;
    this.layoutDelete = layoutDelete;
    this.mainConstraint = mainConstraint;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.textVideoName = textVideoName;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so no layout params from the root element are applied at inflation.
   */
  @NonNull
  public static DownloadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. Passing
   * a parent with false still lets LayoutInflater build the root's layout params from it.
   */
  @NonNull
  public static DownloadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the 13 lookups that returns null, so later ids are never checked.
   */
  @NonNull
  public static DownloadAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.cardVideView;
      CardView cardVideView = ViewBindings.findChildViewById(rootView, id);
      if (cardVideView == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.deleteConstraint;
      ConstraintLayout deleteConstraint = ViewBindings.findChildViewById(rootView, id);
      if (deleteConstraint == null) {
        break missingId;
      }

      id = R.id.downloadConstraint;
      ConstraintLayout downloadConstraint = ViewBindings.findChildViewById(rootView, id);
      if (downloadConstraint == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgVideoProfile;
      ImageView imgVideoProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoProfile == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The two progress bar ids differ only in underscore and case, so swapping them here would
      // bind each bar to the other's view without any error.
      id = R.id.progressBar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textVideoName;
      TextView textVideoName = ViewBindings.findChildViewById(rootView, id);
      if (textVideoName == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new DownloadAdapterLayoutBinding((ConstraintLayout) rootView, cardVideView,
          circularProgressbar, deleteConstraint, downloadConstraint, imgDelete, imgDownload,
          imgVideoProfile, layoutDelete, mainConstraint, progressBar, progressBar1, textVideoName,
          txtCount);
    }
    // If, say, circularProgressbar is the first missing view, id still holds
    // R.id.circularProgressbar here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
