/*
 * Fetches the full list behind a "see more" screen for one of nine content types and hands it to a
 * view as a list of category details. The caller runs setView first to supply the Context and
 * View, then calls getSeeAllList with a type. That method shows progress, picks one client call by
 * type and returns at once, and Retrofit later delivers the reply to an anonymous Callback. Each
 * callback passes the list to renderUI when the reply succeeds and the nested list is present;
 * otherwise it turns an HTTP error body, a connection failure or a missing list into one message.
 * Five of the types share one series endpoint and differ only by the name string sent with it.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.AllCategoryModel;
import com.evvavo.breathspace.model.AllInstructorList;
import com.evvavo.breathspace.model.AllProgramsModel;
import com.evvavo.breathspace.model.AllRetreatsAndTeachersList;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.SeeMoreFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter with no lifecycle of its own: it holds the context and view given by setView and talks
 * to them only from getSeeAllList and its callbacks.
 */
public class SeeMorePresenter {
    /**
     * Used both to reach the ApiClient singleton and to resolve message strings inside callbacks,
     * so it must still be valid when a reply arrives.
     */
    private Context context;
    /**
     * Null until setView runs; every branch and callback dereferences it, so calling getSeeAllList
     * before setView throws a NullPointerException.
     */
    private View view;

    // for getting seemoreList according to seemore type
    public void getSeeAllList(SeeMoreFragment.SEEMORETYPE seemoreType){
        // Shown before the switch, so progress starts for every type, including one that falls to
        // the default case.
        view.showProgress();

       // Each case starts one asynchronous request and breaks; the result is handled only in its
       // callback, never in this method.
       switch (seemoreType){
            case SEEMORE_CATEGORY:
            {

                // Category list lives two levels down the body, under data then details, so each
                // level is null-checked before it is rendered.
                ApiClient.getInstance(context).getCustomApiClient().getAllBreathFixes(new Callback<AllCategoryModel>() {
                    @Override
                    public void onResponse(Call<AllCategoryModel> call, Response<AllCategoryModel> response) {
                        view.hideProgress();
                        if (response.isSuccessful()){
                            // A 200 reply whose data holds a null details list is reported as the
                            // generic error rather than shown as empty; a non-null empty list is
                            // still passed to renderUI.
                            if (response.body()!=null&&response.body().getData()!=null&&response.body().getData().getDetails()!=null){
                                view.renderUI(response.body().getData().getDetails());
                            }else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        }else {
                            // Non-2xx replies carry no parsed body, so the message is built by
                            // Utils.processError from the raw error body and the status code
                            // instead.
                            view.showMessage(Utils.processError(response.errorBody(),context,response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<AllCategoryModel> call, Throwable t) {
                        view.hideProgress();
                        // Only a ConnectionException is reported as an internet problem; any other
                        // Throwable Retrofit reports, such as a body that fails to convert, gets
                        // the generic error text.
                        if (t instanceof ConnectionException){
                            view.showMessage(context.getString(R.string.internet_issue));
                        }else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong));
                        }

                    }
                });
                break;
            }
            case SEEMORE_PROGRAMS:
            {
                // Program categories sit under data.breathProgramsCategory; because they go to the
                // same renderUI, that getter must yield a List of AllCategoryModel.Detail like the
                // other branches.
                ApiClient.getInstance(context).getCustomApiClient().getAllBreathPrograms(new Callback<AllProgramsModel>() {
                    @Override
                    public void onResponse(Call<AllProgramsModel> call, Response<AllProgramsModel> response) {
                        view.hideProgress();
                        if (response.isSuccessful()){
                            if(response.body()!=null&&response.body().getData()!=null&&response.body().getData().getBreathProgramsCategory()!=null)
                            {
                                view.renderUI(response.body().getData().getBreathProgramsCategory());
                            }else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        }else {
                            view.showMessage(Utils.processError(response.errorBody(),context,response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<AllProgramsModel> call, Throwable t) {
                        view.hideProgress();
                        if (t instanceof ConnectionException){
                            view.showMessage(context.getString(R.string.internet_issue));
                        }else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong));
                        }
                    }
                });
                break;
            }
            case SEEMORE_INSTRUCTOR:
            {
                // Instructor list has no data wrapper: it is read from body.details.instructors,
                // and all three levels must be non-null before rendering.
                ApiClient.getInstance(context).getCustomApiClient().getAllInstructorList(new Callback<AllInstructorList>() {
                    @Override
                    public void onResponse(Call<AllInstructorList> call, Response<AllInstructorList> response) {
                        view.hideProgress();
                        if (response.isSuccessful()){
                            if (response.body()!=null&&response.body().getDetails()!=null&&response.body().getDetails().getInstructors()!=null){
                                view.renderUI(response.body().getDetails().getInstructors());
                            }else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        }else {
                            view.showMessage(Utils.processError(response.errorBody(),context,response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<AllInstructorList> call, Throwable t) {
                        view.hideProgress();
                        if (t instanceof ConnectionException){
                            view.showMessage(context.getString(R.string.internet_issue));
                        }else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong));
                        }
                    }
                });
                break;
            }
            case SEEMORE_RETREATS:
            {
                // Retreats reply is checked only for a body and its details, and the details list
                // is rendered directly.
                ApiClient.getInstance(context).getCustomApiClient().getAllRetreatsAndTeachers(new Callback<AllRetreatsAndTeachersList>() {
                    @Override
                    public void onResponse(Call<AllRetreatsAndTeachersList> call, Response<AllRetreatsAndTeachersList> response) {
                        view.hideProgress();
                        if (response.isSuccessful()){
                            if (response.body()!=null&&response.body().getDetails()!=null)
                            {
                                // Written to the shared static field before renderUI is called, so
                                // the field already holds this reply's status while the list is
                                // being rendered; it is not touched on error or failure.
                                Constants.subscriptionStatus = response.body().getSubscriptionStatus();
                                System.out.println(response.body().getSubscriptionStatus() + " checkDataSub...");
                                view.renderUI(response.body().getDetails());
                            }else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        }else {
                            view.showMessage(Utils.processError(response.errorBody(),context,response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<AllRetreatsAndTeachersList> call, Throwable t) {
                        view.hideProgress();
                        if (t instanceof ConnectionException){
                            view.showMessage(context.getString(R.string.internet_issue));
                        }else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong));
                        }
                    }
                });
                break;
            }
            case SEEMORE_BREATH_MASTERS :
            {
                // First of five cases using the same series endpoint; the trailing string picks
                // the series, and the callback handles the reply exactly as the category case
                // does.
                ApiClient.getInstance(context).getCustomApiClient().getAllBreathSeries(new Callback<AllCategoryModel>() {
                    @Override
                    public void onResponse(Call<AllCategoryModel> call, Response<AllCategoryModel> response) {
                        view.hideProgress();
                        if (response.isSuccessful()){
                            if (response.body()!=null&&response.body().getData()!=null&&response.body().getData().getDetails()!=null){
                                view.renderUI(response.body().getData().getDetails());
                            }else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        }else {
                            view.showMessage(Utils.processError(response.errorBody(),context,response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<AllCategoryModel> call, Throwable t) {
                        view.hideProgress();
                        if (t instanceof ConnectionException){
                            view.showMessage(context.getString(R.string.internet_issue));
                        }else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong));
                        }

                    }
                }, "breath_masters");
                break;
            }
            case SEEMORE_BREATH_MINUTES:{
                view.hideProgress();
                // Same series endpoint as above, selecting the series by the trailing
                // "breath_minutes" string.
                ApiClient.getInstance(context).getCustomApiClient().getAllBreathSeries(new Callback<AllCategoryModel>() {
                    @Override
                    public void onResponse(Call<AllCategoryModel> call, Response<AllCategoryModel> response) {
                        if (response.isSuccessful()){
                            if (response.body()!=null&&response.body().getData()!=null&&response.body().getData().getDetails()!=null){
                                view.renderUI(response.body().getData().getDetails());
                            }else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        }else {
                            view.showMessage(Utils.processError(response.errorBody(),context,response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<AllCategoryModel> call, Throwable t) {
                        view.hideProgress();
                        if (t instanceof ConnectionException){
                            view.showMessage(context.getString(R.string.internet_issue));
                        }else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong));
                        }

                    }
                }, "breath_minutes");
                break;
            }
           case SEEMORE_BREATH_MULTIVERSE: {
               // Same series endpoint, with "breath_multiverse" as the series name; reply handling
               // matches the other series cases.
               ApiClient.getInstance(context).getCustomApiClient().getAllBreathSeries(new Callback<AllCategoryModel>() {
                   @Override
                   public void onResponse(Call<AllCategoryModel> call, Response<AllCategoryModel> response) {
                       view.hideProgress();
                       if (response.isSuccessful()){
                           if (response.body()!=null&&response.body().getData()!=null&&response.body().getData().getDetails()!=null){
                               view.renderUI(response.body().getData().getDetails());
                           }else {
                               view.showMessage(context.getString(R.string.error_something_went_wrong));
                           }
                       }else {
                           view.showMessage(Utils.processError(response.errorBody(),context,response.code()));
                       }
                   }

                   @Override
                   public void onFailure(Call<AllCategoryModel> call, Throwable t) {
                       view.hideProgress();
                       if (t instanceof ConnectionException){
                           view.showMessage(context.getString(R.string.internet_issue));
                       }else {
                           view.showMessage(context.getString(R.string.error_something_went_wrong));
                       }
                   }
               }, "breath_multiverse");
               break;
           }
           case SEEMORE_PERFORMANCE:{
               // Same series endpoint, with "performance" as the series name.
               ApiClient.getInstance(context).getCustomApiClient().getAllBreathSeries(new Callback<AllCategoryModel>() {
                   @Override
                   public void onResponse(Call<AllCategoryModel> call, Response<AllCategoryModel> response) {
                       view.hideProgress();
                       if (response.isSuccessful()){
                           if (response.body()!=null&&response.body().getData()!=null&&response.body().getData().getDetails()!=null){
                               view.renderUI(response.body().getData().getDetails());
                           }else {
                               view.showMessage(context.getString(R.string.error_something_went_wrong));
                           }
                       }else {
                           view.showMessage(Utils.processError(response.errorBody(),context,response.code()));
                       }
                   }

                   @Override
                   public void onFailure(Call<AllCategoryModel> call, Throwable t) {
                       view.hideProgress();
                       if (t instanceof ConnectionException){
                           view.showMessage(context.getString(R.string.internet_issue));
                       }else {
                           view.showMessage(context.getString(R.string.error_something_went_wrong));
                       }
                   }
               }, "performance");
               break;
           }
            case SEEMORE_COPERATE_WELLNESS:{
                // Same series endpoint, with "wellness" as the series name.
                ApiClient.getInstance(context).getCustomApiClient().getAllBreathSeries(new Callback<AllCategoryModel>() {
                    @Override
                    public void onResponse(Call<AllCategoryModel> call, Response<AllCategoryModel> response) {
                        view.hideProgress();
                        if (response.isSuccessful()){
                            if (response.body()!=null&&response.body().getData()!=null&&response.body().getData().getDetails()!=null){
                                view.renderUI(response.body().getData().getDetails());
                            }else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        }else {
                            view.showMessage(Utils.processError(response.errorBody(),context,response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<AllCategoryModel> call, Throwable t) {
                        view.hideProgress();
                        if (t instanceof ConnectionException){
                            view.showMessage(context.getString(R.string.internet_issue));
                        }else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong));
                        }
                    }
                }, "wellness");
                break;
            }


          // A type with no case here sends no request and calls nothing further on the view.
          default:
                break;

       }
    }

    /**
     * Callback surface the screen implements; renderUI takes one list type for every content type,
     * which is why every branch above must hand it AllCategoryModel.Detail items.
     */
    public interface View{
        void showProgress();
        void hideProgress();
        void renderUI(List<AllCategoryModel.Detail> allCategoryList);
        void showMessage(String message);
    }


    /**
     * Must be called before getSeeAllList; it only stores both references and can be called again
     * to swap in a new view.
     */
    public void setView(Context context, View view) {
        this.context=context;
        this.view=view;
    }

}
