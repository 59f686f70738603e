/*
 * Gson-mapped holder for a response's client_secret string, which defaults to an empty string
 * rather than null.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.SerializedName;

public class PaymentIntentModel {

    @SerializedName("client_secret")
    String clientSecret = "";

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
