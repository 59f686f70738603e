/*
 * Binds the presented_view_spanish layout, whose root is a CardView, to typed fields so its bottom
 * sheet, subscription list, progress bar and text views can be used without further lookups.
 * inflate creates the tree and passes it to bind. bind looks up fourteen children by ID in a fixed
 * order and either builds the binding through the private constructor or throws, naming the first
 * missing ID. Unlike PresentedViewBinding, no field here aliases the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class PresentedViewSpanishBinding implements ViewBinding {
  /**
   * The CardView root; bind casts rootView to CardView, so binding a tree with a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the resource ID bottom_sheet; the underscore form is the XML ID, while the field
   * uses the camel-case name.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final TextView txtBilled;

  @NonNull
  public final TextView txtConfirmation;

  @NonNull
  public final TextView txtJoinCommunity;

  @NonNull
  public final TextView txtNoSubscriptionProduct;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtSubscriptionAudio;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtUnlock;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the binding without a cast
   * error.
   */
  @NonNull
  public final View view1;

  private PresentedViewSpanishBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView imageView2,
      @NonNull ImageView ivBackground, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView subscriptionList, @NonNull TextView txtBilled,
      @NonNull TextView txtConfirmation, @NonNull TextView txtJoinCommunity,
      @NonNull TextView txtNoSubscriptionProduct, @NonNull TextView txtReview,
      @NonNull TextView txtSubscriptionAudio, @NonNull TextView txtTerms, @NonNull TextView txtUnlock,
      @NonNull View view1) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imageView2 = imageView2;
    this.ivBackground = ivBackground;
    this.progressBar = progressBar;
    this.subscriptionList = subscriptionList;
    this.txtBilled = txtBilled;
    this.txtConfirmation = txtConfirmation;
    this.txtJoinCommunity = txtJoinCommunity;
    this.txtNoSubscriptionProduct = txtNoSubscriptionProduct;
    this.txtReview = txtReview;
    this.txtSubscriptionAudio = txtSubscriptionAudio;
    this.txtTerms = txtTerms;
    this.txtUnlock = txtUnlock;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentedViewSpanishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentedViewSpanishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent only supplies layout params, and the separate
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.presented_view_spanish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static PresentedViewSpanishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before searching, so a break leaves id set to the first absent
    // view; if txtBilled and txtTerms were both missing, only txtBilled is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.bottom_sheet;
      // Looked up by bottom_sheet; findChildViewById searches below rootView and yields null when
      // nothing matches.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subscriptionList;
      RecyclerView subscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionList == null) {
        break missingId;
      }

      id = R.id.txtBilled;
      TextView txtBilled = ViewBindings.findChildViewById(rootView, id);
      if (txtBilled == null) {
        break missingId;
      }

      id = R.id.txtConfirmation;
      TextView txtConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmation == null) {
        break missingId;
      }

      id = R.id.txtJoinCommunity;
      TextView txtJoinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinCommunity == null) {
        break missingId;
      }

      id = R.id.txtNoSubscriptionProduct;
      TextView txtNoSubscriptionProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSubscriptionProduct == null) {
        break missingId;
      }

      id = R.id.txtReview;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionAudio;
      TextView txtSubscriptionAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionAudio == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtUnlock;
      TextView txtUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlock == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Built only after all fourteen lookups returned non-null.
      return new PresentedViewSpanishBinding((CardView) rootView, bottomSheet, imageView2,
          ivBackground, progressBar, subscriptionList, txtBilled, txtConfirmation, txtJoinCommunity,
          txtNoSubscriptionProduct, txtReview, txtSubscriptionAudio, txtTerms, txtUnlock, view1);
    }
    // Turns the recorded numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
