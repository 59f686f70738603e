/*
 * Builds a tabbed screen with a welcome video thumbnail and a ViewPager2 that holds two
 * LiveClassFragment pages: scheduled meetings at index 0 and live classes at index 1. Tab buttons
 * and swiping stay in step. A button click restyles the tabs and moves the pager, and the pager's
 * page-selected callback restyles the tabs again after a swipe. The binding is inflated in
 * onCreateView and the context is captured at the start of onViewCreated, before setViews and
 * changeTabBarUi read it. The play button passes a fixed video URL to VideoPlaybackActivity
 * through an intent.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.BreathEarningFragmentLayoutBinding;
import com.evvavo.breathspace.fragmentmanager.manager.IFragment;
import com.evvavo.breathspace.model.LiveClassResponse;
import com.evvavo.breathspace.presenter.BreathExchangePresenter;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.BreathClassAdapter;

import java.util.ArrayList;
import java.util.List;

public class BreathEarningFragment extends BaseFragment implements BreathExchangePresenter.View {
    public static final String FRAGMENT_NAME = "BreathEarningFragment";

    public BreathClassAdapter liveClassAdapter;

    public RecyclerView sponsorRv, sponsoredRv;
    private BreathEarningFragmentLayoutBinding binding;
    /**
     * Rebuilt on every onViewCreated, so each new view gets its own page list.
     */
    private Adapter pagerAdapter;
    /**
     * Set in onViewCreated and cast to MainActivity by setViews, so a different host activity
     * would throw ClassCastException there.
     */
    Context context;

    public static IFragment newInstance() {
        return new BreathEarningFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.breath_earning_fragment_layout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BreathEarningFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setViews and any tab click, since both read this field.
        context = requireContext();
        setViews();
        fragmentChannel.toggleBottomNavigation(true);
        fragmentChannel.toggleToolBar(false);
        binding.topbar.pageName.setText("BREATH-X-CHANGE");
        binding.topbar.navbtn.setOnClickListener(view1 -> fragmentChannel.onBackClicked());

        // sponsoredBtn drives page 0 (scheduled meetings) and sponsorBtn drives page 1 (live
        // classes); the tab indices must match the order in which pages are added below.
        binding.sponsoredBtn.setOnClickListener(v -> {
            changeTabBarUi(0);
            selectViewPagerItem(0);
        });

        binding.sponsorBtn.setOnClickListener(v -> {
            changeTabBarUi(1);
            selectViewPagerItem(1);
        });

        // Uses the child fragment manager and the view lifecycle so the pages belong to this
        // fragment's current view; the list must be filled before setAdapter, because
        // createFragment reads it by position.
        pagerAdapter = new Adapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        Bundle bundle = new Bundle();
        // The navType is given both in the arguments and to the constructor; both pages receive
        // the same topicId value.
        bundle.putSerializable("navType", LiveClassFragment.LiveClass.FROM_BREATH_EXCHANGE_SCHEDULEDMEETINGS);
        bundle.putInt("topicId", Integer.MIN_VALUE);
        LiveClassFragment scheduledEndPointFragment = new LiveClassFragment(LiveClassFragment.LiveClass.FROM_BREATH_EXCHANGE_SCHEDULEDMEETINGS);
        scheduledEndPointFragment.setArguments(bundle);
        pagerAdapter.addFragment(scheduledEndPointFragment);

        // A new Bundle is needed so the second page does not share the first page's arguments
        // object.
        bundle = new Bundle();
        bundle.putSerializable("navType", LiveClassFragment.LiveClass.FROM_BREATH_EXCHANGE_LIVECLASSES);
        bundle.putInt("topicId", Integer.MIN_VALUE);
        LiveClassFragment liveClassFragment = new LiveClassFragment(LiveClassFragment.LiveClass.FROM_BREATH_EXCHANGE_LIVECLASSES);
        liveClassFragment.setArguments(bundle);
        pagerAdapter.addFragment(liveClassFragment);

        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab backgrounds correct when the user swipes instead of tapping a tab.
                changeTabBarUi(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        binding.playBtn.setOnClickListener(view1 -> {
            // Only the URL is set, and the ids stay null; navigateToVideoActivity launches only
            // because this URL is non-empty.
            navigateToVideoActivity(null, null,null,null,null, "https://videos.example/Videos/BS%20Welcome.mp4", "");
        });
    }

    @Override
    public void renderLiveClassList(List<LiveClassResponse.Detail> data) {
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }



    private void setViews(){
        // Sizes the thumbnail, play button and tab bar from the MainActivity through
        // Utils.setLayoutParams; the fractional arguments are passed unchanged.
        Utils.setLayoutParams(binding.videoThumbnail, (MainActivity) context, 0.56f, 0, 0, 0, 0, 0);
        Utils.setLayoutParams(binding.playBtn, (MainActivity) context, 0.1f, 0.1f, 0, 0, 0, 0);
        Utils.setLayoutParams(binding.tabBar, (MainActivity) context, 0.1f, 0, 0, 0, 0, 0);
    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    /**
     * Position 0 selects sponsoredBtn and position 1 selects sponsorBtn; any other value leaves
     * both tabs unselected.
     */
    private void changeTabBarUi(int position) {
        binding.sponsoredBtn.setBackground(ContextCompat.getDrawable(context, position == 0 ? R.drawable.tab_selected : R.drawable.tab_unselected));
        binding.sponsorBtn.setBackground(ContextCompat.getDrawable(context, position == 1 ? R.drawable.tab_selected : R.drawable.tab_unselected));
    }

    private void selectViewPagerItem(int position) {
        binding.viewpager.setCurrentItem(position);
    }

    /**
     * Holds pre-built page instances, so createFragment returns the same Fragment object for a
     * position every time it is asked.
     */
    class Adapter extends FragmentStateAdapter {
        private ArrayList<Fragment> fragmentList = new ArrayList<>();

        public Adapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public void addFragment(Fragment fragment) {
            fragmentList.add(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    private void navigateToVideoActivity(Integer videoId, Integer seriesId, Integer instructorId, Integer programID, Integer categoryId, String url, String introDuration) {
        // A null or empty URL returns without starting anything.
        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent(requireActivity(), VideoPlaybackActivity.class);
            intent.putExtra("video_id", videoId);
            intent.putExtra("video_series_id", seriesId);
            intent.putExtra("video_instructor_id", instructorId);
            intent.putExtra("video_program_id", programID);
            intent.putExtra("video_category_id", categoryId);
            intent.putExtra("videoUrl", url);
            intent.putExtra("introDuration", introDuration);
            startActivity(intent);
        }
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }
}
