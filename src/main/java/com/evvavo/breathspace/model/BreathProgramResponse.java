/*
 * Parsed reply for one breath program: Gson fills a top-level status flag, message and payment
 * status, plus a Data object that pairs one BreathPrograms record with a list of videos. The
 * program is reached through getData().getBreathPrograms() and the videos through
 * getData().getBreathProgramsVideos(), so data must be checked for null first when the key is
 * missing.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BreathProgramResponse {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Integer, so it is null when payment_status is absent; what its numbers mean is set by
     * the server, not here.
     */
    @SerializedName("payment_status")
    @Expose
    private Integer paymentStatus;
    /**
     * Boolean under the key "status", where the other replies in this package use "success".
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Null when the reply has no "data" key; check it before chaining into it.
     */
    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * The program itself: amount, id, intro video, name, thumbnail, and the owner's user id,
     * username and profile image.
     */
    public static class BreathPrograms {

        /**
         * Integer, so a fractional JSON amount such as 9.99 fails parsing.
         */
        @SerializedName("amount")
        @Expose
        private Integer amount;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("intro_video")
        @Expose
        private String introVideo;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;
        @SerializedName("user_id")
        @Expose
        private Integer userId;
        @SerializedName("username")
        @Expose
        private String username;

        public Integer getAmount() {
            return amount;
        }

        public Integer getId() {
            return id;
        }

        public String getIntroVideo() {
            return introVideo;
        }

        public String getName() {
            return name;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntroVideo(String introVideo) {
            this.introVideo = introVideo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

    /**
     * Payload under "data"; it is static, so Gson creates it directly.
     */
    public static class Data {

        /**
         * A single JSON object despite the plural key; an array under breath_programs would make
         * Gson fail with an expected-object error.
         */
        @SerializedName("breath_programs")
        @Expose
        private BreathPrograms breathPrograms;
        /**
         * The videos share SeriesResponse.Data with BreathFixesAndTechniquesResponse.Detail, so
         * the same item class serves both replies; the list is null when the key is missing.
         */
        @SerializedName("breath_programs_videos")
        @Expose
        private List<SeriesResponse.Data> breathProgramsVideos = null;

        public BreathPrograms getBreathPrograms() {
            return breathPrograms;
        }

        public List<SeriesResponse.Data> getBreathProgramsVideos() {
            return breathProgramsVideos;
        }

        public void setBreathPrograms(BreathPrograms breathPrograms) {
            this.breathPrograms = breathPrograms;
        }

        public void setBreathProgramsVideos(List<SeriesResponse.Data> breathProgramsVideos) {
            this.breathProgramsVideos = breathProgramsVideos;
        }

    }

}
