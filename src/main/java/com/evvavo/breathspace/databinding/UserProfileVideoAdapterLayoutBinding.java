/*
 * Binds a tree inflated from R.layout.user_profile_video_adapter_layout to its ConstraintLayout
 * root, a Button and a TextView. inflate delegates to bind, which resolves btnData and then
 * txtNoData, and throws a NullPointerException naming the first one missing.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class UserProfileVideoAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnData;

  @NonNull
  public final TextView txtNoData;

  private UserProfileVideoAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnData, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnData = btnData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileVideoAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileVideoAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params without attaching. The step below adds the root
    // only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_profile_video_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileVideoAdapterLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block knows which ID failed.
    int id;
    missingId: {
      id = R.id.btnData;
      // The lookup's generic result is cast to Button at this assignment, so a view of another
      // type under btnData fails with ClassCastException.
      Button btnData = ViewBindings.findChildViewById(rootView, id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when both views are found; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new UserProfileVideoAdapterLayoutBinding((ConstraintLayout) rootView, btnData,
          txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
