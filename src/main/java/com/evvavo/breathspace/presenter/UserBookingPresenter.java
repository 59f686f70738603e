/*
 * Drives a booking screen by fetching booked dates, the free slots for a chosen day and topic, the
 * topic list and the Stripe payment key, and hands each result to the View. Every request reads
 * the context and view stored by setView, so setView must run before any of them. Each callback
 * follows one pattern. A successful reply with the needed payload goes to a dedicated View method,
 * and a successful reply without it shows a generic error. An error status shows the text from
 * Utils.processError. A transport failure shows the internet message for ConnectionException and
 * the generic one otherwise.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.BookedDatesResponse;
import com.evvavo.breathspace.model.InstructorSlotAvailabilityResponse;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.model.TopicListModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * UserBookingPresenter used to collect value and connection with UI
 * */
public class UserBookingPresenter {

    /**
     * Both fields stay null until setView is called, and the request methods dereference them
     * without checks.
     */
    Context context;
    View view;

    //Method used to call getDates Api call and get dates list from server
    public void getDatesList(int instructorId) {
        view.showProgress();

        // instructorId is passed to the API as given. On success the list from getData goes to
        // updateCalendar even when it is empty, because only null is checked.
        ApiClient.getInstance(context).getCustomApiClient().getDatesList(instructorId, new Callback<BookedDatesResponse>() {
            @Override
            public void onResponse(Call<BookedDatesResponse> call, Response<BookedDatesResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {

                    if (response.body() != null && response.body().getData() != null) {
                        view.updateCalendar(response.body().getData());
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }

                } else {

                    // An error status shows only the processed message and leaves the calendar
                    // unchanged.
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));

                }
            }

            @Override
            public void onFailure(Call<BookedDatesResponse> call, Throwable t) {
                view.hideProgress();

                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }

            }
        });

    }

    //Api call method used to get available slot list for the selected day
    public void getInstructorAvailableSlot(String topicID, String selectedDate) {

        view.showProgress();
        // The request body maps "date" to selectedDate and "topic_id" to topicID. Both strings are
        // sent unchanged, so their format must already match what the server expects.
        HashMap<String, String> data = new HashMap<>();
        data.put("date", selectedDate);
        data.put("topic_id", topicID);
        ApiClient.getInstance(context).getCustomApiClient().getInstructorSlotAvailability(data, new Callback<InstructorSlotAvailabilityResponse>() {
            @Override
            public void onResponse(Call<InstructorSlotAvailabilityResponse> call, Response<InstructorSlotAvailabilityResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {

                    // Here the payload is read from getSuccess, not getData. A missing payload
                    // hides the slot section instead of showing an error.
                    if (response.body() != null && response.body().getSuccess() != null) {
                        view.renderInstructorAvailabilityList(response.body().getSuccess());
                    } else {
                        view.toggleSlotSection(false);
                    }

                } else {
                    // Every non-success path of this request calls toggleSlotSection(false) before
                    // any message is shown, for an error status and a transport failure alike.
                    view.toggleSlotSection(false);
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));

                }
            }

            @Override
            public void onFailure(Call<InstructorSlotAvailabilityResponse> call, Throwable t) {
                view.hideProgress();
                view.toggleSlotSection(false);
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }

            }
        });
    }

    /**
     * The screen implements these callbacks. Each request method feeds one of the list or detail
     * methods, and showMessage receives every error text.
     */
    public interface View {
        void showProgress();

        void hideProgress();

        void showMessage(String message);

        void updateCalendar(List<BookedDatesResponse.Datum> bookedDates);

        void renderInstructorAvailabilityList(List<InstructorSlotAvailabilityResponse.Success> timeSlotList);

        /**
         * Every slot failure calls this with false; nothing in this presenter calls it with true.
         */
        void toggleSlotSection(boolean isVisible);

        void updateTopicList(List<TopicListModel.Usermeetingtopics> topicsList);

        void stripeKeyResponse(StripeKeyModel.Details response);
    }

    //presenter view connection method
    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    //Retrieve stripe payment key for amount transfer
    public void getStripeKey() {

        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getStripeKey(new Callback<StripeKeyModel>() {
            @Override
            public void onResponse(Call<StripeKeyModel> call, Response<StripeKeyModel> response) {
                view.hideProgress();
                if (response.isSuccessful()) {

                    if (response.body() != null && response.body().getDetails() != null) {
                        view.stripeKeyResponse(response.body().getDetails());
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }

                } else {

                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));

                }
            }

            @Override
            public void onFailure(Call<StripeKeyModel> call, Throwable t) {
                view.hideProgress();

                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }

            }
        });

    }

    /*
     * getTopicList method is used to call getTopicList Api Call and get topic list  from server
     * */
    //get User Topic list
    public void getTopicList() {

        // Unlike the other requests, this one does not call showProgress, and its reply branches
        // leave the progress indicator alone.
        ApiClient.getInstance(context).getCustomApiClient().getTopicList(new Callback<TopicListModel>() {
            @Override
            public void onResponse(Call<TopicListModel> call, Response<TopicListModel> response) {
                if (response.isSuccessful()) {

                    // All four links must be non-null: the body, its status, getDate and the topic
                    // list inside it. A null at any of them shows the generic error. The status
                    // value itself is only checked for presence, not inspected.
                    if (response.body() != null && response.body().getStatus() != null && response.body().getDate() != null && response.body().getDate().getUsermeetingtopicslist() != null) {
                        view.updateTopicList(response.body().getDate().getUsermeetingtopicslist());
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }

                } else {

                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));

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

}
