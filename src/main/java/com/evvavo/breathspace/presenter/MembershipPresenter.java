/*
 * Presenter for the membership screens: it loads the plan list and the details of one plan, and
 * reports a store purchase token to the server. Each request shows progress first and hides it
 * when the response or failure arrives, then passes the data or a message to the View. setView
 * must be called before any request, since the context and view fields are null until then.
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

public class MembershipPresenter implements Presenter {
    private Context context;
    private View view;


    public void getPlansList() {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient()
                .getMembershipPlansList(new Callback<MembershipPlansList>() {
                    @Override
                    public void onResponse(Call<MembershipPlansList> call, Response<MembershipPlansList> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            // The plan list needs both a body and data; getPlanDetail below checks
                            // only the body and passes its data through even when it is null.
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
     * planId is sent as the request parameter. Server errors are shown as messages built by
     * Utils.processError from the error body and status code.
     */
    public void getPlanDetail(int planId) {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient()
                .getMembershipDetail(planId ,new Callback<MembershipDetailsResponse>() {
                    @Override
                    public void onResponse(Call<MembershipDetailsResponse> call, Response<MembershipDetailsResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            if (response.body() != null ) {
                                view.renderPlanDetail(response.body().getData());
                            } else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        } else {
                            view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MembershipDetailsResponse> call, Throwable t) {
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
     * Sends a completed purchase as a form: the app's package name, the plan id as subscriptionId
     * and the store token, plus fixed payment_type, device_identifier and payment_status values. A
     * success only hides progress, so the view receives no confirmation callback.
     */
    public void sendSubscriptionDetails(String plan_id, String purchase_token, String user_id) {

        view.showProgress();

        HashMap<String, String> map = new HashMap<>();
        // The package name comes from the context, so it is the running app's own id.
        map.put("packageName", context.getPackageName());
        map.put("subscriptionId", plan_id);
        map.put("token", purchase_token);
        map.put("user_id", user_id);
        map.put("payment_type", "1");
        map.put("device_identifier", "1");
        map.put("payment_status", "200");

        ApiClient.getInstance(context).getCustomApiClient().sendSubscriptionDetails(map, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    view.hideProgress();
                } else {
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
     * Nothing is released: requests are not tracked or cancelled, so a call still in flight will
     * reach the view after this.
     */
    @Override
    public void dispose() {

    }

    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public interface View {
        void showProgress();

        void hideProgress();

        void showMessage(String message);

        /**
         * A default method, so implementations need not override it. It forwards to the static
         * helper, which does nothing, so a view that keeps the default ignores the loaded plans.
         */
        default void renderUi(MembershipPlansList.ActiveAndInActiveDatum datum) {
            MembershipPresenterViewDefaults.renderUiDefault(this, datum);
        }

        void renderPlanDetail(MembershipDetailsResponse.Data data);
    }
}
