/*
 * Maps a response error code to a user-facing text. lookupByCode returns the constant whose code
 * equals the given string, or UNKNOWN if none does. message returns the constant's string
 * resource, except for UNKNOWN, which returns the caller's text.
 */
package com.evvavo.breathspace.network;

import android.content.Context;

import com.evvavo.breathspace.R;

public enum ErrorCode {
    SESSION_EXPIRED("403", R.string.session_expired_message),
    UNKNOWN("", R.string.error_something_went_wrong);

    private String code;
    private int messageRes;

    ErrorCode(String code, int messageRes) {
        this.code = code;
        this.messageRes = messageRes;
    }

    public String message(Context context, String msg) {
        if (this != UNKNOWN)
            return context.getString(messageRes);
        else return msg;
    }

    public static ErrorCode lookupByCode(String code) {
        for (ErrorCode errorCode : ErrorCode.values()) {
            // equals is called on the constant's code, so a null argument matches nothing and
            // yields UNKNOWN.
            if (errorCode.code.equals(code))
                return errorCode;
        }
        return UNKNOWN;
    }
}
