/*
 * Holds one item's data as a flat, mutable bean: private and package-private fields with matching
 * getters and setters, plus a nested ItemType enum. Only videoLink carries @SerializedName, so
 * under Gson's default naming every other field binds to a JSON key spelled exactly like its Java
 * name. No accessor reads one field to compute another; each returns or stores its own field
 * directly, so callers need no particular call order. Boxed fields (Integer, Boolean) read as null
 * until set, while int fields start at 0.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.SerializedName;

public class HomeScreenData {
    /**
     * Stored as a primitive int, so it holds 0 until set; getId returns a boxed Integer built from
     * it and so never returns null.
     */
    private  int id;
    private  String title;
    private  String description;
    private  int amount;
    private  String gender;
    private  String topicName;
    private  String instructorName;
    private  String fromTime;
    private  String toTime;
    private  String availableDate;
    /**
     * Boxed Integer, so it stays null when the key is absent; unboxing it into an int before
     * checking throws NullPointerException.
     */
    private  Integer status;
    private  String categoryImage;
    private  String categoryName;
    /**
     * Package-private, like menuName, imagePath, videoLink and several later fields, so classes in
     * the same package can read or write it without going through the accessors.
     */
    String categoryId;
    /**
     * Separate from the user_id field further down: under default Gson naming this binds to the
     * key userId and that one to user_id, and nothing here copies one into the other. This one is
     * a primitive int and defaults to 0.
     */
    private int  userId;
    private  Integer  topicId;
    String menuName;
    private  Integer  createdBy;
    private  String dob;
    String imagePath;

    private  String name;
    private  String email;
    private  String instructorVideo;
    private  String instructorThumbnailImage;
    private  Integer stripePaymentStatus;
    private  Integer paymentStatus;
    private  String profileImage;
    private  String categoryComments;
    private  Integer slotId;
    private  Integer recentLiveClassType;
    private  String seriesName;
    /**
     * Exposed through getFav/setFav rather than getIsFav/setIsFav. As a Boolean it may be null, so
     * using it directly in an if throws NullPointerException when it was never set.
     */
    private  Boolean isFav;
    private  String seriesType;
    private  String seriesImg;

    private  String introVideo;
    /**
     * Kept as a String together with toTimeEpoch, so any numeric comparison requires the caller to
     * parse it and to handle null or non-numeric text.
     */
    private  String fromTimeEpoch;
    private  String toTimeEpoch;
    private  Boolean comingSoon;
    /**
     * Boxed counterpart to userId: null when its key is missing, whereas userId falls back to 0.
     */
    private  Integer user_id;
    String futureReleaseDate;
    /**
     * Maps the JSON key video_link onto videoLink; without this annotation Gson would look for a
     * key named videoLink.
     */
    @SerializedName("video_link")
    String videoLink;
    String introDuration;

    private  String username;
    String seriesId;
    private  Integer notification;
    private  String referenceLink;
    private  String instructorProfileImage;
    private  Boolean liveStatus;
    private  Integer instructorId;
    String originalVideo;
    /**
     * Primitive int, so an absent value reads as 0 rather than null; getIsPaid and setIsPaid pass
     * it through unchanged.
     */
    int isPaid;

    String testSeriesID;

    String videoDuration;

    public String getVideoLink() {
        return videoLink;
    }
    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public Boolean getComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(Boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    /**
     * Declared between accessors, as thumbnail, userType, menuId and type also are; a field's
     * position in the class has no effect on how Gson binds it.
     */
    private  String video;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    private  String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getIntroVideo() {
        return introVideo;
    }

    public void setIntroVideo(String introVideo) {
        this.introVideo = introVideo;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getFromTimeEpoch() {
        return fromTimeEpoch;
    }

    public void setFromTimeEpoch(String fromTimeEpoch) {
        this.fromTimeEpoch = fromTimeEpoch;
    }

    public String getToTimeEpoch() {
        return toTimeEpoch;
    }

    public void setToTimeEpoch(String toTimeEpoch) {
        this.toTimeEpoch = toTimeEpoch;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    private Integer userType;

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    private Integer menuId;

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    /**
     * Holds an ItemType with no annotation. By default Gson matches enum values by constant name
     * (for example RECENT_LIVECLASS), not by the label string, so the label takes no part in that
     * binding.
     */
    ItemType type;

    public ItemType getType() {
        return type;
    }
    public void setType(ItemType type) {
        this.type = type;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public String getSeriesImg() {
        return seriesImg;
    }

    public void setSeriesImg(String seriesImg) {
        this.seriesImg = seriesImg;
    }


    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getAvailableDate() {
        return availableDate;
    }

    public void setAvailableDate(String availableDate) {
        this.availableDate = availableDate;
    }


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }


    public Boolean getFav() {
        return isFav;
    }

    public void setFav(Boolean fav) {
        isFav = fav;
    }

    public String getSeriesType() {
        return seriesType;
    }

    public void setSeriesType(String seriesType) {
        this.seriesType = seriesType;
    }



    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public Integer getInstructorId() {
        return instructorId;
    }

    public void setInstructorId(Integer instructorId) {
        this.instructorId = instructorId;
    }

    /**
     * Autoboxes the int id on every call, so the result is never null; an id that was never set
     * comes back as 0.
     */
    public Integer getId() {
        return id;
    }

    /**
     * One of two setId overloads: a call with an int value resolves here, while a call with an
     * Integer variable resolves to the overload below.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws NullPointerException
     * rather than clearing the id.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the primitive amount, which is 0 both when it was never set and when it was
     * explicitly set to 0; the two cases cannot be told apart.
     */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }


    /**
     * Each constant carries a lowercase label string fixed when the constant is created. The label
     * does not always match the constant name; for example COPERATE_WELLNESS carries "wellness"
     * and RETREATS_TEACHER carries "retreats_teachers". Nothing in this class maps a label back to
     * its constant.
     */
    public enum ItemType {
        RECENT_LIVECLASS("recent_liveclass"),
        BREATH_MASTERS("breath_masters"),
        START_HERE("start_here"),
        BREATH_MULTIVERSE("breath_multiverse"),
        PERFORMANCE("performance"),
        COPERATE_WELLNESS("wellness"),
        BREATH_MINUTES("breath_minutes"),
        BREATH_SESSION("breath_session"),
        BOOK_LIVE_CLASS("book_live_class"),
        BREATH_FIXES("breath_fixes"),
        RETREATS_TEACHER("retreats_teachers"),
        RECENTLY_WATCHED("recently_watched"),
        INSTRUCTORS("instructors");

        /**
         * Public and final, so callers read the label directly and it can never change after the
         * constant is built.
         */
        public final String label;

        /**
         * Stores the label passed with each constant; enum constructors can only run for the
         * listed constants, so no further labels can be created at run time.
         */
        private ItemType(String label) {
            this.label = label;
        }
    }

    public String getInstructorVideo() {
        return instructorVideo;
    }

    public void setInstructorVideo(String instructorVideo) {
        this.instructorVideo = instructorVideo;
    }

    public Integer getStripePaymentStatus() {
        return stripePaymentStatus;
    }

    public void setStripePaymentStatus(Integer stripePaymentStatus) {
        this.stripePaymentStatus = stripePaymentStatus;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getInstructorThumbnailImage() {
        return instructorThumbnailImage;
    }

    public void setInstructorThumbnailImage(String instructorThumbnailImage) {
        this.instructorThumbnailImage = instructorThumbnailImage;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getCategoryComments() {
        return categoryComments;
    }

    public void setCategoryComments(String categoryComments) {
        this.categoryComments = categoryComments;
    }

    public Integer getSlotId() {
        return slotId;
    }

    public void setSlotId(Integer slotId) {
        this.slotId = slotId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public Integer getRecentLiveClassType() {
        return recentLiveClassType;
    }

    public void setRecentLiveClassType(Integer recentLiveClassType) {
        this.recentLiveClassType = recentLiveClassType;
    }

    /**
     * Returns the boxed user_id value, which is independent of getUserId and may be null when the
     * other is 0.
     */
    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getFutureReleaseDate() {
        return futureReleaseDate;
    }

    public void setFutureReleaseDate(String futureReleaseDate) {
        this.futureReleaseDate = futureReleaseDate;
    }

    public String getIntroDuration() {
        return introDuration;
    }

    public void setIntroDuration(String introDuration) {
        this.introDuration = introDuration;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public Integer getNotification() {
        return notification;
    }

    public void setNotification(Integer notification) {
        this.notification = notification;
    }

    public String getReferenceLink() {
        return referenceLink;
    }

    public void setReferenceLink(String referenceLink) {
        this.referenceLink = referenceLink;
    }

    public String getInstructorProfileImage() {
        return instructorProfileImage;
    }

    public void setInstructorProfileImage(String instructorProfileImage) {
        this.instructorProfileImage = instructorProfileImage;
    }

    public Boolean getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Boolean liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public String getTestSeriesID() {
        return testSeriesID;
    }

    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesID = testSeriesID;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getOriginalVideo() {
        return originalVideo;
    }

    public void setOriginalVideo(String originalVideo) {
        this.originalVideo = originalVideo;
    }
}
