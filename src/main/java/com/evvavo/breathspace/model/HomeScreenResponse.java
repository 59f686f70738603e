/*
 * Maps the JSON body of the home screen reply onto plain Java objects that Gson fills by
 * reflection, with each field bound to one JSON key through @SerializedName. The top level carries
 * status strings, a VIP flag and an ordered_by list, while Details holds one member per home
 * screen section. Most sections share one shape, a menu_name string plus a data list of rows, and
 * four of them reuse SeriesData for their rows, so a change to that class reaches all four.
 * Getters and setters only read or write their field, with no checks, defaults or copies, so a key
 * missing from the JSON leaves a null reference or a zero primitive for callers to handle.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson creates this object through the implicit no-argument constructor and then writes each
 * annotated field directly, without calling the setters, so logic added to a setter does not run
 * while a reply is parsed.
 */
public class HomeScreenResponse {

    /**
     * Null whenever the reply has no "details" key, and every Details getter must then be skipped,
     * because calling a method on the null reference throws NullPointerException.
     */
    @SerializedName("details")
    @Expose
    private Details details;
    /**
     * The "= null" initializer matches the Java default and changes nothing; the list stays null
     * when the key is absent. Entries keep their JSON order, and nothing in this class sorts them
     * by sortOrder, so a caller that wants that order must sort the list itself.
     */
    @SerializedName("ordered_by")
    @Expose
    private List<orderedBy> ordered_by = null;
    /**
     * Public with no getter, so callers read the field directly. Gson fills a String field from a
     * JSON string, number or boolean, so a numeric value such as 404 arrives as the text "404".
     */
    @SerializedName("error")
    @Expose
    public String error;
    /**
     * Kept as a String rather than a boolean, so callers compare text; Gson turns a JSON true into
     * "true" and a JSON 1 into "1", and those two strings are not equal, so a check written for
     * one form misses the other.
     */
    @SerializedName("success")
    @Expose
    private String success;
    /**
     * Server text passed through untouched; null when the key is absent, so guard before calling
     * String methods on it.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean read from the "is_vipuser" key, so it has three states: true, false, and null
     * for a missing key or a JSON null. Unboxing it into a boolean, for example in an if
     * condition, throws NullPointerException on the null state.
     */
    @SerializedName("is_vipuser")
    @Expose
    private Boolean isVipUser;
    /**
     * Public and also reachable through a getter and setter, so writes from either path land in
     * this same field.
     */
    @SerializedName("subscription_status")
    @Expose
    public String subscriptionStatus;

