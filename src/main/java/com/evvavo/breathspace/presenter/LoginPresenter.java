/*
 * Validates login input, sends the credentials to the login endpoint, stores the returned user and
 * session token in shared preferences, and then requests onboarding data before telling the view
 * to navigate. The calls form a chain: performLogin checks the input and the policy flag, its
 * success callback calls saveUserDetails, and on a complete body that calls performUserOnboarding.
 * The progress shown at login stays on until the onboarding response or an error path hides it.
 * setView must come first, since every step reads the stored context and view.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.LoginModel;
import com.evvavo.breathspace.model.UserOnBoardResponse;
import com.evvavo.breathspace.model.UserProfileModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter {
    private View view;
    private Context context;

    public LoginPresenter() {
    }

    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Validation runs before the policy check, so a bad email is reported even when the policy is
     * not accepted. An unaccepted policy returns here with no message from the presenter. The
     * email and password go to the view before the request is sent, whatever its outcome.
     */
    public void performLogin(String email, String password, String timezone,String fcmToken) {
        if (validateInput(email, password)) {
            if (!view.policyIsAccepted())
                return;

            view.saveUserEmail(email,password);
            view.showProgress();
            // The request fields are sent as a map under these keys; timezone and fcmToken are put
            // in without checks.
            HashMap<String, String> map = new HashMap<>();
            map.put("email", email);
            map.put("password", password);
            map.put("timezone", timezone);
            map.put("fcm_token", fcmToken);
            ApiClient.getInstance(context).getCustomApiClient().loginUser(map, new Callback<LoginModel>() {
                @Override
                public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                    if (response.isSuccessful()) {
                        Log.d("TAG", "login: 2 ");
                        // Success is judged twice: here by the HTTP status, and in saveUserDetails
                        // by the body fields.
                        saveUserDetails(response, context);
                    } else {
                        view.hideProgress();
                        view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                    }
                }

                @Override
                public void onFailure(Call<LoginModel> call, Throwable t) {
                    view.hideProgress();
                    if (t instanceof ConnectionException) {
                        view.showErrorMessage(context.getString(R.string.internet_issue));
                    } else {
                        view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                    }
                }
            });
        }

    }

    private void saveUserDetails(Response<LoginModel> response, Context context) {
        // The login flags, the profile and the session token are stored, and the welcome shown,
        // only when the body, success and user are all present. The onboarding request then runs
        // with the new token; it hides the progress and navigates.
        if (response.body() != null && response.body().getSuccess()
                != null && response.body().getSuccess().getUser() != null) {
            SharedPreferencesHelper.getSharedPreference(context).saveUserLoginStatus("true");
            SharedPreferencesHelper.getSharedPreference(context).saveFirstTimeVisit("true");
            Toast.makeText(context, context.getString(R.string.welcome), Toast.LENGTH_LONG).show();
            LoginModel.User user = null;
            user = response.body().getSuccess().getUser();
            // Builds the stored profile from the login user; accountStatus is taken from the
            // success object, not from the user.
            UserProfileModel savedUser = new UserProfileModel();
            savedUser.setId(user.getId());
            savedUser.setUsername(user.getUsername());
            savedUser.setEmail(user.getEmail());
            savedUser.setUserType(user.getUserType());
            savedUser.setGender(user.getGender());
            savedUser.setNotification(user.getNotification());
            savedUser.setDob(user.getDob());
            savedUser.setProfileImage(user.getProfileImage());
            savedUser.setStatus(user.getStatus());
            savedUser.setDescription(user.getDescription());
            savedUser.setAccountStatus(response.body().getSuccess().getAccountStatus());
            savedUser.setIsUserRestricted(user.getIsUserRestricted());
            SharedPreferencesHelper.getSharedPreference(context).saveUserDetails(savedUser);
            SharedPreferencesHelper.getSharedPreference(context).saveSessionId(response.body().getSuccess().getToken());
            Log.d("TAG", "token : Bearer saved");
            performUserOnboarding();
        } else {
            view.hideProgress();
            // A successful status with an incomplete body shows error_something_went_wrong2, not
            // the generic string the other paths use.
            view.showErrorMessage(context.getString(R.string.error_something_went_wrong2));
        }
    }


    /**
     * The email is checked first: an empty string or one rejected by Utils.isValidEmail stops
     * here, so a bad email and an empty password together show only the email message. The
     * password is checked only for emptiness, so a single space passes. Both arguments must be
     * non-null, because isEmpty is called on them.
     */
    private boolean validateInput(String email, String password) {
        if (email.isEmpty() || !Utils.isValidEmail(email)) {
            view.showErrorMessage(context.getString(R.string.enter_valid_email));
            return false;
        } else if (password.isEmpty()) {
            view.showErrorMessage(context.getString(R.string.enter_valid_password));
            return false;
        }
        return true;
    }


    /** Method for on boarding user **/
    public void performUserOnboarding(){
        // Runs after a login, whose progress is still showing; the response path hides it.
        ApiClient.getInstance(context).getCustomApiClient().getUserOnboardingResponse(new Callback<UserOnBoardResponse>() {
            @Override
            public void onResponse(Call<UserOnBoardResponse> call, Response<UserOnBoardResponse> response) {
                view.hideProgress();
                // The connect_id and url values are stored before navigate is called.
                if (response.isSuccessful() && response.body()!=null){
                    SharedPreferencesHelper.getSharedPreference(context).putString("connect_id",response.body().connectId);
                    Log.d("TAG", "Bearer " + "connect_id");
                    SharedPreferencesHelper.getSharedPreference(context).putString("url",response.body().url);
                    view.navigate();
                }
                else {
                    // Also reached on a successful status with a null body; processError then gets
                    // a null error body along with the status code.
                    view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<UserOnBoardResponse> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showErrorMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }


    /**
     * policyIsAccepted gates the request, saveUserEmail receives the credentials before the
     * network call, and navigate is called only after the onboarding values are stored.
     */
    public interface View {
        void navigate();

        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);

        boolean policyIsAccepted();

        void saveUserEmail(String email, String password);
    }


}
