/*
 * Shows the feedback page in a full-screen WebView with JavaScript enabled, after hiding the
 * bottom navigation, toolbar and drawer through fragmentChannel. When either Spanish build
 * constant equals "release" (case is ignored), the default language is switched to Spanish through
 * LocaleHelper before the URL string resource is read. The back image hands control back to
 * fragmentChannel.
 */
package com.evvavo.breathspace.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.FeedbackFragmentLayoutBinding;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.LocaleHelper;

import java.util.Locale;

public class FeedbackFragment extends BaseFragment {
    public static final String FRAGMENT_NAME = "feedBackFragment";

    FeedbackFragmentLayoutBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_fragment_layout;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FeedbackFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before getString below, so the feedback URL is read after the language switch.
        if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING))
            LocaleHelper.setDefaultLanguage(getContext(),"es");
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);
        // JavaScript must be enabled before loadUrl for it to apply to the loaded page.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(getString(R.string.feedback_url));
        binding.imgBack.setOnClickListener(view1 -> {
            fragmentChannel.onBackClicked();
        });
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    /**
     * Replaces the JVM default locale and pushes a fresh Configuration that has only the locale
     * set into the resources.
     */
    private void setDefaultLanguage(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
