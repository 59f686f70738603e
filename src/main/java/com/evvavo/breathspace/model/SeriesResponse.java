/*
 * Gson shape of the series detail reply, nested as success, then lists of Data videos and
 * DayProgramData programs, plus one VideoIntro. Each program holds SectionData sections, and their
 * VideoData rows are the playable items. Gson fills every private field by reflection from the
 * @SerializedName keys, and no class has setters, so callers read the tree top down through
 * getSuccess(). A missing key at any level leaves that field null, so each step down needs a null
 * check.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Series detail reply. Everything sits under success.
 */
public class SeriesResponse {
    /**
     * Null when the reply has no success object, so every getter chain below has to start with a
     * null check.
     */
    @SerializedName("success")
    @Expose
    private Success success;

    public Success getSuccess() {
        return success;
    }

    /**
     * Payload of success. class lists the videos, programs the day programs, and intro_video the
     * series intro; subscription_status is "active" or "inactive".
     */
    public static class Success {
        /**
         * The JSON key is class, a Java keyword, so the field takes a leading underscore and its
         * getter is getClass_() to stay clear of Object.getClass().
         */
        @SerializedName("class")
        @Expose
        private List<Data> _class = null;
        @SerializedName("intro_video")
        @Expose
        private VideoIntro introVideo;
        /**
         * Plain String, not an enum, so a value other than "active" or "inactive" is stored as
         * sent without error.
         */
        @SerializedName("subscription_status")
        @Expose
        private String subscriptionStatus;
        /**
         * Null when the programs key is missing and an empty list when it is an empty array.
         */
        @SerializedName("programs")
        @Expose
        private List<DayProgramData> _programList = null;

        /**
         * Returns the list Gson built, not a copy, so every other holder of this Success sees any
         * change a caller makes to it.
         */
        public List<Data> getClass_() {
            return _class;
        }

        public VideoIntro getIntroVideo() {
            return introVideo;
        }

        public String getSubscriptionStatus() {
            return subscriptionStatus;
        }

        public List<DayProgramData> get_programList() {
            return _programList;
        }
    }

    /**
     * One video of a series, technique or program. is_paid is 1 for a video the user may play
     * without a subscription; payment_status is true once it is bought.
     */
    public static class Data {
        /**
         * Float, not Double, so an amount keeps about seven significant digits, and 19.99 reads
         * back as the nearest float.
         */
        @SerializedName("amount")
        @Expose
        private Float amount;
        @SerializedName("class_name")
        @Expose
        private String className;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("image_path")
        @Expose
        private String imagePath;
        @SerializedName("instructor_id")
        @Expose
        private Integer instructorId;
        @SerializedName("intro_duration")
        @Expose
        private String introDuration;
        /**
         * Primitive boolean: a video without is_fav reads back as false, the same as one that is
         * not a favourite.
         */
        @SerializedName("is_fav")
        @Expose
        private boolean is_fav;
        /**
         * Boxed, unlike is_fav, so a missing is_paid is null and must be checked before comparing
         * with 1.
         */
        @SerializedName("is_paid")
        @Expose
        private Integer isPaid;
        @SerializedName("original_video")
        @Expose
        private String originalVideo;
        @SerializedName("paid_to")
        @Expose
        private Integer paidTo;
        /**
         * Also primitive, so a missing payment_status reads as not bought.
         */
        @SerializedName("payment_status")
        @Expose
        private boolean paymentStatus;
        @SerializedName("program_id")
        @Expose
        private Integer programId;
        /**
         * Boxed, so a row that carries only one of series_id and program_id leaves the other null.
         */
        @SerializedName("series_id")
        @Expose
        private Integer seriesId;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * video, video_link and original_video are separate keys; each is read as sent, and none
         * is derived from another here.
         */
        @SerializedName("video")
        @Expose
        private String video;
        /**
         * Durations are text exactly as the reply gives them; nothing here parses them into
         * numbers.
         */
        @SerializedName("video_duration")
        @Expose
        private String video_duration;
        @SerializedName("video_id")
        @Expose
        private Integer videoId;
        @SerializedName("video_link")
        @Expose
        private String videoLink;
        @SerializedName("video_name")
        @Expose
        private String videoName;

