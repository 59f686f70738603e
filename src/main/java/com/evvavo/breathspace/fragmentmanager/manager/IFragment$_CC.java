/*
 * Static fallbacks that match IFragment's defaults: getWebView returns null and dispose does
 * nothing.
 */
package com.evvavo.breathspace.fragmentmanager.manager;

import android.webkit.WebView;

public final class IFragment$_CC {
    public static WebView $default$getWebView(IFragment iFragment) {
        return null;
    }

    public static void $default$dispose(IFragment iFragment) {
    }
}
