/*
 * Binds the views of download_progres_view inside a caller-supplied parent rather than in a root
 * of its own. inflate attaches the inflated layout to parent and then binds parent itself. As a
 * result getRoot returns that parent, and lookups search everything under it. bind finds five
 * required children by id and throws NullPointerException naming the first one missing.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class DownloadProgresViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind receives; after inflate it is the
   * caller's parent, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadedSize;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView totalSize;

  private DownloadProgresViewBinding(@NonNull View rootView, @NonNull Button cancelButton,
      @NonNull ProgressBar downloadProgressBar, @NonNull TextView downloadedSize,
      @NonNull TextView percentage, @NonNull TextView totalSize) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadedSize = downloadedSize;
    this.percentage = percentage;
    this.totalSize = totalSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadProgresViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.download_progres_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DownloadProgresViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadedSize;
      TextView downloadedSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadedSize == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.totalSize;
      TextView totalSize = ViewBindings.findChildViewById(rootView, id);
      if (totalSize == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any view type may serve as the root here.
      return new DownloadProgresViewBinding(rootView, cancelButton, downloadProgressBar,
          downloadedSize, percentage, totalSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
