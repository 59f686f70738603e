/*
 * Shows the live class booking web page full screen with its own title and back button.
 * onViewCreated hides the host's bottom navigation, toolbar and drawer, then loads the page. Back
 * goes through the host's FragmentChannel.
 */
package com.evvavo.breathspace.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.LiveClassWebviewLayoutBinding;

/**
 * Shows the live class booking page of the portal in a WebView, with its own header and back
 * button.
 */
public class BookLiveClassWebViewFragment extends BaseFragment {
    /**
     * Returned by getFragmentName; the host and the tests identify this screen by it.
     */
    public static final String FRAGMENT_NAME = "bookLiveClassWebViewFragment";
    // The booking page lives on the portal host that also serves the API.
    static final String BOOK_LIVE_CLASS_URL = "https://portal.yogaapp.example/book-live-class";

    LiveClassWebviewLayoutBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.live_class_webview_layout;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LiveClassWebviewLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host's bars are hidden so the page and this screen's header fill the display.
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);
        binding.txtTitle.setText(getString(R.string.book_class));
        // Enabled before loadUrl, so the page's scripts run from its first load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(BOOK_LIVE_CLASS_URL);
        // Back leaves the screen through the host; it does not step back through the WebView's
        // page history.
        binding.imgBack.setOnClickListener(view1 -> {
            fragmentChannel.onBackClicked();
        });
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }
}
