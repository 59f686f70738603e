// A stand-in for the Stripe Android SDK (a billing service), not that SDK: only the members this
// app calls. See Stripe.
package com.stripe.android;

import android.content.Context;

/**
 * Holds the publishable key the app sets up at start of a payment.
 */
public class PaymentConfiguration {
    private static String publishableKey;

    public static void init(Context context, String publishableKey) {
        PaymentConfiguration.publishableKey = publishableKey;
    }
}
