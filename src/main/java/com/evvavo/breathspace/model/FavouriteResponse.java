package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the favourite toggles and to the account-status request. message tells whether an
 * item was added ("Added to favorites") or removed; account_status is the payment account state.
 */
public class FavouriteResponse {
    @SerializedName("account_status")
    @Expose
    private String accountStatus;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }
}
