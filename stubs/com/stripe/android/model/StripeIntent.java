// A stand-in for the Stripe Android SDK (a billing service), not that SDK: only the members this
// app calls. See com.stripe.android.Stripe.
package com.stripe.android.model;

public interface StripeIntent {
    Status getStatus();

    enum Status {
        Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture
    }
}
