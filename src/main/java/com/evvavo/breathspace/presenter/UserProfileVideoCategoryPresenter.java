/*
 * Fetches an instructor's video categories for display and sends favourite toggles for videos,
 * reporting through the View. setView must be called before either method, as both use the stored
 * context and view. The list request forwards data only when it is non-empty. The favourite
 * request adds series and category ids taken from shared Constants when they are set.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.UserProfileVideoCategoryListModel;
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

public class UserProfileVideoCategoryPresenter {

    Context context;
    View view;


    public interface View {
        void showProgress();

        void hideProgress();

        void showMessage(String message);

        void renderUi(List<UserProfileVideoCategoryListModel.Data> data);
    }

    /**
     * instructorId goes into the body map as "instructor_id", while type is passed as a separate
     * argument to the API call.
     */
    public void getInstructorVideoCategoryList(int instructorId, int type) {
        view.showProgress();
        HashMap<String, Integer> userMapData = new HashMap<>();
        userMapData.put("instructor_id", instructorId);

        view.showProgress();

        ApiClient.getInstance(context).getCustomApiClient().getInstructorVideoCategoryList(userMapData, type, new Callback<UserProfileVideoCategoryListModel>() {
            @Override
            public void onResponse(Call<UserProfileVideoCategoryListModel> call, Response<UserProfileVideoCategoryListModel> response) {

                view.hideProgress();

                if (response.isSuccessful()) {
                    // A successful reply with a null or empty list does nothing beyond hiding
                    // progress, so the screen shows no error and keeps its previous content.
                    if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                        view.renderUi(response.body().getData());
                    }
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }

            }

            @Override
            public void onFailure(Call<UserProfileVideoCategoryListModel> call, Throwable t) {
                view.hideProgress();

                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }
    //Video Like option
    public void sendVideoLikeOption(int videoId,String isLike) {

                // videoId is sent as its decimal string under "video_id", and isLike is sent
                // unchanged as "is_fav".
                HashMap<String, String> userMapData = new HashMap<>();
                userMapData.put("video_id", String.valueOf(videoId));
                userMapData.put("is_fav", isLike);
                // series_id and category_id are added only when the shared Constants value is
                // non-null and non-empty. Whatever value Constants holds at call time is sent,
                // whichever screen set it.
                if(Constants.SERIES_ID!=null && !Constants.SERIES_ID.isEmpty()){
                userMapData.put("series_id",Constants.SERIES_ID);
                }
        if(Constants.CATEGORY_ID!=null && !Constants.CATEGORY_ID.isEmpty()){
            userMapData.put("category_id",Constants.CATEGORY_ID);
        }
                // No progress is shown for this request. An error status shows the error message;
                // otherwise the reply is only printed to standard output.
                ApiClient.getInstance(context).getCustomApiClient().sendVideoLikeOption(userMapData, new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!response.isSuccessful()) {
                            view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                            return;
                        }
                       System.out.println(" testsuccessFul...");
                        System.out.println(response.isSuccessful());
                        System.out.println(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        view.hideProgress();
                    }
                });


            }

    /**
     * Stores the context and view used by both requests. The callbacks read these fields when they
     * run, so calling this again also redirects replies to requests already in flight.
     */
    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }
}
