/*
 * Loads the user's favourites, marketplace favourites and favourite videos, toggles or removes a
 * favourite, and fetches an invite link, handing each result to the attached View. Each request
 * method calls showProgress, queues an asynchronous call through the API client with a Retrofit
 * Callback, and in that callback hides progress before it renders or shows anything. A
 * ConnectionException failure shows the internet-issue string, any other failure shows the generic
 * error string, and most non-success replies are turned into text by Utils.processError. setView
 * must run before any other method, because every method and callback reads the view and context
 * it stores. Toggling or removing a favourite leads into a reload of the matching list on success.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.FavouriteResponse;
import com.evvavo.breathspace.model.FavouriteVideoDetailResponse;
import com.evvavo.breathspace.model.FavouriteVideoResponse;
import com.evvavo.breathspace.model.InviteUsersModel;
import com.evvavo.breathspace.model.MarketPlaceResponse;
import com.evvavo.breathspace.model.UserFavouriteResponse;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFlowPresenter {

    /**
     * Screen side of this presenter; renderUi is overloaded by parameter type, so each request
     * reaches its own rendering path by the argument types it passes.
     */
    public interface View {
        void showProgress();
        void hideProgress();
        void renderUi(ArrayList<UserFavouriteResponse.Detail> details);
        void renderUi( List<MarketPlaceResponse.Datum> data);
        /**
         * Both video requests use this overload: one list is passed as null and the title as an
         * empty string, so the implementation has to tell which list is set.
         */
        void renderUi( ArrayList<FavouriteVideoResponse.Datum> data, ArrayList<FavouriteVideoDetailResponse.Detail> details,String title);
        void showMessage(String message);
        /**
         * Receives the string taken from the invite reply's getData, not a message to display.
         */
        void getInviteLink(String myReferral);
    }


    /**
     * Set only by setView; read inside every callback when the reply arrives.
     */
    private View view ;
    private Context context;


    /**
     * Must be called before any request method, otherwise the first view.showProgress() throws
     * NullPointerException.
     */
    public void setView(Context context,View view){
        this.context = context;
        this.view = view;
    }

    /**
     * Also the refresh step after unsetFavourite succeeds, so it redraws the favourite user list.
     */
    public void getFavouriteList(){
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getFavouriteUserList(new Callback<UserFavouriteResponse>() {
            @Override
            public void onResponse(Call<UserFavouriteResponse> call, Response<UserFavouriteResponse> response) {
                view.hideProgress();


                if(response.isSuccessful()){
                    if(response.body()!=null && response.body().getDetails()!=null){
                        // The cast requires getDetails to return an ArrayList; any other List type
                        // throws ClassCastException here.
                        ArrayList<UserFavouriteResponse.Detail> details = (ArrayList<UserFavouriteResponse.Detail>) response.body().getDetails();
                        view.renderUi(details);
                    }else{
                        // A 2xx reply with no body or no details is treated as an error, with the
                        // generic string.
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                }else{
                    // Non-2xx replies: the error body and status code are turned into a message by
                    // Utils.processError.
                    view.showMessage(Utils.processError(response.errorBody(),context,response.code()));

                }
            }

            @Override
            public void onFailure(Call<UserFavouriteResponse> call, Throwable t) {
                view.hideProgress();
                // Only a ConnectionException gets the internet-issue text; every other throwable
                // gets the generic error.
                if(t instanceof ConnectionException){
                    view.showMessage(context.getString(R.string.internet_issue));
                }else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }


        });
    }

    /**
     * Also called by toggleMarketPlaceFavourite as its refresh, so the list is fetched again after
     * each toggle.
     */
    public void getMarketPlaceFavourites(){
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getMarketPlaceFavourite(new Callback<MarketPlaceResponse>() {
            @Override
            public void onResponse(Call<MarketPlaceResponse> call, Response<MarketPlaceResponse> response) {

                if(response.isSuccessful()){
                    view.hideProgress();
                    if(response.body()!=null && response.body().getData()!=null){

                        // A List argument picks the List overload of renderUi, not the ArrayList
                        // one used for favourite users.
                        view.renderUi(response.body().getData());
                    }else{
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                }else{
                    view.hideProgress();
                    view.showMessage(Utils.processError(response.errorBody(),context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<MarketPlaceResponse> call, Throwable t) {
                view.hideProgress();

                if(t instanceof ConnectionException){
                    view.showMessage(context.getString(R.string.internet_issue));
                }else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }

            }
        });
    }

    /**
     * userId goes unchanged into the request; the reply fills only the details list of the
     * three-argument renderUi.
     */
    public void getUserFavVideoList(int userId) {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getUserFavVideoList(userId, new Callback<FavouriteVideoDetailResponse>() {
            @Override
            public void onResponse(Call<FavouriteVideoDetailResponse> call, Response<FavouriteVideoDetailResponse> response) {
                view.hideProgress();

                if(response.isSuccessful()){
                    // Only the success field is checked; getData is passed as is, so a null data
                    // list can still reach renderUi.
                    if(response.body()!=null && response.body().getSuccess()!=null){
                        view.renderUi(null,response.body().getData(),"");
                    }else{
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                }else{
                    view.hideProgress();
                    view.showMessage(Utils.processError(response.errorBody(),context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<FavouriteVideoDetailResponse> call, Throwable t) {
                view.hideProgress();

                if(t instanceof ConnectionException){
                    view.showMessage(context.getString(R.string.internet_issue));
                }else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }


    /**
     * Fills only the first list of the three-argument renderUi, the counterpart of
     * getUserFavVideoList.
     */
    public void getUserFavouriteVideos(){
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().getUserFavouriteVideos(new Callback<FavouriteVideoResponse>() {
            @Override
            public void onResponse(Call<FavouriteVideoResponse> call, Response<FavouriteVideoResponse> response) {
                view.hideProgress();

                if(response.isSuccessful()){
                    if(response.body()!=null && response.body().getSuccess()!=null){
                        view.renderUi(response.body().getData(),null,"");
                    }else{
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                }else{
                    view.hideProgress();
                    view.showMessage(Utils.processError(response.errorBody(),context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<FavouriteVideoResponse> call, Throwable t) {
                view.hideProgress();

                if(t instanceof ConnectionException){
                    view.showMessage(context.getString(R.string.internet_issue));
                }else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    /**
     * After a confirmed change the whole marketplace list is fetched again instead of being edited
     * locally; progress is hidden here and then shown again by that reload.
     */
    public void toggleMarketPlaceFavourite(int mId){
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().setFavourite(mId, new Callback<FavouriteResponse>() {
            @Override
            public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                view.hideProgress();

                if(response.isSuccessful()){
                    if(response.body()!=null && response.body().getSuccess()!=null){
                        // Chains into the reload; its own callback renders the list or shows any
                        // error.
                        getMarketPlaceFavourites();
                    }else{
                        view.showMessage(context.getString(R.string.error_something_went_wrong));
                    }
                }else{
                    view.hideProgress();
                    view.showMessage(Utils.processError(response.errorBody(),context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                view.hideProgress();
                if(t instanceof ConnectionException){
                    view.showMessage(context.getString(R.string.internet_issue));
                }else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    /**
     * A successful reply whose body or data is null hides progress and shows nothing.
     */
    public void getInviteUsersLink(){
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().inviteUsers(new Callback<InviteUsersModel>() {
            @Override
            public void onResponse(Call<InviteUsersModel> call, Response<InviteUsersModel> response) {
                view.hideProgress();
                if(response.isSuccessful()){
                    if(response.body()!=null && response.body().getData()!=null) {
                        view.getInviteLink(response.body().getData());
                    }
                }else {
                    view.showMessage(Utils.processError(response.errorBody(),context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<InviteUsersModel> call, Throwable t) {
                view.hideProgress();
                if(t instanceof ConnectionException){
                    view.showMessage(context.getString(R.string.internet_issue));
                }else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    /**
     * params are passed unchanged to setUnsetFavourite; this method reads no key from it.
     */
    public void unsetFavourite(HashMap<String,Object> params){
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient().setUnsetFavourite(params, new Callback<FavouriteResponse>() {
            @Override
            public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                view.hideProgress();
                // Only a 2xx reply reloads the favourite user list; a non-success reply hides
                // progress and shows no message.
                if(response.isSuccessful()){
                    getFavouriteList();
                }
            }

            @Override
            public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                view.hideProgress();
                if(t instanceof ConnectionException){
                    view.showMessage(context.getString(R.string.internet_issue));
                }else {
                    view.showMessage(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

}
