/*
 * Validates an email locally for the forgot-password screen, posts it to the forgot-mail endpoint,
 * and reports progress, success or errors to the View. setView must be called first. Invalid input
 * shows an error message and sends no request.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.ForgotMailModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordPresenter {

    private View view;
    private Context context;

    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public void onClickSendBtn(String email) {

        // validateInput has already shown the error, so this path just returns.
        if (!validateInput(email)) {
            return;
        }

        view.showProgress();
        HashMap<String, String> paramObject = new HashMap<>();
        paramObject.put("email", email);

        ApiClient.getInstance(context).getCustomApiClient().forgotMail(paramObject, new Callback<ForgotMailModel>() {
            @Override
            public void onResponse(@NonNull Call<ForgotMailModel> call, @NonNull Response<ForgotMailModel> response) {
                if (response.isSuccessful()) {
                    view.hideProgress();
                    // The toast appears only when context and body are non-null and the success
                    // message is non-empty. This line assumes getSuccess itself is non-null.
                    if (context != null && response.body() != null && (response.body().getSuccess().getMessage() != null && !response.body().getSuccess().getMessage().isEmpty()))
                        Toast.makeText(context, response.body().getSuccess().getMessage(), Toast.LENGTH_SHORT).show();
                    // Runs after every 2xx response, whether or not a toast was shown.
                    view.responseResult();
                } else {
                    view.hideProgress();
                    // Non-2xx statuses show the server's error text through the same path as
                    // transport failures.
                    view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ForgotMailModel> call, @NonNull Throwable t) {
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
     * An empty email fails before the format check. A null email would throw at isEmpty. On
     * failure the error message is shown here, so callers only need to stop.
     */
    private boolean validateInput(String email) {
        if (!email.isEmpty() && Utils.isValidEmail(email)) {
            return true;
        } else {
            view.showErrorMessage(context.getString(R.string.enter_valid_email));
            return false;
        }
    }


    /**
     * Callbacks for the forgot-password screen. responseResult marks a 2xx reply to the send
     * request.
     */
    public interface View {
        void responseResult();

        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);
    }
}
