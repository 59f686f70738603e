/*
 * Subclasses must supply a fragment name, while getWebView defaults to null and dispose to a
 * no-op.
 */
package com.evvavo.breathspace.fragmentmanager.manager;

import android.webkit.WebView;

public interface IFragment {
    String getFragmentName();

    default WebView getWebView() {
        return null;
    }

    default void dispose() {
    }
}
