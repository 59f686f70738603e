// A stand-in for the Stripe Android SDK (a billing service), not that SDK: only the members this
// app calls. See com.stripe.android.Stripe.
package com.stripe.android.view;

import java.util.Set;

public interface CardValidCallback {
    void onInputChanged(boolean isValid, Set<Fields> invalidFields);

    enum Fields {
        Number, Expiry, Cvc, Postal
    }
}
