// A stand-in for the Stripe Android SDK (a billing service), not that SDK: only the members this
// app calls. See Stripe.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
