/*
 * Represents a membership lookup reply that Gson fills: a status header of code, message, status
 * and subscription status, plus one nested Data record describing a subscription package. Callers
 * read the header first and then getData(), which is null when the reply has no "data" object.
 * Accessors only pass field values through unchanged.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MembershipDetailsResponse {

  /**
   * Boxed, so a missing "code" gives null, and comparing with == against an int unboxes it and
   * throws.
   */
  @SerializedName("code")
  @Expose
  private Integer code;
  @SerializedName("data")
  @Expose
  private Data data;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("status")
  @Expose
  private Boolean status;
  /**
   * A separate string from the Boolean status field above. The two are read independently, and
   * nothing here keeps them consistent with each other.
   */
  @SerializedName("subscription_status")
  @Expose
  private String subscriptionStatus;

  public Integer getCode() {
    return code;
  }

  public Data getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public Boolean getStatus() {
    return status;
  }

  public String getSubscriptionStatus() {
    return subscriptionStatus;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }

  public void setSubscriptionStatus(String subscriptionStatus) {
    this.subscriptionStatus = subscriptionStatus;
  }

  /**
   * Package record. Timestamps stay raw strings, and amounts and periods are boxed numbers.
   */
  public static class Data {

    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Typed as Object, so Gson gives null for JSON null, a String for a string, a Double for a
     * number, and a map for an object. Callers must check the type before casting.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Double, unlike the Float amounts in the other reply models, so it keeps more digits of the
     * amount.
     */
    @SerializedName("package_amount")
    @Expose
    private Double packageAmount;
    /**
     * A String even though the record's own id is an Integer, so the two identifiers cannot be
     * compared directly.
     */
    @SerializedName("package_id")
    @Expose
    private String packageId;
    @SerializedName("package_name")
    @Expose
    private String packageName;
    @SerializedName("package_status")
    @Expose
    private String packageStatus;
    @SerializedName("package_type")
    @Expose
    private String packageType;
    /**
     * A plain number with no unit attached. Nothing here turns it into a date range.
     */
    @SerializedName("subscription_period")
    @Expose
    private Integer subscriptionPeriod;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getCreatedAt() {
      return createdAt;
    }

    public Object getDeletedAt() {
      return deletedAt;
    }

    public Integer getId() {
      return id;
    }

    public Double getPackageAmount() {
      return packageAmount;
    }

    public String getPackageId() {
      return packageId;
    }

    public String getPackageName() {
      return packageName;
    }

    public String getPackageStatus() {
      return packageStatus;
    }

    public String getPackageType() {
      return packageType;
    }

    public Integer getSubscriptionPeriod() {
      return subscriptionPeriod;
    }

    public String getUpdatedAt() {
      return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
      this.deletedAt = deletedAt;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setPackageAmount(Double packageAmount) {
      this.packageAmount = packageAmount;
    }

    public void setPackageId(String packageId) {
      this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
      this.packageName = packageName;
    }

    public void setPackageStatus(String packageStatus) {
      this.packageStatus = packageStatus;
    }

    public void setPackageType(String packageType) {
      this.packageType = packageType;
    }

    public void setSubscriptionPeriod(Integer subscriptionPeriod) {
      this.subscriptionPeriod = subscriptionPeriod;
    }

    public void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
    }

  }

}
