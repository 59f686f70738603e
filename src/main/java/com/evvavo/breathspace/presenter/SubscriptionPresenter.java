/*
 * Loads the membership plan list and a single plan's details, and sends subscription details to
 * the server, each as an asynchronous Retrofit call whose outcome goes to the View. Each public
 * request shows progress; its callback then hides it and either renders the data or shows one
 * message built from the HTTP error body, a connection failure or a missing body. setView must run
 * before any request, because both the request and its callbacks use the stored context and view.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.MembershipDetailsResponse;
import com.evvavo.breathspace.model.MembershipPlansList;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionPresenter implements Presenter {

    private View view;
    private Context context;

    /**
     * The plan id is passed straight to the client; only a null body is checked, so getData may
     * hand renderPlanDetail a null value.
     */
    public void getPlanDetail(int planID) {
        view.showProgress();

        ApiClient.getInstance(context).getCustomApiClient()
                .getMembershipDetail(planID, new Callback<MembershipDetailsResponse>() {
                    @Override
                    public void onResponse(Call<MembershipDetailsResponse> call, Response<MembershipDetailsResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                view.renderPlanDetail(response.body().getData());
                            } else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        } else {
                            // Non-2xx replies are turned into a message from the raw error body
                            // and status code by Utils.processError.
                            view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MembershipDetailsResponse> call, Throwable t) {
                        view.hideProgress();
                        // Only a ConnectionException maps to the internet-issue text; every other
                        // Throwable maps to the generic error.
                        if (t instanceof ConnectionException) {
                            view.showMessage(context.getString(R.string.internet_issue));
                        } else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong));
                        }
                    }
                });
    }

    public void getPlansList() {
        view.showProgress();

        ApiClient.getInstance(context).getCustomApiClient()
                .getMembershipPlansList(new Callback<MembershipPlansList>() {
                    @Override
                    public void onResponse(Call<MembershipPlansList> call, Response<MembershipPlansList> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            // Both the body and its data must be present; otherwise the generic
                            // error is shown instead of rendering.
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
                    public void onFailure(Call<MembershipPlansList> call, Throwable t) {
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
     * The map is forwarded to the client as the request content, and a 2xx reply needs no parsed
     * body.
     */
    public void sendSubscriptionDetails(HashMap<String, String> map) {
        view.showProgress();

        ApiClient.getInstance(context).getCustomApiClient()
                .sendSubscriptionDetails(map, new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Progress is hidden inside each branch rather than once before them, so
                        // both outcomes still clear it.
                        if (response.isSuccessful()) {
                            view.hideProgress();
                            // Success is signalled without passing any reply data; the view only
                            // learns that the send succeeded.
                            view.renderSubscriptionData();
                            System.out.println(response.body() + " checkResponse01...");
                            System.out.println(response + " checkResponse02...");
                        }
                        else {
                            view.hideProgress();
                            view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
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
     * Stores both references for later calls; it has to run before getPlanDetail, getPlansList or
     * sendSubscriptionDetails, which dereference them at once.
     */
    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void dispose() {

    }

    /**
     * Contract the subscription screen implements; renderUi receives the active and inactive plan
     * groups, and renderPlanDetail receives one plan's data.
     */
    public interface View {
        void showProgress();

        void hideProgress();

        void renderSubscriptionData();

        void showMessage(String message);

        void renderUi(MembershipPlansList.ActiveAndInActiveDatum data);

        void renderPlanDetail(MembershipDetailsResponse.Data data);
    }

}
