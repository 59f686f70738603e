/*
 * Maps a JSON reply about live class bookings onto Java objects through Gson field annotations,
 * with a top-level status part and a list of per-booking Detail records. Gson fills the fields by
 * reflection from the keys named in each @SerializedName, and the getters and setters only read
 * and write those fields. No method here checks or converts values, so any key missing from the
 * JSON leaves its field at the Java default or the initializer shown.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveClassResponse {
  /**
   * Public and without accessors, unlike the other top-level fields, so callers read and assign it
   * directly.
   */
  @SerializedName("error")
  @Expose
  public String error;
  @SerializedName("message")
  @Expose
  private String message;
  /**
   * Held as a String, not a Boolean. Gson's string adapter also turns a JSON true into the text
   * "true", so callers compare text.
   */
  @SerializedName("success")
  @Expose
  private String success;
  /**
   * Gson reads either "details" or "modified_details" into this one list, and writes it back out
   * as "details". If a reply carries both keys, the one processed last wins. Stays null when
   * neither key is present, so callers must null-check before iterating.
   */
  @SerializedName(value = "details", alternate = "modified_details")
  @Expose
  private List<Detail> details = null;

  /**
   * Returns the list held by this object, so changes made through it show up here.
   */
  public List<Detail> getDetails() {
    return details;
  }

  public String getMessage() {
    return message;
  }

  public String getSuccess() {
    return success;
  }

  public void setDetails(List<Detail> details) {
    this.details = details;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setSuccess(String success) {
    this.success = success;
  }

  /**
   * Static nested class, so Gson can create it through its implicit no-arg constructor, and the
   * field initializers such as the bookingId default still run.
   */
  public static class Detail {

    @SerializedName("amount")
    @Expose
    private Float amount;

    /**
     * Carries no annotations. A Gson built with excludeFieldsWithoutExposeAnnotation skips it in
     * both directions. Any other Gson maps it to the key "amountEditTextEntry" as the field name
     * stands.
     */
    private String amountEditTextEntry;

    @SerializedName("available_date")
    @Expose
    private String availableDate;
    /**
     * Primitive with a -1 initializer, so a reply without "booking_id" keeps -1 and never yields
     * null. Example: a detail parsed from {"id":5} gives getBookingId() == -1.
     */
    @Expose
    @SerializedName("booking_id")
    private int bookingId = -1;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("from_time")
    @Expose
    private String fromTime;
    /**
     * Epoch values are kept as strings, so callers must parse them before any arithmetic or
     * comparison.
     */
    @SerializedName("from_time_epoch")
    @Expose
    private String fromTimeEpoch;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("instructor_id")
    @Expose
    private Integer instructorId;
    @SerializedName("instructor_name")
    @Expose
    private String instructorName;
    @SerializedName("instructor_profile_image")
    @Expose
    private String instructorProfileImage;
    @SerializedName("payment_user_id")
    @Expose
    private Integer paymentUserId;
    /**
     * Boxed Float like amount. It is null when the key is absent, and unboxing it to float would
     * then throw a NullPointerException.
     */
    @SerializedName("per_person_amount")
    @Expose
    private Float perPersonAmount;
    @SerializedName("slot_id")
    @Expose
    private Integer slotId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("to_time")
    @Expose
    private String toTime;
    @SerializedName("to_time_epoch")
    @Expose
    private String toTimeEpoch;
    @SerializedName("topic_id")
    @Expose
    private Integer topicId;
    @SerializedName("topic_name")
    @Expose
    private String topicName;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("user_name")
    private String userName;

    public Float getAmount() {
      return amount;
    }

    public String getAmountEditTextEntry() {
      return amountEditTextEntry;
    }

    public String getAvailableDate() {
      return availableDate;
    }

    public int getBookingId() {
      return bookingId;
    }

    public String getCreatedAt() {
      return createdAt;
    }

    public String getFromTime() {
      return fromTime;
    }

    public String getFromTimeEpoch() {
      return fromTimeEpoch;
    }

    public Integer getId() {
      return id;
    }

    public Integer getInstructorId() {
      return instructorId;
    }

    public String getInstructorName() {
      return instructorName;
    }

    public String getInstructorProfileImage() {
      return instructorProfileImage;
    }

    public Integer getPaymentUserId() {
      return paymentUserId;
    }

    public Float getPerPersonAmount() {
      return perPersonAmount;
    }

    public Integer getSlotId() {
      return slotId;
    }

    public String getStatus() {
      return status;
    }

    public String getToTime() {
      return toTime;
    }

    public String getToTimeEpoch() {
      return toTimeEpoch;
    }

    public Integer getTopicId() {
      return topicId;
    }

    public String getTopicName() {
      return topicName;
    }

    public Integer getType() {
      return type;
    }

    public String getUserName() {
      return userName;
    }

    public void setAmount(Float amount) {
      this.amount = amount;
    }

    public void setAmountEditTextEntry(String amountEditTextEntry) {
      this.amountEditTextEntry = amountEditTextEntry;
    }

    public void setAvailableDate(String availableDate) {
      this.availableDate = availableDate;
    }

    public void setBookingId(int bookingId) {
      this.bookingId = bookingId;
    }

    public void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
    }

    public void setFromTime(String fromTime) {
      this.fromTime = fromTime;
    }

    public void setFromTimeEpoch(String fromTimeEpoch) {
      this.fromTimeEpoch = fromTimeEpoch;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setInstructorId(Integer instructorId) {
      this.instructorId = instructorId;
    }

    public void setInstructorName(String instructorName) {
      this.instructorName = instructorName;
    }

    public void setInstructorProfileImage(String instructorProfileImage) {
      this.instructorProfileImage = instructorProfileImage;
    }

    public void setPaymentUserId(Integer paymentUserId) {
      this.paymentUserId = paymentUserId;
    }

    public void setPerPersonAmount(Float perPersonAmount) {
      this.perPersonAmount = perPersonAmount;
    }

    public void setSlotId(Integer slotId) {
      this.slotId = slotId;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    public void setToTime(String toTime) {
      this.toTime = toTime;
    }

    public void setToTimeEpoch(String toTimeEpoch) {
      this.toTimeEpoch = toTimeEpoch;
    }

    public void setTopicId(Integer topicId) {
      this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
      this.topicName = topicName;
    }

    public void setType(Integer type) {
      this.type = type;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }
  }
}
