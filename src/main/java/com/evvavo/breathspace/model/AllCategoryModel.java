/*
 * Gson data classes for a "see more" list reply: the reader fills data, then Data.details, then
 * one Detail per row, and callers walk back down through getData().getDetails(). No setters exist,
 * so Gson writes every field by reflection and callers only read them through the getters. Each
 * @SerializedName key must match the reply exactly, and a key the reply leaves out keeps its field
 * at null.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "See more" list reply for categories and series. The list sits at data.details. Detail is the
 * row shared by every "see more" list, so each list fills only the keys it has.
 */
public class AllCategoryModel {
    /**
     * Null when the reply has no data key, so callers must check it before calling getDetails().
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Stays null, not empty, when the key is absent; a present but empty array gives an empty
         * list.
         */
        @SerializedName("details")
        @Expose
        private List<Detail> details = null;

        public List<Detail> getDetails() {
            return details;
        }
    }

    /**
     * A key that one list uses and another does not, such as series_name against category_name, is
     * simply left null on rows of the other list.
     */
    public static class Detail {
        /**
         * Every number here is a boxed Integer, so a key that a list does not send reads back as
         * null rather than 0, and unboxing it into an int throws NullPointerException.
         */
        @SerializedName("amount")
        @Expose
        private Integer amount;
        @SerializedName("category_comments")
        @Expose
        private String categoryComments;
        @SerializedName("category_img")
        @Expose
        private String categoryImg;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("intro_video")
        @Expose
        private String introVideo;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("payment_status")
        @Expose
        private Integer paymentStatus;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        @SerializedName("series_img")
        @Expose
        private String seriesImg;
        @SerializedName("series_name")
        @Expose
        private String seriesName;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("user_id")
        @Expose
        private Integer userId;
        @SerializedName("user_type")
        @Expose
        private Integer userType;
        @SerializedName("username")
        @Expose
        private String username;

        public Integer getAmount() {
            return amount;
        }

        public String getCategoryComments() {
            return categoryComments;
        }

        public String getCategoryImg() {
            return categoryImg;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getDescription() {
            return description;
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

        public Integer getPaymentStatus() {
            return paymentStatus;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getSeriesImg() {
            return seriesImg;
        }

        public String getSeriesName() {
            return seriesName;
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

        public Integer getUserType() {
            return userType;
        }

        public String getUsername() {
            return username;
        }
    }
}
