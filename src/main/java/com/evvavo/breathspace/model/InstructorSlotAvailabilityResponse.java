/*
 * Models a reply whose success key holds a list of entries, each describing an offering with its
 * id, name, type, date, prices, owning user and a list of Slot objects, plus a top-level error
 * string. Gson binds the fields through their @SerializedName keys, and Slot maps two keys onto
 * different Java names. Every numeric field is boxed, so any of them reads as null when its key is
 * absent.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstructorSlotAvailabilityResponse {

    /**
     * Null when the success key is missing and empty when it is an empty array, so callers must
     * check both before reading entries.
     */
    @SerializedName("success")
    @Expose
    private List<Success> success = null;
    @Expose
    @SerializedName("error")
    private String error ;

    public List<Success> getSuccess() {
        return success;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    /**
     * One entry in the success list; its slots list holds the individual time ranges.
     */
    public static class Success {

        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("type")
        @Expose
        private Integer type;

        @SerializedName("available_date")
        @Expose
        private String availableDate;


        /**
         * The per-person price is a Float while amount is an Integer, so the two are read from
         * separate keys and never converted into each other here.
         */
        @SerializedName("per_person_amount")
        @Expose
        private Float perPersonAmount;

        @SerializedName("amount")
        @Expose
        private Integer amount;

        @SerializedName("user_id")
        @Expose
        private Integer userId;

        /**
         * Stays null when the slots key is absent.
         */
        @SerializedName("slots")
        @Expose
        private List<Slot> slots = null;

        public Integer getAmount() {
            return amount;
        }

        public String getAvailableDate() {
            return availableDate;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Float getPerPersonAmount() {
            return perPersonAmount;
        }

        public List<Slot> getSlots() {
            return slots;
        }

        public Integer getType() {
            return type;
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

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPerPersonAmount(Float perPersonAmount) {
            this.perPersonAmount = perPersonAmount;
        }

        public void setSlots(List<Slot> slots) {
            this.slots = slots;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }



    }
    /**
     * Declared beside Success rather than inside it, so outside code names it
     * InstructorSlotAvailabilityResponse.Slot even though Success.slots is the only reference to
     * it here.
     */
    public static class Slot {

        @SerializedName("slot_id")
        @Expose
        private Integer slotId;

        /**
         * The key id fills instructorAvailabilityId; no field named id exists in Slot, so changing
         * this annotation would leave the value null.
         */
        @SerializedName("id")
        @Expose
        private Integer instructorAvailabilityId;

        /**
         * The key name fills instructorName, so the JSON name field is surfaced as the
         * instructor's name.
         */
        @SerializedName("name")
        @Expose
        private String instructorName;

        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("per_person_amount")
        @Expose
        private Float perPersonAmount;

        @SerializedName("from_time")
        @Expose
        private String fromTime;

        @SerializedName("to_time")
        @Expose
        private String toTime;

        /**
         * Epoch values are stored as Strings alongside the display times; callers must parse them
         * before comparing slots.
         */
        @SerializedName("from_time_epoch")
        @Expose
        private String fromTimeEpoch;

        @SerializedName("to_time_epoch")
        @Expose
        private String toTimeEpoch;

        public String getFromTime() {
            return fromTime;
        }

        public String getFromTimeEpoch() {
            return fromTimeEpoch;
        }

        public Integer getInstructorAvailabilityId() {
            return instructorAvailabilityId;
        }

        public String getInstructorName() {
            return instructorName;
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

        public void setFromTime(String fromTime) {
            this.fromTime = fromTime;
        }

        public void setFromTimeEpoch(String fromTimeEpoch) {
            this.fromTimeEpoch = fromTimeEpoch;
        }

        public void setInstructorAvailabilityId(Integer instructorAvailabilityId) {
            this.instructorAvailabilityId = instructorAvailabilityId;
        }

        public void setInstructorName(String instructorName) {
            this.instructorName = instructorName;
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
    }
}
