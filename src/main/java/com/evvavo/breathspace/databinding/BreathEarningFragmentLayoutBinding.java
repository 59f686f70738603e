/*
 * Binds the earning screen's layout, exposing its buttons, tab bar, thumbnail, pager and an
 * included top bar. The top bar comes in as its own AppbarLayoutBinding and not as a plain view.
 * inflate always goes through bind, which checks each child in order and throws a
 * NullPointerException naming the first one missing. Since each field is final and non-null, the
 * binding always reflects one fully resolved view tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;

public final class BreathEarningFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView sponsorBtn;

  @NonNull
  public final TextView sponsoredBtn;

  @NonNull
  public final LinearLayout tabBar;

  /**
   * Holds a nested binding for the included top bar, so its inner views are reached through this
   * object instead of through a View.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final ShapeableImageView videoThumbnail;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; bind is the only caller and passes the nested top-bar binding, not the raw view.
   */
  private BreathEarningFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playBtn, @NonNull TextView sponsorBtn, @NonNull TextView sponsoredBtn,
      @NonNull LinearLayout tabBar, @NonNull AppbarLayoutBinding topbar,
      @NonNull ShapeableImageView videoThumbnail, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.playBtn = playBtn;
    this.sponsorBtn = sponsorBtn;
    this.sponsoredBtn = sponsoredBtn;
    this.tabBar = tabBar;
    this.topbar = topbar;
    this.videoThumbnail = videoThumbnail;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreathEarningFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreathEarningFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same parent handling as the other bindings: the parent gives layout params, and it is
    // attached only by the addView below.
    View root = inflater.inflate(R.layout.breath_earning_fragment_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreathEarningFragmentLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the throw can name the view that was missing.
    int id;
    missingId: {
      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.sponsor_btn;
      TextView sponsorBtn = ViewBindings.findChildViewById(rootView, id);
      if (sponsorBtn == null) {
        break missingId;
      }

      id = R.id.sponsored_btn;
      TextView sponsoredBtn = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredBtn == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View, because only its presence is checked here before it is handed
      // to the nested bind.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs before video_thumbnail and viewpager are checked; any exception from the nested bind
      // leaves this method directly and skips the message built below.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.video_thumbnail;
      ShapeableImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new BreathEarningFragmentLayoutBinding((ConstraintLayout) rootView, playBtn, sponsorBtn,
          sponsoredBtn, tabBar, binding_topbar, videoThumbnail, viewpager);
    }
    // Builds the message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
