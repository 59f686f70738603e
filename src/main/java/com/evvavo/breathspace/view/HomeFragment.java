/*
 * Shows the home screen: it asks the presenter for home data and draws the response through an
 * Epoxy controller in a vertical RecyclerView. Taps on list items and "see more" headings are
 * turned into navigation calls on fragmentChannel. When the view is created, it first posts any
 * stored subscription purchase if the saved flag reads "true". Otherwise it fetches home data, or
 * redraws the response it already holds. The presenter calls back renderHomeScreen,
 * renderSubscriptionData and updateSeriesFavourite. EventBus registration runs from onViewCreated
 * or onResume until onPause, and a saved video watch-duration record is uploaded once and then
 * zeroed.
 */
package com.evvavo.breathspace.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.EpoxyController.HomeEpoxyController;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.FragmentHomeBinding;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.model.HomeScreenResponse;
import com.evvavo.breathspace.model.SubscriptionDetailsModel;
import com.evvavo.breathspace.model.VideoViewDurationModel;
import com.evvavo.breathspace.network.ApiClient;
import com.evvavo.breathspace.presenter.HomePresenter;
import com.evvavo.breathspace.utils.BottomBarSelectInterface;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment implements HomePresenter.View, HomeEpoxyController.AdapterCallback {
    public static final String FRAGMENT_NAME = "homeFragment";
    HomePresenter presenter = new HomePresenter();
    HomeEpoxyController epoxyController;
    /**
     * Last details and full response passed to renderHomeScreen. They live as long as the fragment
     * instance, so a recreated view can redraw without a new request.
     */
    HomeScreenResponse.Details data;
    HomeScreenResponse responseData;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    FragmentHomeBinding binding;
    Context context;
    BottomBarSelectInterface bottomBarSelectInterface;
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }
    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    String token;
    SubscriptionBottomSheet subscriptionBottomSheet;
    SubscriptionDetailsModel subscriptionDetailsModel;
    /**
     * Changed only when the response carries a non-null VIP flag; otherwise the earlier value
     * stays.
     */
    private boolean isVipUser=false;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement BottomBarSelectInterface or this cast throws ClassCastException.
        // onResume depends on this reference.
        this.bottomBarSelectInterface = (BottomBarSelectInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here (false), because the fragment manager adds the returned
        // view to the container itself.
        binding = FragmentHomeBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Earnings are hidden here when the view goes away, as well as in onViewCreated, so the
        // host never keeps them visible after this screen.
        fragmentChannel.toggleEarnings(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the host chrome for the home screen: bottom bar, toolbar, drawer and share list
        // shown, downloads list hidden.
        fragmentChannel.toggleBottomNavigation(true);
        fragmentChannel.toggleToolBar(true);
        fragmentChannel.toggleDrawer(true);
        fragmentChannel.showDownloadsList(false);
        fragmentChannel.showShareList(true);

        // Context must be stored before presenter.setView and initRecyclerView, because the layout
        // manager is built with it.
        this.context = requireContext();

        presenter.setView(context, this);

        initRecyclerView();
        fragmentChannel.setToolBarIcon();

        // Prints the stored magic-login value to standard output only when one is present.
        if (SharedPreferencesHelper.getSharedPreferences(this.context).getMagicLogin(this.context) != null)
            System.out.println("Showing magic "+ SharedPreferencesHelper.getSharedPreferences(this.context).getMagicLogin(this.context));

        // User type 1 or 3 gets the home title, type 2 gets "INSTRUCTOR PORTAL", and any other
        // value leaves the toolbar title as it was.
        if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null){
            if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 1){
                fragmentChannel.setToolBarTitle(getString(R.string.homeText));
            } else if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 2){
                fragmentChannel.setToolBarTitle("INSTRUCTOR PORTAL");
            } else if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 3){
                fragmentChannel.setToolBarTitle(getString(R.string.homeText));
            }
        }

        // The status is stored as a string. Only the exact value "true" triggers the upload; null,
        // empty or any other text takes the normal home-data path.
        String subscriptionStatus = SharedPreferencesHelper.getSharedPreference(this.context).getSubscriptionStatus(this.context);

        // After the upload, renderSubscriptionData resets the flag to "false" and fetches home
        // data, so the purchase is not sent again on the next view creation.
        if (subscriptionStatus != null && !subscriptionStatus.isEmpty() && subscriptionStatus.equals("true")) sendSubscriptionDetails();
        else {
            if (data == null) presenter.getHomeData();
            else renderHomeScreen(data, responseData);
        }
        fragmentChannel.toggleEarnings(false);

        // The spinner is cleared as soon as getHomeData returns, not when the response arrives. A
        // thrown exception is passed to the shared handler instead of crashing.
        binding.swipeLayout.setOnRefreshListener(() ->{
            try {
                presenter.getHomeData();
            } catch (Exception e){
                ExceptionHandlerClass.getInstance().processException(e,null);
            }
            binding.swipeLayout.setRefreshing(false);
        });

        // This guard is needed because onResume also registers, and EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) checkSelfPermissions();

        getSavedVideoDetails();
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        epoxyController = new HomeEpoxyController();
        binding.homeRv.setLayoutManager(layoutManager);
        binding.homeRv.setController(epoxyController);

        try {
            // Debug logging is on and duplicate filtering is off. A failure here goes to the
            // shared handler, and the RecyclerView setup above is kept.
            epoxyController.setDebugLoggingEnabled(true);
            epoxyController.setFilterDuplicates(false);
        } catch (Exception e){
            ExceptionHandlerClass.getInstance().processException(e,null);
        }
    }

    @Override
    public void renderHomeScreen(HomeScreenResponse.Details data, HomeScreenResponse homeScreenResponse) {
        // Both values are cached before anything else so that later clicks (RETREATS_TEACHER,
        // RECENTLY_WATCHED) can read subscriptionStatus from responseData.
        this.data = data;
        this.responseData =homeScreenResponse;

        if (homeScreenResponse.getVipUser()!=null){
            isVipUser = homeScreenResponse.getVipUser();
            // Saved as the text "true" or "false" from String.valueOf.
            SharedPreferencesHelper.getSharedPreference(context).saveVipUserStatus(String.valueOf(isVipUser));
        }
        // Posts the "updateSubscriptionStatus" event before the list is redrawn. EventBus delivers
        // by the event's HashMap class, so onMessageEvent here also receives it while registered.
        updateSubscriptionStatus();
        epoxyController.setData(this.responseData, this);
    }

    @Override
    public void showMessage(String message) {
        // Both message callbacks open the same one-button dialog, and its callback does nothing.
        Utils.showAlertDialog(context, type -> {}, 1, message, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }

    @Override
    public void showErrorMessage(String message) {
        Utils.showAlertDialog(context, type -> {}, 1, message, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }

    @Override
    public void showProgress() {
        // requireActivity throws if the presenter calls this after the fragment has been detached.
        Utils.showProgress(requireActivity(),null);
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, this fragment receives no EventBus events; onResume registers it again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Reports index 0 to the host's bottom bar each time the screen resumes.
        bottomBarSelectInterface.clickEvent(0);
    }

    @Override
    public void showResponseHome() {
        presenter.getHomeData();
    }

    private boolean checkSelfPermissions() {
        // Uses request code 4. The boolean result is ignored by onViewCreated.
        return checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS, 4);
    }

    private void permissionGranted() {

    }

    /**
     * Returns false and asks the system for the permission when it is not granted. Returns true
     * when it is already granted, and calls permissionGranted only for CAMERA.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[] { permission }, requestCode);
            return false;
        } else {
            if (Manifest.permission.CAMERA.equals(permission)) {
                permissionGranted();
            }
        }
        return true;
    }

    /**
     * Runs on the main thread. When screenName is "mainActivity", the map must contain "type", and
     * only "updateSubscriptionData" reloads the home data. For any other screenName, the host is
     * told to show home, whatever the type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HashMap<String, String> hashMap) {
        String type = hashMap.get("type");
        if (Constants.screenName.equals("mainActivity")){
            if (type.equals("updateSubscriptionData")) presenter.getHomeData();
        }else fragmentChannel.showHome();
    }

    private void sendSubscriptionDetails(){
        // The stored model must be non-null, because every field below is read from it.
        subscriptionDetailsModel = SharedPreferencesHelper.getSharedPreference(context).getSubscriptionDetails(context);

        // All values are sent as strings. Numbers and booleans go through String.valueOf, for
        // example quantity 1 becomes "1" and autoRenewing true becomes "true".
        HashMap<String, String> subscriptionDetails = new HashMap<>();
        subscriptionDetails.put("orderId" , subscriptionDetailsModel.getOrderId());
        subscriptionDetails.put("packageName" , subscriptionDetailsModel.getPackageName());
        subscriptionDetails.put("productId" , subscriptionDetailsModel.getProductId());
        subscriptionDetails.put("purchaseTime", String.valueOf(subscriptionDetailsModel.getPurchaseTime()));
        subscriptionDetails.put("purchaseState", String.valueOf(subscriptionDetailsModel.getPurchaseState()));
        subscriptionDetails.put("purchaseToken" , subscriptionDetailsModel.getPurchaseToken());
        subscriptionDetails.put("quantity" , String.valueOf(subscriptionDetailsModel.getQuantity()));
        subscriptionDetails.put("autoRenewing" , String.valueOf(subscriptionDetailsModel.getAutoRenewing()));
        subscriptionDetails.put("acknowledged" , String.valueOf(subscriptionDetailsModel.getAcknowledged()));
        subscriptionDetails.put("user_id" , String.valueOf(subscriptionDetailsModel.getUser_id()));
        // These three entries are fixed values sent with every upload, whatever the stored
        // purchase says.
        subscriptionDetails.put("payment_type" , "1");
        subscriptionDetails.put("device_identifier" , "1");
        subscriptionDetails.put("payment_status" , "200");
        presenter.sendSubscriptionDetails(subscriptionDetails);
    }

    @Override
    public void renderSubscriptionData() {
        // Resets the flag so onViewCreated takes the home-data path from now on, then reloads the
        // screen.
        SharedPreferencesHelper.getSharedPreference(context).saveSubscriptionStatus("false");
        presenter.getHomeData();
    }

    @Override
    public void closeSubscriptionDialog() {
        // The sheet exists only after showSubscriptionDialog has run, so the null check covers a
        // close request that comes earlier.
        if (subscriptionBottomSheet != null) subscriptionBottomSheet.dismiss();
    }


    @Override
    public void onListItemClicked(HomeScreenData itemData, View view) {
        // Only a CardView tagged "favicon" toggles the favourite; a tap anywhere else on the item
        // opens it. The tag is compared with equals, so a missing tag is treated as an ordinary
        // tap.
        if ("favicon".equals(view.getTag()) && view instanceof CardView) {
            HashMap<String, Object> parameters = new HashMap<>();
            // The request asks for the opposite of the current state. A null fav counts as not
            // favourite, so it sends is_fav true.
            if (Boolean.TRUE.equals(itemData.getFav())) {
                parameters.put("is_fav", false);
            } else {
                parameters.put("is_fav", true);
            }
            parameters.put("series_id", itemData.getId());
            // The tapped view is passed on so that updateSeriesFavourite can later switch the
            // heart icon on that same card.
            presenter.unsetFavourite(itemData, parameters, view);
        }
        else{
        switch (itemData.getType()) {
            case INSTRUCTORS:
                Constants.INSTRUCTOR_ID = 0;
                Constants.INSTRUCTOR_ID = itemData.getId();
                fragmentChannel.showInstructorProfileScreen(itemData);
                break;
            case BOOK_LIVE_CLASS:
                fragmentChannel.showBookClassWebView();
                break;
            case BREATH_FIXES:
                // These static IDs are global state read by the next screens. The unused one is
                // cleared, so a category selection never leaves an old series ID behind, and the
                // series cases below do the reverse.
                Constants.SECTION_TYPE = "Category";
                Constants.CATEGORY_ID = String.valueOf(itemData.getId());
                Constants.SERIES_ID = "";
                fragmentChannel.showDetailsScreen(DetailsScreen.DetailsScreenType.TECHNIQUE, itemData,false);
                break;
            case BREATH_MULTIVERSE:
            case PERFORMANCE:
            case COPERATE_WELLNESS:
            case BREATH_MASTERS:
            case BREATH_MINUTES:
            case START_HERE:
                Constants.SECTION_TYPE = "series";
                Constants.SERIES_ID = String.valueOf(itemData.getId());
                Constants.CATEGORY_ID = "";
                fragmentChannel.showDetailsScreen(DetailsScreen.DetailsScreenType.SERIES, itemData,false);
                break;
            case BREATH_SESSION:
                fragmentChannel.showDetailsScreen(DetailsScreen.DetailsScreenType.PROGRAM, itemData,false);
                break;
            case RECENT_LIVECLASS:
                fragmentChannel.showLiveClasses(LiveClassFragment.LiveClass.FROM_MYBOOKING,null);
                break;
            case RETREATS_TEACHER:
                // Requires responseData to be set and its subscriptionStatus to be exactly
                // "active". Any other value, including "inactive", opens the subscription sheet.
                if (responseData.subscriptionStatus.equals("active")) fragmentChannel.showDetailsScreen(DetailsScreen.DetailsScreenType.RETREATS, itemData, false);
                else showSubscriptionDialog();
                break;
            case RECENTLY_WATCHED:
                // Playback is blocked only when both conditions hold. For example, isPaid 0 with
                // "inactive" shows the sheet, while isPaid 1 with "inactive", or isPaid 0 with
                // "active", plays the video.
                if (itemData.getIsPaid() == 0 && responseData.subscriptionStatus.equals("inactive")) showSubscriptionDialog();
                else startVideoPlaybackActivity(itemData, itemData.getIntroDuration());
                break;
            default:
                break;
            }
        }
    }

    /**
     * Passes the item's IDs, its video link and the given intro duration as extras under these
     * keys.
     */
    private void startVideoPlaybackActivity(HomeScreenData item, String introDuration) {
        Intent intent = new Intent(getContext(), VideoPlaybackActivity.class);
        intent.putExtra("video_id", item.getId());
        intent.putExtra("video_series_id", item.getSeriesId());
        intent.putExtra("video_instructor_id", item.getInstructorId());
        intent.putExtra("video_category_id", item.getCategoryId());
        intent.putExtra("videoUrl", item.getVideoLink());
        intent.putExtra("introDuration", introDuration);
        startActivity(intent);
    }

    @Override
    public void updateSeriesFavourite(boolean isFav, View view) {
        // The icon must be the first child of the CardView and an ImageView; any other layout is
        // left unchanged.
        if (view instanceof CardView) {
            CardView favView = (CardView) view;
            if (favView.getChildCount() > 0 && favView.getChildAt(0) instanceof ImageView) {
                ImageView iconView = (ImageView) favView.getChildAt(0);
                if (isFav) {
                    // likebtn is shown when the item is a favourite, heart_off when it is not.
                    iconView.setBackground(ContextCompat.getDrawable(context, R.drawable.likebtn));
                } else {
                    iconView.setBackground(ContextCompat.getDrawable(context, R.drawable.heart_off));
                }
            }
        }
    }

    @Override
    public void onSeeMoreClicked(HomeScreenData.ItemType itemType, String headingText) {
        // BOOK_LIVE_CLASS opens the live-class list instead of a see-more screen. Types with no
        // case here, such as START_HERE, RECENT_LIVECLASS and RECENTLY_WATCHED, do nothing.
        switch (itemType) {
            case INSTRUCTORS:
                fragmentChannel.showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE.SEEMORE_INSTRUCTOR, headingText);
                break;
            case BOOK_LIVE_CLASS:
                fragmentChannel.showLiveClasses(LiveClassFragment.LiveClass.FROM_SEE_MORE,null);
                break;
            case BREATH_FIXES:
                fragmentChannel.showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE.SEEMORE_CATEGORY, headingText);
                break;
            case BREATH_MULTIVERSE:
                fragmentChannel.showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE.SEEMORE_BREATH_MULTIVERSE, headingText);
                break;
            case PERFORMANCE:
                fragmentChannel.showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE.SEEMORE_PERFORMANCE, headingText);
                break;
            case COPERATE_WELLNESS:
                fragmentChannel.showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE.SEEMORE_COPERATE_WELLNESS, headingText);
                break;
            case BREATH_MASTERS:
                fragmentChannel.showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE.SEEMORE_BREATH_MASTERS, headingText);
                break;
            case BREATH_MINUTES:
                fragmentChannel.showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE.SEEMORE_BREATH_MINUTES, headingText);
                break;
            case BREATH_SESSION:
                fragmentChannel.showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE.SEEMORE_PROGRAMS, headingText);
                break;
            case RETREATS_TEACHER:
                fragmentChannel.showSeeMoreScreen(SeeMoreFragment.SEEMORETYPE.SEEMORE_RETREATS, headingText);
                break;
            default:
                break;
            }
        }

    @Override
    public void showSubscriptionDialog() {
        // Setting screenName to "mainActivity" makes a later "updateSubscriptionData" event reload
        // home data here, instead of calling showHome.
        Constants.screenName="mainActivity";
        subscriptionBottomSheet = SubscriptionBottomSheet.newInstance(requireActivity());
        // The sheet reference is kept so that closeSubscriptionDialog can dismiss it.
        subscriptionBottomSheet.show(requireActivity().getSupportFragmentManager(), "");
    }

    public void updateSubscriptionStatus() {
        // Posts a map with only a "type" entry to every registered subscriber.
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", "updateSubscriptionStatus");
        EventBus.getDefault().post(data);
    }

    /**
     * Posts a map whose "type" is "updateDetailScreen".
     */
    public void updateDetailScreen(){
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", "updateDetailScreen");
        EventBus.getDefault().post(data);
    }

    private void getSavedVideoDetails() {
        // Uses the application context, so the preferences are read with a context that does not
        // depend on this fragment.
        Context context = requireContext().getApplicationContext();
        SharedPreferencesHelper sharedPreferences = SharedPreferencesHelper.getSharedPreference(context);

        Log.d("getSavedVideoDetails", String.valueOf(sharedPreferences.getInt("category_id")));

        // A video_id of 0 means no record is saved, because clearSavedVideoData writes 0 to every
        // key.
        if (sharedPreferences.getInt("video_id") != 0 && sharedPreferences.getInt("video_id") != null) {
            HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
            requestBodyMap.put("video_id", RequestBody.create(MultipartBody.FORM, String.valueOf(sharedPreferences.getInt("video_id"))));
            // Each optional ID is added only when it is non-zero. For example, video_id 12,
            // series_id 5 and the others 0 give a form with video_id, series_id and
            // total_watch_duration.
            if (sharedPreferences.getInt("series_id") != 0) requestBodyMap.put("series_id", RequestBody.create(MultipartBody.FORM, String.valueOf(sharedPreferences.getInt("series_id"))));
            if (sharedPreferences.getInt("program_id") != 0) requestBodyMap.put("program_id", RequestBody.create(MultipartBody.FORM, String.valueOf(sharedPreferences.getInt("program_id"))));
            if (sharedPreferences.getInt("category_id") != 0) requestBodyMap.put("category_id", RequestBody.create(MultipartBody.FORM, String.valueOf(sharedPreferences.getInt("category_id"))));
            if (sharedPreferences.getInt("instructor_id") != 0) requestBodyMap.put("instructor_id", RequestBody.create(MultipartBody.FORM, String.valueOf(sharedPreferences.getInt("instructor_id"))));
            // total_watch_duration is always sent, even when it is 0.
            requestBodyMap.put("total_watch_duration", RequestBody.create(MultipartBody.FORM, String.valueOf(sharedPreferences.getInt("total_watch_duration"))));

            // The record is cleared in finally right after the request is handed off, whether the
            // upload succeeds, fails or throws, so each saved record is sent at most once.
            try { uploadVideoDuration(requestBodyMap);
            }catch (Exception e){ ExceptionHandlerClass.getInstance().processException(e,null);
            } finally { clearSavedVideoData(); }
        }
    }

    public void uploadVideoDuration(HashMap<String, RequestBody> requestBodyMap) {
        // The response is handled in the callback and only logged; no state in this fragment
        // changes because of it.
        ApiClient.getInstance(context).getCustomApiClient().uploadVideoDuration(requestBodyMap, new Callback<VideoViewDurationModel>() {
            @Override
            public void onResponse(Call<VideoViewDurationModel> call, Response<VideoViewDurationModel> response) {
                Log.d("response", String.valueOf(response.toString()));
                // A successful code with an empty body is logged as a generic error, and an error
                // code is logged with the text from Utils.processError.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Handle the successful response
                        Log.d("Success", String.valueOf(response.body()));
                    } else {
                        // Handle null response body
                        Log.e("Error", context.getString(R.string.error_something_went_wrong));
                    }
                } else {
                    // Handle error response
                    Log.e("Error",Utils.processError(response.errorBody(), context, response.code()));
                }
            }
            @Override
            public void onFailure(Call<VideoViewDurationModel> call, Throwable t) {}
        });
    }

    private void clearSavedVideoData() {
        // Zeroes all six keys. A video_id of 0 is the "nothing saved" marker that
        // getSavedVideoDetails checks.
        Context context = requireContext().getApplicationContext();
        SharedPreferencesHelper sharedPreferences = SharedPreferencesHelper.getSharedPreference(context);
        sharedPreferences.putInt("video_id", 0);
        sharedPreferences.putInt("series_id", 0);
        sharedPreferences.putInt("program_id", 0);
        sharedPreferences.putInt("category_id", 0);
        sharedPreferences.putInt("instructor_id", 0);
        sharedPreferences.putInt("total_watch_duration", 0);
    }
}
