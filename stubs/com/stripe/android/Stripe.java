// A stand-in for the Stripe Android SDK (a billing service), not that SDK: only the members this
// app calls. No card is ever charged: a confirmed payment intent always comes back unpaid
// (RequiresPaymentMethod with an error), unless test code sets testModePaid.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

public class Stripe {
    public static final int PAYMENT_REQUEST_CODE = 50000;
    private static final String EXTRA_CLIENT_SECRET = "extra_client_secret";

    /** Only tests set this: when true, confirmed payment intents come back Succeeded. */
    public static boolean testModePaid = false;

    // The key only names the account; this stand-in makes no request with it.
    public Stripe(Context context, String publishableKey) {
    }

    /**
     * Hands the outcome back as the SDK does, as an activity result to the fragment on the main
     * thread, for onPaymentResult to read.
     */
    public void confirmPayment(Fragment fragment, ConfirmPaymentIntentParams params) {
        Intent data = new Intent().putExtra(EXTRA_CLIENT_SECRET, params.getClientSecret());
        new Handler(Looper.getMainLooper()).post(() ->
                fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data));
    }

    /**
     * Returns false for results that are not payment results; otherwise gives the callback the
     * payment intent named by the client secret.
     */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) {
            return false;
        }
        String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        PaymentIntent intent = testModePaid
                ? new PaymentIntent(clientSecret, StripeIntent.Status.Succeeded, null)
                : new PaymentIntent(clientSecret, StripeIntent.Status.RequiresPaymentMethod,
                        "Card payments are not available: this build takes no payments.");
        callback.onSuccess(new PaymentIntentResult(intent));
        return true;
    }
}
