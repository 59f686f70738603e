/*
 * Maps a response with data, message and success keys, where Gson reads data as a list of Data
 * records. The outer object only holds the list and the status fields. Each Data entry carries the
 * item's ids, text, media paths, durations and flags. Gson leaves data null when the key is
 * missing, so callers need a null check before iterating.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentlyWatchedModel {

    /**
     * Null when the JSON has no data key and an empty list when it is []; callers must handle
     * these two cases separately.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Non-static inner class: creating one in code needs an enclosing instance, as in outer.new
     * Data(), and each instance holds a reference to that outer object.
     */
    public class Data {
        /**
         * Integer here, unlike the Float amounts in the payment and scheduled-meeting models; a
         * JSON value such as 9.5 cannot be read into it and makes Gson fail.
         */
        @SerializedName("amount")
        @Expose
        private Integer amount;
        @SerializedName("category_name")
        @Expose
        private String category_name;
        @SerializedName("description")
        @Expose
        private String description;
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
         * is_fav arrives as a Boolean while is_paid below is an Integer, so the two flags are
         * tested differently: getFav() against true and getIs_paid() against a number.
         */
        @SerializedName("is_fav")
        @Expose
        private Boolean isFav;
        @SerializedName("is_paid")
        @Expose
        private Integer is_paid;
        @SerializedName("original_video")
        @Expose
        private String original_video;
        @SerializedName("series_name")
        @Expose
        private String seriesName;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("user_id")
        @Expose
        private Integer userId;
        /**
         * Durations are kept as raw strings, as intro_duration is, so any arithmetic on them needs
         * parsing by the caller.
         */
        @SerializedName("video_duration")
        @Expose
        private String video_duration;
        @SerializedName("video_link")
        @Expose
        private String video_link;

        public Integer getAmount() {
            return amount;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getDescription() {
            return description;
        }

        /**
         * The getter and setter names drop the is prefix of isFav; Gson maps by field, so renaming
         * these methods does not change the JSON key.
         */
        public Boolean getFav() {
            return isFav;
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

        public String getOriginal_video() {
            return original_video;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getTitle() {
            return title;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFav(Boolean fav) {
            isFav = fav;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public void setIntroDuration(String introDuration) {
            this.introDuration = introDuration;
        }

        public void setIs_paid(Integer is_paid) {
            this.is_paid = is_paid;
        }

        public void setOriginal_video(String original_video) {
            this.original_video = original_video;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setVideo_duration(String video_duration) {
            this.video_duration = video_duration;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }
    }
}
