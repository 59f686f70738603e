/*
 * Gives the whole process one lazily made instance, created with double-checked locking, that logs
 * exceptions under the tag MayDay.
 */
package com.evvavo.breathspace.utils;

import android.content.Context;
import android.util.Log;

public class ExceptionHandlerClass {

    private static ExceptionHandlerClass instance;

    public static final String TAG = "MayDay";

    private ExceptionHandlerClass() {
        // Private constructor to prevent instantiation
    }

    public static ExceptionHandlerClass getInstance() {
        if (instance == null) {
            synchronized (ExceptionHandlerClass.class) {
                if (instance == null) {
                    instance = new ExceptionHandlerClass();
                }
            }
        }
        return instance;
    }

    public void processException(Exception e, Context context) {
        // String.valueOf turns a null message into the text "null", so Log.e always gets a string;
        // the context argument is not used.
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

}
