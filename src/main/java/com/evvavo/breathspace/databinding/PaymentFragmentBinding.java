/*
 * Binds the payment_fragment layout, giving direct references to a cancel control, a Stripe
 * CardInputWidget and a pay button. inflate creates the tree and passes the root to bind. bind
 * checks for the three IDs in order and throws, naming the first one it fails to find.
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

import com.stripe.android.view.CardInputWidget;
import com.evvavo.breathspace.R;

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * A view from the Stripe Android SDK, found through its card_widget ID like the other children.
   */
  @NonNull
  public final CardInputWidget cardWidget;

  @NonNull
  public final Button payButton;

  private PaymentFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull CardInputWidget cardWidget, @NonNull Button payButton) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cardWidget = cardWidget;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the caller's
    // attachToParent choice is applied by hand on the next lines.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left by break on the first null lookup. With cancelBtn present but card_widget
    // missing, id holds R.id.card_widget when the throw runs.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.card_widget;
      CardInputWidget cardWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardWidget == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new PaymentFragmentBinding((ConstraintLayout) rootView, cancelBtn, cardWidget,
          payButton);
    }
    // Produces the resource's full name so the exception message identifies which of the three
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
