/*
 * Registers a new user from a map of form values, stores the returned session on success, and
 * validates form fields for the screen. performRegistration asks the view whether the policy is
 * accepted, sends the request, and passes a reply carrying a success object to saveUserDetails.
 * saveUserDetails writes the login flags, a partial profile and the token through
 * SharedPreferencesHelper, then calls navigate. The validation methods check a field's trimmed
 * text and, on failure, call showErrorMessage and return false, so the caller can stop. setView
 * must run first, because these methods read the view field it stores.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.SignUpModel;
import com.evvavo.breathspace.model.UserProfileModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter {

    /**
     * policyIsAccepted is the only member that returns a value; the presenter asks it before each
     * registration attempt.
     */
    public interface View {
        void showErrorMessage(String message);

        boolean policyIsAccepted();

        void showProgress();

        void loginSuccessful();

        void hideProgress();

        void navigate();

    }

    /**
     * Set only by setView; performRegistration and every validator dereference it.
     */
    private View view;
    private Context context;

    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;

    }

    /**
     * If the policy is not accepted, the method returns with no request; progress is shown only
     * once the request goes out.
     */
    public void performRegistration(HashMap<String, String> registerParams) {
        if (!view.policyIsAccepted()) {
            return;
        }
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().registerUser(registerParams, new Callback<SignUpModel>() {
            @Override
            public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                // Progress is hidden before the reply is checked, so it is gone on every path,
                // including the success path that later navigates.
                view.hideProgress();
                if (response.isSuccessful()) {
                    // A 2xx reply without a success object gets the generic error; one with it
                    // goes on to saveUserDetails, which also checks for the user.
                    if (response.body() != null && response.body().getSuccess() != null) {
                        Log.d("TAG", "login: 2 ");
                        saveUserDetails(response, context);
                    } else {
                        view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    // Non-2xx replies: the error body and status code are decoded by
                    // Utils.processError.
                    view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<SignUpModel> call, Throwable t) {
                view.hideProgress();
                // A ConnectionException shows the internet-issue text; any other throwable shows
                // the generic error.
                if (t instanceof ConnectionException) {
                    view.showErrorMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });

    }

    /**
     * Saves the login flags, copies only id, username, user type and email into the stored
     * profile, then saves the token as the session id. navigate() runs only after both are saved.
     * A missing user gets a different error string from the caller's, and no flag is saved.
     */
    private void saveUserDetails(Response<SignUpModel> response, Context context) {
        if (response.body() != null && response.body().getSuccess() != null && response.body().getSuccess().getUser() != null) {
            // Both flags are stored as the string "true", and only for a reply that holds the user.
            SharedPreferencesHelper.getSharedPreference(context).saveUserLoginStatus("true");
            SharedPreferencesHelper.getSharedPreference(context).saveFirstTimeVisit("true");
            // The welcome toast appears before the profile and token are stored, so it shows even
            // though navigate has not run yet.
            Toast.makeText(context, context.getString(R.string.welcome), Toast.LENGTH_LONG).show();
            SignUpModel.User userResponse = response.body().getSuccess().getUser();
            UserProfileModel user = new UserProfileModel();
            user.setId(userResponse.getId());
            user.setUsername(userResponse.getUsername());
            user.setUserType(userResponse.getUserType());
            user.setEmail(userResponse.getEmail());
            SharedPreferencesHelper.getSharedPreference(context).saveUserDetails(user);
            SharedPreferencesHelper.getSharedPreference(context).saveSessionId(response.body().getSuccess().getToken());
            view.navigate();
        } else {
            view.showErrorMessage(context.getString(R.string.error_something_went_wrong2));
        }
    }

    /**
     * The text is trimmed before the check; with label "Name" the message is "Name " followed by
     * the field_cannot_be_empty string.
     */
    public boolean validateField(EditText editText, Context context, String label) {
        String fieldValue = editText.getText().toString().trim();
        if (Utils.validateFieldIsEmpty(fieldValue)) {
            view.showErrorMessage(label + " " + context.getString(R.string.field_cannot_be_empty));
            return false;
        }
        return true;
    }


    /**
     * Returns true only when Utils.isValidEmail accepts the trimmed text; otherwise it shows the
     * invalid-email string and returns false.
     */
    public boolean emailValidator(EditText emailInput, Context context, String label) {
        String fieldValue = emailInput.getText().toString().trim();
        if (Utils.isValidEmail(fieldValue)) {
            return true;
        } else {
            view.showErrorMessage(context.getString(R.string.invalid_email));
        }
        return false;
    }

    /**
     * Same check for a plain TextView; an EditText argument binds to the EditText overload,
     * because it is the more specific type.
     */
    public boolean validateField(TextView editText, Context context, String label) {
        String fieldValue = editText.getText().toString().trim();
        if (Utils.validateFieldIsEmpty(fieldValue)) {
            view.showErrorMessage(label + " " + context.getString(R.string.field_cannot_be_empty));
            return false;
        }
        return true;
    }

    /**
     * A true result from Utils.validateFieldLength counts as a violation here; with label
     * "Password", min 6 and max 20 the message is "Password Field should between 6 to 20
     * characters".
     */
    public boolean validateFieldLength(EditText editText, Context context, int min, int max, String label) {
        String fieldValue = editText.getText().toString().trim();
        if (Utils.validateFieldLength(fieldValue, min, max)) {
            view.showErrorMessage(label + " Field should between " + min + " to " + max + " characters");
            return false;
        }
        return true;
    }


}
