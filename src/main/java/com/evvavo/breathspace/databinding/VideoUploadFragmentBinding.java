/*
 * Holds typed references to every view in the video_upload_fragment layout, so a fragment can
 * reach the upload form's fields, pickers, switch, thumbnail and player without repeated lookups.
 * Either inflate overload creates the layout and hands its root to bind. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor. A binding
 * is produced only when all 22 public fields are non-null; if any view is absent, bind throws
 * instead of returning a partial object. The included top bar is wrapped in its own
 * AppbarLayoutBinding, so its children are reached through that nested binding.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.evvavo.breathspace.R;

public final class VideoUploadFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final TextView amountLable;

  @NonNull
  public final TextInputLayout categoryContainer;

  @NonNull
  public final AutoCompleteTextView categoryPicker;

  @NonNull
  public final TextView categotynameLabel;

  @NonNull
  public final Guideline centerGl;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final TextView descriptionLable;

  @NonNull
  public final SwitchMaterial isPaidSwitch;

  @NonNull
  public final TextView paidVideoLable;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextInputLayout playlistContainer;

  @NonNull
  public final AutoCompleteTextView playlistPicker;

  @NonNull
  public final TextView playlistlable;

  @NonNull
  public final TextView selectAVideoBtn;

  @NonNull
  public final ShapeableImageView thumbnailView;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final TextView titleLable;

  /**
   * Nested binding for the included app bar. It is built by AppbarLayoutBinding.bind from the view
   * found under R.id.topbar, not held as a plain view.
   */
  @NonNull
  public final AppbarLayoutBinding topbar;

  @NonNull
  public final TextView uploadThumbnail;

  @NonNull
  public final TextView uploadVideo;

  @NonNull
  public final StyledPlayerView videoPlayer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor just stores the references and validates nothing itself.
   */
  private VideoUploadFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amountEt,
      @NonNull TextView amountLable, @NonNull TextInputLayout categoryContainer,
      @NonNull AutoCompleteTextView categoryPicker, @NonNull TextView categotynameLabel,
      @NonNull Guideline centerGl, @NonNull EditText descriptionEt,
      @NonNull TextView descriptionLable, @NonNull SwitchMaterial isPaidSwitch,
      @NonNull TextView paidVideoLable, @NonNull ImageView playBtn,
      @NonNull TextInputLayout playlistContainer, @NonNull AutoCompleteTextView playlistPicker,
      @NonNull TextView playlistlable, @NonNull TextView selectAVideoBtn,
      @NonNull ShapeableImageView thumbnailView, @NonNull EditText titleEt,
      @NonNull TextView titleLable, @NonNull AppbarLayoutBinding topbar,
      @NonNull TextView uploadThumbnail, @NonNull TextView uploadVideo,
      @NonNull StyledPlayerView videoPlayer) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.amountLable = amountLable;
    this.categoryContainer = categoryContainer;
    this.categoryPicker = categoryPicker;
    this.categotynameLabel = categotynameLabel;
    this.centerGl = centerGl;
    this.descriptionEt = descriptionEt;
    this.descriptionLable = descriptionLable;
    this.isPaidSwitch = isPaidSwitch;
    this.paidVideoLable = paidVideoLable;
    this.playBtn = playBtn;
    this.playlistContainer = playlistContainer;
    this.playlistPicker = playlistPicker;
    this.playlistlable = playlistlable;
    this.selectAVideoBtn = selectAVideoBtn;
    this.thumbnailView = thumbnailView;
    this.titleEt = titleEt;
    this.titleLable = titleLable;
    this.topbar = topbar;
    this.uploadThumbnail = uploadThumbnail;
    this.uploadVideo = uploadVideo;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached. The caller must attach getRoot() wherever it is needed.
   */
  @NonNull
  public static VideoUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent serves only as the source of layout params during inflation. Attachment is done
   * separately, so the new root is added to parent before its children are bound.
   */
  @NonNull
  public static VideoUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs because it casts that root.
    View root = inflater.inflate(R.layout.video_upload_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise this call fails before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView by id, in declaration order, and returns a binding
   * only when all are found. rootView must be the root of video_upload_fragment, not an ancestor
   * or a view from another layout.
   */
  @NonNull
  public static VideoUploadFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Example: if amountEt and amountLable are found but category_container is absent, the break
    // leaves id equal to R.id.category_container, and the exception names that resource.
    missingId: {
      id = R.id.amountEt;
      EditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.amountLable;
      TextView amountLable = ViewBindings.findChildViewById(rootView, id);
      if (amountLable == null) {
        break missingId;
      }

      id = R.id.category_container;
      TextInputLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.categoryPicker;
      AutoCompleteTextView categoryPicker = ViewBindings.findChildViewById(rootView, id);
      if (categoryPicker == null) {
        break missingId;
      }

      id = R.id.categotyname_label;
      TextView categotynameLabel = ViewBindings.findChildViewById(rootView, id);
      if (categotynameLabel == null) {
        break missingId;
      }

      id = R.id.center_gl;
      Guideline centerGl = ViewBindings.findChildViewById(rootView, id);
      if (centerGl == null) {
        break missingId;
      }

      id = R.id.descriptionEt;
      EditText descriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.descriptionLable;
      TextView descriptionLable = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLable == null) {
        break missingId;
      }

      id = R.id.isPaid_switch;
      SwitchMaterial isPaidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isPaidSwitch == null) {
        break missingId;
      }

      id = R.id.paidVideoLable;
      TextView paidVideoLable = ViewBindings.findChildViewById(rootView, id);
      if (paidVideoLable == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playlist_container;
      TextInputLayout playlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistContainer == null) {
        break missingId;
      }

      id = R.id.playlistPicker;
      AutoCompleteTextView playlistPicker = ViewBindings.findChildViewById(rootView, id);
      if (playlistPicker == null) {
        break missingId;
      }

      id = R.id.playlistlable;
      TextView playlistlable = ViewBindings.findChildViewById(rootView, id);
      if (playlistlable == null) {
        break missingId;
      }

      id = R.id.select_a_video_btn;
      TextView selectAVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAVideoBtn == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ShapeableImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.titleEt;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.titleLable;
      TextView titleLable = ViewBindings.findChildViewById(rootView, id);
      if (titleLable == null) {
        break missingId;
      }

      // The include is looked up as a plain View and wrapped only after its null check, because
      // the nested binding needs the included root to find its own children.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Any exception thrown while binding the app bar's children is not caught here, so it
      // propagates out of this method unchanged.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      id = R.id.uploadThumbnail;
      TextView uploadThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (uploadThumbnail == null) {
        break missingId;
      }

      id = R.id.uploadVideo;
      TextView uploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideo == null) {
        break missingId;
      }

      id = R.id.video_player;
      StyledPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast assumes the layout's root element
      // is a ConstraintLayout.
      return new VideoUploadFragmentBinding((ConstraintLayout) rootView, amountEt, amountLable,
          categoryContainer, categoryPicker, categotynameLabel, centerGl, descriptionEt,
          descriptionLable, isPaidSwitch, paidVideoLable, playBtn, playlistContainer, playlistPicker,
          playlistlable, selectAVideoBtn, thumbnailView, titleEt, titleLable, binding_topbar,
          uploadThumbnail, uploadVideo, videoPlayer);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/name form
    // for the message, and throwing means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
