/*
 * Creates a payment intent for an amount and sends payment information to the backend, reporting
 * each outcome to the attached View together with a message type. getPaymentIntentId sends the
 * amount in cents, the stored user's email, the fixed currency "usd" and the payment method, and
 * passes the returned client secret to paymentIntentResponse. sendPaymentInfoToBackend passes a
 * payment object and its type through and reports success with the PAYMENT_SUCCESSFUL type.
 * Neither method calls showProgress, but their callbacks call hideProgress. setView must come
 * first, since both methods read the view and context it stores.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.PaymentIntentModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.BaseFragment;
import com.evvavo.breathspace.view.PaymentFragment;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentPresenter {

    public interface View {
        void showProgress();

        void hideProgress();

        /**
         * The message type lets the view tell the booking success (PAYMENT_SUCCESSFUL) from errors
         * (ERROR_MESSAGE).
         */
        void showMessage(String message, BaseFragment.MessageType messageType);

        /**
         * Receives the client secret string from the intent reply, not the whole body.
         */
        void paymentIntentResponse(String body);
    }


    private com.evvavo.breathspace.presenter.PaymentPresenter.View view;
    private Context context;


    /**
     * Must run before either request method; both callbacks read view and context.
     */
    public void setView(Context context, com.evvavo.breathspace.presenter.PaymentPresenter.View view) {
        this.context = context;
        this.view = view;
    }


    /**
     * amount must not be null, since unboxing a null Float throws NullPointerException; 12.5
     * becomes 1250, and the int cast drops any fraction of a cent instead of rounding.
     */
    public void getPaymentIntentId(String payment_method, Float amount) {
        ApiClient.getInstance(context).getCustomApiClient().getPaymentIntentId((int) (amount * 100f), SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getEmail(),
                "usd", payment_method, new Callback<PaymentIntentModel>() {
                    // On success onResponse leaves the progress indicator as it is; errors hide it.
                    @Override
                    public void onResponse(Call<PaymentIntentModel> call, Response<PaymentIntentModel> response) {
                        // A 2xx reply with no body or no client secret falls to the error branch
                        // along with non-2xx replies, and in that case the error body is not
                        // decoded.
                        if (response.isSuccessful() && response.body() != null && response.body().getClientSecret() != null) {
                            view.paymentIntentResponse(response.body().getClientSecret());
                        } else {
                            view.hideProgress();
                            view.showMessage(context.getString(R.string.error_something_went_wrong), BaseFragment.MessageType.ERROR_MESSAGE);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentIntentModel> call, Throwable t) {
                        view.hideProgress();
                        if (t instanceof ConnectionException) {
                            view.showMessage(context.getString(R.string.internet_issue), BaseFragment.MessageType.ERROR_MESSAGE);
                        } else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong), BaseFragment.MessageType.ERROR_MESSAGE);
                        }
                    }
                });
    }

    /**
     * paymentObject and paymentType go to the client unchanged; this method neither inspects nor
     * converts them.
     */
    public void sendPaymentInfoToBackend(Object paymentObject, PaymentFragment.PaymentType paymentType) {
            ApiClient.getInstance(context).getCustomApiClient().informPaymentToBackend(paymentObject, paymentType,new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        // Success uses the booking-confirmed string with PAYMENT_SUCCESSFUL, which
                        // sets it apart from the ERROR_MESSAGE paths.
                        view.showMessage(context.getString(R.string.successfully_booked_class), BaseFragment.MessageType.PAYMENT_SUCCESSFUL);
                    } else {
                        // Non-2xx replies are decoded from the error body and status code by
                        // Utils.processError.
                        view.showMessage(Utils.processError(response.errorBody(), context, response.code()), BaseFragment.MessageType.ERROR_MESSAGE);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    view.hideProgress();
                    if (t instanceof ConnectionException) {
                        view.showMessage(context.getString(R.string.internet_issue), BaseFragment.MessageType.ERROR_MESSAGE);
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong), BaseFragment.MessageType.ERROR_MESSAGE);
                    }
                }
            });

    }

}
