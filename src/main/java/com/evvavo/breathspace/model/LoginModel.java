/*
 * Models a login reply as a nested object tree that Gson fills from JSON: the outer LoginModel
 * holds one Success, and Success holds the token, account and upload flags, one User and one
 * InstructorSetting. Data flows in one direction, from parsed JSON to callers through getters. The
 * setters exist for building or changing instances by hand. The UserType enum sits beside these
 * types, but User stores its type as a raw Integer, and nothing in this class converts between the
 * two.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {
  /**
   * Null when the reply has no "success" object, so callers reach the token or user through this
   * getter only after a null check.
   */
  @SerializedName("success")
  @Expose
  private Success success;

  public Success getSuccess() {
    return success;
  }

  public void setSuccess(Success success) {
    this.success = success;
  }

  /**
   * Independent of the numeric user_type field. A caller that needs an enum value must map the
   * integer itself.
   */
  public enum UserType {USER, INSTRUCTOR, VIB_USER}

  /**
   * Four boxed integer settings read from the instructor settings object. Each one is null when
   * its key is missing.
   */
  public static class InstructorSetting {
    @SerializedName("ins_vedio_adv")
    @Expose
    private Integer insVedioAdv;
    @SerializedName("ins_vedio_beg")
    @Expose
    private Integer insVedioBeg;
    @SerializedName("ins_vedio_breath_master")
    @Expose
    private Integer insVedioBreathMaster;
    @SerializedName("ins_vedio_full_session")
    @Expose
    private Integer insVedioFullSession;

    public Integer getInsVedioAdv() {
      return insVedioAdv;
    }

    public Integer getInsVedioBeg() {
      return insVedioBeg;
    }

    public Integer getInsVedioBreathMaster() {
      return insVedioBreathMaster;
    }

    public Integer getInsVedioFullSession() {
      return insVedioFullSession;
    }

    public void setInsVedioAdv(Integer insVedioAdv) {
      this.insVedioAdv = insVedioAdv;
    }

    public void setInsVedioBeg(Integer insVedioBeg) {
      this.insVedioBeg = insVedioBeg;
    }

    public void setInsVedioBreathMaster(Integer insVedioBreathMaster) {
      this.insVedioBreathMaster = insVedioBreathMaster;
    }

    public void setInsVedioFullSession(Integer insVedioFullSession) {
      this.insVedioFullSession = insVedioFullSession;
    }

  }

  /**
   * Payload of a successful login. All its flags are boxed Booleans, so a missing key gives null
   * rather than false, and an unchecked unboxing in an if would throw.
   */
  public static class Success {
    @SerializedName("account_details")
    @Expose
    private Boolean accountDetails;

    @SerializedName("account_status")
    @Expose
    private String accountStatus;

    /**
     * The JSON key starts with a capital I, and Gson's key matching is case-sensitive, so a reply
     * using "instructor_setting" would leave this null.
     */
    @SerializedName("Instructor_setting")
    @Expose
    private InstructorSetting instructorSetting;

    @SerializedName("payment_details")
    @Expose
    private Boolean paymentDetails;

    /**
     * Returned as the server sends it. Nothing here trims it, validates it or adds a scheme
     * prefix.
     */
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("upload_class")
    @Expose
    private Boolean uploadClass;

    @SerializedName("upload_series")
    @Expose
    private Boolean uploadSeries;

    /**
     * Nested profile object. Null if the reply omits "user".
     */
    @SerializedName("user")
    @Expose
    private User user;

    public Boolean getAccountDetails() {
      return accountDetails;
    }

    public String getAccountStatus() {
      return accountStatus;
    }

    public InstructorSetting getInstructorSetting() {
      return instructorSetting;
    }

    public Boolean getPaymentDetails() {
      return paymentDetails;
    }

    public String getToken() {
      return token;
    }

    public Boolean getUploadClass() {
      return uploadClass;
    }

    public Boolean getUploadSeries() {
      return uploadSeries;
    }

    public User getUser() {
      return user;
    }

    public void setAccountDetails(Boolean accountDetails) {
      this.accountDetails = accountDetails;
    }

    public void setAccountStatus(String accountStatus) {
      this.accountStatus = accountStatus;
    }

    public void setInstructorSetting(InstructorSetting instructorSetting) {
      this.instructorSetting = instructorSetting;
    }

    public void setPaymentDetails(Boolean paymentDetails) {
      this.paymentDetails = paymentDetails;
    }

    public void setToken(String token) {
      this.token = token;
    }

    public void setUploadClass(Boolean uploadClass) {
      this.uploadClass = uploadClass;
    }

    public void setUploadSeries(Boolean uploadSeries) {
      this.uploadSeries = uploadSeries;
    }

    public void setUser(User user) {
      this.user = user;
    }
  }

  /**
   * Profile fields of the logged-in account. Dates are kept as raw strings and numeric codes as
   * raw Integers, with no parsing.
   */
  public static class User {
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string becomes String, a
     * number becomes Double by default, an object becomes a map, and JSON null stays null. Callers
     * must check the runtime type before casting.
     */
    @SerializedName("email_verified_at")
    @Expose
    private Object emailVerifiedAt;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * The getter and setter keep the "Is" in their names, so bean-style tools see the property as
     * isUserRestricted, not userRestricted.
     */
    @SerializedName("isUserRestricted")
    @Expose
    private Boolean isUserRestricted;

    @SerializedName("notification")
    @Expose
    private Integer notification;

    @SerializedName("profile_image")
    @Expose
    private String profileImage;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * A raw number with no link to the UserType enum in this class, and null when absent.
     */
    @SerializedName("user_type")
    @Expose
    private Integer userType;

    @SerializedName("username")
    @Expose
    private String username;

    public String getCreatedAt() {
      return createdAt;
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

    public Object getEmailVerifiedAt() {
      return emailVerifiedAt;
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

    public Integer getStatus() {
      return status;
    }

    public String getUpdatedAt() {
      return updatedAt;
    }

    public Integer getUserType() {
      return userType;
    }

    public String getUsername() {
      return username;
    }

    public void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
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

    public void setEmailVerifiedAt(Object emailVerifiedAt) {
      this.emailVerifiedAt = emailVerifiedAt;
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

    public void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
    }

    public void setUserType(Integer userType) {
      this.userType = userType;
    }

    public void setUsername(String username) {
      this.username = username;
    }

  }

}
