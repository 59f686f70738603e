/*
 * Maps a response that lists scheduled meetings: a data array of Datum records plus message,
 * success and error fields. Each Datum describes one booking slot with instructor, topic, room,
 * pricing and time fields. Start and end are given both as date and time strings and as epoch
 * strings, all kept as text. Gson fills every field directly, and callers read them through
 * getters, except error, which is a public field with no accessor. Unlike the other responses in
 * this package, success is read as a String.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduledMeetingResponse {
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A String rather than a Boolean, so a JSON true arrives as the text "true", and checks must
     * compare strings, as in "true".equals(getSuccess()).
     */
    @SerializedName("success")
    @Expose
    private String success;

    /**
     * Public and without a getter or setter, so it is read directly as response.error; it stays
     * null when the JSON has no error key.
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
     * Static nested, so Gson can build each list element without an outer instance.
     */
    public static class Datum {
        /**
         * amount and per_person_amount are separate Floats read from the JSON, and nothing here
         * derives one from the other.
         */
        @SerializedName("amount")
        @Expose
        private Float amount;
        @SerializedName("available_date")
        @Expose
        private String availableDate;
        @SerializedName("booking_id")
        @Expose
        private Integer bookingId;
        @SerializedName("from_date")
        @Expose
        private String fromDate;
        @SerializedName("from_time")
        @Expose
        private String fromTime;
        /**
         * Epoch values arrive as strings and need parsing, as in
         * Long.parseLong(getFromTimeEpoch()), which throws NumberFormatException on null, empty or
         * non-numeric text.
         */
        @SerializedName("from_time_epoch")
        @Expose
        private String fromTimeEpoch;
        @SerializedName("instructor_availability_id")
        @Expose
        private Integer instructorAvailabilityId;
        /**
         * Status fields are typed differently: instructor_available_status is a String while
         * status and type are Integers, so each one needs its own comparison.
         */
        @SerializedName("instructor_available_status")
        @Expose
        private String instructorAvailableStatus;
        @SerializedName("instructor_id")
        @Expose
        private Integer instructorId;
        @SerializedName("instructor_name")
        @Expose
        private String instructorName;
        @SerializedName("instructor_profile_image")
        @Expose
        private String instructorProfileImage;
        @SerializedName("per_person_amount")
        @Expose
        private Float perPersonAmount;
        @SerializedName("room_name")
        @Expose
        private String roomName;
        @SerializedName("share_link")
        @Expose
        private String shareLink;
        /**
         * Ids are boxed Integers that are null when the key is missing, so unboxing one into an
         * int without a check throws NullPointerException.
         */
        @SerializedName("slot_id")
        @Expose
        private Integer slotId;
        @SerializedName("status")
        @Expose
        private Integer status;
        /**
         * to_date and to_time mirror from_date and from_time as plain text, and nothing here
         * orders or validates the range.
         */
        @SerializedName("to_date")
        @Expose
        private String toDate;
        @SerializedName("to_time")
        @Expose
        private String toTime;
        @SerializedName("to_time_epoch")
        @Expose
        private String toTimeEpoch;
        @SerializedName("topic_name")
        @Expose
        private String topicName;
        @SerializedName("type")
        @Expose
        private Integer type;
        @SerializedName("user_id")
        @Expose
        private Integer userId;
        @SerializedName("username")
        @Expose
        private String userName;

        public Float getAmount() {
            return amount;
        }

        public String getAvailableDate() {
            return availableDate;
        }

        public Integer getBookingId() {
            return bookingId;
        }

        public String getFromDate() {
            return fromDate;
        }

        public String getFromTime() {
            return fromTime;
        }

        public String getFromTimeEpoch() {
            return fromTimeEpoch;
        }

        public Integer getInstructorAvailabilityId() {
            return instructorAvailabilityId;
        }

        public String getInstructorAvailableStatus() {
            return instructorAvailableStatus;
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

        public Float getPerPersonAmount() {
            return perPersonAmount;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getShareLink() {
            return shareLink;
        }

        public Integer getSlotId() {
            return slotId;
        }

        /**
         * Returns the raw Integer, whose values carry no meaning in this class, so callers should
         * compare it with equals or unbox it only after a null check.
         */
        public Integer getStatus() {
            return status;
        }

        public String getToDate() {
            return toDate;
        }

        public String getToTime() {
            return toTime;
        }

        public String getToTimeEpoch() {
            return toTimeEpoch;
        }

        public String getTopicName() {
            return topicName;
        }

        public Integer getType() {
            return type;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAmount(Float amount) {
            this.amount = amount;
        }

        public void setAvailableDate(String availableDate) {
            this.availableDate = availableDate;
        }

        public void setBookingId(Integer bookingId) {
            this.bookingId = bookingId;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public void setFromTime(String fromTime) {
            this.fromTime = fromTime;
        }

        public void setFromTimeEpoch(String fromTimeEpoch) {
            this.fromTimeEpoch = fromTimeEpoch;
        }

        public void setInstructorAvailabilityId(Integer instructorAvailabilityId) {
            this.instructorAvailabilityId = instructorAvailabilityId;
        }

        public void setInstructorAvailableStatus(String instructorAvailableStatus) {
            this.instructorAvailableStatus = instructorAvailableStatus;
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

        public void setPerPersonAmount(Float perPersonAmount) {
            this.perPersonAmount = perPersonAmount;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public void setSlotId(Integer slotId) {
            this.slotId = slotId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        public void setToTime(String toTime) {
            this.toTime = toTime;
        }

        public void setToTimeEpoch(String toTimeEpoch) {
            this.toTimeEpoch = toTimeEpoch;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
