/*
 * Loads the content shown on a detail screen and reports video actions back to the server. The
 * fetch methods (program, breath techniques, instructor, retreats, series, Stripe key) each call
 * the API with a Callback that either hands the unwrapped model to a View method or shows a
 * message; most call showProgress first and hideProgress in every callback. Two reporting methods
 * build form maps whose series_id and category_id come from the shared static Constants fields, so
 * they send whatever other code last stored there. setView must run before any call, because every
 * callback uses the stored context and view.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.BreathFixesAndTechniquesResponse;
import com.evvavo.breathspace.model.BreathProgramResponse;
import com.evvavo.breathspace.model.InstructorDetailsModel;
import com.evvavo.breathspace.model.RetreatsAndTeacherResponse;
import com.evvavo.breathspace.model.SeriesResponse;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.model.VideoCountListModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.DetailsScreen;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailsScreenPresenter {
    private Context context;
    private View view;

    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * equals(1) compares against a boxed Integer, so a payment status of 1 passes true to renderUi
     * and 0 or 2 pass false. A 2xx body without data or payment status shows the generic message
     * instead.
     */
    public void getProgramById(int id) {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getBreathProgramById(id, new Callback<BreathProgramResponse>() {
            @Override
            public void onResponse(Call<BreathProgramResponse> call, Response<BreathProgramResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getData() != null && response.body().getPaymentStatus() != null) {
                        view.renderUi(response.body().getData(), response.body().getPaymentStatus().equals(1));
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<BreathProgramResponse> call, Throwable t) {
                view.hideProgress();
                // ConnectionException is singled out to show an internet-issue string, and every
                // other throwable gets the generic message; each fetch below uses the same split.
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    /**
     * Renders only the first entry of the details list, together with the whole body. A non-null
     * but empty list renders nothing and shows no message, though progress is still hidden. The
     * returned int is the id argument unchanged, not anything derived from the reply.
     */
    public int getBreathTechniquesById(int id) {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getBreathTechniquesById(id, new Callback<BreathFixesAndTechniquesResponse>() {
            @Override
            public void onResponse(Call<BreathFixesAndTechniquesResponse> call, Response<BreathFixesAndTechniquesResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getDetails() != null) {
                        if (!response.body().getDetails().isEmpty())
                            view.renderUi(response.body().getDetails().get(0), response.body());
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<BreathFixesAndTechniquesResponse> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
        return id;
    }

    /**
     * Follows the same first-entry rule as getBreathTechniquesById: null details show the generic
     * message, and an empty list renders nothing. The return value is the id argument unchanged.
     */
    public int getInstructorDetails(DetailsScreen.DetailsScreenType type, int id) {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getInstructorDetail(id, new Callback<InstructorDetailsModel>() {
            @Override
            public void onResponse(Call<InstructorDetailsModel> call, Response<InstructorDetailsModel> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getDetails() != null) {
                        if (!response.body().getDetails().isEmpty())
                            view.renderUi(response.body().getDetails().get(0));
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<InstructorDetailsModel> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
        return id;
    }

    /**
     * Unlike the other fetches, this method does not call showProgress, yet every callback hides
     * progress. The retreat details are logged at debug level and then passed to the view along
     * with the full body.
     */
    public void getRetreatsAndTeacherTraining(int id) {
        ApiClient.getInstance(context).getCustomApiClient().getRetreatsAndTeacherById(id, new Callback<RetreatsAndTeacherResponse>() {
            @Override
            public void onResponse(Call<RetreatsAndTeacherResponse> call, Response<RetreatsAndTeacherResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getRetreatsDetails() != null) {
                        Log.d("Get Teacher Values : ", response.body().getRetreatsDetails().toString());
                        view.renderUi(response.body().getRetreatsDetails(), response.body());
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<RetreatsAndTeacherResponse> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showMessage(context.getString(R.string.internet_issue));
                } else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    public void getSeriesById(int id) {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getSeriesById(id, new Callback<SeriesResponse>() {
            @Override
            public void onResponse(Call<SeriesResponse> call, Response<SeriesResponse> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // The success wrapper and its class list must be non-null. The intro video has
                    // no null check, so renderUi1 receives whatever getIntroVideo() returns, null
                    // included.
                    if (response.body() != null && response.body().getSuccess() != null && response.body().getSuccess().getClass_() != null) {
                        view.renderUi1(response.body(), response.body().getSuccess().getClass_(), response.body().getSuccess().getIntroVideo());
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<SeriesResponse> call, Throwable t) {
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
     * The request does not use type; it is handed back through stripeKeyResponse so the view can
     * tell which DetailsScreenType the key was requested for.
     */
    public void getStripeKey(DetailsScreen.DetailsScreenType type) {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getStripeKey(new Callback<StripeKeyModel>() {
            @Override
            public void onResponse(Call<StripeKeyModel> call, Response<StripeKeyModel> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getDetails() != null) {
                        view.stripeKeyResponse(response.body().getDetails(), type);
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

    /**
     * submit().get() blocks the calling thread until Glide finishes the load, so this method does
     * not belong on the main thread. Any exception, including a failed load or an interruption,
     * makes the method return null, so callers must handle a null thumbnail.
     */
    public Drawable getThumbnailForVideo(String videoUrl) {
        try {
            return Glide.with(context)
                    .asDrawable()
                    .load(videoUrl)
                    .placeholder(context.getDrawable(R.drawable.user_add_icon))
                    .error(context.getDrawable(R.drawable.user_add_icon))
                    .submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The caller's map entries are sent as given. A 2xx reply with a body goes to
     * viewCountResponse; one without a body shows the generic message.
     */
    public void updateVideoCountDetails(HashMap<String, RequestBody> paramsHashMap) {
        view.showProgress();
        // Progress is hidden on every reply and on a transport failure. A transport failure shows
        // no message.
        ApiClient.getInstance(context).getCustomApiClient().uploadVideoViewCount(paramsHashMap, new Callback<VideoCountListModel>() {
            @Override
            public void onResponse(Call<VideoCountListModel> call, Response<VideoCountListModel> response) {
                if (response.isSuccessful()) {
                    view.hideProgress();
                    if (response.body() != null) {
                        view.viewCountResponse(response.body());
                    } else {
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    view.hideProgress();
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<VideoCountListModel> call, Throwable t) {
                view.hideProgress();
            }
        });
    }

    /**
     * Null or empty Constants values are left out rather than sent blank. For example, id 42,
     * isFavourite "1", SERIES_ID "7" and an empty CATEGORY_ID give {video_id=42, is_fav=1,
     * series_id=7}.
     */
    public void sendVideoLikeOption(int id, String isFavourite, String title) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("video_id", String.valueOf(id));
        paramsHashMap.put("is_fav", isFavourite);

        if (Constants.SERIES_ID != null && !Constants.SERIES_ID.isEmpty())
            paramsHashMap.put("series_id", Constants.SERIES_ID);

        if (Constants.CATEGORY_ID != null && !Constants.CATEGORY_ID.isEmpty())
            paramsHashMap.put("category_id", Constants.CATEGORY_ID);

        ApiClient.getInstance(context).getCustomApiClient().sendVideoLikeOption(paramsHashMap, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a non-2xx reply reaches the view, and only when one is set. A 2xx reply is
                // printed to standard output and changes nothing on screen.
                if (!response.isSuccessful()) {
                    if (view != null)
                        view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                    return;
                }
                System.out.println( " testsuccessFul...");
                System.out.println(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only hides progress; no message is shown.
                view.hideProgress();
            }
        });
    }
    /**
     * Status is always the literal string "true". section_type is taken from
     * Constants.SECTION_TYPE and is put even when null or empty, unlike the series and category
     * ids, which are added only when non-empty.
     */
    public void sendDownloadVideoProgress(int id) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("video_id", String.valueOf(id));
        paramsHashMap.put("section_type", Constants.SECTION_TYPE);
        paramsHashMap.put("status", "true");

        if (Constants.SERIES_ID != null && !Constants.SERIES_ID.isEmpty())
            paramsHashMap.put("series_id", Constants.SERIES_ID);

        if (Constants.CATEGORY_ID != null && !Constants.CATEGORY_ID.isEmpty())
            paramsHashMap.put("category_id", Constants.CATEGORY_ID);

        ApiClient.getInstance(context).getCustomApiClient().sendDownloadVideoStatus(paramsHashMap, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx reply is ignored: progress stays as it is and no message is shown.
                if (response.isSuccessful()) {
                    view.hideProgress();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.hideProgress();
            }
        });
    }

    /**
     * The renderUi overloads are chosen at compile time by argument type, so the program,
     * technique, instructor and retreat fetches each reach their own overload. renderUi1 receives
     * the series reply with its class list and intro video.
     */
    public interface View {
        void showProgress();

        void hideProgress();

        void showMessage(String message);

        void renderUi(BreathProgramResponse.Data series, boolean data);

        void renderUi(BreathFixesAndTechniquesResponse.Detail details, BreathFixesAndTechniquesResponse response);

        void renderUi1(SeriesResponse response, List<SeriesResponse.Data> series, SeriesResponse.VideoIntro videoIntro);

        void renderUi(List<SeriesResponse.Data> series, SeriesResponse.VideoIntro videoIntro);

        void renderUi(InstructorDetailsModel.Detail details);

        void renderUi(RetreatsAndTeacherResponse.RetreatsDetails retreatsAndTeacherData, RetreatsAndTeacherResponse response);

        void stripeKeyResponse(StripeKeyModel.Details details, DetailsScreen.DetailsScreenType type);

        void viewCountResponse(VideoCountListModel videoCountListModel);
    }
}
