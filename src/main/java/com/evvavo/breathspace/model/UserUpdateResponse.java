/*
 * Maps the profile update reply for Gson. The saved profile sits two objects deep, so reading it
 * means calling getSuccess().getUserUpdated(). Either step returns null when the reply lacks that
 * key, so check both before reading a field.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of userupdates: the profile as saved by the server, under success.user_updated.
 */
public class UserUpdateResponse {

    /**
     * Null when the server answers without success, for example with an error body of other keys.
     */
    @SerializedName("success")
    @Expose
    private Success success;

    public Success getSuccess() {
        return success;
    }

    public static class Success {

        @SerializedName("user_updated")
        @Expose
        private UserUpdated userUpdated;

        public UserUpdated getUserUpdated() {
            return userUpdated;
        }

    }

    /**
     * Carries the same keys as UserProfileModel except account_status and isUserRestricted.
     * Copying it over leaves those two values as they were.
     */
    public static class UserUpdated {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("user_type")
        @Expose
        private Integer userType;
        @SerializedName("gender")
        @Expose
        private String gender;
        /**
         * A boxed Integer that is null when absent. Unboxing it for a comparison with an int
         * throws.
         */
        @SerializedName("notification")
        @Expose
        private Integer notification;
        @SerializedName("dob")
        @Expose
        private String dob;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        @SerializedName("status")
        @Expose
        private Integer status;
        /**
         * May be null when the profile has no description set.
         */
        @SerializedName("description")
        @Expose
        private String description;

        public Integer getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public Integer getUserType() {
            return userType;
        }

        public String getGender() {
            return gender;
        }

        public Integer getNotification() {
            return notification;
        }

        public String getDob() {
            return dob;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public Integer getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }

    }

}
