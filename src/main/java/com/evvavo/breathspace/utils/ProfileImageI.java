/*
 * Callback that hands a profile image Uri to its implementer.
 */
package com.evvavo.breathspace.utils;

import android.net.Uri;

public interface ProfileImageI {
    void onReceiveProfileImage(Uri uri);
}
