/*
 * Runs the sign-up screen: it hides the toolbar, bottom navigation and drawer, picks a background
 * from build constants, fetches a Firebase messaging token in the background, and wires text
 * watchers and click handlers. Tapping sign up checks the username and email through
 * RegisterPresenter, then builds a form map of username, email, password, time zone, optional
 * gender, messaging token and referral id, and passes it to presenter.performRegistration. The
 * presenter reports back through the RegisterPresenter.View methods here, such as showProgress,
 * hideProgress and showErrorMessage. The agreement text opens the terms page in a bottom-sheet web
 * view, and the login link returns to the login screen through fragmentChannel.
 */
package com.evvavo.breathspace.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.FragmentRegisterBinding;
import com.evvavo.breathspace.presenter.LoginPresenter;
import com.evvavo.breathspace.presenter.RegisterPresenter;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.LocaleHelper;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class SignUpFragment extends BaseFragment implements RegisterPresenter.View {

    public static final String FRAGMENT_NAME = "signupFragment";
    /**
     * Set in onCreateView; every watcher and click handler below reads its views through it.
     */
    FragmentRegisterBinding binding;
    /**
     * Assigned from requireContext in onViewCreated, so any method that uses it must run after
     * that point.
     */
    Context context;

    /**
     * Receives this fragment as its view in onViewCreated, before any click can reach it.
     */
    RegisterPresenter presenter = new RegisterPresenter();
    LoginPresenter presenterL = new LoginPresenter();

    /**
     * Filled by changeCalendarField with today's date, which becomes the picker's initial
     * selection.
     */
    int mYear, mMonth, mDay;

    TimeZone timeZone;
    /**
     * Written only by the token task's success branch, so it stays null until then; tapping sign
     * up earlier, or after a failed task, puts a null value under fcm_token.
     */
    String fcmToken;
    /**
     * Sent only when non-null and non-empty, and lowercased first.
     */
    String gender;
    Bundle args = getArguments();


    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before presenter.setView and before the watchers, which use context for the
        // password toggle tint.
        context = requireContext();
        presenter.setView(context, this);

        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);

        // Captured once per view creation; its ID, for example "Europe/Madrid", is what goes into
        // the "timezone" entry.
        timeZone = TimeZone.getDefault();
        // Needs the inflated binding, because it reads the current text of txtAgreement.
        setUpLinks();
        // If either constant equals "release" (case ignored), the Spanish background is shown at
        // 55% opacity; otherwise the default background is shown fully opaque.
        if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
            binding.ivBackground.setImageResource(R.drawable.login_spanish_bg);
            binding.ivBackground.setAlpha(0.55f);
        } else {
            binding.ivBackground.setImageResource(R.drawable.login_bg);
            binding.ivBackground.setAlpha(1.0f);
        }
        // The token arrives asynchronously; a failed task leaves fcmToken unchanged.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful()) {
                    fcmToken = task.getResult();
                }
            }
        });

        binding.edtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The two tests together hold only for length 0, so the hint shows on an empty
                // field: typing "a" (length 1) hides it, and deleting back to length 0 shows it
                // again.
                if (s.length() != 1 && s.length() < 1) {
                    binding.edtUserNameHint.setVisibility(View.VISIBLE);
                } else {
                    binding.edtUserNameHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same empty-only rule as the username hint, applied to the email hint.
                if (s.length() != 1 && s.length() < 1) {
                    binding.edtEdtEmailHint.setVisibility(View.VISIBLE);
                } else {
                    binding.edtEdtEmailHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On an empty field the eye toggle is also turned off; once any text exists it is
                // turned back on with a light grey tint.
                if (s.length() != 1 && s.length() < 1) {
                    binding.edtPasswordHint.setVisibility(View.VISIBLE);
                    binding.passwordInputLayout.setPasswordVisibilityToggleEnabled(false);
                } else {
                    binding.edtPasswordHint.setVisibility(View.GONE);
                    binding.passwordInputLayout.setPasswordVisibilityToggleEnabled(true);
                    binding.passwordInputLayout.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(context,R.color.light_grey) );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.txtAgreement.setOnClickListener(v -> {
            openAgreementLink();
        });
        binding.btnSignup.setOnClickListener(v -> {
            // The checks nest: username via validateField, then email via validateField, then
            // emailValidator; the request is built only when all three return true.
            if (presenter.validateField(binding.edtUserName, context, getString(R.string.userNameText))) {
                if (presenter.validateField(binding.edtEmail, context, getString(R.string.emailText))) {
                    if (presenter.emailValidator(binding.edtEmail, context, getString(R.string.emailText))) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("username", binding.edtUserName.getText().toString());
                        hashMap.put("email", binding.edtEmail.getText().toString());
                        hashMap.put("password", binding.edtPassword.getText().toString());
                        hashMap.put("timezone", timeZone.getID());
                        if (gender != null && !gender.isEmpty()) {
                            hashMap.put("gender", gender.toLowerCase());
                        }
                        hashMap.put("fcm_token", fcmToken);
                        // A missing referral id becomes "", so the referral_id key is always
                        // present in the map.
                        String referralCode = SharedPreferencesHelper.getSharedPreference(context).getReferralId(context);
                        if (referralCode == null) {
                            referralCode = "";
                        }
                        hashMap.put("referral_id", referralCode);
                        // Exceptions thrown synchronously by performRegistration go to
                        // ExceptionHandlerClass instead of escaping the click handler.
                        try {
                            presenter.performRegistration(hashMap);
                        } catch (Exception e) {
                            ExceptionHandlerClass.getInstance().processException(e, null);
                        }
                    }
                }
            }

        });

        binding.tvLogin.setOnClickListener(v -> {
            fragmentChannel.showLogin();
        });


    }


    /**
     * Opens a date picker that starts on today's date and cannot go past the current time.
     */
    private void changeCalendarField() {


        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> {

                    String getYear = year + "";
                    // DatePicker months are 0-based (0 is January), so adding 1 gives the calendar
                    // month.
                    monthOfYear = monthOfYear + 1;
                    // Values below 10 get a leading zero: month 3 gives 3 / 10 == 0 and becomes
                    // "03", while 11 stays "11"; days follow the same rule.
                    String getMonth = (monthOfYear / 10 == 0) ? "0" + monthOfYear : monthOfYear + "";
                    String getDay = (dayOfMonth / 10 == 0) ? "0" + dayOfMonth : dayOfMonth + "";

                }, mYear, mMonth, mDay);
        // Setting the maximum to the current time keeps future dates out of the picker.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Shows the welcome toast first, then moves to the update-check screen through
     * fragmentChannel.
     */
    public void navigate() {
        Toast.makeText(context, getString(R.string.welcome), Toast.LENGTH_SHORT).show();
        fragmentChannel.showCheckUpdate();
    }

    /**
     * Returns true only when the terms checkbox is ticked; otherwise shows the terms message in
     * the error dialog and returns false.
     */
    public boolean policyIsAccepted() {
        if (binding.tcCheckbox.isChecked()) {
            return true;
        }
        showErrorMessage(context.getString(R.string.tnc_message));
        return false;
    }

    public void loginSuccessful() {
    }

    /**
     * Shows the terms page inside a bottom sheet holding a WebView that loads terms_url.
     */
    private void openAgreementLink() {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.bottom_sheet_agreement_layout);
        WebView helpWebview = dialog.findViewById(R.id.help_webview);
        // Same build test as the background choice; Spanish builds switch the language to "es"
        // before the page loads.
        if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING))
            LocaleHelper.setDefaultLanguage(context, "es");
        helpWebview.getSettings().setJavaScriptEnabled(true);
        helpWebview.loadUrl(getString(R.string.terms_url));
        dialog.show();
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    @Override
    public void showProgress() {
        Utils.showProgress(requireActivity(), null);
    }

    /**
     * Opened from the clickable terms span; tapping the sheet's imageView cancels it.
     */
    private void openBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.bottomsheet_layout);
        bottomSheetDialog.show();
        View imageView = bottomSheetDialog.findViewById(R.id.imageView);
        imageView.setOnClickListener(view -> {
            bottomSheetDialog.cancel();
        });
    }

    /**
     * Changes both the JVM default locale and this fragment's resource configuration to the given
     * language code.
     */
    private void setDefaultLanguage(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    public void showErrorMessage(String error) {
        // Shows the error in an alert with the popup heading and OK label; the callback does
        // nothing.
        Utils.showAlertDialog(context, it -> {

        }, 1, error, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    private void setUpLinks() {
        String fullString = binding.txtAgreement.getText().toString();
        SpannableString span = new SpannableString(fullString);

        int firstStart = fullString.indexOf(getString(R.string.terms));
        int firstEnd = fullString.length();

        if (firstStart != -1 && firstEnd != -1) {
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openBottomSheet();
                }
            }, firstStart, firstEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Colours the same range as the clickable span.
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_blue)), firstStart, firstEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        binding.txtAgreement.setText(span);

    }

    private void showSubscriptionDialog() {
        // Stores "mainActivity" in the shared Constants.screenName before the subscription sheet
        // is shown from the activity's fragment manager.
        Constants.screenName = "mainActivity";
        SubscriptionBottomSheet subscriptionBottomSheet = SubscriptionBottomSheet.newInstance(requireActivity());
        final String TAG = "";
        subscriptionBottomSheet.show(requireActivity().getSupportFragmentManager(), TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }
}
