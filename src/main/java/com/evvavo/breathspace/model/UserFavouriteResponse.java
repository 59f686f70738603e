/*
 * Maps the favourites reply for Gson as a list of groups, each holding a list of Datum entries.
 * One Datum type serves both series and instructors. The group's position decides which fields an
 * entry carries.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's favourites, one Detail per group, read by position: details[1] holds the series and
 * details[2] the instructors.
 */
public class UserFavouriteResponse {
    /**
     * Read by index, so getDetails().get(2) needs at least three groups. A shorter list throws
     * IndexOutOfBoundsException rather than giving null.
     */
    @SerializedName("details")
    @Expose
    private List<Detail> details = null;

    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {
        /**
         * May be null for a group whose reply has no data key.
         */
        @SerializedName("data")
        @Expose
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }
    }

    /**
     * One favourite: a series (series_*) or an instructor (instructor_*, profile_image).
     */
    public static class Datum {
        /**
         * Keys an entry lacks stay null. Reading instructor fields from a series entry, or the
         * reverse, gives null, and unboxing the ids then throws.
         */
        @SerializedName("instructor_id")
        @Expose
        private Integer instructorId;
        @SerializedName("instructor_name")
        @Expose
        private String instructorName;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        @SerializedName("series_id")
        @Expose
        private Integer seriesId;
        @SerializedName("series_img")
        @Expose
        private String seriesImg;
        @SerializedName("series_name")
        @Expose
        private String seriesName;

        public Integer getInstructorId() {
            return instructorId;
        }

        public String getInstructorName() {
            return instructorName;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public Integer getSeriesId() {
            return seriesId;
        }

        public String getSeriesImg() {
            return seriesImg;
        }

        public String getSeriesName() {
            return seriesName;
        }
    }
}
