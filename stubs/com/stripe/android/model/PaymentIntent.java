// A stand-in for the Stripe Android SDK (a billing service), not that SDK: only the members this
// app calls. See com.stripe.android.Stripe.
package com.stripe.android.model;

/**
 * A payment intent as the stand-in reports it after confirmation.
 */
public class PaymentIntent implements StripeIntent {
    private final String clientSecret;
    private final Status status;
    private final Error lastPaymentError;

    public PaymentIntent(String clientSecret, Status status, String errorMessage) {
        this.clientSecret = clientSecret;
        this.status = status;
        this.lastPaymentError = errorMessage != null ? new Error(errorMessage) : null;
    }

    // The id is the part of the client secret before "_secret_", e.g. "pi_1" of "pi_1_secret_x".
    public String getId() {
        if (clientSecret == null) {
            return null;
        }
        int end = clientSecret.indexOf("_secret_");
        return end >= 0 ? clientSecret.substring(0, end) : clientSecret;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Error getLastPaymentError() {
        return lastPaymentError;
    }

    // Set only once the intent succeeded.
    public String getPaymentMethodId() {
        return status == Status.Succeeded ? "pm_" + getId() : null;
    }

    public String getReceiptEmail() {
        return null;
    }

    public static class Error {
        private final String message;

        Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
