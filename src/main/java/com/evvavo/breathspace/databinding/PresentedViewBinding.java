/*
 * Holds typed references to the views of the presented_view layout so callers can reach them
 * without repeated ID lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind directly on a view tree they already have. bind
 * finds each required child by ID and stops at the first one that is absent, throwing with that
 * ID's resource name. Otherwise it hands all the views to the private constructor, which stores
 * them in final fields that never change afterwards. The ConstraintLayout root also serves as
 * popularConstraint.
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

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from; to get references for another tree, inflate or bind again.
 */
public final class PresentedViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot(); bind casts it to ConstraintLayout, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundOverlay;

  @NonNull
  public final CardView cardSub;

  @NonNull
  public final CardView crossCard;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout joinCommunityConstraint;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot() refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout popularConstraint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final CardView subscriptionListCardView;

  @NonNull
  public final TextView subscriptionTrialDetails;

  @NonNull
  public final TextView textViewDescription1;

  @NonNull
  public final TextView textViewDescription2;

  @NonNull
  public final TextView textViewDescription3;

  @NonNull
  public final TextView textViewTitle1;

  @NonNull
  public final TextView textViewTitle2;

  @NonNull
  public final TextView textViewTitle3;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtJoinCommunity;

  @NonNull
  public final TextView txtNoSubscriptionProduct;

  @NonNull
  public final TextView txtTerms;

  /**
   * Private, so bind is the only way to create a binding; it receives views that bind has already
   * found (or the root itself) and stores them unchanged.
   */
  private PresentedViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundOverlay,
      @NonNull CardView cardSub, @NonNull CardView crossCard, @NonNull ImageView endImage,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView22,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout joinCommunityConstraint,
      @NonNull ConstraintLayout popularConstraint, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView subscriptionList, @NonNull CardView subscriptionListCardView,
      @NonNull TextView subscriptionTrialDetails, @NonNull TextView textViewDescription1,
      @NonNull TextView textViewDescription2, @NonNull TextView textViewDescription3,
      @NonNull TextView textViewTitle1, @NonNull TextView textViewTitle2,
      @NonNull TextView textViewTitle3, @NonNull TextView txtBuy, @NonNull TextView txtJoinCommunity,
      @NonNull TextView txtNoSubscriptionProduct, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.cardSub = cardSub;
    this.crossCard = crossCard;
    this.endImage = endImage;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.imageView3 = imageView3;
    this.joinCommunityConstraint = joinCommunityConstraint;
    this.popularConstraint = popularConstraint;
    this.progressBar = progressBar;
    this.subscriptionList = subscriptionList;
    this.subscriptionListCardView = subscriptionListCardView;
    this.subscriptionTrialDetails = subscriptionTrialDetails;
    this.textViewDescription1 = textViewDescription1;
    this.textViewDescription2 = textViewDescription2;
    this.textViewDescription3 = textViewDescription3;
    this.textViewTitle1 = textViewTitle1;
    this.textViewTitle2 = textViewTitle2;
    this.textViewTitle3 = textViewTitle3;
    this.txtBuy = txtBuy;
    this.txtJoinCommunity = txtJoinCommunity;
    this.txtNoSubscriptionProduct = txtNoSubscriptionProduct;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached anywhere and has no container to build
   * its layout params from; add it to a hierarchy yourself or use the three-argument form.
   */
  @NonNull
  public static PresentedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, while parent is still passed so the root's layout params
    // are built for that parent; attaching is done separately by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.presented_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child ID is missing the exception is thrown after the
    // inflated tree has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and returns a binding only if all of them are
   * found; rootView must be a ConstraintLayout whose descendants carry the IDs below.
   */
  @NonNull
  public static PresentedViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a flag: every lookup writes its ID into id before searching, so a
    // break leaves id naming exactly the first view that was not found, and the code after the
    // block reports it.
    missingId: {
      id = R.id.backgroundOverlay;
      // findChildViewById searches below rootView and returns null when no descendant has the ID;
      // the result is assigned to the declared widget type, so a view of a different class under
      // that ID fails with a cast error rather than a null.
      ImageView backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.cardSub;
      CardView cardSub = ViewBindings.findChildViewById(rootView, id);
      if (cardSub == null) {
        break missingId;
      }

      id = R.id.crossCard;
      CardView crossCard = ViewBindings.findChildViewById(rootView, id);
      if (crossCard == null) {
        break missingId;
      }

      id = R.id.endImage;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.joinCommunityConstraint;
      ConstraintLayout joinCommunityConstraint = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityConstraint == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself becomes popularConstraint, so this
      // step can never break out of the block.
      ConstraintLayout popularConstraint = (ConstraintLayout) rootView;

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

      id = R.id.subscriptionListCardView;
      CardView subscriptionListCardView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListCardView == null) {
        break missingId;
      }

      id = R.id.subscriptionTrialDetails;
      TextView subscriptionTrialDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTrialDetails == null) {
        break missingId;
      }

      id = R.id.textViewDescription1;
      TextView textViewDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription1 == null) {
        break missingId;
      }

      id = R.id.textViewDescription2;
      TextView textViewDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription2 == null) {
        break missingId;
      }

      id = R.id.textViewDescription3;
      TextView textViewDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription3 == null) {
        break missingId;
      }

      id = R.id.textViewTitle1;
      TextView textViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = R.id.textViewTitle2;
      TextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle3;
      TextView textViewTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle3 == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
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

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // the root and popularConstraint end up as the same instance.
      return new PresentedViewBinding((ConstraintLayout) rootView, backgroundOverlay, cardSub,
          crossCard, endImage, imageView1, imageView2, imageView22, imageView3, joinCommunityConstraint,
          popularConstraint, progressBar, subscriptionList, subscriptionListCardView,
          subscriptionTrialDetails, textViewDescription1, textViewDescription2, textViewDescription3,
          textViewTitle1, textViewTitle2, textViewTitle3, txtBuy, txtJoinCommunity,
          txtNoSubscriptionProduct, txtTerms);
    }
    // Converts the numeric ID left by the failed lookup into its resource name; if cardSub were
    // the first view missing, the message would end with the resource name of R.id.cardSub,
    // pointing at the layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, to signal that a
    // required view was null; handlers that catch only other exception types will not intercept
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
