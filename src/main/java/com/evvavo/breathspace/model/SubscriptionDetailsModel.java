/*
 * Holds one Google Play subscription purchase as flat strings so that Gson can write it into prefs
 * and read it back unchanged. Callers fill it through the setters, serialize it, and later read it
 * back with the getters. Each SerializedName fixes the JSON key. A Java field can therefore be
 * renamed freely, but changing a key leaves purchases saved under the old key reading back as
 * null.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Google Play subscription purchase, kept in prefs as JSON and sent again to the server.
 * Every value is a string; the keys are the ones the request sends.
 */
public class SubscriptionDetailsModel {
    /**
     * Kept as a string, not a boolean. Boolean.parseBoolean(getAcknowledged()) gives false both
     * for null and for any text other than "true" in any case.
     */
    @SerializedName("acknowledged")
    @Expose
    private String acknowledged;
    @SerializedName("autoRenewing")
    @Expose
    private String autoRenewing;
    /**
     * This field, payment_status and payment_type have setters but no getters. Their values leave
     * this object only through Gson serializing the fields.
     */
    @SerializedName("device_identifier")
    @Expose
    private String device_identifier;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("payment_status")
    @Expose
    private String payment_status;
    @SerializedName("payment_type")
    @Expose
    private String payment_type;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("purchaseState")
    @Expose
    private String purchaseState;
    /**
     * Numeric values arrive as strings too. A caller must parse them, for example
     * Long.parseLong(getPurchaseTime()), which throws NumberFormatException on null or on
     * non-digit text.
     */
    @SerializedName("purchaseTime")
    @Expose
    private String purchaseTime;
    @SerializedName("purchaseToken")
    @Expose
    private String purchaseToken;
    /**
     * Also a string. A missing key leaves it null, and Integer.parseInt on that throws rather than
     * giving 0.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("user_id")
    @Expose
    private String user_id;

    public String getAcknowledged() {
        return acknowledged;
    }

    public String getAutoRenewing() {
        return autoRenewing;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAcknowledged(String acknowledged) {
        this.acknowledged = acknowledged;
    }

    public void setAutoRenewing(String autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public void setDevice_identifier(String device_identifier) {
        this.device_identifier = device_identifier;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseState(String purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
