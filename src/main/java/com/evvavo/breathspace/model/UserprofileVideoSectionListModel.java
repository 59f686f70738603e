/*
 * Maps one page of an instructor's series or category videos for Gson. A single subscription
 * status for the whole list comes with a list of video entries. Whether a video can be played
 * depends on both that status and each entry's is_paid flag.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Videos of an instructor's series or category, with the user's subscription status ("active" or
 * "inactive").
 */
public class UserprofileVideoSectionListModel {

    /**
     * Compare it as "active".equals(getSubscriptionStatus()). That is false for null and for any
     * other text, including a different letter case.
     */
    @SerializedName("subscription_status")
    @Expose
    private String subscriptionStatus;
    /**
     * Null when the reply has no data key, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One video. is_paid 1 means free to watch; is_fav 1 means the user's favourite.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * Both videoPath and originalVideo are plain strings as the server sent them. Nothing here
         * joins them to a base URL.
         */
        @SerializedName("video_path")
        @Expose
        private String videoPath;
        @SerializedName("original_video")
        @Expose
        private String originalVideo;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;
        /**
         * A string as sent. Any arithmetic on the duration needs parsing first, which fails on
         * null.
         */
        @SerializedName("video_duration")
        @Expose
        private String video_duration;
        @SerializedName("intro_duration")
        @Expose
        private String introDuration;
        /**
         * A boxed Integer. Testing Integer.valueOf(1).equals(getIsPaid()) avoids the
         * NullPointerException that unboxing a missing value would throw.
         */
        @SerializedName("is_paid")
        @Expose
        private Integer isPaid;
        @SerializedName("is_fav")
        @Expose
        private Integer is_fav;
        /**
         * A Float that is null when the key is absent, not 0.0. Formatting or adding it without a
         * check throws on unboxing.
         */
        @SerializedName("amount")
        @Expose
        private Float amount;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getOriginalVideo() {
            return originalVideo;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public String getIntroDuration() {
            return introDuration;
        }

        public Integer getIsPaid() {
            return isPaid;
        }

        public Integer getIs_fav() {
            return is_fav;
        }

        public Float getAmount() {
            return amount;
        }

    }

}
