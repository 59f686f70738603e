package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of get_key_details: the Stripe keys. The screens then add the ids of what is being paid
 * for and hand the details to the payment screen.
 */
public class StripeKeyModel {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {

        @SerializedName("publishable_key")
        @Expose
        private String publishableKey;
        @SerializedName("secret_key")
        @Expose
        private String secretKey;

        // Set by the screens, not read from the reply.
        private Integer slotId;
        private Integer topicId;
        private Integer instructorAvailabilityId;
        private Integer programId;
        private Integer videoId;
        private Integer paidToId;
        /**
         * Primitives, as the payment request takes them as int; 0 when a screen does not set one.
         */
        private int seriesId;
        private int classId;

        public String getPublishableKey() {
            return publishableKey;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public Integer getSlotId() {
            return slotId;
        }

        public Integer getTopicId() {
            return topicId;
        }

        public Integer getInstructorAvailabilityId() {
            return instructorAvailabilityId;
        }

        public Integer getProgramId() {
            return programId;
        }

        public Integer getVideoId() {
            return videoId;
        }

        public Integer getPaidToId() {
            return paidToId;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public int getClassId() {
            return classId;
        }

        public void setSlotId(Integer slotId) {
            this.slotId = slotId;
        }

        public void setTopicId(Integer topicId) {
            this.topicId = topicId;
        }

        public void setInstructorAvailabilityId(Integer instructorAvailabilityId) {
            this.instructorAvailabilityId = instructorAvailabilityId;
        }

        public void setProgramId(Integer programId) {
            this.programId = programId;
        }

        public void setVideoId(Integer videoId) {
            this.videoId = videoId;
        }

        public void setPaidToId(Integer paidToId) {
            this.paidToId = paidToId;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

    }

}
