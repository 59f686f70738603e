/*
 * Fetches an instructor's video list and a payment key, and sends favourite toggles for videos,
 * reporting each result to the screen through the View callbacks. setView must run first, because
 * every method uses both the context and the view it stores. getInstructorVideoSectionList saves
 * the series or category id in the static Constants fields, and sendVideoLikeOption later reads
 * them to decide which id to attach. Each request is asynchronous. A ConnectionException failure
 * shows the internet message, other failures show the generic error, and HTTP error statuses show
 * the text built by Utils.processError.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.model.UserprofileVideoSectionListModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileVideoSectionPresenter {

    /**
     * Used both to reach ApiClient and to load string resources; it stays null until setView is
     * called.
     */
    Context context;
    View view;

    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * A zero id means "none". The request sends series_id unless it is zero, in which case it
     * sends cat_id. Example: series 0 and cat 7 sends 7 and leaves SERIES_ID "" and CATEGORY_ID
     * "7". Series 3 and cat 7 sends 3 and sets both constants.
     */
    public void getInstructorVideoSectionList(int series_id, int cat_id, int offSet, int instId) {
        view.showProgress();
        HashMap<String, Integer> instructor = new HashMap<>();
        instructor.put("instructor_id", instId);
        // These static values outlive this call and are read by sendVideoLikeOption. The empty
        // string marks an id as absent.
        if (series_id != 0) {
            Constants.SERIES_ID = String.valueOf(series_id);
        } else {
            Constants.SERIES_ID = "";
        }
        if (cat_id != 0) {
            Constants.CATEGORY_ID = String.valueOf(cat_id);
        } else {
            Constants.CATEGORY_ID = "";
        }
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getInstructorVideoSectionList(instructor, series_id == 0 ? cat_id : series_id, offSet, new Callback<UserprofileVideoSectionListModel>() {
            @Override
            public void onResponse(Call<UserprofileVideoSectionListModel> call, Response<UserprofileVideoSectionListModel> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // A null body and a body with null data both fall through to the same generic
                    // error.
                    if (response.body() != null && response.body().getData() != null) {
                        // An empty list counts as an error, so renderUi is never called with zero
                        // items.
                        if (!response.body().getData().isEmpty()) {
                            view.renderUi(response.body().getData(), response.body());
                        } else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong));
                        }
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    // The message comes from the error body and the HTTP code, both passed to
                    // Utils.processError.
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<UserprofileVideoSectionListModel> call, Throwable t) {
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
     * Unlike the list request, this one reports all of its failures through showErrorMessage and
     * not showMessage.
     */
    public void getStripeKey() {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getStripeKey(new Callback<StripeKeyModel>() {
            @Override
            public void onResponse(Call<StripeKeyModel> call, Response<StripeKeyModel> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // Only a non-null details object reaches stripeKeyResponse; a null one gets
                    // the generic error.
                    if (response.body() != null && response.body().getDetails() != null) {
                        view.stripeKeyResponse(response.body().getDetails());
                    } else {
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
     * Sends the favourite flag as a string map with no progress indicator, and passes isFavourite
     * through unchanged.
     */
    public void sendVideoLikeOption(int videoId, String isFavourite) {
        HashMap<String, String> categoryMap = new HashMap<>();
        categoryMap.put("video_id", String.valueOf(videoId));
        categoryMap.put("is_fav", isFavourite);
        // The topic match is exact and case-sensitive. This topic sends the id as category_id; any
        // other topic sends it as series_id.
        if (Constants.USER_PROFILE_VIDEO_CLASS_TOPICS.equals("Breath Fixes + Techniques")) {
            // When both ids are set, SERIES_ID is written second under the same key and replaces
            // CATEGORY_ID. Example: CATEGORY_ID "7" and SERIES_ID "3" send 3. When both are empty,
            // no id key is sent.
            if (Constants.CATEGORY_ID != null && !Constants.CATEGORY_ID.isEmpty()) {
                categoryMap.put("category_id", Constants.CATEGORY_ID);
            }
            if (Constants.SERIES_ID != null && !Constants.SERIES_ID.isEmpty()) {
                categoryMap.put("category_id", Constants.SERIES_ID);
            }
        } else {
            if (Constants.CATEGORY_ID != null && !Constants.CATEGORY_ID.isEmpty()) {
                categoryMap.put("series_id", Constants.CATEGORY_ID);
            }
            if (Constants.SERIES_ID != null && !Constants.SERIES_ID.isEmpty()) {
                categoryMap.put("series_id", Constants.SERIES_ID);
            }
        }


        // An error status shows the error message; otherwise the response is only printed.
        ApiClient.getInstance(context).getCustomApiClient().sendVideoLikeOption(categoryMap, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                    return;
                }
                System.out.println(response.isSuccessful());
                System.out.println(response.body());
            }

            // On failure the progress is only hidden and no message is shown.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.hideProgress();
            }
        });
    }

    /**
     * Implemented by the screen; each presenter method reports back only through these callbacks.
     */
    public interface View {
        void showErrorMessage(String message);

        void hideProgress();

        void showProgress();

        void renderUi(List<UserprofileVideoSectionListModel.Data> data, UserprofileVideoSectionListModel model);

        void showMessage(String msg);

        void stripeKeyResponse(StripeKeyModel.Details details);
    }


}
