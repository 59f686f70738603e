// A stand-in for the Stripe Android SDK (a billing service), not that SDK: only the members this
// app calls. See com.stripe.android.Stripe.
package com.stripe.android.model;

/**
 * The card a payment method is made from, as the card widget read it.
 */
public class PaymentMethodCreateParams {
    private final String number;
    private final int expiryMonth;
    private final int expiryYear;
    private final String cvc;

    private PaymentMethodCreateParams(String number, int expiryMonth, int expiryYear, String cvc) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }

    public static PaymentMethodCreateParams createCard(String number, int expiryMonth, int expiryYear, String cvc) {
        return new PaymentMethodCreateParams(number, expiryMonth, expiryYear, cvc);
    }
}
