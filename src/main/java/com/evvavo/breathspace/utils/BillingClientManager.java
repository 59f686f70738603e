package com.evvavo.breathspace.utils;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * One Play Billing client for the app. Callers connect it, query products and launch the billing
 * flow themselves; purchase results go to the listener of the last getInstance call.
 */
public class BillingClientManager {

    private static BillingClient billingClient;
    private static Context appContext;
    private static PurchasesUpdatedListener purchasesUpdatedListener;

    public static synchronized BillingClient getInstance(Context context, PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
        // A new application (e.g. a fresh process) gets a new client.
        if (billingClient == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            billingClient = BillingClient.newBuilder(appContext)
                    .enablePendingPurchases()
                    .setListener((billingResult, purchases) -> {
                        if (purchasesUpdatedListener != null)
                            purchasesUpdatedListener.onPurchasesUpdated(billingResult, purchases);
                    })
                    .build();
        }
        return billingClient;
    }
}
