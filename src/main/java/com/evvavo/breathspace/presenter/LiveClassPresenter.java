/*
 * Fetches live-class data through the shared API client and passes each result to a View callback.
 * setView must be called before any fetch, because every method reads the stored context and view,
 * both to get the API client and to build error strings. Each request is asynchronous: a method
 * starts it and returns, and the callback later makes a render call with the parsed body, shows
 * error text built by Utils.processError, or shows a fixed string resource chosen by whether the
 * failure was a ConnectionException. fetchInstructorScheduledLiveClass also merges scheduled
 * sessions into a list the caller already holds.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.InstructorScheduledLiveClassResponse;
import com.evvavo.breathspace.model.JoinRoomResponse;
import com.evvavo.breathspace.model.LiveClassResponse;
import com.evvavo.breathspace.model.ScheduledMeetingResponse;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.LiveClassFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveClassPresenter {

    /**
     * Reassigned by each setView call; the callbacks read this field when they fire, so results of
     * a request started earlier go to whichever view was set last.
     */
    View view;
    Context context;

    /**
     * Must run before any other method; no method checks for a null view or context.
     */
    public void setView(Context context, LiveClassPresenter.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * pageIndex and liveClass are passed straight to getLiveClassList; the response handling below
     * is the same for every page and source.
     */
    public void fetchLiveClasses(Integer pageIndex,LiveClassFragment.LiveClass liveClass) {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getLiveClassList(liveClass, pageIndex, new Callback<LiveClassResponse>() {
            @Override
            public void onResponse(Call<LiveClassResponse> call, Response<LiveClassResponse> response) {
                // This branch makes only the render call and does not call hideProgress.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    view.renderLiveClassList(response.body().getDetails());
                }
                else if (response.body()!=null && response.body().error!=null){
                    // A body that carries an error field ends the request with progress hidden and
                    // no message shown.
                    view.hideProgress();
                }
                else {
                    // Reached when no error field is set and the body or its details are missing,
                    // for example a successful status with null details.
                    view.hideProgress();
                    view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<LiveClassResponse> call, Throwable t) {
                view.hideProgress();
                // ConnectionException separates lost connectivity from any other throwable, such
                // as a body that failed to parse, so the internet message is shown only for the
                // former.
                if (t instanceof ConnectionException) {
                    view.showErrorMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    public void fetchScheduledMeetingList() {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getScheduledMeetingsList(new Callback<ScheduledMeetingResponse>() {
            @Override
            public void onResponse(Call<ScheduledMeetingResponse> call, Response<ScheduledMeetingResponse> response) {
                // Progress is hidden first, so every outcome below leaves the indicator off.
                view.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getData() != null) {

                        view.renderScheduledMeetingList(response.body().getData());
                    }
                    else {
                        view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    // A non-2xx status is turned into text by Utils.processError, which gets the
                    // error body and the status code.
                    view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<ScheduledMeetingResponse> call, Throwable t) {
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
     * The details object is passed whole to stripeKeyResponse; this presenter reads nothing inside
     * it.
     */
    public void getStripeKey() {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getStripeKey(new Callback<StripeKeyModel>() {
            @Override
            public void onResponse(Call<StripeKeyModel> call, Response<StripeKeyModel> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getDetails() != null) {

                        view.stripeKeyResponse(response.body().getDetails());
                    }
                    else {
                        view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<StripeKeyModel> call, Throwable t) {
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
     * Unlike the other fetches, this method never calls showProgress, and only onFailure calls
     * hideProgress; the response path leaves the indicator as it was.
     */
    public void getTwilioToken(int bookingId){
        ApiClient.getInstance(context).getCustomApiClient().getTwilioAccessToken(bookingId,new Callback<JoinRoomResponse>() {
            @Override
            public void onResponse(Call<JoinRoomResponse> call, Response<JoinRoomResponse> response) {
               if (response.isSuccessful()){
                   // On a successful status there are three outcomes: a present token goes to
                   // twilioToken; otherwise a body whose success field is the string "false" shows
                   // the server's own message; anything else shows the generic error. A present
                   // token wins even when success is "false".
                   if (response.body()!=null && response.body().getAccessToken()!=null)
                   view.twilioToken(response.body().getAccessToken());
                   else if (response.body()!=null && "false".equals(response.body().getSuccess()))
                       view.showErrorMessage(response.body().getMessage());
                   else
                       view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
               }
               else {
                   view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
               }
            }

            @Override
            public void onFailure(Call<JoinRoomResponse> call, Throwable t) {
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
     * liveClass selects the output: FROM_MYLIVE merges the scheduled sessions into
     * myLiveClassesList, and any other value renders the first data entry directly.
     * myLiveClassesList must be non-null on the FROM_MYLIVE path, because addAll reads it.
     */
    public void fetchInstructorScheduledLiveClass(LiveClassFragment.LiveClass liveClass,List<LiveClassResponse.Detail> myLiveClassesList){
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getInstructorScheduledLiveClasses(new Callback<InstructorScheduledLiveClassResponse>() {
            @Override
            public void onResponse(Call<InstructorScheduledLiveClassResponse> call, Response<InstructorScheduledLiveClassResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()){
                    if (response.body()!=null && response.body().getData()!=null){
                        if (liveClass.equals(LiveClassFragment.LiveClass.FROM_MYLIVE)){
                            // A new list is built, so the appends below do not change the caller's
                            // myLiveClassesList.
                            List<LiveClassResponse.Detail> list = new ArrayList<>();
                            list.addAll(myLiveClassesList);

                            // Details are appended only when some entry has status "all". They are
                            // then read from the first such entry. Otherwise nothing is appended
                            // and the copied list is rendered alone.
                            List<ScheduledMeetingResponse.Datum> filteredList = response.body().getData().stream().filter(datum -> "all".equals(datum.getStatus())).findFirst().map(datum -> datum.getDetails()).orElse(new ArrayList<>());

                            // Each scheduled Datum becomes a LiveClassResponse.Detail with
                            // fourteen fields copied; any other field keeps the Detail default.
                            // Example: two caller items and three scheduled sessions give a
                            // rendered list of five, with the caller items first.
                            filteredList.forEach(model -> {
                                LiveClassResponse.Detail detail = new LiveClassResponse.Detail();

                                detail.setBookingId(model.getBookingId());
                                detail.setInstructorId(model.getInstructorId());
                                detail.setAmount(model.getAmount());
                                detail.setInstructorName(model.getInstructorName());
                                detail.setAvailableDate(model.getAvailableDate());
                                detail.setFromTime(model.getFromTime());
                                detail.setToTime(model.getToTime());
                                detail.setFromTimeEpoch(model.getFromTimeEpoch());
                                detail.setToTimeEpoch(model.getToTimeEpoch());
                                detail.setPerPersonAmount(model.getPerPersonAmount());
                                detail.setType(model.getType());
                                detail.setSlotId(model.getSlotId());
                                detail.setUserName(model.getUserName());
                                detail.setTopicName(model.getTopicName());

                                list.add(detail);
                            });

                            view.renderMyLiveOfInstructor(list);
                        }
                        else if (!response.body().getData().isEmpty() && "all".equals(response.body().getData().get(0).getStatus())){
                            // Outside FROM_MYLIVE only the first data entry is checked; if the
                            // data is empty or its first status is not "all", nothing is rendered
                            // and no message is shown, although progress has already been hidden.
                            view.renderScheduledMeetingList(response.body().getData().get(0).getDetails());
                        }
                    }
                    else {
                        view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                    }
                }
                else {
                    view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<InstructorScheduledLiveClassResponse> call, Throwable t) {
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
     * Receives every outcome of the presenter's requests; apart from progress changes, each
     * request ends in at most one render or error call.
     */
    public interface View {
        void showProgress();
        void hideProgress();
        void showErrorMessage(String message);
        void renderLiveClassList(List<LiveClassResponse.Detail> details);
        void renderScheduledMeetingList(List<ScheduledMeetingResponse.Datum> scheduledMeetings);
        void stripeKeyResponse(StripeKeyModel.Details details);
        void performStripePayment(String publishableapikey);
        void twilioToken(String token);
        void renderMyLiveOfInstructor(List<LiveClassResponse.Detail> listDetail);
    }


}