    /**
     * Returns the stored Details object itself, not a copy, so changes a caller makes to it show
     * up in every later call on this response.
     */
    public Details getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the parsed list object itself; adding, removing or sorting through this reference
     * changes the list held by the response.
     */
    public List<orderedBy> getOrdered_by() {
        return ordered_by;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Returns the boxed value as is; Boolean.TRUE.equals(getVipUser()) treats the null state as
     * false without any risk of an unboxing exception.
     */
    public Boolean getVipUser() {
        return isVipUser;
    }

    /**
     * Gson never calls the setters when it parses a reply, so they only matter for code that
     * builds or edits a response by hand.
     */
    public void setDetails(Details details) {
        this.details = details;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrdered_by(List<orderedBy> ordered_by) {
        this.ordered_by = ordered_by;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * The parameter name differs from the field, so no "this." qualifier is needed; passing null
     * puts the flag back into its unknown state.
     */
    public void setVipUser(Boolean vipUser) {
        isVipUser = vipUser;
    }

    /**
     * Each field is an independent nullable reference, filled only when its key appears, so a
     * missing section leaves the others intact. Most sections wrap a menu_name and a data list,
     * while recentLiveclass is a single row and instructors is a bare list with no wrapper.
     */
    public static class Details {
        @SerializedName("instructors")
        @Expose
        private List<Instructor> instructors = null;
        @SerializedName("start_here")
        @Expose
        private StartHere startHere;
        @SerializedName("recently_watched")
        @Expose
        private RecentlyWatched recentlyWatched;
        @SerializedName("breath_minutes")
        @Expose
        private BreathMinutes breathMinutes;
        /**
         * The Java name differs from the JSON key "wellness". Gson matches only on the annotation
         * string, so renaming the field or its accessors leaves parsing unchanged, while editing
         * the string breaks the mapping.
         */
        @SerializedName("wellness")
        @Expose
        private CoperateWellness coperateWellness;
        @SerializedName("performance")
        @Expose
        private Performance performance;
        @SerializedName("breath_multiverse")
        @Expose
        private BreathMultiverse breathMultiverse;
        @SerializedName("breath_masters")
        @Expose
        private BreathMasters breathMasters;
        /**
         * Unlike its sibling sections this is one object, not a menu_name plus data wrapper; if
         * the server sends a JSON array under this key, Gson throws a JsonSyntaxException and the
         * whole reply fails to parse.
         */
        @SerializedName("recent_liveclass")
        @Expose
        private RecentLiveclass recentLiveclass;
        @SerializedName("breath_fixes")
        @Expose
        private BreathFixes breathFixes;
        @SerializedName("book_live_class")
        @Expose
        private BookLiveClass bookLiveClass;
        @SerializedName("breath_session")
        @Expose
        private BreathSession breathSession;
        /**
         * The key is "retreats_teachers", plural, while the type is RetreatsTeacher, whose data
         * list is declared as ArrayList rather than List.
         */
        @SerializedName("retreats_teachers")
        @Expose
        private RetreatsTeacher retreatsTeachers;


        public BookLiveClass getBookLiveClass() {
            return bookLiveClass;
        }

        public BreathFixes getBreathFixes() {
            return breathFixes;
        }

        public BreathMasters getBreathMasters() {
            return breathMasters;
        }

        public BreathMinutes getBreathMinutes() {
            return breathMinutes;
        }

        public BreathMultiverse getBreathMultiverse() {
            return breathMultiverse;
        }

        public BreathSession getBreathSession() {
            return breathSession;
        }

        public CoperateWellness getCoperateWellness() {
            return coperateWellness;
        }

        /**
         * Returns the parsed list itself; it is null, not empty, when the "instructors" key is
         * missing, so a for-each loop over it needs a null check first.
         */
        public List<Instructor> getInstructors() {
            return instructors;
        }

        public Performance getPerformance() {
            return performance;
        }

        public RecentLiveclass getRecentLiveclass() {
            return recentLiveclass;
        }

        public RecentlyWatched getRecentlyWatched() {
            return recentlyWatched;
        }

        public RetreatsTeacher getRetreatsTeachers() {
            return retreatsTeachers;
        }

        public StartHere getStartHere() {
            return startHere;
        }

        public void setBookLiveClass(BookLiveClass bookLiveClass) {
            this.bookLiveClass = bookLiveClass;
        }

        public void setBreathFixes(BreathFixes breathFixes) {
            this.breathFixes = breathFixes;
        }

        public void setBreathMasters(BreathMasters breathMasters) {
            this.breathMasters = breathMasters;
        }

        public void setBreathMinutes(BreathMinutes breathMinutes) {
            this.breathMinutes = breathMinutes;
        }

        public void setBreathMultiverse(BreathMultiverse breathMultiverse) {
            this.breathMultiverse = breathMultiverse;
        }

        public void setBreathSession(BreathSession breathSession) {
            this.breathSession = breathSession;
        }

        public void setCoperateWellness(CoperateWellness coperateWellness) {
            this.coperateWellness = coperateWellness;
        }

        public void setInstructors(List<Instructor> instructors) {
            this.instructors = instructors;
        }

        public void setPerformance(Performance performance) {
            this.performance = performance;
        }

        public void setRecentLiveclass(RecentLiveclass recentLiveclass) {
            this.recentLiveclass = recentLiveclass;
        }

        public void setRecentlyWatched(RecentlyWatched recentlyWatched) {
            this.recentlyWatched = recentlyWatched;
        }

        public void setRetreatsTeachers(RetreatsTeacher retreatsTeachers) {
            this.retreatsTeachers = retreatsTeachers;
        }

        public void setStartHere(StartHere startHere) {
            this.startHere = startHere;
        }
    }

    /**
     * One entry of the top-level ordered_by list, pairing a menu string with a slug_tag and a
     * sort_order. The numeric fields are primitive int, so a missing id, sort_order or status
     * reads as 0, which cannot be told apart from a real 0 sent by the server.
     */
    public static class orderedBy {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("menu")
        @Expose
        private String menu;
        @SerializedName("slug_tag")
        @Expose
        private String slugTag;
        /**
         * A caller ordering entries compares this value: entries with 2, 1 and 3 come out as 1, 2,
         * 3 with Integer.compare, and entries that tie keep their JSON order only under a stable
         * sort such as Collections.sort or List.sort.
         */
        @SerializedName("sort_order")
        @Expose
        private int sortOrder;
        /**
         * Primitive, so a JSON null or a missing key both leave it at 0.
         */
        @SerializedName("status")
        @Expose
        private int status;

        public int getId() {
            return id;
        }

        public String getMenu() {
            return menu;
        }

        public String getSlugTag() {
            return slugTag;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMenu(String menu) {
            this.menu = menu;
        }

        public void setSlugTag(String slugTag) {
            this.slugTag = slugTag;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One row of Details.instructors. Mixes boxed Integer fields, which are null when absent, with
     * the primitive liveStatus, which is 0 when absent; two fields are typed Object, so any JSON
     * value shape parses into them without error.
     */
    public static class Instructor {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        @SerializedName("user_type")
        @Expose
        private Integer userType;
        @SerializedName("instructor_video")
        @Expose
        private String instructorVideo;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("dob")
        @Expose
        private String dob;
        @SerializedName("notification")
        @Expose
        private Integer notification;
        /**
         * Typed Object, so Gson chooses the runtime type from the JSON: null, String, Boolean,
         * Double for any number, a List for an array or a Map for an object. Callers must check
         * with instanceof before casting.
         */
        @SerializedName("email_verified_at")
        @Expose
        private Object emailVerifiedAt;
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Typed Object here while updatedAt is a String. A JSON number arrives as a Double, so a
         * value of 5 reads back as 5.0 and its toString gives "5.0", not "5".
         */
        @SerializedName("created_at")
        @Expose
        private Object createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * The key is exactly "liveStatus" in camel case, unlike the snake_case keys around it;
         * matching is case-sensitive, so a "live_status" key would be ignored and the field left
         * at 0.
         */
        @SerializedName("liveStatus")
        @Expose
        private int liveStatus;

        public Object getCreatedAt() {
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

        public String getInstructorVideo() {
            return instructorVideo;
        }

        /**
         * Returns a primitive, so there is no null check to make, but a 0 here may mean the key
         * was never sent.
         */
        public int getLiveStatus() {
            return liveStatus;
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

        public void setCreatedAt(Object createdAt) {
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

        public void setInstructorVideo(String instructorVideo) {
            this.instructorVideo = instructorVideo;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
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


    /**
     * One row of RetreatsTeacher.data. It holds the instructor's name and profile image as its own
     * strings rather than referring to an Instructor object from Details.instructors, so the two
     * can hold different text for the same person.
     */
    public static class RetreatsTeacherData {

        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("instructor_name")
        @Expose
        private String instructorName;
        @SerializedName("instructor_profile_image")
        @Expose
        private String instructorProfileImage;
        /**
         * Kept as unchecked text; nothing in this class validates its form, so code that opens it
         * must handle a null or malformed value.
         */
        @SerializedName("reference_link")
        @Expose
        private String referenceLink;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("user_id")
        @Expose
        private Integer userId;
        @SerializedName("video")
        @Expose
        private String video;

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getInstructorName() {
            return instructorName;
        }

        public String getInstructorProfileImage() {
            return instructorProfileImage;
        }

        public String getReferenceLink() {
            return referenceLink;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getVideo() {
            return video;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInstructorName(String instructorName) {
            this.instructorName = instructorName;
        }

        public void setInstructorProfileImage(String instructorProfileImage) {
            this.instructorProfileImage = instructorProfileImage;
        }

        public void setReferenceLink(String referenceLink) {
            this.referenceLink = referenceLink;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }

    /**
     * Same menu_name plus data shape as the other sections, but the data list is declared as
     * ArrayList and the label keeps the snake_case name menu_name, so code written against the
     * other wrappers' getMenuName does not compile against this class.
     */
    public static class RetreatsTeacher {

        /**
         * Gson builds an ArrayList for this field, and the setter accepts only an ArrayList, so a
         * List obtained elsewhere must be wrapped, as new ArrayList<>(list), before it is passed
         * in.
         */
        @SerializedName("data")
        @Expose
        private ArrayList<RetreatsTeacherData> data;

        @SerializedName("menu_name")
        @Expose
        private String menu_name;

        public ArrayList<RetreatsTeacherData> getData() {
            return data;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public void setData(ArrayList<RetreatsTeacherData> data) {
            this.data = data;
        }

        public void setMenu_name(String menu_name) {
            this.menu_name = menu_name;
        }
    }


    /**
     * One row of BreathFixes.data, describing a category with a name, an image, comment text and
     * an intro video string. The createdAt and updatedAt values stay raw text and are never parsed
     * here, so any time handling belongs to callers.
     */
    public static class BreathFixesData {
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
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * A null here covers both an absent key and a JSON null, which this class cannot tell
         * apart; any other value keeps the runtime type Gson picked for it.
         */
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;

        public String getCategoryComments() {
            return categoryComments;
        }

        public String getCategoryImg() {
            return categoryImg;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public Integer getId() {
            return id;
        }

        public String getIntroVideo() {
            return introVideo;
        }

        public String getUpdatedAt() {
            return updatedAt;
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

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntroVideo(String introVideo) {
            this.introVideo = introVideo;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Wrapper for the "breath_fixes" section: the menu_name string plus rows of BreathFixesData,
     * with data null when the key is missing.
     */
    public static class BreathFixes {
        @SerializedName("data")
        @Expose
        private List<BreathFixesData> data = null;

        @SerializedName("menu_name")
        @Expose
        private String menuName;

        public List<BreathFixesData> getData() {
            return data;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setData(List<BreathFixesData> data) {
            this.data = data;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    /**
     * One row of BookLiveClass.data, with only a topic name, a thumbnail and timestamps; the
     * instructor and time-slot fields live on RecentLiveclass instead, so the two classes are not
     * interchangeable.
     */
    public static class LiveClassData {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("topic_name")
        @Expose
        private String topicName;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getId() {
            return id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Declares menu_name before data, unlike the other wrappers; Gson matches by key, not by
     * declaration order, so the order has no effect on parsing.
     */
    public static class BookLiveClass {
        @SerializedName("menu_name")
        @Expose
        private String menuName;
        @SerializedName("data")
        @Expose
        private List<LiveClassData> data = null;

        public List<LiveClassData> getData() {
            return data;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setData(List<LiveClassData> data) {
            this.data = data;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    /**
     * One row of BreathSession.data and the only row type with a price and payment fields. All
     * numeric fields are boxed, so each one is null, not 0, when its key is missing.
     */
    public static class ProgramData {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        /**
         * Boxed Float: a JSON 19.5 reads as 19.5f, but a float holds only about seven significant
         * digits, so a value with more digits is rounded; a missing amount is null, so arithmetic
         * on it needs a null check first.
         */
        @SerializedName("amount")
        @Expose
        private Float amount;
        @SerializedName("username")
        @Expose
        private String username;
        /**
         * paymentStatus and stripePaymentStatus are read from two separate keys and stored
         * independently; nothing in this class combines them or checks that they agree.
         */
        @SerializedName("payment_status")
        @Expose
        private Integer paymentStatus;
        @SerializedName("stripe_payment_status")
        @Expose
        private Integer stripePaymentStatus;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("intro_video")
        @Expose
        private String introVideo;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("created_by")
        @Expose
        private Integer createdBy;
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;

        public Float getAmount() {
            return amount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getCreatedBy() {
            return createdBy;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getIntroVideo() {
            return introVideo;
        }

        public String getName() {
            return name;
        }

        public Integer getPaymentStatus() {
            return paymentStatus;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public Integer getStripePaymentStatus() {
            return stripePaymentStatus;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUsername() {
            return username;
        }

        public void setAmount(Float amount) {
            this.amount = amount;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Integer createdBy) {
            this.createdBy = createdBy;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntroVideo(String introVideo) {
            this.introVideo = introVideo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaymentStatus(Integer paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public void setStripePaymentStatus(Integer stripePaymentStatus) {
            this.stripePaymentStatus = stripePaymentStatus;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Wrapper for the "breath_session" section and the only section whose rows are ProgramData.
     */
    public static class BreathSession {
        @SerializedName("data")
        @Expose
        private List<ProgramData> data = null;

        @SerializedName("menu_name")
        @Expose
        private String menuName;

        public List<ProgramData> getData() {
            return data;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setData(List<ProgramData> data) {
            this.data = data;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    /**
     * Row type shared by CoperateWellness, Performance, BreathMultiverse and BreathMasters. Its
     * comingSoon and isFav are boxed Boolean, and Gson reads a Boolean only from true, false or a
     * string such as "true"; a JSON number like 1 throws JsonSyntaxException, while startData
     * reads the same keys as Integer.
     */
    public static class SeriesData {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("series_name")
        @Expose
        private String seriesName;
        @SerializedName("series_img")
        @Expose
        private String seriesImg;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;
        /**
         * Null when the key is absent, so Boolean.TRUE.equals(getComingSoon()) is the form that
         * treats a missing flag as false without unboxing.
         */
        @SerializedName("coming_soon")
        @Expose
        private Boolean comingSoon;
        @SerializedName("menu_id")
        @Expose
        private Integer menuId;
        /**
         * Exposed through getIsFav and setIsFav, while the other row classes use getFav and setFav
         * for the same key, so shared code cannot call one accessor name across them.
         */
        @SerializedName("is_fav")
        @Expose
        private Boolean isFav;

        public Boolean getComingSoon() {
            return comingSoon;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIsFav() {
            return isFav;
        }

        public Integer getMenuId() {
            return menuId;
        }

        public String getSeriesImg() {
            return seriesImg;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setComingSoon(Boolean comingSoon) {
            this.comingSoon = comingSoon;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsFav(Boolean isFav) {
            this.isFav = isFav;
        }

        public void setMenuId(Integer menuId) {
            this.menuId = menuId;
        }

        public void setSeriesImg(String seriesImg) {
            this.seriesImg = seriesImg;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Wrapper for the "start_here" section, whose rows are the nested startData class. The
     * accessors are declared above the fields, which has no effect on Gson.
     */
    public static class StartHere {

        public List<startData> getData() {
            return data;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setData(List<startData> data) {
            this.data = data;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        @SerializedName("data")
        @Expose
        private List<startData> data = null;
        @SerializedName("menu_name")
        @Expose
        private String menuName;

        /**
         * Same keys as BreathMinutes.Data, but coming_soon and is_fav are Integer here. A JSON 1
         * reads as 1 and a null stays null, while a JSON true or false throws JsonSyntaxException,
         * since Gson reads an Integer only from a number or a numeric string.
         */
        public static class startData{
            @SerializedName("id")
            @Expose
            private Integer id;

            @SerializedName("series_name")
            @Expose
            private String seriesName;

            @SerializedName("series_img")
            @Expose
            private String seriesImg;

            @SerializedName("intro_video")
            @Expose
            private String introVideo;

            @SerializedName("intro_video_image")
            @Expose
            private String introVideoImage;

            @SerializedName("description")
            @Expose
            private String description;

            @SerializedName("created_at")
            @Expose
            private String createdAt;

            @SerializedName("updated_at")
            @Expose
            private String updatedAt;

            @SerializedName("deleted_at")
            @Expose
            private Object deletedAt;

            @SerializedName("coming_soon")
            @Expose
            private Integer comingSoon;

            @SerializedName("menu_id")
            @Expose
            private Integer menuId;

            /**
             * The Java name is_Fav differs from both its key and its accessors getFav and setFav;
             * only the annotation string ties it to "is_fav".
             */
            @SerializedName("is_fav")
            @Expose
            private Integer is_Fav;

            public Integer getComingSoon() {
                return comingSoon;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public Object getDeletedAt() {
                return deletedAt;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Returns a boxed Integer: unboxing a null throws NullPointerException, and == between
             * two Integer objects compares references, so compare with equals, or with intValue
             * after a null check.
             */
            public Integer getFav() {
                return is_Fav;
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

            public Integer getMenuId() {
                return menuId;
            }

            public String getSeriesImg() {
                return seriesImg;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setComingSoon(Integer comingSoon) {
                this.comingSoon = comingSoon;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setDeletedAt(Object deletedAt) {
                this.deletedAt = deletedAt;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFav(Integer is_Fav) {
                this.is_Fav = is_Fav;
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

            public void setMenuId(Integer menuId) {
                this.menuId = menuId;
            }

            public void setSeriesImg(String seriesImg) {
                this.seriesImg = seriesImg;
            }

            public void setSeriesName(String seriesName) {
                this.seriesName = seriesName;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }
        }

    }

    /**
     * Wrapper for the "breath_minutes" section with its own nested Data row class, which reads the
     * same keys as startData but into different Java types.
     */
    public static class BreathMinutes {
        @SerializedName("data")
        @Expose
        private List<Data> data = null;
        @SerializedName("menu_name")
        @Expose
        private String menuName;

        public List<Data> getData() {
            return data;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        /**
         * Here id and menuId are primitive int, deletedAt is a String, and comingSoon and is_Fav
         * are Boolean. A row sent without menu_id therefore gives getMenuId() as 0, where
         * startData would give null.
         */
        public static class Data {
            @SerializedName("id")
            @Expose
            private int id;

            @SerializedName("series_name")
            @Expose
            private String seriesName;

            @SerializedName("series_img")
            @Expose
            private String seriesImg;

            @SerializedName("intro_video")
            @Expose
            private String introVideo;

            @SerializedName("intro_video_image")
            @Expose
            private String introVideoImage;

            @SerializedName("description")
            @Expose
            private String description;

            @SerializedName("created_at")
            @Expose
            private String createdAt;

            @SerializedName("updated_at")
            @Expose
            private String updatedAt;

            /**
             * A String here but Object in the other row classes: a JSON number such as 5 arrives
             * as the text "5", while a JSON object under this key throws JsonSyntaxException.
             */
            @SerializedName("deleted_at")
            @Expose
            private String deletedAt;

            @SerializedName("coming_soon")
            @Expose
            private Boolean comingSoon;

            @SerializedName("menu_id")
            @Expose
            private int menuId;

            @SerializedName("is_fav")
            @Expose
            private Boolean is_Fav;

            public Boolean getComingSoon() {
                return comingSoon;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getDeletedAt() {
                return deletedAt;
            }

            public String getDescription() {
                return description;
            }

            public Boolean getFav() {
                return is_Fav;
            }

            public int getId() {
                return id;
            }

            public String getIntroVideo() {
                return introVideo;
            }

            public String getIntroVideoImage() {
                return introVideoImage;
            }

            public int getMenuId() {
                return menuId;
            }

            public String getSeriesImg() {
                return seriesImg;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setComingSoon(Boolean comingSoon) {
                this.comingSoon = comingSoon;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setDeletedAt(String deletedAt) {
                this.deletedAt = deletedAt;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFav(Boolean is_Fav) {
                this.is_Fav = is_Fav;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntroVideo(String introVideo) {
                this.introVideo = introVideo;
            }

            public void setIntroVideoImage(String introVideoImage) {
                this.introVideoImage = introVideoImage;
            }

            public void setMenuId(int menuId) {
                this.menuId = menuId;
            }

            public void setSeriesImg(String seriesImg) {
                this.seriesImg = seriesImg;
            }

            public void setSeriesName(String seriesName) {
                this.seriesName = seriesName;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }
        }
    }

    /**
     * One of the four wrappers whose rows are SeriesData, with the same shape as Performance,
     * BreathMultiverse and BreathMasters; the four are separate types, so a method written for one
     * of them does not accept another.
     */
    public static class CoperateWellness {
        @SerializedName("data")
        @Expose
        private List<SeriesData> data = null;

        @SerializedName("menu_name")
        @Expose
        private String menuName;

        public List<SeriesData> getData() {
            return data;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setData(List<SeriesData> data) {
            this.data = data;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    public class RecentlyWatched{
        @SerializedName("menu_name")
        String menuName;

        @SerializedName("data")
        List<RecentlyWatchedData> data;

        public List<RecentlyWatchedData> getData() {
            return data;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setData(List<RecentlyWatchedData> data) {
            this.data = data;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    public static class RecentlyWatchedData{

        @SerializedName("id")
        int id;

        @SerializedName("title")
        String title;

        @SerializedName("description")
        String description;

        /**
         * An int, unlike ProgramData's Float amount: a whole JSON number such as 10 reads fine,
         * while a fractional 9.5 throws during parsing.
         */
        @SerializedName("amount")
        int amount;

        @SerializedName("video_link")
        String videoLink;

        @SerializedName("intro_duration")
        String introDuration;

        @SerializedName("video_duration")
        String videoDuration;

        /**
         * Primitive int; a missing "is_paid" key reads as 0, the same as a 0 sent by the server.
         */
        @SerializedName("is_paid")
        int isPaid;

        @SerializedName("user_id")
        int userId;

        @SerializedName("original_video")
        String originalVideo;

        /**
         * A String while id is an int: a JSON number 7 arrives as the text "7", so comparing it
         * with an int id needs Integer.parseInt, which throws NumberFormatException on null or
         * non-numeric text.
         */
        @SerializedName("category_id")
        String categoryId;

        /**
         * Kept as raw text; nothing here parses or checks it, so callers comparing it against the
         * current time must parse it themselves and handle null.
         */
        @SerializedName("future_release_date")
        String futureReleaseDate;

        @SerializedName("series_id")
        String seriesId;

        @SerializedName("series_name")
        String seriesName;

        @SerializedName("category_name")
        String categoryName;

        @SerializedName("image_path")
        String imagePath;

        /**
         * Read from "is_fav" as an int here, against Integer in startData and Boolean in
         * SeriesData and BreathMinutes.Data, so the same key needs a different check in each row
         * class.
         */
        @SerializedName("is_fav")
        int isFav;

        public int getAmount() {
            return amount;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getDescription() {
            return description;
        }

        public int getFav() {
            return isFav;
        }

        public String getFutureReleaseDate() {
            return futureReleaseDate;
        }

        public int getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getIntroDuration() {
            return introDuration;
        }

        public int getIsPaid() {
            return isPaid;
        }

        public String getOriginalVideo() {
            return originalVideo;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getTitle() {
            return title;
        }

        public int getUserId() {
            return userId;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFav(int isFav) {
            this.isFav = isFav;
        }

        public void setFutureReleaseDate(String futureReleaseDate) {
            this.futureReleaseDate = futureReleaseDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setIntroDuration(String introDuration) {
            this.introDuration = introDuration;
        }

        public void setIsPaid(int isPaid) {
            this.isPaid = isPaid;
        }

        public void setOriginalVideo(String originalVideo) {
            this.originalVideo = originalVideo;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }
    }

    /**
     * Wrapper whose rows are SeriesData, for the "performance" key; its data list is null when the
     * key is absent.
     */
    public static class Performance {
        @SerializedName("data")
        @Expose
        private List<SeriesData> data = null;
        @SerializedName("menu_name")
        @Expose
        private String menuName;

        public List<SeriesData> getData() {
            return data;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setData(List<SeriesData> data) {
            this.data = data;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    /**
     * Wrapper whose rows are SeriesData, for the "breath_multiverse" key; callers must null-check
     * data before iterating it.
     */
    public static class BreathMultiverse {
        @SerializedName("data")
        @Expose
        private List<SeriesData> data = null;

        @SerializedName("menu_name")
        @Expose
        private String menuName;

        public List<SeriesData> getData() {
            return data;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setData(List<SeriesData> data) {
            this.data = data;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    /**
     * Wrapper whose rows are SeriesData, for the "breath_masters" key; same contract as the other
     * three SeriesData wrappers.
     */
    public static class BreathMasters {
        @SerializedName("data")
        @Expose
        private List<SeriesData> data = null;
        @SerializedName("menu_name")
        @Expose
        private String menuName;

        public List<SeriesData> getData() {
            return data;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setData(List<SeriesData> data) {
            this.data = data;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    /**
     * A single row rather than a wrapper, joining instructor, topic and slot data. Times come in
     * two forms, from_time and to_time as text and their _epoch counterparts also as strings, so
     * any numeric use needs parsing.
     */
    public static class RecentLiveclass {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("instructor_id")
        @Expose
        private Integer instructorId;
        @SerializedName("instructor_profile_image")
        @Expose
        private String instructorProfileImage;
        @SerializedName("instructor_thumbnail_image")
        @Expose
        private String instructorThumbnailImage;
        @SerializedName("instructor_name")
        @Expose
        private String instructorName;
        @SerializedName("topic_id")
        @Expose
        private Integer topicId;
        @SerializedName("topic_name")
        @Expose
        private String topicName;
        /**
         * Boxed Integer, null when the key is missing; its meaning is not checked or used anywhere
         * in this class.
         */
        @SerializedName("slot_id")
        @Expose
        private Integer slotId;
        @SerializedName("type")
        @Expose
        private Integer type;
        @SerializedName("available_date")
        @Expose
        private String availableDate;
        @SerializedName("from_time")
        @Expose
        private String fromTime;
        /**
         * Stored as a String, so Long.parseLong turns "1200" into 1200L, but throws
         * NumberFormatException for null, an empty string or a fractional value such as "12.5".
         */
        @SerializedName("from_time_epoch")
        @Expose
        private String fromTimeEpoch;
        @SerializedName("to_time")
        @Expose
        private String toTime;
        /**
         * Same form as fromTimeEpoch; nothing here checks that it is larger than or equal to the
         * start value.
         */
        @SerializedName("to_time_epoch")
        @Expose
        private String toTimeEpoch;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;

        public String getAvailableDate() {
            return availableDate;
        }

        public String getFromTime() {
            return fromTime;
        }

        public String getFromTimeEpoch() {
            return fromTimeEpoch;
        }

        public Integer getId() {
            return id;
        }

        public Integer getInstructorId() {
            return instructorId;
        }

        public String getInstructorName() {
            return instructorName;
        }

        public String getInstructorProfileImage() {
            return instructorProfileImage;
        }

        public String getInstructorThumbnailImage() {
            return instructorThumbnailImage;
        }

        public Integer getSlotId() {
            return slotId;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getToTime() {
            return toTime;
        }

        public String getToTimeEpoch() {
            return toTimeEpoch;
        }

        public Integer getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public Integer getType() {
            return type;
        }

        public void setAvailableDate(String availableDate) {
            this.availableDate = availableDate;
        }

        public void setFromTime(String fromTime) {
            this.fromTime = fromTime;
        }

        public void setFromTimeEpoch(String fromTimeEpoch) {
            this.fromTimeEpoch = fromTimeEpoch;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInstructorId(Integer instructorId) {
            this.instructorId = instructorId;
        }

        public void setInstructorName(String instructorName) {
            this.instructorName = instructorName;
        }

        public void setInstructorProfileImage(String instructorProfileImage) {
            this.instructorProfileImage = instructorProfileImage;
        }

        public void setInstructorThumbnailImage(String instructorThumbnailImage) {
            this.instructorThumbnailImage = instructorThumbnailImage;
        }

        public void setSlotId(Integer slotId) {
            this.slotId = slotId;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setToTime(String toTime) {
            this.toTime = toTime;
        }

        public void setToTimeEpoch(String toTimeEpoch) {
            this.toTimeEpoch = toTimeEpoch;
        }

        public void setTopicId(Integer topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
