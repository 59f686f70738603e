/*
 * Reads the activity's default display into a new DisplayMetrics on each call, and the two public
 * getters return its width or height in pixels.
 */
package com.evvavo.breathspace.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels of the activity's display.
 */
public class GetDisplayMetrics {

    public static int getScreenWidth(Activity activity) {
        return getDisplayMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return getDisplayMetrics(activity).heightPixels;
    }

    /**
     * Nothing is cached, so each call reads the display as it is at that moment.
     */
    private static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
