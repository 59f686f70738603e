/*
 * Presenter that runs the main screen's server requests through the shared ApiClient and reports
 * their results to the View callbacks. setView or setView1 must run first, because every request
 * reads the stored context and view fields. Results arrive through Retrofit Callback objects, so
 * the view hears back only after the call ends. The login and logout paths also write to the
 * SharedPreferences helper: magic login stores the profile and session token and then rebuilds the
 * fragment stack around the home screen. Failures become messages: a ConnectionException maps to
 * the internet-issue string, and any other throwable maps to a generic error.
 */
package com.evvavo.breathspace.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.fragmentmanager.manager.SimpleFragmentManager;
import com.evvavo.breathspace.model.DownloadGetVideos;
import com.evvavo.breathspace.model.FavouriteResponse;
import com.evvavo.breathspace.model.InviteUsersModel;
import com.evvavo.breathspace.model.LoginModel;
import com.evvavo.breathspace.model.UserProfileModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.network.ConnectionException;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.HomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivityPresenter {

    /**
     * Set by setView or setView1 and used for the ApiClient lookup, string resources and
     * preference storage; it is null until one of those runs.
     */
    private Context context;
    private MainActivityPresenter.View view;

    public void setView(Context context, MainActivityPresenter.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Does the same assignment as setView; whichever runs last decides which context and view the
     * callbacks use.
     */
    public void setView1(Context context, MainActivityPresenter.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Logs out on the server, with the session still stored so the request carries its token. Any
     * HTTP response, even an error status, empties the cached video list. Once the call ends,
     * whatever its outcome, the view clears the local data through logoutResponse.
     */
    public void performLogout() {
        ApiClient.getInstance(context).getCustomApiClient().userLogout(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(context!=null) {
                    SharedPreferencesHelper.getSharedPreference(context).saveCacheVideoList(new ArrayList<>());
                }
                // The flag is the HTTP outcome, so an error status reports false even though the
                // cached list was already emptied above.
                view.logoutResponse(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (t instanceof ConnectionException) {
                    view.showError(context.getString(R.string.internet_issue));
                } else {
                    view.showError(context.getString(R.string.error_something_went_wrong));
                }
                // A transport failure shows the error first and then still reports false, so the
                // view gets logoutResponse on both callback paths.
                view.logoutResponse(false);
            }
        });

    }


    /**
     * Logs out the current session and then signs in with magiuToken. Any HTTP response, even an
     * error status, empties the cached video list and starts performMagicLogin, which later
     * rebuilds the fragment stack. On a transport failure only an error is shown: the magic login
     * is not attempted and logoutResponse is not called.
     */
    public void performLogoutForMagicLogin(String magiuToken, SimpleFragmentManager simpleFragmentManager) {
        ApiClient.getInstance(context).getCustomApiClient().userLogout(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                System.out.println("logged out successfully");
                if(context!=null) {
                    SharedPreferencesHelper.getSharedPreference(context).saveCacheVideoList(new ArrayList<>());
                }
                // Started inside the logout callback, so the new login begins only after the
                // server has answered the logout.
                performMagicLogin(magiuToken,simpleFragmentManager);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (t instanceof ConnectionException) {
                    view.showError(context.getString(R.string.internet_issue));
                } else {
                    view.showError(context.getString(R.string.error_something_went_wrong));
                }
            }
        });
    }

    /**
     * Copies the user from a login response into a UserProfileModel and stores it with the session
     * token, then swaps the fragments for the home screen. The body, its success wrapper and the
     * user must all be non-null. Otherwise nothing is stored and only the second generic error
     * string is shown.
     */
    private void saveUserDetails(Response<LoginModel> response, SimpleFragmentManager fragmentManager) {
        if (response.body() != null &&
                response.body().getSuccess() != null &&
                response.body().getSuccess().getUser() != null) {
            SharedPreferencesHelper.getSharedPreference(context).saveUserLoginStatus("true");
            SharedPreferencesHelper.getSharedPreference(context).saveFirstTimeVisit("true");
            Toast.makeText(context,context.getString(R.string.welcome),Toast.LENGTH_LONG).show();
            LoginModel.User loginUserDetails = response.body().getSuccess().getUser();
            UserProfileModel profileModel = new UserProfileModel();
            System.out.println("showing user data on save User Details"+loginUserDetails);
            profileModel.setId(loginUserDetails.getId());
            profileModel.setUsername(loginUserDetails.getUsername());
            profileModel.setEmail(loginUserDetails.getEmail());
            profileModel.setUserType(loginUserDetails.getUserType());
            profileModel.setGender(loginUserDetails.getGender());
            profileModel.setNotification(loginUserDetails.getNotification());
            profileModel.setDob(loginUserDetails.getDob());
            profileModel.setProfileImage(loginUserDetails.getProfileImage());
            profileModel.setStatus(loginUserDetails.getStatus());
            profileModel.setDescription(loginUserDetails.getDescription());
            // The account status is read from the success wrapper, not from the user object like
            // the other fields.
            profileModel.setAccountStatus(response.body().getSuccess().getAccountStatus());
            profileModel.setIsUserRestricted(loginUserDetails.getIsUserRestricted());
            SharedPreferencesHelper.getSharedPreference(context).saveUserDetails(profileModel);
            // The token is saved before the fragment change, so it is already stored when
            // HomeFragment is added.
            SharedPreferencesHelper.getSharedPreference(context).saveSessionId(response.body().getSuccess().getToken());
            Log.d("TAG", "session token saved");
            // popUpAll runs before addFragment, so the home fragment is added onto a cleared stack
            // rather than on top of the login screens.
            fragmentManager.popUpAll();
            fragmentManager.addFragment(HomeFragment.newInstance());
        } else {
            view.showError(context.getString(R.string.error_something_went_wrong2));
        }
    }
    /**
     * Signs in with a magic-link token. On a successful response, saveUserDetails saves the
     * login-status and first-visit flags only when the body holds the user.
     */
    public void performMagicLogin(String magicToken, SimpleFragmentManager fragmentManager) {
        System.out.println("magic token in end point");
        ApiClient.getInstance(context).getCustomApiClient().magicLinkLoginUser(magicToken, new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                System.out.println("showing the response"+response);
                System.out.println("concating link v1/magic-login");
                // A 2xx status goes to saveUserDetails. Any other status has its error body and
                // code turned into a message by Utils.processError, after progress is hidden.
                if (response.isSuccessful()) {
                    Log.d("TAG", "login: 2 ");
                    saveUserDetails(response, fragmentManager);
                } else {
                    view.hideProgress();
                    view.showError(Utils.processError(response.errorBody(), context, response.code()));
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                view.hideProgress();
                if (t instanceof ConnectionException) {
                    view.showError(context.getString(R.string.internet_issue));
                } else {
                    view.showError(context.getString(R.string.error_something_went_wrong));
                }
            }
        });

    }

    /**
     * Fetches the downloaded videos without calling showProgress itself, yet hides progress when a
     * result arrives, so the caller shows it beforehand. A null body leaves the view untouched.
     */
    public void getDownloadVideos() {
        ApiClient.getInstance(context).getCustomApiClient().getDownloadVideos(new Callback<DownloadGetVideos>() {
            @Override
            public void onResponse(Call<DownloadGetVideos> call, Response<DownloadGetVideos> response) {
                if (response.body() != null) {
                    // Whatever type getSuccess returns, only a value whose text is "true" passes;
                    // a null becomes the string "null" and goes to the else branch.
                    if (String.valueOf(response.body().getSuccess()).equals("true")) {

                        // A success with null data sends nothing to the view and leaves progress
                        // as it was.
                        if (response.body().getData() != null) {
                            view.hideProgress();
                            view.getDownloadedVideos(response.body().getData());
                        }
                    } else {
                        view.hideProgress();
                    }
                }
            }

            @Override
            public void onFailure(Call<DownloadGetVideos> call, Throwable t) {
                view.hideProgress();
            }


        });
    }

    /**
     * Requests an invite link and passes the returned data string to getInviteLink. Errors here go
     * through showMessage instead of showError. A 2xx response without a body or data ends with
     * the progress hidden and nothing else reported.
     */
    public void getInviteUsersLink() {

        view.showProgress();

        ApiClient.getInstance(context).getCustomApiClient()
                .inviteUsers(new Callback<InviteUsersModel>() {
                    @Override
                    public void onResponse(Call<InviteUsersModel> call, Response<InviteUsersModel> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getData() != null) {
                                view.getInviteLink(response.body().getData());
                            }
                        } else {
                            view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<InviteUsersModel> call, Throwable t) {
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
     * Refreshes only the account status in the stored profile. It reads the saved
     * UserProfileModel, overwrites that one field and saves it back, so the other stored fields
     * stay as they were. Apart from hiding progress, the view is told nothing, on success or
     * failure.
     */
    public void getCurrentAccountStatus() {
        view.showProgress();
        ApiClient.getInstance(context).getCustomApiClient()
                .getCurrentAccountStatus(new Callback<FavouriteResponse>() {
                    @Override
                    public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getAccountStatus() != null) {
                                    UserProfileModel profileModel = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context);
                                    profileModel.setAccountStatus(response.body().getAccountStatus());

                                    SharedPreferencesHelper.getSharedPreference(context).saveUserDetails(profileModel);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                        view.hideProgress();
                    }
                });

    }

    /**
     * Clears the app's user data through ActivityManager. Any exception thrown on the way is
     * caught and printed, not passed on.
     */
    private void clearData() {
        try {
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ActivityManager am =
                        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                am.clearApplicationUserData();

                // note: it has a return value!
            } else {
                ActivityManager am =
                        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                am.clearApplicationUserData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks the presenter drives from its Retrofit callbacks. Login and logout errors arrive
     * through showError, while invite and download-status errors arrive through showMessage.
     */
    public interface View {
        void showProgress();

        void hideProgress();

        void showMessage(String message);

        void showError(String message);

        void logoutResponse(boolean success);

        void getDownloadedVideos(List<DownloadGetVideos.Data> list);

        void getInviteLink(String link);

        void downloadApiResponse();
    }

    /**
     * Tells the server a video was downloaded. The form is built from the shared Constants fields
     * as they stand at call time.
     */
    public void sendDownloadVideoProgress(int videoId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("video_id", String.valueOf(videoId));
        map.put("section_type", Constants.SECTION_TYPE);
        // section_type is first set from SECTION_TYPE and replaced when that is null. The
        // replacement is DeleteSelectionCategory when it is non-empty, else DeleteSelection; for
        // example, a null SECTION_TYPE and an empty DeleteSelectionCategory send DeleteSelection.
        if (Constants.SECTION_TYPE == null) {
            if (Constants.DeleteSelectionCategory != null && !Constants.DeleteSelectionCategory.isEmpty()) {
                map.put("section_type", Constants.DeleteSelectionCategory);

            } else {
                map.put("section_type", Constants.DeleteSelection);

            }
        }
        map.put("status", "true");

        // series_id and category_id are added only when they are non-null and non-empty, so the
        // server sees no key at all rather than an empty value.
        if (Constants.SERIES_ID != null && !Constants.SERIES_ID.isEmpty()) {
            map.put("series_id", Constants.SERIES_ID);

        }
        if (Constants.CATEGORY_ID != null && !Constants.CATEGORY_ID.isEmpty())
            map.put("category_id", Constants.CATEGORY_ID);

        ApiClient.getInstance(context).getCustomApiClient().sendDownloadVideoStatus(map, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // A success status is reported as downloadApiResponse; an error status shows the
                // error message.
                if (response.isSuccessful()) {
                    view.downloadApiResponse();
                } else {
                    view.showMessage(Utils.processError(response.errorBody(), context, response.code()));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // A transport failure only hides progress; no message is shown.
                view.hideProgress();
            }
        });
    }
}
