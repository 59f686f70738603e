/*
 * Loads one instructor's booking data (available dates, topics and availability) in a single
 * request, and fetches the Stripe payment key, reporting results through the View. setView must be
 * called first, since both requests use the stored context and view. The instructor id comes from
 * Constants.INSTRUCTOR_ID rather than a parameter. Both requests handle errors the same way. A
 * missing payload shows a generic message, an error status shows the text from Utils.processError,
 * and a transport failure shows the internet or generic message.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.InstructorAvailabilityDateList;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * UserBookingPresenterNew used to collect value and connection with UI
 * */
public class UserBookingPresenterNew {

    Context context;
    View view;

    //Method used to call getInstructorSlotList Api call and get available dates, topics and availability from server
    public void getInstructorAvailableSlotList() {
        view.showProgress();
        // Constants.INSTRUCTOR_ID is read when the request is made, so the value it holds at that
        // moment is sent as "instructor_id".
        HashMap<String, Integer> data = new HashMap<>();
        data.put("instructor_id", Constants.INSTRUCTOR_ID);
        ApiClient.getInstance(context).getCustomApiClient().getInstructorSlotList(data, new Callback<InstructorAvailabilityDateList>() {
            @Override
            public void onResponse(Call<InstructorAvailabilityDateList> call, Response<InstructorAvailabilityDateList> response) {
                if (response.isSuccessful()) {

                    // The payload sits four levels deep: body, getSuccess, getData, getDetails. A
                    // null at any level falls to the generic error branch.
                    if (response.body() != null && response.body().getSuccess() != null
                            && response.body().getSuccess().getData() != null
                            && response.body().getSuccess().getData().getDetails() != null) {

                        // Each of the three lists is forwarded on its own, and only when it is
                        // non-null and non-empty. A reply can therefore update any subset of the
                        // calendar callbacks, and an empty list calls nothing and leaves that part
                        // of the view as it was. For example, a reply with dates and availability
                        // but an empty topic list calls only updateCalendarAvailableData and
                        // updateCalendarAvailabilityData.
                        if(response.body().getSuccess().getData().getDetails().getAvailableDate()!=null && !response.body().getSuccess().getData().getDetails().getAvailableDate().isEmpty()){
                            view.updateCalendarAvailableData(response.body().getSuccess().getData().getDetails().getAvailableDate());
                        }
                        if(response.body().getSuccess().getData().getDetails().getTopics()!=null && !response.body().getSuccess().getData().getDetails().getTopics().isEmpty()){
                            view.updateCalendarAvailableTopics(response.body().getSuccess().getData().getDetails().getTopics());
                        }
                        if(response.body().getSuccess().getData().getDetails().getAvailability()!=null && !response.body().getSuccess().getData().getDetails().getAvailability().isEmpty()){
                            view.updateCalendarAvailabilityData(response.body().getSuccess().getData().getDetails().getAvailability());
                        }
                        // Progress is hidden only after the updates run, and each branch of this
                        // callback hides it exactly once.
                        view.hideProgress();

                    } else {
                        view.hideProgress();
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }


                } else {
                    view.hideProgress();
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));

                }
            }

            @Override
            public void onFailure(Call<InstructorAvailabilityDateList> call, Throwable t) {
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
     * Each of the three calendar methods receives one list from the same Details object;
     * getStripeKey feeds stripeKeyResponse.
     */
    public interface View {
        void showProgress();

        void hideProgress();

        void showMessage(String message);

        void updateCalendarAvailableData(List<InstructorAvailabilityDateList.Success.Data.Details.AvailableDate> bookedDates);

        void updateCalendarAvailableTopics(List<InstructorAvailabilityDateList.Success.Data.Details.Topics> subCategory);

        void updateCalendarAvailabilityData(List<InstructorAvailabilityDateList.Success.Data.Details.Availability> availabilityList);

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
        // Same flow as the slot request: hide progress first, then pass getDetails to
        // stripeKeyResponse or show an error.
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


}
