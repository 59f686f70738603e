/*
 * Gson shape of one category's favourite videos: a data array of Detail rows and a success flag,
 * filled by reflection from the @SerializedName keys and read back through getters only. Here
 * category_id and series_id are Integers rather than the Strings that DownloadGetVideos uses.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The favourite videos of one category. Callers check only that success is present.
 */
public class FavouriteVideoDetailResponse {
    /**
     * Declared as ArrayList, so Gson builds an ArrayList for it and callers can pass it on where
     * one is needed; it stays null when data is missing.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Detail> data = null;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public ArrayList<Detail> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * One favourite video. is_paid is 0 for a video that needs a subscription; a series_id or
     * category_id of 0 or null means the video has none.
     */
    public static class Detail {
        /**
         * Test for null before comparing with 0, because unboxing a null category_id or series_id
         * throws NullPointerException.
         */
        @SerializedName("category_id")
        @Expose
        private Integer category_id;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("image_path")
        @Expose
        private String image_path;
        @SerializedName("intro_duration")
        @Expose
        private String introDuration;
        /**
         * A row without is_paid gives null, which is neither 0 nor 1, so decide which branch null
         * takes before unboxing.
         */
        @SerializedName("is_paid")
        @Expose
        private Integer is_paid;
        @SerializedName("menu_name")
        @Expose
        private String menu_name;
        @SerializedName("original_video")
        @Expose
        private String originalVideo;
        @SerializedName("series_id")
        @Expose
        private Integer series_id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("user_id")
        @Expose
        private Integer user_id;
        /**
         * video_duration and intro_duration are kept as the text the reply sends; nothing here
         * parses them.
         */
        @SerializedName("video_duration")
        @Expose
        private String video_duration;
        @SerializedName("video_link")
        @Expose
        private String video_link;

        public Integer getCategory_id() {
            return category_id;
        }

        public Integer getId() {
            return id;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getIntroDuration() {
            return introDuration;
        }

        public Integer getIs_paid() {
            return is_paid;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public String getOriginalVideo() {
            return originalVideo;
        }

        public Integer getSeries_id() {
            return series_id;
        }

        public String getTitle() {
            return title;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public String getVideo_link() {
            return video_link;
        }
    }
}
