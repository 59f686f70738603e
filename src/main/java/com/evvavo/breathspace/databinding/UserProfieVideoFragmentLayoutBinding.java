/*
 * Binds a tree inflated from R.layout.user_profie_video_fragment_layout to typed fields: the
 * ConstraintLayout root, a RecyclerView and two TextViews. inflate passes the tree to bind, which
 * resolves rv_videoList, txtNoData and txtVideo in that order. The object is built only when all
 * three exist, and the first absent ID is named in a NullPointerException.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class UserProfieVideoFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtVideo;

  private UserProfieVideoFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoList, @NonNull TextView txtNoData, @NonNull TextView txtVideo) {
    this.rootView = rootView;
    this.rvVideoList = rvVideoList;
    this.txtNoData = txtNoData;
    this.txtVideo = txtVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfieVideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfieVideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attachToParent true needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.user_profie_video_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfieVideoFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rv_videoList is absent, the break comes at the first lookup and the message
    // names rv_videoList, without the TextViews being searched.
    missingId: {
      id = R.id.rv_videoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtVideo;
      TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new UserProfieVideoFragmentLayoutBinding((ConstraintLayout) rootView, rvVideoList,
          txtNoData, txtVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
