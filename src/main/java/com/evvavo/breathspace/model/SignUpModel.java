/*
 * Gson shape of the sign-up reply: success wraps the session token and a User, which Gson fills by
 * reflection from the @SerializedName keys and callers read through getters.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-up reply: success holds the session token and the new user.
 */
public class SignUpModel {
    /**
     * Null when the reply has no success object, so check it before reading the token or the user.
     */
    @SerializedName("success")
    @Expose
    private Success success;

    public Success getSuccess() {
        return success;
    }

    public static class Success {
        @SerializedName("token")
        @Expose
        private String token;
        @SerializedName("user")
        @Expose
        private User user;

        public String getToken() {
            return token;
        }

        public User getUser() {
            return user;
        }
    }

    public static class User {
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * user_type is boxed, so a reply without it reads null rather than 0.
         */
        @SerializedName("user_type")
        @Expose
        private Integer userType;
        @SerializedName("username")
        @Expose
        private String username;

        public String getEmail() {
            return email;
        }

        public Integer getId() {
            return id;
        }

        public Integer getUserType() {
            return userType;
        }

        public String getUsername() {
            return username;
        }
    }
}
