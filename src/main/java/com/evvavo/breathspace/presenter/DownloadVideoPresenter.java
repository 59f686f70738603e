/*
 * Loads the user's downloaded videos from the server, caches them in MyApiSingleTon, and reports
 * download and deletion status changes back to the server, driving a View through progress,
 * message and render callbacks. setView must run first, because every method uses the stored view
 * and context. getDownloadVideos fills the shared cache that DeleteVideoOnDownload later searches
 * for a video's section and series or category. sendDownloadVideoProgress instead takes those
 * values from static Constants fields. Each request shows progress before it starts and hides it
 * in every callback branch.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.DownloadGetVideos;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.MyApiSingleTon;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadVideoPresenter {

    /**
     * Set only by setView and null until then, so calling any request method first throws a
     * NullPointerException.
     */
    private View view;
    private Context context;

    public void getDownloadVideos() {

        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getDownloadVideos(new Callback<DownloadGetVideos>() {
            @Override
            public void onResponse(@NonNull Call<DownloadGetVideos> call, @NonNull Response<DownloadGetVideos> response) {
                // String.valueOf makes the check work whatever type getSuccess returns. A null
                // success becomes "null" and falls to the error branch.
                if (response.body() != null && String.valueOf(response.body().getSuccess()).equals("true")) {
                    view.hideProgress();
                    // When the call succeeds but the data is null, progress is hidden and nothing
                    // is rendered or shown.
                    if (response.body().getData() != null) {
                        List<DownloadGetVideos.Data> downlodVideos = response.body().getData();
                        // The cached list is what DeleteVideoOnDownload searches by id. Each
                        // successful load replaces it.
                        MyApiSingleTon.getInstance().setData(downlodVideos);
                        view.renderUi(response.body().getData());

                    }
                } else {
                    view.hideProgress();
                    // This branch also catches a 2xx response whose body is null or whose success
                    // is not true. Retrofit gives no error body for a 2xx response, so
                    // processError gets null in that case.
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }

            }
            @Override
            public void onFailure(@NonNull Call<DownloadGetVideos> call, @NonNull Throwable t) {
                view.hideProgress();
                // The network layer signals lost connectivity with ConnectionException, which gets
                // the internet message. Any other throwable gets the generic one.
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }

            }
        });

    }

    /**
     * Marks the video as no longer downloaded (status "false"), with the section and the series or
     * category it was downloaded from, as the server's download list gives them.
     */
    public void DeleteVideoOnDownload(int id) {
        view.showProgress();
        HashMap<String, String> paramObject = new HashMap<>();
        paramObject.put("video_id", String.valueOf(id));
        paramObject.put("status", "false");
        // Each cached video with a matching id overwrites these entries. If none matches, the
        // request goes out with only video_id and status. Example: a video with id 12, series_id
        // "" and category_id "4" adds section_type "Category" and category_id "4".
        for (DownloadGetVideos.Data video : MyApiSingleTon.getInstance().getData()) {
            if (video.getId() == id) {
                // A null or empty series id counts as a category video.
                boolean series = video.getSeries_id() != null && !video.getSeries_id().isEmpty();
                paramObject.put("section_type", series ? "series" : "Category");
                paramObject.put(series ? "series_id" : "category_id", series ? video.getSeries_id() : video.getCategory_id());
            }
        }
        // Any 2xx status counts as a completed deletion. The response body is not read.
        ApiClient.getInstance(context).getCustomApiClient().sendDownloadVideoStatus(paramObject, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    view.hideProgress();
                    view.deleteResponse();
                } else {
                    view.hideProgress();
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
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
     * Callbacks the presenter invokes as its requests start and finish.
     */
    public interface View {

        void showProgress();

        void hideProgress();

        /**
         * Called after a successful sendDownloadVideoProgress so the screen reloads its list.
         */
        void refreshData();

        void showMessage(String message);

        void renderUi(List<DownloadGetVideos.Data> data);

        /**
         * Called after a successful DeleteVideoOnDownload.
         */
        void deleteResponse();
    }

    /**
     * Must be called before any request method. Both values are kept for the presenter's lifetime.
     */
    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Reports the video as downloaded (status "true"). The section and the series or category come
     * from shared Constants fields set elsewhere, not from the cached list.
     */
    public void sendDownloadVideoProgress(int id) {
        view.showProgress();
        HashMap<String, String> paramObject = new HashMap<>();
        paramObject.put("video_id", String.valueOf(id));
        // A non-empty DeleteSelectionCategory takes precedence over DeleteSelection. isEmpty
        // assumes the field is non-null.
        if (Constants.DeleteSelectionCategory.isEmpty())
            paramObject.put("section_type", Constants.DeleteSelection);
        else
            paramObject.put("section_type", Constants.DeleteSelectionCategory);
        paramObject.put("status", "true");
        // The two id checks are independent, so both series_id and category_id can be sent, or
        // neither.
        if ((Constants.SERIES_ID != null) && (!Constants.SERIES_ID.isEmpty())) {
            paramObject.put("series_id", Constants.SERIES_ID);
        }
        if ((Constants.CATEGORY_ID != null) && (!Constants.CATEGORY_ID.isEmpty())) {
            paramObject.put("category_id", Constants.CATEGORY_ID);
        }

        ApiClient.getInstance(context).getCustomApiClient().sendDownloadVideoStatus(paramObject, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                // Every HTTP response hides the progress. An error status shows the error message;
                // otherwise the list is refreshed. A transport failure hides the progress and
                // shows a message.
                view.hideProgress();
                if (response.isSuccessful()) {
                    view.refreshData();
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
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
