/*
 * Drives the home screen. It loads home data, records the subscription status in shared
 * preferences, decides whether to offer the subscription dialog, and handles favourite toggles,
 * recently watched videos and sending subscription details. setView must run before any method,
 * because all of them use the stored context and view. Favourite toggles set the passed
 * HomeScreenData item's flag from the server's message text, and unsetFavourite also tells the
 * View to update the toggle button.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.FavouriteResponse;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.model.HomeScreenResponse;
import com.evvavo.breathspace.model.RecentlyWatchedModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter {
    private Context context;
    private View view;

    /**
     * Holds no state until setView supplies the context and view.
     */
    public HomePresenter() {
    }

    public void getHomeData() {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getHomeScreenData(new Callback<HomeScreenResponse>() {

            @Override
            public void onResponse(@NonNull Call<HomeScreenResponse> call, @NonNull Response<HomeScreenResponse> response) {
                // Progress is hidden before any branch, so each outcome below only renders or
                // shows a message.
                view.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getDetails() != null) {
                        // Reads the first-visit flag before it may be overwritten below, and
                        // compares it as a string with "true".
                        String isFirstTimeVisit = SharedPreferencesHelper.getSharedPreference(context).getFirstTimeVisit(context).toString();
                        // Only the exact, case-sensitive status "inactive" marks the user unpaid.
                        // Any other value stores paid "true".
                        if (response.body().getSubscriptionStatus().equals("inactive")) {
                            SharedPreferencesHelper.getSharedPreference(context).setPaidUser("false");
                        } else {
                            SharedPreferencesHelper.getSharedPreference(context).setPaidUser("true");
                        }

                        // Offer the subscription dialog once to an unsubscribed user
                        if (response.body().getSubscriptionStatus().equals("inactive") && isFirstTimeVisit.equals("true")) {
                            // The flag is cleared before the dialog is shown. Example: first load
                            // with flag "true" and status "inactive" stores "false", shows the
                            // dialog and renders. The next load takes the else branch, closes the
                            // dialog and renders the same way.
                            SharedPreferencesHelper.getSharedPreference(context).saveFirstTimeVisit("false");
                            view.showSubscriptionDialog();
                            view.renderHomeScreen(response.body().getDetails(), response.body());
                        } else {
                            view.closeSubscriptionDialog();
                            view.renderHomeScreen(response.body().getDetails(), response.body());
                        }


                    } else {
                        // A 2xx response with no body or no details shows the generic error and
                        // renders nothing.
                        view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeScreenResponse> call, @NonNull Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showErrorMessage(context.getString(R.string.internet_issue));
                } else {
                    Log.d("TAG", "Home - onFailure ");
                    view.showErrorMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Sends the toggle without showing progress. A 2xx reply sets the item's flag to true only
     * when the message equals "Added to favorites" ignoring case. Any other message, or a null
     * body, sets it to false. A non-2xx reply leaves the item unchanged and notifies no one.
     */
    public void updateFavourite(final HomeScreenData homeScreenDataItem, HashMap<String, Object> body, android.view.View toggleButton) {
        ApiClient.getInstance(context).getCustomApiClient().setUnsetFavourite(body, new Callback<FavouriteResponse>() {
            @Override
            public void onResponse(@NonNull Call<FavouriteResponse> call, @NonNull Response<FavouriteResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getMessage() != null && "Added to favorites".equalsIgnoreCase(response.body().getMessage())) {
                        homeScreenDataItem.setFav(true);
                    } else {
                        homeScreenDataItem.setFav(false);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<FavouriteResponse> call, @NonNull Throwable t) {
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
     * Same toggle rule as updateFavourite, but it shows progress and passes the new state and the
     * given button to updateSeriesFavourite. A non-2xx reply only hides progress.
     */
    public void unsetFavourite(final HomeScreenData seriesItem, HashMap<String, Object> body, android.view.View toggleButton) {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().setUnsetFavourite(body, new Callback<FavouriteResponse>() {
            @Override
            public void onResponse(@NonNull Call<FavouriteResponse> call, @NonNull Response<FavouriteResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getMessage() != null && "Added to favorites".equalsIgnoreCase(response.body().getMessage())) {
                        seriesItem.setFav(true);
                        view.updateSeriesFavourite(true, toggleButton);
                    } else {
                        seriesItem.setFav(false);
                        view.updateSeriesFavourite(false, toggleButton);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<FavouriteResponse> call, @NonNull Throwable t) {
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
     * Success is judged as in the download list: the body's success rendered as a string must
     * equal "true". Otherwise the error body is processed into a message.
     */
    public void getRecentlyWatchedVideos() {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getRecentlyWatchedVideos(new Callback<RecentlyWatchedModel>() {
            @Override
            public void onResponse(@NonNull Call<RecentlyWatchedModel> call, @NonNull Response<RecentlyWatchedModel> response) {
                if (response.body() != null && String.valueOf(response.body().getSuccess()).equals("true")) {
                    view.hideProgress();
                    if (response.body().getData() != null) {
                        response.body().getData();
                    }

                } else {
                    view.hideProgress();
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RecentlyWatchedModel> call, @NonNull Throwable t) {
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
     * paramObject is sent unchanged. A 2xx reply calls renderSubscriptionData. A non-2xx reply
     * calls showResponseHome with no message. A transport failure calls showResponseHome and then
     * shows the internet or generic message.
     */
    public void sendSubscriptionDetails(HashMap<String, String> paramObject) {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().sendSubscriptionDetails(paramObject, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    view.hideProgress();
                    view.renderSubscriptionData();
                } else {
                    view.hideProgress();
                    view.showResponseHome();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                view.hideProgress();
                view.showResponseHome();
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }

            }
        });
    }

    /**
     * Callbacks for the home screen. showErrorMessage and showMessage are separate methods, and
     * each presenter method picks one of them for its errors.
     */
    public interface View {
        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);

        void renderHomeScreen(HomeScreenResponse.Details homeScreenData, HomeScreenResponse homeScreenResponse);

        void updateSeriesFavourite(boolean isFavouriteAdded, android.view.View toggleButton);

        void showSubscriptionDialog();

        void closeSubscriptionDialog();

        void showMessage(String message);

        void renderSubscriptionData();

        void showResponseHome();
    }

}
