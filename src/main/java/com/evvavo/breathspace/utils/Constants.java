/*
 * Gathers app-wide values in one class that cannot be instantiated. The final keys name extras and
 * parameters passed between screens, alongside user type codes, camera and gallery request codes,
 * and flavour names. The non-final static fields act as shared state that screens read and write,
 * such as the current download URL and percent and the selected category, series and section.
 * These fields last as long as the process and have no locking, so a reader sees whatever the last
 * writer stored.
 */
package com.evvavo.breathspace.utils;

import java.net.URI;

public class Constants {
    // Base URL for media files
    public static final String FILE_URL = "https://media.example";
    public static String subscriptionStatus = "";
    public static final String APP_CONTEXT = "appContext";
    public static final String INTRO_DURATION = "introDuration";
    public static final String ACTIVITY = "activity";
    /**
     * User type codes 1, 2 and 3 are distinct ints, so a single comparison tells the three types
     * apart.
     */
    public static final int TYPE_USER =1;
    public static final int TYPE_INSTRUCTOR =2;
    public static final int TYPE_VIB_USER = 3;
    //check number is there or not so we took this
    public static boolean isNoDataAvailable=false;
    // URL Parameters
    public static final String NAV_TYPE = "navType";
    public static final String ACTIVITY_CONTEXT = "activityContext";
    public static final String VIDEO_CATEGORY_ID = "video_category_id";
    public static final String VIDEO_SERIES_ID = "video_series_id";
    public static final String VIDEO_PROGRAM_ID = "video_program_id";
    public static final String VIDEO_INSTRUCTOR_ID = "video_instructor_id";
    public static final String VIDEO_ID = "video_id";
    public static final String URL = "videoUrl";
    public static final String TOPIC_ID  = "topicId";
    public static final String Active  = "active";
    public static final String Inactive  = "inactive";
    public static String CATEGORY_ID = "";
    /**
     * The empty-string defaults let callers compare or concatenate these fields before any screen
     * has set them.
     */
    public static String CURRENT_DOWNLOAD_SCREEN = "";

    public static String DeleteSelection;

    public static String DeleteSelectionCategory;
    public static String CURRENT_DOWNLOAD_URL = "";
    public static String CURRENT_DOWNLOAD_PERCENT = "";
    public static String VIDEO_SECTION_TITLE;
    public static String VIDEO_CATEGORY_TITLE;
    public static int SECTION_ID;
    public static int INSTRUCTOR_ID;
    public static String SERIES_ID = "";
    public static URI uri ;
    public static boolean IS_VIDEO_DOWNLOADING = false;
    /**
     * Held as the text "false" rather than a boolean, so readers must compare strings.
     */
    public static String DownloadScreenStatus = "false";
    public static String screenName = "";
    public static String USER_PROFILE_VIDEO_CLASS_TOPICS = "";
    public static String SECTION_TYPE = "program";
    public static boolean isCameraImageClicked = false;
    /**
     * The four request codes 3000 to 3003 are distinct, so a result handler can tell which capture
     * or pick request came back.
     */
    public static final int REQUEST_VIDEO_CAPTURE = 3000;
    public static final int REQUEST_PHOTO_CAPTURE = 3001;
    public static final int REQUEST_VIDEO_PICK = 3002;
    public static final int REQUEST_PHOTO_PICK = 3003;
    /**
     * Not final, so these flavour names could be reassigned at runtime.
     */
    public static String SPANISH_APP_STAGING = "stagingSpanish";
    public static String STAGING = "staging";
    public static String SPANISH_APP = "prodSpanish";
    // Prevent instantiation
    private Constants() {}
}
