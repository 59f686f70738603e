/*
 * Requests the live-class list for a category and routes the outcome to a View: the detail list on
 * a 2xx reply whose body and details are non-null, otherwise a message. setView must run before
 * fetchLiveClasses, since the callback reads both stored fields. Messages come from three sources:
 * the server error body via Utils.processError for non-2xx codes, an internet-issue string for
 * ConnectionException, and a generic string for everything else.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.LiveClassResponse;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.LiveClassFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BreathExchangePresenter {
    private Context context;
    private View view;

    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Does not call showProgress; only the transport-failure branch hides progress, so a 2xx or
     * error reply leaves any indicator the caller showed unchanged.
     */
    public void fetchLiveClasses(LiveClassFragment.LiveClass category, Integer categoryId) {
        ApiClient.getInstance(context).getCustomApiClient().getLiveClassList(category,categoryId, new Callback<LiveClassResponse>() {
            @Override
            public void onResponse(Call<LiveClassResponse> call, Response<LiveClassResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply can still lack a body or details; both cases show the generic
                    // message instead of rendering.
                    if (response.body() != null && response.body().getDetails() != null) {
                        view.renderLiveClassList(response.body().getDetails());
                    } else {
                        view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<LiveClassResponse> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showErrorMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    public interface View {
        void showProgress();
        void hideProgress();
        void showErrorMessage(String message);
        void renderLiveClassList(List<LiveClassResponse.Detail> dataList);
    }
}
