/*
 * Shows the videos of one section as a two-column grid and routes taps to playback, a subscription
 * sheet or payment. The presenter loads the list from the series, category, section and instructor
 * ids held in Constants, and renderUi builds the adapter and keeps the subscription status that
 * click routing depends on. A tapped item blocked by an inactive subscription is stored in
 * dataList, and stripeKeyResponse later reads it to fill in payment details. Download progress
 * from MainActivity goes into the MySingleton list and into matching adapter rows. An EventBus
 * reload event re-requests the list; registration happens on view creation, start and resume, and
 * is dropped on pause.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.UserProfileVideoSectionLayoutBinding;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.model.UserProfileVideoCategoryListModel;
import com.evvavo.breathspace.model.UserprofileVideoSectionListModel;
import com.evvavo.breathspace.presenter.UserProfileVideoSectionPresenter;
import com.evvavo.breathspace.service.MySingleton;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.UserProfileVideoCategoryClassAdapter;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserProfileVideoSectionFragment extends BaseFragment implements UserProfileVideoSectionPresenter.View, UserProfileVideoCategoryClassAdapter.IListener {

    UserProfileVideoSectionLayoutBinding binding;

    UserProfileVideoSectionPresenter presenter = new UserProfileVideoSectionPresenter();
    Context context;

    /**
     * Stays empty until renderUi copies the server's status; click routing compares it with
     * "active" and "inactive", so a free item does nothing while the status is anything else.
     */
    String subscriptionStatus = "";

    /**
     * Static, so it is shared by every instance of this fragment; while it is true,
     * itemOfflinevideo ignores offline taps.
     */
    static boolean isOfflineVideo;

    public static final String FRAGMENT_NAME = "UserProfileVideoSection";

    UserProfileVideoCategoryClassAdapter userProfileVideoCategoryClassAdapter;
    /**
     * The item last tapped while the subscription was inactive; stripeKeyResponse reads its id,
     * paid flag and amount, so it must be set before a Stripe key response arrives.
     */
    UserprofileVideoSectionListModel.Data dataList;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment container attaches the returned
        // root itself.
        binding = UserProfileVideoSectionLayoutBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);
        presenter.setView(context, this);
        binding.topbar.navbtn.setOnClickListener(v -> fragmentChannel.onBackClicked());
        Constants.CATEGORY_ID = String.valueOf(Constants.CATEGORY_ID);
        Constants.SERIES_ID = String.valueOf(Constants.SERIES_ID);
        // An empty series or category id becomes 0, so "" gives 0 and "12" gives 12; text that is
        // not a number makes parseInt throw NumberFormatException.
        presenter.getInstructorVideoSectionList(!Constants.SERIES_ID.isEmpty() ? Integer.parseInt(Constants.SERIES_ID) : 0, !Constants.CATEGORY_ID.isEmpty() ? Integer.parseInt(Constants.CATEGORY_ID) : 0, Constants.SECTION_ID, Constants.INSTRUCTOR_ID);
        binding.topbar.pageName.setText(Constants.VIDEO_SECTION_TITLE);
        // EventBus throws if an already registered subscriber registers again, hence the check;
        // onStart and onResume use the same guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void showProgress() {
        fragmentChannel.showProgress();
    }

    @Override
    public void hideProgress() {
        fragmentChannel.hideProgress();
    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @Override
    public void showMessage(String message) {

        // Single-button alert with an empty callback, so the dialog only informs the user.
        Utils.showAlertDialog(context, type -> {
        }, 1, message, context.getString(R.string.popupHeading), context.getString(R.string.popup_cta_ok));

    }

    /**
     * Starts playback only for a non-null, non-empty URL; otherwise the tap has no effect. The
     * Integer arguments bind to the Serializable overload of putExtra, so a null id is stored as a
     * null extra rather than unboxed.
     */
    private void navigateToVideoActivity(Integer videoId, Integer seriesId, Integer instructorId, Integer programId, Integer categoryId, String videoUrl, String introDuration) {
        if (videoUrl != null && !videoUrl.isEmpty()) {
            Log.d("Hello", String.valueOf(Constants.INSTRUCTOR_ID));
            Log.d("Hello", String.valueOf(Constants.SECTION_ID));
            Log.d("Hello", String.valueOf(Constants.SERIES_ID));
            Log.d("Hello", String.valueOf(Constants.CATEGORY_ID));
            Log.d("Hello", "video_id");
            Log.d("Hello", "video_category_id");
            Intent intent = new Intent(requireActivity(), VideoPlaybackActivity.class);
            intent.putExtra("video_id", videoId);
            intent.putExtra("video_series_id", seriesId);
            intent.putExtra("video_instructor_id", instructorId);
            intent.putExtra("video_program_id", programId);
            intent.putExtra("video_category_id", categoryId);
            intent.putExtra("videoUrl", videoUrl);
            intent.putExtra("introDuration", introDuration);
            startActivity(intent);
        }
    }

    @Override
    public void renderUi(List<UserprofileVideoSectionListModel.Data> userSectionVideoList, UserprofileVideoSectionListModel userprofileVideoSectionListModel) {

        // Read before the adapter is built, since the adapter receives it and
        // onVideoSectionClicked routes on it.
        subscriptionStatus = userprofileVideoSectionListModel.getSubscriptionStatus();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.rvVideoSectionList.setLayoutManager(gridLayoutManager);
        userProfileVideoCategoryClassAdapter = new UserProfileVideoCategoryClassAdapter(userSectionVideoList, true, (UserProfileVideoCategoryClassAdapter.IListener) this, subscriptionStatus, context, MainActivity.activity, "https://media-cdn.example", MainActivity.mainActivity);
        binding.rvVideoSectionList.setAdapter(userProfileVideoCategoryClassAdapter);
        Log.d("TAG", "renderUi: 1 ");

        ((MainActivity) getActivity()).updateDataPre(new MainActivity.OnPassDownloadPer() {
            @Override
            public void passDownloadPer(int per, int VideoId, String videoFilePath, int totalSize) {
                MySingleton mySingleton = MySingleton.getInstance();

                // A new entry is added on every progress tick; the loop below removes those that
                // have finished.
                mySingleton.addMyModel(new MySingleton.MyDownloadModel(VideoId, totalSize, per));

                // drop downloads that have finished
                for (int i = 0; i < mySingleton.getMyModelArrayList().size(); i++) {


                    // A progress above 99 counts as finished. Removal shifts later entries left,
                    // so i-- makes the next pass check the entry that moved into slot i. Example:
                    // [A 100, B 100] removes A at 0, B moves to 0, and i-- plus i++ checks index 0
                    // again.
                    if (mySingleton.getMyModelArrayList().get(i).getVideoProgress() > 99) {
                        mySingleton.removeMyModel1(i);
                        i--;
                    }


                }

                for (int ai = 0; ai < userSectionVideoList.size(); ai++) {
                    Log.d("TAG", "videolistpass: 1 :" + userSectionVideoList.get(ai).getId());
                    if (userSectionVideoList.get(ai).getId() == VideoId) {

                        // The adapter position ai is passed so that only that row is refreshed.
                        userProfileVideoCategoryClassAdapter.setData1(per, VideoId, videoFilePath, ai);

                    }

                }


            }
        });
        ((SimpleItemAnimator) binding.rvVideoSectionList.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    private void offlineVideoPlay(String videoFilePath) {
        Log.d("TAG", "onClick:: 4 " + videoFilePath);
        Log.d("Hello", "Hello");
        // A null path returns before any intent or Constants.uri is touched.
        if (videoFilePath == null) {
            return;
        }
        Intent intent = new Intent(requireActivity(), VideoPlaybackActivity.class);
        intent.putExtra("offline", "true");
        // The path is stored in Constants.uri as well as in the extra. It is quoted into URI form,
        // so characters such as spaces are escaped.
        try {
            Constants.uri = new URI(null, null, videoFilePath, null);
        } catch (URISyntaxException e) {
            // If the path can't form a URI, nothing is launched and Constants.uri keeps its
            // previous value.
            return;
        }
        // The extra's key is the quoted URI text and its value is the raw path; for example "/a
        // b.mp4" is stored under "/a%20b.mp4", so the key can only be found through Constants.uri.
        intent.putExtra(String.valueOf(Constants.uri), videoFilePath);

        startActivity(intent);
    }

    @Override
    public void onVideoSectionClicked(int pos, List<UserprofileVideoSectionListModel.Data> instructorVideoSectionList) {

        Log.d("Hello", String.valueOf(Constants.INSTRUCTOR_ID));
        Log.d("Hello", String.valueOf(Constants.SECTION_ID));
        Log.d("Hello", String.valueOf(Constants.SERIES_ID));
        Log.d("Hello", String.valueOf(Constants.CATEGORY_ID));
        Log.d("Hello", "video_id");
        Log.d("Hello", String.valueOf(instructorVideoSectionList.get(pos).getId()));

        // isPaid 1 plays at once. isPaid 0 plays when the status is "active" and opens the
        // subscription sheet when it is "inactive". Any other combination does nothing.
        if (instructorVideoSectionList.get(pos).getIsPaid() == 1) {

            //paid YES
            navigateToVideoActivity(instructorVideoSectionList.get(pos).getId(), !Constants.SERIES_ID.isEmpty() ? Integer.parseInt(Constants.SERIES_ID) : null, Constants.INSTRUCTOR_ID, null, !Constants.CATEGORY_ID.isEmpty() ? Integer.parseInt(Constants.CATEGORY_ID) : null, instructorVideoSectionList.get(pos).getVideoPath(), instructorVideoSectionList.get(pos).getIntroDuration());
        } else if (instructorVideoSectionList.get(pos).getIsPaid() == 0 && subscriptionStatus.equals("active")) {
            navigateToVideoActivity(instructorVideoSectionList.get(pos).getId(), !Constants.SERIES_ID.isEmpty() ? Integer.parseInt(Constants.SERIES_ID) : null, Constants.INSTRUCTOR_ID, null, !Constants.CATEGORY_ID.isEmpty() ? Integer.parseInt(Constants.CATEGORY_ID) : null, instructorVideoSectionList.get(pos).getVideoPath(), instructorVideoSectionList.get(pos).getIntroDuration());
        } else if (instructorVideoSectionList.get(pos).getIsPaid() == 0 && subscriptionStatus.equals("inactive")) {
            // Kept for stripeKeyResponse, which needs this item's id and amount.
            dataList = instructorVideoSectionList.get(pos);
            showSubscriptionDialog();
        }

    }

    @Override
    public void itemOfflinevideo(String videoFilePath) {
        Log.d("TAG", "offlineVideoPlay: " + videoFilePath);
        // The first offline tap sets the flag and plays; later taps are ignored while the flag
        // stays true.
        if (!isOfflineVideo) {
            isOfflineVideo = true;
            offlineVideoPlay(videoFilePath);

        }
    }

    @Override
    public void UnLikeBtnClicked(int videoId, String likeOrUnlikeStatus) {
        // Like and unlike send the same request; only the status string tells them apart.
        presenter.sendVideoLikeOption(videoId, likeOrUnlikeStatus);
    }

    @Override
    public void likeBtnClicked(int videoId, String likeOrUnlikeStatus) {
        presenter.sendVideoLikeOption(videoId, likeOrUnlikeStatus);
    }

    @Override
    public void stripeKeyResponse(StripeKeyModel.Details stripeKeyResponse) {
        // An exact match on this category title selects BREATH_TECHNIQUES payment. Any other title
        // selects BREATH_SERIES, which also sets the series id from SECTION_ID. Both set the class
        // and video ids to the stored item's id.
        if (Constants.VIDEO_CATEGORY_TITLE.equals("Breath Fixes + Techniques")) {
            stripeKeyResponse.setClassId(dataList.getId());
            stripeKeyResponse.setVideoId(dataList.getId());
            stripeKeyResponse.setPaidToId(dataList.getIsPaid());
            fragmentChannel.showPaymentScreen(stripeKeyResponse, dataList.getAmount(), PaymentFragment.PaymentType.BREATH_TECHNIQUES);
        } else {
            stripeKeyResponse.setClassId(dataList.getId());
            stripeKeyResponse.setVideoId(dataList.getId());
            stripeKeyResponse.setSeriesId(Constants.SECTION_ID);
            stripeKeyResponse.setPaidToId(dataList.getIsPaid());
            fragmentChannel.showPaymentScreen(stripeKeyResponse, dataList.getAmount(), PaymentFragment.PaymentType.BREATH_SERIES);
        }

    }
    private void showSubscriptionDialog() {
        // Records this screen in Constants before the subscription sheet opens.
        Constants.screenName = "userProfileVideoScreen";
        SubscriptionBottomSheet sheet = SubscriptionBottomSheet.newInstance(requireActivity());
        sheet.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Shows the amount and title in the message, for example amount 9.5 is inserted as "9.5". Only
     * the positive button requests the Stripe key, whose result arrives in stripeKeyResponse.
     */
    private void showPerformPaymentConfirmation(Float amount, String bookingTitle) {
        Utils.showAlertDialog(context,
                type -> {
                    if (type.equals(Utils.TYPE.POSITIVE))
                        presenter.getStripeKey();
                }, 1, getString(R.string.do_you_want_to_pay) + amount + getString(R.string.unlock) + bookingTitle, context.getString(R.string.popupHeading), getString(R.string.dismiss), getString(R.string.pay_now));
    }

    /**
     * Delivered on the main thread because it calls the presenter. Any posted String-to-String map
     * reaches here, but only the reload type re-fetches, using the same ids and zero defaults as
     * onViewCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HashMap<String, String> paymentEvent) {
        String type = paymentEvent.get("type");
        if (getFragmentName().equals(FRAGMENT_NAME) && type.equals("reloadUserProfileVideoSectionFragment")) {
            presenter.getInstructorVideoSectionList(!Constants.SERIES_ID.isEmpty() ? Integer.parseInt(Constants.SERIES_ID) : 0, !Constants.CATEGORY_ID.isEmpty() ? Integer.parseInt(Constants.CATEGORY_ID) : 0, Constants.SECTION_ID, Constants.INSTRUCTOR_ID);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers again after onPause has unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered on every pause, so reload events posted while paused are not received.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClicked(int position, ArrayList<UserProfileVideoCategoryListModel.Data> data) {

    }
}
