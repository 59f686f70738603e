/*
 * Gson shape of the downloaded-videos reply: a top-level data array of Data rows beside a success
 * flag. Gson sets the private fields by reflection from the @SerializedName keys, and callers read
 * them back only through the getters, since there are no setters.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's downloaded videos as the server records them. Callers read success as text, so only
 * a value printing "true" counts.
 */
public class DownloadGetVideos {
    /**
     * Null when the reply omits data and empty for an empty array, so check both before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;
    /**
     * Boxed Boolean: a reply without success leaves it null rather than false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<Data> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * One downloaded video. series_id and category_id are strings (they go into Constants as
     * they are); recently_deleted is 0 for a video still kept.
     */
    public static class Data {
        /**
         * Kept as String though it holds an id; a JSON number here is still read, since Gson's
         * string adapter accepts numbers.
         */
        @SerializedName("category_id")
        @Expose
        private String category_id;
        @SerializedName("category_name")
        @Expose
        private String category_name;
        /**
         * Primitive int, unlike the other numbers here: a missing id reads back as 0, so 0 cannot
         * be told apart from an absent id.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("image_path")
        @Expose
        private String image_path;
        @SerializedName("intro_duration")
        @Expose
        private String introDuration;
        @SerializedName("menu_name")
        @Expose
        private String menu_name;
        @SerializedName("original_video")
        @Expose
        private String originalVideo;
        /**
         * Boxed, so a row without the key gives null, and unboxing that for a comparison with 0
         * throws NullPointerException.
         */
        @SerializedName("recently_deleted")
        @Expose
        private Integer recently_deleted;
        @SerializedName("series_id")
        @Expose
        private String series_id;
        @SerializedName("series_name")
        @Expose
        private String series_name;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("video_link")
        @Expose
        private String video_link;

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public int getId() {
            return id;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getIntroDuration() {
            return introDuration;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public String getOriginalVideo() {
            return originalVideo;
        }

        public Integer getRecently_deleted() {
            return recently_deleted;
        }

        public String getSeries_id() {
            return series_id;
        }

        public String getSeries_name() {
            return series_name;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_link() {
            return video_link;
        }
    }
}
