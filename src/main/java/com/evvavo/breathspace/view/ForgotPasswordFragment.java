/*
 * Password-reset screen split between this view and ForgotPasswordPresenter. The Send button
 * passes the typed email to the presenter, which reports back through showProgress, hideProgress,
 * showErrorMessage and responseResult. setView must bind the presenter to the context and this
 * view before the Send listener can fire. Logo, background and language follow the Spanish build
 * constants. A successful response sends the user to login through fragmentChannel.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.ForgotPasswordLayoutBinding;
import com.evvavo.breathspace.presenter.ForgotPasswordPresenter;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.LocaleHelper;
import com.evvavo.breathspace.utils.Utils;

import java.util.Locale;

public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordPresenter.View {
    public static final String FRAGMENT_NAME = "forgotPasswordFragment";
    ForgotPasswordLayoutBinding binding;
    /**
     * Created with the fragment and bound to the view only in onViewCreated.
     */
    ForgotPasswordPresenter forgotPasswordPresenter = new ForgotPasswordPresenter();
    Context context;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    protected int getLayoutId() {
        // The view comes from the binding in onCreateView, not from this layout id.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ForgotPasswordLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);
        context = requireContext();
        // Must precede the click listeners so the presenter has its view before the first send.
        forgotPasswordPresenter.setView(context, this);

        // Either constant equal to "release" (case is ignored) selects the Spanish language, logo
        // and background; otherwise the default artwork is used.
        if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
            LocaleHelper.setDefaultLanguage(context, "es");
            binding.imgLogo.setImageResource(R.drawable.latin_logo);
            binding.imgBackground.setImageResource(R.drawable.bg_forgot_spanish);
        } else {
            binding.imgLogo.setImageResource(R.drawable.app_logo);
            binding.imgBackground.setImageResource(R.drawable.bg_forgot);
        }

        binding.btnSend.setOnClickListener(view1 -> {
            try {
                // An empty field is passed as an empty string, and any exception thrown by the
                // presenter is routed to ExceptionHandlerClass instead of ending the click
                // handler.
                forgotPasswordPresenter.onClickSendBtn(binding.ETForgotEmail.getText().toString());
            } catch (Exception e) {
                ExceptionHandlerClass.getInstance().processException(e, context);
            }
        });

        binding.imgBack.setOnClickListener(view1 -> {
            fragmentChannel.onBackClicked();
        });
    }

    @Override
    public void showProgress() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        Utils.showProgress(requireActivity(), null);
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    @Override
    public void responseResult() {
        fragmentChannel.showLogin();
    }

    @Override
    public void showErrorMessage(String errorResponse) {
        // The dialog's action callback does nothing, so choosing the OK button only closes it; the
        // heading and button label come from string resources.
        Utils.showAlertDialog(context, new Utils.AlertDialogAction() {
            @Override
            public void onActionSelected(Utils.TYPE type) {

            }
        }, 1, errorResponse, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    /**
     * Same locale switch as LocaleHelper's use above, but applied directly to this fragment's
     * resources with a fresh Configuration.
     */
    private void setDefaultLanguage(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