        public Float getAmount() {
            return amount;
        }

        public String getClassName() {
            return className;
        }

        public Integer getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public Integer getInstructorId() {
            return instructorId;
        }

        public String getIntroDuration() {
            return introDuration;
        }

        public boolean getIs_fav() {
            return is_fav;
        }

        public Integer getIsPaid() {
            return isPaid;
        }

        public String getOriginalVideo() {
            return originalVideo;
        }

        public Integer getPaidTo() {
            return paidTo;
        }

        public boolean getPaymentStatus() {
            return paymentStatus;
        }

        public Integer getProgramId() {
            return programId;
        }

        public Integer getSeriesId() {
            return seriesId;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public Integer getVideoId() {
            return videoId;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getVideoName() {
            return videoName;
        }
    }

    /**
     * A day program: its sections of videos, shown by ProgramFragment.
     */
    public static class DayProgramData {
        /**
         * category_id and series_id are boxed, so a program without either reads null.
         */
        @SerializedName("category_id")
        @Expose
        private Integer categoryId;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("program_image")
        @Expose
        private String programImage;
        @SerializedName("program_name")
        @Expose
        private String programName;
        /**
         * Sections keep the order of the JSON array, since Gson fills the list in the order it
         * reads the elements.
         */
        @SerializedName("sections")
        @Expose
        private List<SectionData> sections = null;
        @SerializedName("series_id")
        @Expose
        private Integer seriesId;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getDescription() {
            return description;
        }

        public String getProgramImage() {
            return programImage;
        }

        public String getProgramName() {
            return programName;
        }

        public List<SectionData> getSections() {
            return sections;
        }

        public Integer getSeriesId() {
            return seriesId;
        }
    }

    /**
     * One section of a day program.
     */
    public static class SectionData {
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Boxed, so a section sent without program_id gives null.
         */
        @SerializedName("program_id")
        @Expose
        private Integer programId;
        /**
         * Null for a missing videos key and empty for an empty array; check both before iterating.
         */
        @SerializedName("videos")
        @Expose
        private List<VideoData> videos = null;

        public String getName() {
            return name;
        }

        public Integer getProgramId() {
            return programId;
        }

        public List<VideoData> getVideos() {
            return videos;
        }
    }

    /**
     * One video of a program section. is_paid is 0 for a video that needs a subscription.
     */
    public static class VideoData {
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("image_path")
        @Expose
        private String imagePath;
        @SerializedName("instructor_id")
        @Expose
        private Integer instructorId;
        /**
         * instructor_name comes beside instructor_id on each row, while Data carries only the id.
         */
        @SerializedName("instructor_name")
        @Expose
        private String instructorName;
        @SerializedName("intro_duration")
        @Expose
        private String introDuration;
        /**
         * Boxed: a missing is_paid is null, which is neither 0 nor 1, so handle null before
         * unboxing.
         */
        @SerializedName("is_paid")
        @Expose
        private Integer isPaid;
        @SerializedName("video_duration")
        @Expose
        private String videoDuration;
        @SerializedName("video_id")
        @Expose
        private Integer videoId;
        @SerializedName("video_link")
        @Expose
        private String videoLink;
        @SerializedName("title")
        @Expose
        private String title;

        public String getDescription() {
            return description;
        }

        public String getImagePath() {
            return imagePath;
        }

        public Integer getInstructorId() {
            return instructorId;
        }

        public String getInstructorName() {
            return instructorName;
        }

        public String getIntroDuration() {
            return introDuration;
        }

        public Integer getIsPaid() {
            return isPaid;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public Integer getVideoId() {
            return videoId;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The series intro video, its image and the series description.
     */
    public static class VideoIntro {
        /**
         * Each of these three fields stays null when the reply omits its key.
         */
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("intro_video")
        @Expose
        private String introVideo;
        @SerializedName("intro_video_image")
        @Expose
        private String introVideoImage;

        public String getDescription() {
            return description;
        }

        public String getIntroVideo() {
            return introVideo;
        }

        public String getIntroVideoImage() {
            return introVideoImage;
        }
    }
}
