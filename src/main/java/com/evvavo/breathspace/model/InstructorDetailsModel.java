package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Instructor profile reply. details holds one entry, the instructor asked for.
 */
public class InstructorDetailsModel {
    @SerializedName("details")
    @Expose
    private List<Detail> details = null;

    public List<Detail> getDetails() {
        return details;
    }

    /**
     * is_fav is true when the user has the instructor among the favourites. intro_video is an
     * empty string when the instructor has no intro video.
     */
    public static class Detail {
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("intro_video")
        @Expose
        private String introVideo;
        @SerializedName("intro_video_image")
        @Expose
        private String introVideoImage;
        @SerializedName("is_fav")
        @Expose
        private Boolean isFav;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        @SerializedName("username")
        @Expose
        private String username;

        public String getDescription() {
            return description;
        }

        public String getIntroVideo() {
            return introVideo;
        }

        public String getIntroVideoImage() {
            return introVideoImage;
        }

        public Boolean getIsFav() {
            return isFav;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getUsername() {
            return username;
        }
    }
}
