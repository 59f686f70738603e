/*
 * Base fragment that takes a FragmentChannel of type F from its host, stores it in
 * fragmentChannelNew and passes dispose and getWebView on to IFragment$_CC, leaving
 * getFragmentName to subclasses.
 */
package com.evvavo.breathspace.fragmentmanager;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evvavo.breathspace.fragmentmanager.manager.IFragment;
import com.evvavo.breathspace.fragmentmanager.manager.IFragment$_CC;

public abstract class SFMFragment<F extends FragmentChannel> extends Fragment implements IFragment {
    /**
     * This stays null if neither the context nor the parent fragment implements FragmentChannel.
     */
    protected F fragmentChannelNew;

    @Override
    public void dispose() {
        IFragment$_CC.$default$dispose(this);
    }

    @Override
    public WebView getWebView() {
        return IFragment$_CC.$default$getWebView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so a parent fragment that implements the channel replaces
        // the one taken from the context.
        if (getParentFragment() != null && getParentFragment() instanceof FragmentChannel) {
            fragmentChannelNew = (F) getParentFragment();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The instanceof check only tests for FragmentChannel, not for F.
        if (context != null && context instanceof FragmentChannel) {
            fragmentChannelNew = (F) context;
        }
    }
}
