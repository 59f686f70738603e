/*
 * Parsed reply to a slot booking request: Gson fills a success flag, a message, an error text and
 * a list of Detail records from the JSON keys named in each @SerializedName. The error field has
 * no getter or setter, so it is read and written directly.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookSlotResponse {

    /**
     * Stays null, not empty, when the reply has no "details" key, so check for null before
     * iterating.
     */
    @SerializedName("details")
    @Expose
    private List<Detail> details = null;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean: null when the key is missing, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<Detail> getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * One record in the details array, with amount, date, type, owner user id and timestamps; it
     * is static, so Gson can build it without an enclosing BookSlotResponse.
     */
    public static class Detail {

        /**
         * Integer, unlike the float amount sent in BookSlotRequest, so a fractional JSON value
         * such as 12.5 makes Gson reject the reply.
         */
        @SerializedName("amount")
        @Expose
        private Integer amount;
        @SerializedName("available_date")
        @Expose
        private String availableDate;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * Declared as Object, so Gson stores whatever JSON arrives: a String for text, a Double
         * for a number, a map for an object, or null; thumbnail behaves the same.
         */
        @SerializedName("description")
        @Expose
        private Object description;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("thumbnail")
        @Expose
        private Object thumbnail;
        @SerializedName("type")
        @Expose
        private Integer type;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("user_id")
        @Expose
        private Integer userId;

        public Integer getAmount() {
            return amount;
        }

        public String getAvailableDate() {
            return availableDate;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public Object getThumbnail() {
            return thumbnail;
        }

        public Integer getType() {
            return type;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setAvailableDate(String availableDate) {
            this.availableDate = availableDate;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setThumbnail(Object thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

    }

}
