package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getbookingdetails: groups of an instructor's booked sessions, each with a status
 * ("all" for the full list).
 */
public class InstructorScheduledLiveClassResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("details")
        @Expose
        private List<ScheduledMeetingResponse.Datum> details = null;

        public String getStatus() {
            return status;
        }

        public List<ScheduledMeetingResponse.Datum> getDetails() {
            return details;
        }

    }

}
