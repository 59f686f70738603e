/*
 * Drives a class-booking screen through three independent requests: the available slots, the
 * meeting topics, and submitting a booking. Each method sends its request and, in the callback,
 * either hands the unwrapped payload to the View or shows a message. The same rule holds
 * throughout: non-2xx replies go through Utils.processError, ConnectionException maps to an
 * internet-issue string, and anything else to a generic error. setView must be called first
 * because every callback dereferences both fields. None of the methods shows progress, and each
 * hides it only on a transport failure.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.BookSlotRequest;
import com.evvavo.breathspace.model.BookSlotResponse;
import com.evvavo.breathspace.model.SlotListModel;
import com.evvavo.breathspace.model.TopicListModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassBookingPresenter {
    Context context;
    View view;
    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The booking counts as done only when the 2xx body's getSuccess() is true. A false flag or a
     * missing body shows the generic message, and bookingSuccessful is not called.
     */
    public void bookSlot(BookSlotRequest bookSlotRequest){
        ApiClient.getInstance(context).getCustomApiClient().bookSlot(bookSlotRequest, new Callback<BookSlotResponse>() {
            @Override
            public void onResponse(Call<BookSlotResponse> call, Response<BookSlotResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getSuccess()) {
                        view.bookingSuccessful();
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<BookSlotResponse> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    public void getSlotList(){
        ApiClient.getInstance(context).getCustomApiClient().getSlots(new Callback<SlotListModel>() {
            @Override
            public void onResponse(Call<SlotListModel> call, Response<SlotListModel> response) {
                if (response.isSuccessful()) {
                    // The slots sit two levels down: the body, then the success wrapper, then its
                    // slot list. Each level is null-checked, so any gap yields the generic message
                    // instead of a NullPointerException.
                    if (response.body() != null && response.body().getSuccess() != null && response.body().getSuccess().getSlots()!= null) {
                        view.updateAvailableSlots(response.body().getSuccess().getSlots());
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<SlotListModel> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    public void getTopicList(){
        ApiClient.getInstance(context).getCustomApiClient().getTopicList(new Callback<TopicListModel>() {
            @Override
            public void onResponse(Call<TopicListModel> call, Response<TopicListModel> response) {
                if(response.isSuccessful()) {
                    // The status only has to be present; its value is not inspected. The topic
                    // list is read through getDate(), and a null body, status, wrapper or list
                    // shows the generic message.
                    if(response.body() != null && response.body().getStatus() != null && response.body().getDate() != null && response.body().getDate().getUsermeetingtopicslist()!= null)
                        view.updateTopicList(response.body().getDate().getUsermeetingtopicslist());
                    else
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                } else {
                    view.showMessage(Utils.processError(response.errorBody(),context,response.code()));
                }
            }
            @Override
            public void onFailure(Call<TopicListModel> call, Throwable t) {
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
     * Callbacks this presenter drives. updateAvailableSlots and updateTopicList receive the lists
     * returned by the model getters, and bookingSuccessful carries no data.
     */
    public interface View {
        void showProgress();
        void hideProgress();
        void showMessage(String message);
        void updateAvailableSlots(List<SlotListModel.Slot> list);
        void updateTopicList(List<TopicListModel.Usermeetingtopics> list);
        void bookingSuccessful();
    }
}
