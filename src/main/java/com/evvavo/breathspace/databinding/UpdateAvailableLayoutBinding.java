/*
 * Binds a tree inflated from R.layout.update_available_layout to typed fields for its
 * ConstraintLayout root, an ImageView, two TextViews and a Button. inflate builds the tree and
 * passes it to bind, which resolves imgLogo, txtNewUpdate, txtUpdateDetail and updateButton in
 * that order. The private constructor runs only when all four are present; the first absent ID is
 * reported through a NullPointerException.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class UpdateAvailableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtNewUpdate;

  @NonNull
  public final TextView txtUpdateDetail;

  @NonNull
  public final Button updateButton;

  private UpdateAvailableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull TextView txtNewUpdate,
      @NonNull TextView txtUpdateDetail, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtNewUpdate = txtNewUpdate;
    this.txtUpdateDetail = txtUpdateDetail;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; with attachToParent true and no parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.update_available_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAvailableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break here exits with id set to the lookup that failed. For example, it is
    // R.id.txtUpdateDetail if the first two views exist but that one does not.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtNewUpdate;
      TextView txtNewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtNewUpdate == null) {
        break missingId;
      }

      id = R.id.txtUpdateDetail;
      TextView txtUpdateDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateDetail == null) {
        break missingId;
      }

      id = R.id.updateButton;
      // The lookup's generic result is cast to Button at this assignment, so a view of another
      // type under this ID fails with ClassCastException.
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new UpdateAvailableLayoutBinding((ConstraintLayout) rootView, imgLogo, txtNewUpdate,
          txtUpdateDetail, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
