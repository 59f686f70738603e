/*
 * Shows one web page, given when the fragment is built, with the host's toolbar, bottom navigation
 * and drawer hidden. A WebViewClient shows the progress indicator when a page starts and hides it
 * when the page finishes or an error is reported. The client also keeps every navigation inside
 * the same WebView. A navigation to the service's own host name, unless the address contains
 * "reauth", asks fragmentChannel for the latest account status and calls its popUp.
 */
package com.evvavo.breathspace.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.WebviewFragmentLayoutBinding;
import com.evvavo.breathspace.utils.Utils;

public class WebViewFragment extends BaseFragment {
    public static final String FRAGMENT_NAME = "Webviewfragment";
    String url;
    WebViewClient webViewClient;
    WebviewFragmentLayoutBinding binding;

    /**
     * Stores the address that onViewCreated loads.
     */
    WebViewFragment(String url) {
        super();
        this.url = url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_fragment_layout;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        binding = WebviewFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Destroys the WebView to free its resources when the fragment leaves its activity.
        binding.webview.destroy();
    }

    @Override
    public void onViewCreated(@NonNull View view,
        @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the host's bars and drawer so the page fills the screen; the top bar's button
        // hands back navigation to the host.
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);
        
        binding.topbar.pageName.setText("");
        binding.topbar.navbtn.setOnClickListener((v)-> fragmentChannel.onBackClicked());

        // JavaScript stays on for every page this view loads, including pages reached by following
        // a navigation.
        binding.webview.getSettings().setJavaScriptEnabled(true);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Utils.hideProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Utils.showProgress(requireActivity(),"");
            }

            // Also called for failed sub-resources, so one failed image or script hides the
            // indicator while the page may still be loading.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Utils.hideProgress();
            }

            // Used on API 24 and later, with the String overload below serving older versions;
            // both load the URL here and return true, so navigation never leaves this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if(request.getUrl().toString().contains("streamapp.example")
                        && !request.getUrl().toString().contains("reauth")){
                    fragmentChannel.getLatestAccountStatus();
                    fragmentChannel.popUp();
                }
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same rule as the overload above: a host-name match without "reauth" refreshes
                // account status and pops the screen, and the URL is still loaded afterwards.
                if(url.contains("streamapp.example") && !url.contains("reauth")){
                    fragmentChannel.getLatestAccountStatus();
                    fragmentChannel.popUp();
                }
                view.loadUrl(url);
                return true;
            }
        });
        binding.webview.loadUrl(url);
    }

}
