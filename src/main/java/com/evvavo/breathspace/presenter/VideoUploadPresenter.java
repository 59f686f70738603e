/*
 * Loads the instructor's playlists and then the video categories for an upload form, and submits
 * an upload as multipart parts. setView must be called first. getAllPlayList shows the progress
 * indicator and, only on success, chains into getVideoCategory, whose callback hides it, so one
 * indicator spans both requests. sendInstructorData shows no progress of its own but hides it when
 * it completes. Every outcome reaches the screen through showMessage, tagged SUCCESS or ERROR.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.VideoCategoryResponse;
import com.evvavo.breathspace.model.VideoPlayListResponse;
import com.evvavo.breathspace.model.VideoUploadResponse;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.VideoUploadFragment;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public class VideoUploadPresenter {

    Context context;
    View view;

    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Progress stays visible after a successful playlist response because getVideoCategory hides
     * it later. Every other branch here hides it directly.
     */
    public void getAllPlayList() {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getInstructorPlayList(new Callback<VideoPlayListResponse>() {
            @Override
            public void onResponse(Call<VideoPlayListResponse> call, Response<VideoPlayListResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getData() != null) {
                        // Only the data object is null-checked; the playlist list inside it is
                        // passed on exactly as returned.
                        view.updatePlayList(response.body().getData().getPlaylistList());
                        // Categories are requested only after the playlists arrive, so the screen
                        // always receives the playlists first. A playlist failure means the
                        // categories are never fetched.
                        getVideoCategory();
                    } else {
                        view.hideProgress();
                        view.showMessage(context.getString(R.string.error_something_went_wrong), VideoUploadFragment.MessageType.ERROR);
                    }
                } else {
                    view.hideProgress();
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()), VideoUploadFragment.MessageType.ERROR);
                }
            }

            @Override
            public void onFailure(Call<VideoPlayListResponse> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue), VideoUploadFragment.MessageType.ERROR);
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong), VideoUploadFragment.MessageType.ERROR);
                }
            }
        });
    }

    /**
     * Can also be called on its own; it never shows progress but hides it in every callback.
     */
    public void getVideoCategory() {
        ApiClient.getInstance(context).getCustomApiClient().getInstructorVideoCategory(new Callback<VideoCategoryResponse>() {
            @Override
            public void onResponse(Call<VideoCategoryResponse> call, Response<VideoCategoryResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // A null at any of the three levels gives the generic error. An empty category
                    // list is still passed to updateCategoryList.
                    if (response.body() != null && response.body().getData() != null && response.body().getData().getCatList() != null) {
                        view.updateCategoryList(response.body().getData().getCatList());
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong), VideoUploadFragment.MessageType.ERROR);
                    }
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()), VideoUploadFragment.MessageType.ERROR);
                }
            }

            @Override
            public void onFailure(Call<VideoCategoryResponse> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue), VideoUploadFragment.MessageType.ERROR);
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong), VideoUploadFragment.MessageType.ERROR);
                }
            }
        });
    }

    /**
     * The parts and field map go to uploadInstructorContent unchanged. The caller is expected to
     * have shown progress, since every callback here hides it.
     */
    public void sendInstructorData(@Part MultipartBody.Part videoThirdPlayListId,
                                   @Part MultipartBody.Part videoCategoryId,
                                   @PartMap Map<String, RequestBody> fields) {
        ApiClient.getInstance(context).getCustomApiClient().uploadInstructorContent(videoThirdPlayListId, videoCategoryId, fields, new Callback<VideoUploadResponse>() {
            @Override
            public void onResponse(Call<VideoUploadResponse> call, Response<VideoUploadResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // The status text is compared to "success" ignoring case. An HTTP success with
                    // any other status, or with a null body, shows the generic error.
                    if (response.body() != null && "success".equalsIgnoreCase(response.body().status)) {
                        // The server's own message is preferred; the fixed text is used only when
                        // that message is null.
                        view.showMessage(response.body().message != null ? response.body().message : "Video Updated successfully.", VideoUploadFragment.MessageType.SUCCESS);
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong), VideoUploadFragment.MessageType.ERROR);
                    }
                } else {
                    // Error statuses are turned into text from the error body and the HTTP code by
                    // Utils.processError.
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()), VideoUploadFragment.MessageType.ERROR);
                }

            }

            @Override
            public void onFailure(Call<VideoUploadResponse> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue), VideoUploadFragment.MessageType.ERROR);
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong), VideoUploadFragment.MessageType.ERROR);
                }
            }
        });
    }

    public interface View {
        void showProgress();

        void hideProgress();

        void updatePlayList(List<VideoPlayListResponse.Playlist> list);

        void updateCategoryList(List<VideoCategoryResponse.Cat> catList);

        /**
         * The MessageType tells the screen whether the text reports a success or an error. In this
         * presenter, SUCCESS is sent only after an accepted upload.
         */
        void showMessage(String msg, VideoUploadFragment.MessageType error);

        void showUploadProgress(int progress);
    }
}
