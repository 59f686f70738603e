/*
 * Backs the settings screen: it validates text fields, uploads profile edits and requests account
 * deletion, reporting progress, errors and results through its View. setView must be called first,
 * since every method uses the stored context and view. A successful profile upload merges the
 * returned user into the profile kept in SharedPreferences, posts an updateUserDetails map on the
 * default EventBus, and then asks the view to navigate. Deletion hands the server's reply to the
 * view as received.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.DeleteResponseModel;
import com.evvavo.breathspace.model.UserProfileModel;
import com.evvavo.breathspace.model.UserUpdateResponse;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsPresenter {
    private Context context;
    private View view;

    /**
     * Does nothing unless the body, its success part and the updated user are all non-null; in
     * that case neither the EventBus post nor navigation happens.
     */
    private void saveUserDetails(Response<UserUpdateResponse> response) {
        if (response.body() != null && response.body().getSuccess() != null && response.body().getSuccess()
                .getUserUpdated() != null){
            UserUpdateResponse.UserUpdated userUpdated=response.body().getSuccess().getUserUpdated();
            // The stored profile is filled from the response, so the fields not copied below
            // (account status, restriction) keep their values.
            UserProfileModel userProfileModel = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context);
            userProfileModel.setId(userUpdated.getId());
            userProfileModel.setUsername(userUpdated.getUsername());
            userProfileModel.setEmail(userUpdated.getEmail());
            userProfileModel.setUserType(userUpdated.getUserType());
            userProfileModel.setGender(userUpdated.getGender());
            userProfileModel.setNotification(userUpdated.getNotification());
            userProfileModel.setDob(userUpdated.getDob());
            userProfileModel.setProfileImage(userUpdated.getProfileImage());
            userProfileModel.setStatus(userUpdated.getStatus());
            userProfileModel.setDescription(userUpdated.getDescription());
            // Saved before updateUserData runs, so EventBus subscribers that reload the profile
            // read the merged values.
            SharedPreferencesHelper.getSharedPreference(context).saveUserDetails(userProfileModel);
            updateUserData();
        }
    }

    private void updateUserData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "updateUserDetails");
        // Subscribers registered for HashMap events receive this map and can tell the event apart
        // by its "type" entry.
        EventBus.getDefault().post(hashMap);
        // Navigation comes after the post, so listeners are notified before the view moves on.
        view.navigate();
    }

    public void setView(Context context, View view) {
        this.context=context;
        this.view=view;
    }

    public void updateDeleteAccount() {
        view.showProgress();

        ApiClient.getInstance(context).getCustomApiClient()
                .uploadDeleteAccount(new Callback<DeleteResponseModel>() {
                    @Override
                    public void onResponse(Call<DeleteResponseModel> call, Response<DeleteResponseModel> response) {
                            view.hideProgress();
                            // A non-2xx response has no body; its error is shown instead.
                            if (response.isSuccessful()) {
                                // The body is passed unchecked, so the view must handle a null
                                // value when a 2xx reply has no body.
                                view.deleteAccountResponse(response.body());
                            } else {
                                view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                            }
                    }

                    @Override
                    public void onFailure(Call<DeleteResponseModel> call, Throwable t) {
                            // On a network failure only the progress indicator is cleared; no
                            // message is sent to the view.
                            view.hideProgress();
                    }
                });

    }

    public void updateUserDetails(MultipartBody.Part part, HashMap<String, RequestBody> requestBodyHashMap) {
        view.showProgress();

        ApiClient.getInstance(context).getCustomApiClient()
                .uploadUserData(part, requestBodyHashMap, new Callback<UserUpdateResponse>() {
                    @Override
                    public void onResponse(Call<UserUpdateResponse> call, Response<UserUpdateResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            // The success toast follows saveUserDetails whether or not the body
                            // held an updated user.
                            saveUserDetails(response);
                            Toast.makeText(context, "Updated Successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            view.showErrorMessage(Utils.processError(response.errorBody(), context, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<UserUpdateResponse> call, Throwable t) {
                        view.hideProgress();
                        // Picks the internet-issue string for a ConnectionException and the
                        // generic error for any other Throwable.
                        view.showErrorMessage(context.getString(t instanceof ConnectionException ? R.string.internet_issue : R.string.error_something_went_wrong));
                    }
                });
    }

    /**
     * Reads and checks the text with the context passed in, which shadows the stored field. For
     * example, with item "Username" and an empty or whitespace-only field, the view gets "Username
     * " plus the field_cannot_be_empty text and false is returned.
     */
    public boolean validateField(TextView textView, Context context, String item) {
        // Trimmed first, so input of only spaces counts as empty.
        String field = textView.getText().toString().trim();

        if (Utils.validateFieldIsEmpty(field)) {
            view.showErrorMessage(item + " " + context.getString(R.string.field_cannot_be_empty));
            return false;
        }

        return true;
    }

    public interface View{
        void showErrorMessage(String message);
        void hideProgress();
        void showProgress();
        void navigate();
        void updateUiAfterApiCall();
        void deleteAccountResponse(DeleteResponseModel body);
    }

}
