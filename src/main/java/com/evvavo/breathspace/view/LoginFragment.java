/*
 * Shows the login screen: a looping bundled video with a background image, email and password
 * fields whose hint labels hide once text is typed, and links to sign-up, forgot-password and a
 * liability text. All setup happens in onViewCreated, which binds the presenter to this fragment,
 * prefills a remembered email and asks Firebase Messaging for a token in the background. The login
 * button passes the email, password, device time zone ID and token to the presenter. The presenter
 * then answers through the view callbacks here, which show progress, save or clear the email,
 * report errors and move on after success.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.FragmentLoginBinding;
import com.evvavo.breathspace.presenter.LoginPresenter;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;

import java.util.TimeZone;

/**
 * Serves as the presenter's view; fragmentChannel, from the base fragment, handles every screen
 * switch and the hiding of the toolbar, drawer and bottom navigation.
 */
public class LoginFragment extends BaseFragment implements LoginPresenter.View {
    public static final String FRAGMENT_NAME = "loginfragment";
    FragmentLoginBinding binding;
    LoginPresenter presenter = new LoginPresenter();
    Context context;
    TimeZone timeZone;
    /**
     * Set later by the token callback and left null until that task succeeds, so a login tapped
     * earlier, or after a failed request, sends null.
     */
    String fcmToken;

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the background video whenever the fragment becomes visible again, matching the
        // stopPlayback call in onStop.
        binding.loginBackground.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.loginBackground.stopPlayback();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Login is full-screen, so the host's bottom navigation, toolbar and drawer are hidden
        // before anything else runs.
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);
        context = requireContext();
        // The presenter must have this view attached before the login button below can call
        // performLogin.
        presenter.setView(context, this);
        binding.loginBackground.setVisibility(View.GONE);
        binding.txtLogin.setText(context.getString(R.string.loginText).toUpperCase());

        // When either constant equals "release", ignoring case, the Spanish background is shown
        // faded to 55% opacity; otherwise the default background is shown fully opaque.
        if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
            binding.ivBackground.setImageResource(R.drawable.login_spanish_bg);
            binding.ivBackground.setAlpha(0.55f);
        } else {
            binding.ivBackground.setImageResource(R.drawable.login_bg);
            binding.ivBackground.setAlpha(1f);
        }

        // Moves the checkbox 8 dp left by shrinking its left padding: with density 2.0 that is
        // (int)(8 * 2.0 + 0.5) = 16 px, where the added 0.5 rounds to the nearest pixel.
        float scale = getResources().getDisplayMetrics().density;
        binding.rememberMeCheckbox.setPadding(
                binding.rememberMeCheckbox.getPaddingLeft() - (int) (8.0f * scale + 0.5f),
                binding.rememberMeCheckbox.getPaddingTop(),
                binding.rememberMeCheckbox.getPaddingRight(),
                binding.rememberMeCheckbox.getPaddingBottom()
        );

        // The token arrives in a later callback, not before this method returns; only whether it
        // arrived is printed, never its value.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (task.isSuccessful())
                        fcmToken = task.getResult();
                    System.out.println("FCM Token Login: " + (fcmToken != null ? "received" : "null"));
                });

        // Email
        if (!SharedPreferencesHelper.getSharedPreferences(context).getUserEmails(context).isEmpty()) {
            // saveUserEmail stores a non-empty email only when remember me is checked, so a stored
            // address is put in the field and its hint hidden.
            binding.email.setText(SharedPreferencesHelper.getSharedPreferences(context).getUserEmails(context));
            binding.emailHint.setVisibility(View.GONE);
        }

        binding.loginLiability.setMovementMethod(LinkMovementMethod.getInstance());// Make link clickable

        binding.createAccountBtn.setOnClickListener(v -> fragmentChannel.showSignUp());
        // Starts the looping background video, whose scale is set once the media is prepared.
        startVideoScreen();

        // The zone is read once here, so the ID sent at login is the one in effect when the view
        // was created.
        timeZone = TimeZone.getDefault();

        // Both callbacks toggle the hint label: non-empty text hides it and empty text shows it
        // again.
        binding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (s.length() == 1 || s.length() >= 1) {
                    binding.emailHint.setVisibility(View.GONE);
                } else {
                    binding.emailHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 || s.length() >= 1) {
                    binding.emailHint.setVisibility(View.GONE);
                } else {
                    binding.emailHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing a password shows the show-password toggle, tinted light grey; clearing
                // the field hides the toggle and brings the hint back.
                if (s.length() == 1 || s.length() >= 1) {
                    binding.passwordHint.setVisibility(View.GONE);
                    binding.passwordInputLayout.setPasswordVisibilityToggleEnabled(true);
                    binding.passwordInputLayout.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(context, R.color.light_grey));
                } else {
                    binding.passwordHint.setVisibility(View.VISIBLE);
                    binding.passwordInputLayout.setPasswordVisibilityToggleEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

        binding.loginButton.setOnClickListener(v -> {
                    try {
                        // Any exception thrown while starting login goes to the shared exception
                        // handler with this context instead of escaping the click listener.
                        presenter.performLogin(binding.email.getText().toString(), binding.password.getText().toString(), timeZone.getID(), fcmToken);
                    } catch (Exception e) {
                        ExceptionHandlerClass.getInstance().processException(e, context);
                    }
                }
        );
        binding.forgotPassword.setOnClickListener(v -> fragmentChannel.showForgotPassword());
    }

    @Override
    public void showProgress() {
        Utils.showProgress(requireActivity(), null);
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }


    public void startVideoScreen() {
        // Builds an android.resource URI from the app package and the raw resource id, so the
        // VideoView plays the clip bundled with the app.
        Uri videoPath = Uri.parse("android.resource://" + requireActivity().getApplicationContext().getPackageName()
                + "/" + R.raw.breathspace_login_bg);
        binding.loginBackground.setVideoURI(videoPath);
        binding.loginBackground.start();
        binding.loginBackground.setOnPreparedListener(mediaPlayer -> {
            // Compares the clip's width-to-height ratio with the view's and enlarges one axis by
            // the difference: a 1920x1080 clip in a 1080x1920 view gives 1.778 / 0.5625 = 3.16, so
            // the width is scaled 3.16 times; a ratio of 0.5 would instead scale the height by 2.
            float videoRatio = mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
            float screenRatio = binding.loginBackground.getWidth() / (float)
                    binding.loginBackground.getHeight();
            float scaleX = videoRatio / screenRatio;
            if (scaleX >= 1f) {
                binding.loginBackground.setScaleX(scaleX);
            } else {
                binding.loginBackground.setScaleY(1f / scaleX);
            }
        });
        // Restarting on completion makes the clip loop endlessly.
        binding.loginBackground.setOnCompletionListener(mediaPlayer -> binding.loginBackground.start());
    }

    @Override
    public boolean policyIsAccepted() {
        // Returns true on every call.
        return true;
    }

    @Override
    public void saveUserEmail(String email, String password) {
        // Presenter callback after login; with remember me unchecked both stored values are
        // emptied, so the next visit starts with an empty email field.
        if (binding.rememberMeCheckbox.isChecked()) {
            SharedPreferencesHelper.getSharedPreferences(context).saveUserEmails(email);
            // Remember me refills only the email, so the password is not kept in the clear; this
            // also clears one saved before.
            SharedPreferencesHelper.getSharedPreferences(context).saveUserPasswords("");
        } else {
            SharedPreferencesHelper.getSharedPreferences(context).saveUserEmails("");
            SharedPreferencesHelper.getSharedPreferences(context).saveUserPasswords("");
        }
    }

    @Override
    public void navigate() {
        // Greets the user, then hands off to the update check instead of opening a content screen
        // directly.
        Toast.makeText(context, getString(R.string.welcome), Toast.LENGTH_SHORT).show();
        fragmentChannel.showCheckUpdate();

    }

    @Override
    public void showErrorMessage(String message) {
        // The choice callback is empty, so closing the dialog is all that happens.
        Utils.showAlertDialog(context, choice -> {
        }, 1, message, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }

    private void showSubscriptionDialog() {
        // Records the shared screen name first, then shows the subscription sheet over the
        // activity with an empty tag.
        Constants.screenName = "mainActivity";
        SubscriptionBottomSheet subscriptionBottomSheet = SubscriptionBottomSheet.newInstance(requireActivity());
        subscriptionBottomSheet.show(requireActivity().getSupportFragmentManager(), "");
    }
}
