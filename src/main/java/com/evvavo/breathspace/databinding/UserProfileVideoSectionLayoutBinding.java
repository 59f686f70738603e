/*
 * Binds the user_profile_video_section_layout resource to typed fields for its section list and
 * its top bar. inflate creates the tree and delegates to bind. bind finds each view below the
 * given root and throws a NullPointerException naming the first absent id; otherwise it builds the
 * binding through the private constructor, so every public field is non-null afterwards.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class UserProfileVideoSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoSectionList;

  @NonNull
  public final AppbarLayoutBinding topbar;

  private UserProfileVideoSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoSectionList, @NonNull AppbarLayoutBinding topbar) {
    this.rootView = rootView;
    this.rvVideoSectionList = rvVideoSectionList;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileVideoSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileVideoSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added with addView after inflation, and parent must
    // then be non-null because it is dereferenced there.
    View root = inflater.inflate(R.layout.user_profile_video_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileVideoSectionLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The list is checked before the top bar, so if both are absent the error names
      // rv_videoSectionList.
      id = R.id.rv_videoSectionList;
      RecyclerView rvVideoSectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoSectionList == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new UserProfileVideoSectionLayoutBinding((ConstraintLayout) rootView,
          rvVideoSectionList, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
