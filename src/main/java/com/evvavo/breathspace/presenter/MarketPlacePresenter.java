/*
 * Presenter for the marketplace list. getProductList fetches the items and passes them to
 * renderUI, while toggleFaviourite sends setFavourite for one item id and then reloads the whole
 * list. setView must run before either call, because both read the context and view fields. Server
 * error statuses are turned into messages by Utils.processError with the status code, and
 * transport failures are split by whether the throwable is a ConnectionException.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.FavouriteResponse;
import com.evvavo.breathspace.model.MarketPlaceResponse;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketPlacePresenter {

    private Context context;
    private View view;

    public void setView(Context context, MarketPlacePresenter.View view) {
        this.context = context;
        this.view = view;
    }

    public void getProductList() {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient()
                .getMarketplaceItems(new Callback<MarketPlaceResponse>() {
                    @Override
                    public void onResponse(Call<MarketPlaceResponse> call, Response<MarketPlaceResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            // A 2xx response with no body or no data counts as a generic error
                            // instead of rendering an empty list.
                            if (response.body() != null && response.body().getData() != null) {
                                view.renderUI(response.body().getData());
                            } else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        } else {
                            view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MarketPlaceResponse> call, Throwable t) {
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
     * Does not call showProgress itself. When the response holds a success field, it calls
     * getProductList, which shows progress again and re-renders from the server's current state,
     * rather than updating the item locally.
     */
    public void toggleFaviourite(int id) {
        ApiClient.getInstance(context).getCustomApiClient()
                .setFavourite(id, new Callback<FavouriteResponse>() {
                    @Override
                    public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            // A 2xx body without a success field is treated as an error, and the
                            // list is not reloaded.
                            if (response.body() != null && response.body().getSuccess() != null) {
                                getProductList();
                            } else {
                                view.showMessage(context.getString(R.string.error_something_went_wrong));
                            }
                        } else {
                            view.hideProgress();
                            view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                        // A transport failure shows a message but does not hide progress.
                        if (t instanceof ConnectionException) {
                            view.showMessage(context.getString(R.string.internet_issue));
                        } else {
                            view.showMessage(context.getString(R.string.error_something_went_wrong));
                        }
                    }
                });
    }

    public interface View {
        void showProgress();

        void hideProgress();

        void showMessage(String message);

        void renderUI(List<MarketPlaceResponse.Datum> data);
    }
}
