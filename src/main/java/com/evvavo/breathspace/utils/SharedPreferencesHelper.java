/*
 * Wraps two Android SharedPreferences files, sharedPrefs and sharedPrefs1, each set up on first
 * use by its own factory: getSharedPreference sets up the first file and its editor, and
 * getSharedPreferences sets up the second file and its editors. The preferences and editors are
 * static, so every instance method works on whatever file those fields point to, not on the helper
 * it is called through. Values are stored as strings or ints under fixed keys, and Gson turns
 * models and lists into JSON text. Most writes use apply, which returns at once and saves to disk
 * in the background.
 */
package com.evvavo.breathspace.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvavo.breathspace.model.SubscriptionDetailsModel;
import com.evvavo.breathspace.model.UserProfileModel;

import java.util.ArrayList;

public class SharedPreferencesHelper {

    public static final String FIRST_TIME_VISIT = "true";
    /**
     * Set once by getSharedPreference and shared by all instances; every first-file read and most
     * first-file writes go through it or through editor.
     */
    private static SharedPreferences sharedPreferences;
    private static volatile SharedPreferencesHelper sharedPreferencesHelper;

    static SharedPreferences.Editor editor;

    /**
     * Set only by getSharedPreferences, so getStrings and the writes through editors need that
     * factory to have run first, or these fields are still null.
     */
    private static SharedPreferences sharedPreferences2;
    private static volatile SharedPreferencesHelper sharedPreferencesHelpers;

    static SharedPreferences.Editor editors;

    private static final String SHARED_PREF_NAME = "sharedPrefs";
    private static final String SHARED_PREF_NAME1 = "sharedPrefs1";
    public static final String SESSION_ID = "session_id";
    public static final String REFERRAL_ID = "referral_id";
    public static final String USER_LOGIN_STATUS = "user_login_status";
    public static final String USER_DETAILS = "user_details";
    public static final String PAID_USER = "false";
    public static final String SUBSCRIPTION_STATUS = "subscription_status";
    public static final String CONNECT_URL = "url";
    public static final String CONNECT_ID = "connect_id";
    public static final String MAGIC_LOGIN = "magic_logged_in";

    public static final String CACHE_DOWNLOAD_LIST = "cache_download_list";
    public static final String SUBSCRIPTION_DETAILS = "subscription_details";

    public static final String IS_VIP_USER = "is_vip_user";
    public static final String REMEMBER_ME_DATA = "remember_me_password";
    public static final String REMEMBER_ME_DATA_EMAIL = "remember_me_email";


    /**
     * Returns the same helper on every call; only the first call's context is used to open the
     * file, and later contexts are ignored.
     */
    public static SharedPreferencesHelper getSharedPreference(Context context) {
        if (sharedPreferencesHelper == null) {
            synchronized (SharedPreferencesHelper.class) {
                // A request thread can get here at the same time as the main thread. The helper is
                // made once and published last, so no caller writes through an editor that is
                // then replaced.
                if (sharedPreferencesHelper == null) {
                    sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
                    editor = sharedPreferences.edit();
                    sharedPreferencesHelper = new SharedPreferencesHelper();
                }
            }
        }
        return sharedPreferencesHelper;
    }

