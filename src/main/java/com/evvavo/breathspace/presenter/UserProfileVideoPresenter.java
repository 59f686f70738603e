/*
 * Fetches the list of videos for one instructor and passes it to the View for display. setView
 * must run first, since the request reads the stored context and view both when it starts and
 * inside its callbacks. A successful reply with data is rendered, and a reply without data shows a
 * generic error. An error status shows the text from Utils.processError, and a transport failure
 * shows the internet or generic message.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.UserProfileVideoListModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileVideoPresenter {

    Context context;
    View view;


    public interface View {
        void showProgress();

        void hideProgress();

        void showMessage(String message);

        void renderUi(List<UserProfileVideoListModel.Data> data);
    }

    public void getInstructorVideoList(int instructorId) {
        view.showProgress();
        HashMap<String, Integer> userMapData = new HashMap<>();
        userMapData.put("instructor_id", instructorId);

        view.showProgress();

        ApiClient.getInstance(context).getCustomApiClient().getInstructorVideoList(userMapData, new Callback<UserProfileVideoListModel>() {
            @Override
            public void onResponse(Call<UserProfileVideoListModel> call, Response<UserProfileVideoListModel> response) {

                view.hideProgress();

                if (response.isSuccessful()) {
                    // Only a null list is treated as an error; an empty list still goes to
                    // renderUi.
                    if (response.body() != null && response.body().getData() != null) {
                        view.renderUi(response.body().getData());
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }

            }

            @Override
            public void onFailure(Call<UserProfileVideoListModel> call, Throwable t) {
                view.hideProgress();

                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }


    /**
     * Callbacks read these fields when they run, so replacing the view here also redirects replies
     * to requests already in flight.
     */
    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }
}
