/*
 * Shows the favourite videos for the id given to the constructor in a two-column grid. The path
 * runs like this: onViewCreated attaches the presenter and asks it for the list, the presenter
 * answers through renderUi, and renderUi builds the adapter and hands off to setRecyclerView. The
 * adapter's click, like and offline callbacks come back into this fragment, which either starts
 * VideoPlaybackActivity or shows the subscription sheet. The fragment is registered on EventBus
 * from onStart/onResume until onPause, and a "reloadFavVideoScreen" event refetches the list.
 * Download progress pushed by MainActivity is recorded in MySingleton and forwarded to the
 * matching grid rows.
 */
package com.evvavo.breathspace;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvavo.breathspace.databinding.FavDetailsFragmentBinding;
import com.evvavo.breathspace.model.FavouriteVideoDetailResponse;
import com.evvavo.breathspace.model.FavouriteVideoResponse;
import com.evvavo.breathspace.model.UserFavouriteResponse;
import com.evvavo.breathspace.presenter.FavouriteVideoPresenter;
import com.evvavo.breathspace.service.MySingleton;
import com.evvavo.breathspace.utils.BottomBarSelectInterface;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.view.BaseFragment;
import com.evvavo.breathspace.view.MainActivity;
import com.evvavo.breathspace.view.RecyclerViewAdapter.FavouriteVideoDetailAdapter;
import com.evvavo.breathspace.view.SubscriptionBottomSheet;
import com.evvavo.breathspace.view.VideoPlaybackActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FAVDetailsFragment extends BaseFragment implements FavouriteVideoPresenter.View, FavouriteVideoDetailAdapter.ClickListener, FavouriteVideoDetailAdapter.LikeListener {
    /**
     * Passed to every getUserFavVideoList call; onMessageEvent skips its reload when it is 0.
     */
    public int id;
    FavDetailsFragmentBinding binding;
    ArrayList<FavouriteVideoDetailResponse.Detail> favDetailVideoData;
    FavouriteVideoDetailAdapter favouriteVideoDetailAdapter;
    /**
     * Static, so it is shared by all instances. It is replaced on each render and is also the
     * adapter that the refresh listener and removeDataFromList notify.
     */
    static FavouriteVideoDetailAdapter favouriteDetailAdapter;
    Context context;
    String token;
    BottomBarSelectInterface bottomBarSelectInterface;
    String typeActive = "";
    public final String FRAGMENT_NAME = "Favourite Videos";
    private final FavouriteVideoPresenter presenter = new FavouriteVideoPresenter();
    /**
     * The flag is static, so it is shared by every instance. While it is true, later
     * itemOfflinevideo calls start no playback. It is cleared again in onResume.
     */
    static boolean isOfflineVideo = false;
    private Uri uri;

    public FAVDetailsFragment(int intId) {
        this.id = intId;

    }


    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    /**
     * A null or empty URL starts nothing. Both callers pass null for programId, so that extra is
     * always null from this screen.
     */
    private void navigateToVideoActivity(Integer videoId, Integer seriesId, Integer instructorId, Integer programId, Integer categoryId, String videoUrl, String introDuration){

        // Check if the URL is valid before proceeding
        if (videoUrl != null && !videoUrl.isEmpty()) {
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

    /**
     * By the time this runs, itemOfflinevideo has already set isOfflineVideo. If the path is null
     * or the URI cannot be built, the method returns with the flag still true, and later offline
     * taps start nothing until onResume clears it.
     */
    private void offlineVideoPlay(String videoPath) {
        if (videoPath == null)
            return;

        Intent intent = new Intent(requireActivity(), VideoPlaybackActivity.class);

        intent.putExtra("offline", "true");
        // The path is quoted into URI form, so characters such as spaces are escaped. The extra's
        // key is the URI's string form, so the receiver has to read it back through Constants.uri.
        try {
            Constants.uri = new URI(null, null, videoPath, null);
        } catch (URISyntaxException e) {
            return;
        }
        intent.putExtra(String.valueOf(Constants.uri),videoPath);

        startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fav_details_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        // The bottom bar, toolbar and drawer are hidden while this screen is shown; this screen's
        // own top bar supplies the back button.
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);

        // setView has to run before the request, because the presenter answers by calling renderUi
        // and the other View methods on this fragment.
        presenter.setView(context, this);
        presenter.getUserFavVideoList(id);

        binding.topbar.navbtn.setOnClickListener(view1 -> fragmentChannel.onBackClicked());

        binding.topbar.pageName.setText(getString(R.string.favourite_videos));

        // The old rows are cleared and the adapter is notified so they disappear before the new
        // request goes out. setRefreshing(false) runs straight away, so the spinner stops without
        // waiting for the data to arrive.
        binding.swipeLayout.setOnRefreshListener(() -> {
            try {
                if (favDetailVideoData != null && !favDetailVideoData.isEmpty()) {
                    favDetailVideoData.clear();
                }
                if (favouriteDetailAdapter != null) {
                    favouriteDetailAdapter.notifyDataSetChanged();
                }
                presenter.getUserFavVideoList(id);
            } catch (Exception e) {
                ExceptionHandlerClass.getInstance().processException(e,null);
            }

            binding.swipeLayout.setRefreshing(false);
        });


        // The check is needed because onStart and onResume also register, and EventBus throws if
        // the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, before onViewCreated and renderUi use it.
        binding = FavDetailsFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    /**
     * The list becomes visible or is replaced by the empty-state text depending on whether any
     * items came back. setRecyclerView then builds a second layout manager and adapter, so the
     * adapter left installed is the one created there.
     */
    @Override
    public void renderUi(ArrayList<FavouriteVideoResponse.Datum> favVideoData, ArrayList<FavouriteVideoDetailResponse.Detail> favDetailVideoData, String token) {
        this.favDetailVideoData = favDetailVideoData;

        if (favDetailVideoData.size() == 0) {

            binding.rvVideoCategoryList.setVisibility(View.GONE);
            binding.txtNoDataFavVideos.setVisibility(View.VISIBLE);

        } else {
            binding.rvVideoCategoryList.setVisibility(View.VISIBLE);
            binding.txtNoDataFavVideos.setVisibility(View.GONE);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);

        binding.rvVideoCategoryList.setLayoutManager(layoutManager);
        favouriteDetailAdapter = new FavouriteVideoDetailAdapter(this.favDetailVideoData, getContext(), this, true, getActivity(), this, typeActive, MainActivity.mainActivity);
        binding.rvVideoCategoryList.setAdapter(favouriteDetailAdapter);

        setRecyclerView(favDetailVideoData);
    }

    @Override
    public void itemOfflinevideo(String offlinevideopath) {
        if (!isOfflineVideo){
            isOfflineVideo = true;
            offlineVideoPlay(offlinevideopath);
        }

    }

    /**
     * This method only switches to the empty state. It never makes the list visible again, so it
     * relies on renderUi having set visibility first.
     */
    private void setRecyclerView(ArrayList<FavouriteVideoDetailResponse.Detail> favDetailVideoData) {
        this.favDetailVideoData = favDetailVideoData;
        if (favDetailVideoData.size() == 0) {
            binding.rvVideoCategoryList.setVisibility(View.GONE);
            binding.txtNoDataFavVideos.setVisibility(View.VISIBLE);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        binding.rvVideoCategoryList.setLayoutManager(layoutManager);

        favouriteDetailAdapter = new FavouriteVideoDetailAdapter(this.favDetailVideoData, getContext(), this, true, requireActivity(), this, typeActive, MainActivity.mainActivity);
        binding.rvVideoCategoryList.setAdapter(favouriteDetailAdapter);


        // Turning off change animations lets frequent per-row progress updates redraw in place
        // instead of cross-fading.
        RecyclerView.ItemAnimator animator = binding.rvVideoCategoryList.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }


        // download progress updates from the main activity
        ((MainActivity) getActivity()).updateDataPre(new MainActivity.OnPassDownloadPer() {
            @Override
            public void passDownloadPer(int progress, int id, String singleFileSize, int videoID) {
                // Every progress report is stored in the shared MySingleton list, and entries
                // above 99 percent are then pruned from it.
                MySingleton myApp = MySingleton.getInstance();
                myApp.addMyModel(new MySingleton.MyDownloadModel(id, videoID, progress));

                for (int i = 0; i < myApp.getMyModelArrayList().size(); i++) {
                    if (myApp.getMyModelArrayList().get(i).getVideoProgress() > 99) {

                        myApp.removeMyModel1(i);
                        // Stepping back keeps the index on the element that shifted into the
                        // removed slot. For example, with progress values [50, 100, 100], i=1
                        // removes one entry, i returns to 1, and the second 100 is checked and
                        // removed too.
                        i--;
                    }

                }

                // Rows are matched on the detail id against the download id (not videoID), and the
                // adapter row at that index is updated with the new progress and size.
                for (int k = 0; k < favDetailVideoData.size(); k++) {
                    if (favDetailVideoData.get(k).getId().equals(id)) {
                        favouriteDetailAdapter.setData1(progress, id, singleFileSize, k);
                    }
                }
            }
        });
        ((SimpleItemAnimator) binding.rvVideoCategoryList.getItemAnimator()).setSupportsChangeAnimations(false);

    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void getInviteLink(String deepLink) {

    }

    /**
     * The item is removed only when the list is non-empty, but the shared adapter is notified in
     * either case.
     */
    @Override
    public void removeDataFromList(List<FavouriteVideoDetailResponse.Detail> list, int remove_pos) {
        if (list.size() > 0) {
            list.remove(remove_pos);
        }
        favouriteDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void renderUi(ArrayList<UserFavouriteResponse.Detail> loginData) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Like and unlike both go to the same presenter call; only the type argument tells them apart.
     */
    @Override
    public void likeBtnClicked(int userId, String type, String video_Id) {
        presenter.sendVideoLikeOption(userId, type, video_Id);
    }

    @Override
    public void UnLikeBtnClicked(int userId, String type, String video_Id) {
        presenter.sendVideoLikeOption(userId, type, video_Id);
    }

    @Override
    public void onItemClickDetail(List<FavouriteVideoResponse.Datum> cateTitle, int itemPos, Boolean isCategory) {

    }

    @Override
    public void onOnlineVideoClicked(String videoUrl) {

    }

    /**
     * For example, if getPaidUser returns "false" in any letter case and the item's is_paid is 0,
     * the subscription sheet opens instead of playback. In every other case the video's ids, link
     * and intro duration are passed on.
     */
    @Override
    public void onVideoSectionClicked(int position, List<FavouriteVideoDetailResponse.Detail> getData) {
        if(SharedPreferencesHelper.getSharedPreference(context).getPaidUser(context).equalsIgnoreCase("false") && getData.get(position).getIs_paid()==0) {
            showSubscriptionDialog();
            return;
        }
        navigateToVideoActivity(getData.get(position).getId(), getData.get(position).getSeries_id(), getData.get(position).getUser_id(), null,
                getData.get(position).getCategory_id(), getData.get(position).getVideo_link(), getData.get(position).getIntroDuration());
    }

    /**
     * Applies the same paid check and extras as onVideoSectionClicked, but for taps on the whole
     * grid item.
     */
    @Override
    public void onItemClicked(int position, ArrayList<FavouriteVideoDetailResponse.Detail> getData) {
        if(SharedPreferencesHelper.getSharedPreference(context).getPaidUser(context).equalsIgnoreCase("false") && getData.get(position).getIs_paid()==0) {
            showSubscriptionDialog();
            return;
        }
        navigateToVideoActivity(getData.get(position).getId(), getData.get(position).getSeries_id(), getData.get(position).getUser_id(), null,
                getData.get(position).getCategory_id(), getData.get(position).getVideo_link(), getData.get(position).getIntroDuration());
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void refreshUI() {
        presenter.getUserFavVideoList(id);
    }


    @Override
    public void onStart() {
        super.onStart();
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the shared flag when the screen returns to the front lets the next offline tap
        // start playback again.
        isOfflineVideo = false;
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here, paired with the registration in onResume, means events are received
        // only while the fragment is resumed.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HashMap<String,String> data) {
        // Runs on the main thread, so the presenter request can safely lead to UI updates. Events
        // with any other type are ignored.
        if (data.get("type").equals("reloadFavVideoScreen")) {

            if(id!=0)
            presenter.getUserFavVideoList(id);
        }

    }

    private void showSubscriptionDialog(){
        // The screen name is set before the sheet is created, so it is already in place when the
        // sheet shows.
        Constants.screenName = "Favorite Video";
        SubscriptionBottomSheet subscriptionBottomSheet = SubscriptionBottomSheet.newInstance(requireActivity());
        subscriptionBottomSheet.show(requireActivity().getSupportFragmentManager(),"");
    }

}
