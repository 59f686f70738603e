/*
 * Fetches the user's favourite videos for a given id and sends favourite or unfavourite changes
 * for a video to the server. setView must first supply the context and view. The list load hands
 * only the detail list to the View's three-argument renderUi, passing null for the first list and
 * an empty video type. The like request adds series and category ids from shared Constants fields
 * when set. Its callbacks hide progress and print the outcome to standard output without notifying
 * the View.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.FavouriteVideoDetailResponse;
import com.evvavo.breathspace.model.FavouriteVideoResponse;
import com.evvavo.breathspace.model.UserFavouriteResponse;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteVideoPresenter {

    private View view;
    private Context context;

    /**
     * The id is passed straight to the API call as the lookup key.
     */
    public void getUserFavVideoList(int id) {

        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getUserFavVideoList(id, new Callback<FavouriteVideoDetailResponse>() {

            @Override
            public void onResponse(@NonNull Call<FavouriteVideoDetailResponse> call, @NonNull Response<FavouriteVideoDetailResponse> response) {

                view.hideProgress();
                if (response.isSuccessful()) {
                    // For a 2xx response, only a null body or a null success field is treated as
                    // an error. Any non-null success value, false included, reaches renderUi.
                    if (response.body() == null || response.body().getSuccess() == null) {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                        return;
                    } else {
                        // The View's implementation has to accept a null first list and an empty
                        // video type here.
                        view.renderUi(null, response.body().getData(), "");
                    }


                } else { //  error
                    view.hideProgress();
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }

            }

            @Override
            public void onFailure(@NonNull Call<FavouriteVideoDetailResponse> call, @NonNull Throwable t) {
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
     * favStatus is sent verbatim as is_fav, so the caller chooses the string the server expects.
     */
    public void sendVideoLikeOption(int id, String favStatus, String videoType) {
        view.showProgress();
        HashMap<String, String> paramObject = new HashMap<>();

        paramObject.put("video_id", String.valueOf(id));
        paramObject.put("is_fav", favStatus);
        // Series and category ids come from shared static state, so whatever screen set them last
        // decides which are sent. Null or empty values are left out.
        if ((Constants.SERIES_ID != null) && (!Constants.SERIES_ID.isEmpty())) {
            paramObject.put("series_id", Constants.SERIES_ID);
        }
        if ((Constants.CATEGORY_ID != null) && (!Constants.CATEGORY_ID.isEmpty())) {
            paramObject.put("category_id", Constants.CATEGORY_ID);
        }
        // Neither a failed status nor a transport failure produces a message. Both only hide
        // progress.
        ApiClient.getInstance(context).getCustomApiClient().sendVideoLikeOption(paramObject, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                view.hideProgress();
                System.out.println(" testsuccessFul...");
                System.out.println(response.isSuccessful());
                System.out.println(response.body());

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                view.hideProgress();


            }
        });
    }

    public interface View {

        void showProgress();

        void hideProgress();

        void showMessage(String message);

        void renderUi(ArrayList<UserFavouriteResponse.Detail> data);

        void renderUi(ArrayList<FavouriteVideoResponse.Datum> data, ArrayList<FavouriteVideoDetailResponse.Detail> favList, String videoType);

        void refreshUI();

        void getInviteLink(String data);
    }

    /**
     * Must be called before either request method, since both dereference view and context.
     */
    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

}
