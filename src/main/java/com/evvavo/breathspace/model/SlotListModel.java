package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getSlotList: the instructor's time slots, each with the dates it is already booked on.
 */
public class SlotListModel {

    @SerializedName("success")
    @Expose
    private Success success;

    public Success getSuccess() {
        return success;
    }

    public static class Success {

        @SerializedName("slots")
        @Expose
        private List<Slot> slots = null;

        public List<Slot> getSlots() {
            return slots;
        }

    }

    public static class Slot {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("from_time")
        @Expose
        private String fromTime;
        @SerializedName("to_time")
        @Expose
        private String toTime;
        @SerializedName("dates")
        @Expose
        private List<SlotDate> dates = null;

        public Integer getId() {
            return id;
        }

        public String getFromTime() {
            return fromTime;
        }

        public String getToTime() {
            return toTime;
        }

        public List<SlotDate> getDates() {
            return dates;
        }

    }

    /**
     * A date (yyyy-MM-dd) on which the slot is booked.
     */
    public static class SlotDate {

        @SerializedName("available_date")
        @Expose
        private String availableDate;

        public String getAvailableDate() {
            return availableDate;
        }

    }

    /**
     * A slot as shown for the picked date; built by the screen, not read from the reply.
     */
    public static class SlotData {
        public Integer id;
        public String fromTime;
        public String toTime;
        public boolean isBooked;
    }

}
