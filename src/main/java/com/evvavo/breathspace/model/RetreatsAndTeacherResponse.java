/*
 * Maps a response that carries one retreat-and-instructor record together with a
 * subscription_status string, a message and a success flag. Gson fills the nested RetreatsDetails
 * from a JSON key whose name contains a space, and the outer getters pass it to callers unchanged.
 * The nested record mixes typed strings and ids with one untyped field whose runtime type depends
 * on the JSON.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetreatsAndTeacherResponse {
    /**
     * The key is literally "retreats details", with a space; changing it to an underscore form
     * would leave this field null, because Gson would no longer find a matching key.
     */
    @SerializedName("retreats details")
    @Expose
    private RetreatsDetails retreatsDetails;
    /**
     * Kept as a raw string, and its possible values are not checked here.
     */
    @SerializedName("subscription_status")
    @Expose
    private String subscription_status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public String getMessage() {
        return message;
    }

    public RetreatsDetails getRetreatsDetails() {
        return retreatsDetails;
    }

    public String getSubscription_status() {
        return subscription_status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRetreatsDetails(RetreatsDetails retreatsDetails) {
        this.retreatsDetails = retreatsDetails;
    }

    public void setSubscription_status(String subscription_status) {
        this.subscription_status = subscription_status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so Gson and callers can create it without an outer instance.
     */
    public static class RetreatsDetails {
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("instructor_name")
        @Expose
        private String instructorName;
        @SerializedName("instructor_profile_image")
        @Expose
        private String instructorProfileImage;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes a
         * String, a number a Double, an object a Map, an array a List, and null stays null.
         * Callers must check the type before casting.
         */
        @SerializedName("intro_video_image")
        @Expose
        private Object introVideoImage;
        /**
         * Links and media paths are stored exactly as received, with no URL validation.
         */
        @SerializedName("reference_link")
        @Expose
        private String referenceLink;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * user_id maps to a boxed Integer that is null when absent, so unboxing it without a check
         * throws.
         */
        @SerializedName("user_id")
        @Expose
        private Integer userId;
        @SerializedName("video")
        @Expose
        private String video;

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getInstructorName() {
            return instructorName;
        }

        public String getInstructorProfileImage() {
            return instructorProfileImage;
        }

        public Object getIntroVideoImage() {
            return introVideoImage;
        }

        public String getReferenceLink() {
            return referenceLink;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getVideo() {
            return video;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInstructorName(String instructorName) {
            this.instructorName = instructorName;
        }

        public void setInstructorProfileImage(String instructorProfileImage) {
            this.instructorProfileImage = instructorProfileImage;
        }

        public void setIntroVideoImage(Object introVideoImage) {
            this.introVideoImage = introVideoImage;
        }

        public void setReferenceLink(String referenceLink) {
            this.referenceLink = referenceLink;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
