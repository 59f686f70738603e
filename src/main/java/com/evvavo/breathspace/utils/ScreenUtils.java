/*
 * Returns the default display's height in pixels by filling a DisplayMetrics from the
 * WindowManager system service.
 */
package com.evvavo.breathspace.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    public static int getScreenHeight(Context context) {
        // Get the screen height
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills in the size of the display area the app can use, which on some devices
        // leaves out the system bars.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }
}
