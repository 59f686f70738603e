/*
 * Parsed reply for breath fixes and techniques: Gson fills a list of Detail categories, each
 * holding its own videos as SeriesResponse.Data, plus a list of programs typed as
 * SeriesResponse.DayProgramData, and the message, success and subscription status texts. The video
 * and program shapes are defined in SeriesResponse, so changes there change how this reply is
 * parsed.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BreathFixesAndTechniquesResponse {
    @SerializedName("subscription_status")
    @Expose
    private String subscription_status;

    /**
     * Null when the reply has no "details" key.
     */
    @SerializedName("details")
    @Expose
    private List<BreathFixesAndTechniquesResponse.Detail> details = null;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * String, so a JSON true or 1 arrives as "true" or "1" through Gson's String adapter.
     */
    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("programs")
    @Expose
    private List<SeriesResponse.DayProgramData> _programList = null;

    public List<BreathFixesAndTechniquesResponse.Detail> getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The getter and setter keep the underscored field name instead of camel case, so the accessor
     * is getSubscription_status().
     */
    public String getSubscription_status() {
        return subscription_status;
    }

    public String getSuccess() {
        return success;
    }

    public void setDetails(List<BreathFixesAndTechniquesResponse.Detail> details) {
        this.details = details;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubscription_status(String subscription_status) {
        this.subscription_status = subscription_status;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Returns the same list Gson built, not a copy, so changes made through it change this
     * response.
     */
    public List<SeriesResponse.DayProgramData> get_programList() {
        return _programList;
    }

    public void set_programList(List<SeriesResponse.DayProgramData> _programList) {
        this._programList = _programList;
    }

    /**
     * A program record with category, name, description, image, original and intro video, intro
     * duration, owner and a list of SeriesResponse.SectionData sections. It is an inner
     * (non-static) class, so Java ties each instance to an enclosing
     * BreathFixesAndTechniquesResponse, and it cannot be created with new from a static context
     * without one.
     */
    public class DayProgramData {

        /**
         * Primitive int, so a missing or null category_id leaves 0, which cannot be told apart
         * from a real 0; id and userId behave the same.
         */
        @SerializedName("category_id")
        @Expose
        private int categoryId;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("program_name")
        @Expose
        private String programName;
        @SerializedName("program_image")
        @Expose
        private String programImage;
        @SerializedName("original_video")
        @Expose
        private String originalVideo;
        /**
         * The duration is kept as the server's text; parse it before any arithmetic.
         */
        @SerializedName("intro_duration")
        @Expose
        private String introDuration;
        @SerializedName("intro_video")
        @Expose
        private String introVideo;
        @SerializedName("intro_video_image")
        @Expose
        private String introVideoImage;
        @SerializedName("user_id")
        @Expose
        private int userId;
        /**
         * Each section's shape comes from SeriesResponse.SectionData; the list is null when the
         * key is absent.
         */
        @SerializedName("sections")
        @Expose
        private List<SeriesResponse.SectionData> sections;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getIntroDuration() {
            return introDuration;
        }

        public String getIntroVideo() {
            return introVideo;
        }

        public String getIntroVideoImage() {
            return introVideoImage;
        }

        public String getOriginalVideo() {
            return originalVideo;
        }

        public String getProgramImage() {
            return programImage;
        }

        public String getProgramName() {
            return programName;
        }

        public List<SeriesResponse.SectionData> getSections() {
            return sections;
        }

        public int getUserId() {
            return userId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroDuration(String introDuration) {
            this.introDuration = introDuration;
        }

        public void setIntroVideo(String introVideo) {
            this.introVideo = introVideo;
        }

        public void setIntroVideoImage(String introVideoImage) {
            this.introVideoImage = introVideoImage;
        }

        public void setOriginalVideo(String originalVideo) {
            this.originalVideo = originalVideo;
        }

        public void setProgramImage(String programImage) {
            this.programImage = programImage;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public void setSections(List<SeriesResponse.SectionData> sections) {
            this.sections = sections;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

    }

    /**
     * One category entry: name, image, comments, intro video and its image, a priority of any JSON
     * type, a favourite flag, and the category's videos. It is static, unlike DayProgramData, so
     * Gson can create it without an enclosing object.
     */
    public static class Detail {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("category_img")
        @Expose
        private String categoryImg;
        @SerializedName("category_comments")
        @Expose
        private String categoryComments;
        @SerializedName("intro_video")
        @Expose
        private String introVideo;
        /**
         * Object-typed, so a numeric priority arrives as a Double such as 2.0 and a text one as a
         * String; cast with care before comparing.
         */
        @SerializedName("priority")
        @Expose
        private Object priority;
        @SerializedName("intro_video_image")
        @Expose
        private String introVideoImage;
        /**
         * Items use SeriesResponse.Data, the same type BreathProgramResponse.Data uses for its
         * videos, so one change there affects both replies.
         */
        @SerializedName("videos")
        @Expose
        private List<SeriesResponse.Data> videos = null;

        /**
         * Primitive boolean, so an absent or null is_fav reads as false.
         */
        @SerializedName("is_fav")
        @Expose
        private boolean is_fav;

        public String getCategoryComments() {
            return categoryComments;
        }

        public String getCategoryImg() {
            return categoryImg;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public Integer getId() {
            return id;
        }

        public String getIntroVideo() {
            return introVideo;
        }

        public String getIntroVideoImage() {
            return introVideoImage;
        }

        public boolean getIs_fav() {
            return is_fav;
        }

        public Object getPriority() {
            return priority;
        }

        public List<SeriesResponse.Data> getVideos() {
            return videos;
        }

        public void setCategoryComments(String categoryComments) {
            this.categoryComments = categoryComments;
        }

        public void setCategoryImg(String categoryImg) {
            this.categoryImg = categoryImg;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntroVideo(String introVideo) {
            this.introVideo = introVideo;
        }

        public void setIntroVideoImage(String introVideoImage) {
            this.introVideoImage = introVideoImage;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public void setPriority(Object priority) {
            this.priority = priority;
        }

        public void setVideos(List<SeriesResponse.Data> videos) {
            this.videos = videos;
        }

    }

}
