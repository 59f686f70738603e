/*
 * Holds the signed-in user as Gson reads and writes it. The same object travels between the server
 * reply and the JSON kept in prefs. Every field is a boxed type, so a missing key stays null
 * instead of defaulting to 0 or false. It shares its keys with UserUpdateResponse.UserUpdated,
 * which has no account_status or isUserRestricted. Copying an update into this model is therefore
 * done field by field through the setters.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, kept in prefs as JSON (key user_details). userType is 1 user,
 * 2 instructor, 3 VIB user; notification is 1 when notifications are on.
 */
public class UserProfileModel {
    @SerializedName("account_status")
    @Expose
    private String accountStatus;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A Boolean that is null when the key is absent. Using it directly in an if unboxes it and
     * throws NullPointerException, so compare it with Boolean.TRUE.equals(...).
     */
    @SerializedName("isUserRestricted")
    @Expose
    private Boolean isUserRestricted;
    /**
     * Comparing this Integer with an int literal unboxes it and throws NullPointerException when
     * the key was missing. Integer.valueOf(1).equals(getNotification()) avoids that.
     */
    @SerializedName("notification")
    @Expose
    private Integer notification;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    /**
     * Has a setter but no getter in this class. It is read only as part of the serialized JSON.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The same null caution applies to this field. A comparison such as getUserType() == 2 throws
     * if the stored profile lacks user_type.
     */
    @SerializedName("user_type")
    @Expose
    private Integer userType;
    @SerializedName("username")
    @Expose
    private String username;

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getDescription() {
        return description;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsUserRestricted() {
        return isUserRestricted;
    }

    public Integer getNotification() {
        return notification;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The setters let a changed profile be written back to prefs without a new server reply.
     */
    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsUserRestricted(Boolean isUserRestricted) {
        this.isUserRestricted = isUserRestricted;
    }

    public void setNotification(Integer notification) {
        this.notification = notification;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
