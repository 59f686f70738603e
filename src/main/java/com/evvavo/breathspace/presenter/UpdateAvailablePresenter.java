/*
 * Asks the server whether an app update is available and routes the outcome through the View
 * callbacks. setView must be called first, because getUpdateAvailableDetails uses the stored
 * context to reach ApiClient and the stored view in every callback branch. A successful reply with
 * data goes to checkUpdate. A successful reply without data, or an error status, sends the user to
 * the home screen instead.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.UpdateAvailableModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateAvailablePresenter {

    private Context context;
    private View view;


    public interface View {
        void showProgress();

        void hideProgress();

        void showMessage(String message);


        void checkUpdate(UpdateAvailableModel.Data data);

        void showHomeScreen();

    }


    /**
     * Progress is hidden on every outcome before branching. A transport failure only shows a
     * message: the connection text when the throwable is a ConnectionException, the generic text
     * otherwise.
     */
    public void getUpdateAvailableDetails() {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().updateAvailableDetails(new Callback<UpdateAvailableModel>() {
            @Override
            public void onResponse(Call<UpdateAvailableModel> call, Response<UpdateAvailableModel> response) {
                view.hideProgress();

                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getData() != null) {
                        view.checkUpdate(response.body().getData());
                    } else {
                        view.showHomeScreen();
                    }
                } else {
                    view.showHomeScreen();
                    // The message text comes from Utils.processError, which is given the error
                    // body and the HTTP status code.
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<UpdateAvailableModel> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });


    }


    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }
}
