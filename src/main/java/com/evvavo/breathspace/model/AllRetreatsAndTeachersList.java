/*
 * Carries one parsed server reply for retreats and teachers: Gson fills the details list with
 * AllCategoryModel.Detail items and sets message, success and subscription status from the keys
 * named in each @SerializedName, and callers read them through the getters.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllRetreatsAndTeachersList {
    @SerializedName("details")
    @Expose
    private List<AllCategoryModel.Detail> details = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean, so a reply without "success" leaves it null, and unboxing getSuccess() in a
     * condition then throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("subscription_status")
    @Expose
    private String subscriptionStatus;

    public List<AllCategoryModel.Detail> getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setDetails(List<AllCategoryModel.Detail> details) {
        this.details = details;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
