/*
 * Parsed reply listing booked dates: Gson fills a list of Datum records plus the message, success
 * and error values from the reply's JSON keys. Each Datum carries a date, a from_time_epoch value,
 * amount, type, topic id, user id and timestamps. Unlike most replies here, success is a String,
 * so callers compare text rather than test a Boolean.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookedDatesResponse {
    /**
     * Null, not an empty list, when "data" is absent.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Gson's String adapter also accepts JSON booleans and numbers, so a reply of true arrives
     * here as the text "true" and a reply of 1 as "1".
     */
    @SerializedName("success")
    @Expose
    private String success;

    /**
     * Public with no accessor, so it is read directly; it stays null when the reply has no "error"
     * key.
     */
    @SerializedName("error")
    @Expose
    public String error;

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * One entry of the data array; it is static, so Gson instantiates it on its own.
     */
    public static class Datum {

        /**
         * Integer, so a fractional amount fails parsing, as in BookSlotResponse.Detail.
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
         * Object-typed like description and thumbnail, so Gson keeps any JSON value as it arrives;
         * it is null unless the server sends one.
         */
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;
        @SerializedName("description")
        @Expose
        private Object description;
        /**
         * Kept as text: a JSON number such as 123 arrives as "123", so convert it with
         * Long.parseLong before doing time arithmetic.
         */
        @SerializedName("from_time_epoch")
        @Expose
        private String fromTimeEpoch;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("thumbnail")
        @Expose
        private Object thumbnail;
        /**
         * Boxed, so a missing topic_id reads as null rather than 0.
         */
        @SerializedName("topic_id")
        @Expose
        private Integer topicId;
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

        public Object getDeletedAt() {
            return deletedAt;
        }

        public Object getDescription() {
            return description;
        }

        public String getFromTimeEpoch() {
            return fromTimeEpoch;
        }

        public Integer getId() {
            return id;
        }

        public Object getThumbnail() {
            return thumbnail;
        }

        public Integer getTopicId() {
            return topicId;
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

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setFromTimeEpoch(String fromTimeEpoch) {
            this.fromTimeEpoch = fromTimeEpoch;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setThumbnail(Object thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTopicId(Integer topicId) {
            this.topicId = topicId;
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