    /**
     * Uses the same class lock as getSharedPreference, so the two setups never run at the same
     * moment, and returns its own helper for the second file.
     */
    public static SharedPreferencesHelper getSharedPreferences(Context context) {
        if (sharedPreferencesHelpers == null) {
            synchronized (SharedPreferencesHelper.class) {
                if (sharedPreferencesHelpers == null) {
                    sharedPreferences2 = context.getSharedPreferences(SHARED_PREF_NAME1, Context.MODE_PRIVATE);
                    editors = sharedPreferences2.edit();
                    sharedPreferencesHelpers = new SharedPreferencesHelper();
                }
            }
        }
        return sharedPreferencesHelpers;
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        // apply updates the in-memory map at once, so a getString that follows sees the new value
        // even before the disk write finishes.
        editor.apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * A key that was never saved returns the default "", so getSessionId called before
     * saveSessionId gives "".
     */
    public String getString(String key) {
        if (key == null || key.equals("null"))
            key = "";
        if (sharedPreferences != null && !sharedPreferences.equals("null"))
            return sharedPreferences.getString(key, "");
        else
            return "";
    }

    /**
     * A missing key gives 0; null comes back only when the first file has not been set up.
     */
    public Integer getInt(String key) {
        if (key == null || key.equals("null"))
            key = "";
        if (sharedPreferences != null && !sharedPreferences.equals("null"))
            return sharedPreferences.getInt(key, 0);
        else
            return null;
    }

    /**
     * Reads from the second file, so it must follow a call to getSharedPreferences.
     */
    public String getStrings(String key) {
        if (key == null)
            key = "";
        return sharedPreferences2.getString(key, "");
    }


    /**
     ** Remember me username and password
     */

    public void saveUserEmail(String status) {
        editor.putString(REMEMBER_ME_DATA,status);
        editor.apply();
    }

    public String getUserEmail(Context context) {
        return getSharedPreference(context).getString(REMEMBER_ME_DATA);
    }

    /**
     * Writes through editors into the second file, which getUserPasswords reads back through
     * getSharedPreferences, so both sides use sharedPrefs1.
     */
    public void saveUserPasswords(String status) {
        editors.putString(REMEMBER_ME_DATA,status);
        editors.apply();
    }

    public String getUserPasswords(Context context) {
        return getSharedPreferences(context).getStrings(REMEMBER_ME_DATA);
    }

    public void saveUserEmails(String status) {
        editors.putString(REMEMBER_ME_DATA_EMAIL,status);
        editors.apply();
    }

    /**
     * Reads back the email that saveUserEmails stored in the second file.
     */
    public String getUserEmails(Context context) {
        return getSharedPreferences(context).getStrings(REMEMBER_ME_DATA_EMAIL);
    }




    /**
     * Save user session ID
     */

    public void saveSessionId(String status) {
        editor.putString(SESSION_ID,status);
        editor.apply();
    }


    public String getSessionId(Context context) {
        return getSharedPreference(context).getString(SESSION_ID);
    }




    /**
     * Save FIRST TIME VISIT
     */

    public void saveFirstTimeVisit(String status) {
        editor.putString(FIRST_TIME_VISIT,status);
        editor.apply();
    }


    public String getFirstTimeVisit(Context context) {
        return getSharedPreference(context).getString(FIRST_TIME_VISIT);
    }







    /**
     * Save referral id
     */

    public void saveReferralId(String status) {
        editor.putString(REFERRAL_ID,status);
        editor.apply();
    }


    public String getReferralId(Context context) {
        return getSharedPreference(context).getString(REFERRAL_ID);
    }


    /**
     * User login status
     */

    public void saveUserLoginStatus(String status) {
        editor.putString(USER_LOGIN_STATUS,status);
        editor.apply();
    }


    public String getUserLoginStatus(Context context) {
        return getSharedPreference(context).getString(USER_LOGIN_STATUS);
    }


    /**
     * User details
     */

    public void saveUserDetails(UserProfileModel model) {
        // Stores the whole model as one JSON string under USER_DETAILS, and getUserDetails parses
        // it back into a new object.
        String data = new Gson().toJson(model);
        editor.putString(USER_DETAILS,data);
        editor.apply();
    }


    public UserProfileModel getUserDetails(Context context) {
        // Before any save, the stored text is empty and Gson yields null for empty input, so
        // callers get null rather than an empty model.
        return new Gson().fromJson(getSharedPreference(context).getString(USER_DETAILS),UserProfileModel.class);
    }



    /**
     * Is User paid
     */

    public void setPaidUser(String status) {
        editor.putString(PAID_USER, status);
        editor.apply();
    }


    public String getPaidUser(Context context) {
        return getSharedPreference(context).getString(PAID_USER);
    }



    /**
     * validate subscription
     */

    public void saveSubscriptionStatus(String status) {
        editor.putString(SUBSCRIPTION_STATUS,status);
        editor.apply();
    }


    public String getSubscriptionStatus(Context context) {
        return getSharedPreference(context).getString(SUBSCRIPTION_STATUS);
    }


    /**
     * Magic Login
     */

    public void saveMagicLogin(String status) {
        editor.putString(MAGIC_LOGIN,status);
        editor.apply();
    }

    public String getMagicLogin(Context context) {
        return getSharedPreference(context).getString(MAGIC_LOGIN);
    }


    /**
     * Save cache video list
     */

    public void saveCacheVideoList(ArrayList<String>  nameList) {
        Gson gson = new Gson();
        String nameListJsonGet = gson.toJson(nameList);
        // Uses a fresh editor from sharedPreferences.edit() instead of the shared one, but writes
        // to the same first file, so a list of two names is saved as a JSON array of two strings.
        sharedPreferences.edit().putString(CACHE_DOWNLOAD_LIST,nameListJsonGet).apply();
    }



    public ArrayList<String> getCacheVideoList() {
        String namesList = sharedPreferences.getString(CACHE_DOWNLOAD_LIST,"");
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic type, so Gson builds an ArrayList<String>
        // rather than a raw list; the result is null if nothing has been saved.
        return gson.fromJson(namesList, new TypeToken<ArrayList<String>>(){}.getType());
    }



    /**
     * Save subscription and model
     */

    public void saveSubscriptionDetails(SubscriptionDetailsModel model) {
        String data = new Gson().toJson(model);
        editor.putString(SUBSCRIPTION_DETAILS,data);
        editor.apply();
    }


    public SubscriptionDetailsModel getSubscriptionDetails(Context context) {
        // Like getUserDetails, this returns null until saveSubscriptionDetails has stored a model.
        return new Gson().fromJson(getSharedPreference(context).getString(SUBSCRIPTION_DETAILS),SubscriptionDetailsModel.class);
    }








    /**
     * User VIP details
     */

    public void saveVipUserStatus(String status) {
        editor.putString(IS_VIP_USER,status);
        editor.apply();
    }


    public String getVipUserStatus(Context context) {
        return getSharedPreference(context).getString(IS_VIP_USER);
    }


    public void logoutUser(){
        // Clears only the first file, and commit writes to disk before returning; the remember-me
        // values in the second file, written through editors, survive logout.
        editor.clear().commit();
    }





}
