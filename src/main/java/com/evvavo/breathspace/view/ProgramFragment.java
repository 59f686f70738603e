/*
 * Shows one day program: a title bar, a description, a banner image loaded with Glide, and an
 * expandable list of its sections whose videos open a playback activity or a subscription sheet.
 * newInstance stores the program in a field, and onViewCreated reads that field to fill every
 * view, so the program must be set before the view is created. loadImage keeps the banner hidden
 * until a drawable arrives. The child click handler chooses between the subscription sheet and
 * navigateToVideoActivity from the video's paid flag and the stored paid-user preference.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.ProgramMainLayoutBinding;
import com.evvavo.breathspace.fragmentmanager.manager.IFragment;
import com.evvavo.breathspace.model.SeriesResponse;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.MyApiSingleTon;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;

public class ProgramFragment extends BaseFragment {
    private Context context;
    /**
     * Each instance keeps the program newInstance gave it, so a screen further back in the stack
     * rebuilds its view with its own program.
     */
    private SeriesResponse.DayProgramData programList;
    public static final String FRAGMENT_NAME = "ProgramFragment";
    /**
     * Set in onCreateView; every view access in onViewCreated and its listeners goes through it.
     */
    private ProgramMainLayoutBinding binding;

    /**
     * Hides the view first and shows it only once Glide delivers a drawable, so a failed or slow
     * load leaves no empty gap. The drawable goes onto the background, which is why any View works
     * here. It is decoded at 600x400 with center crop, and DATA disk caching keeps the fetched
     * source rather than the resized result.
     */
    private void loadImage(String imagePath, View imageView) {
        imageView.setVisibility(View.GONE);
        // The program only carries a path, which is joined to the fixed media host with no
        // separator added.
        String mediaUrl = "https://media.example" + imagePath;

        Glide.with(imageView.getContext())
                .load(mediaUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .centerCrop()
                .apply(new RequestOptions().override(600, 400))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        // On failure the view stays gone, so the banner takes no space.
                        imageView.setVisibility(View.GONE);
                        return false;  // Resume the rest flow
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Because this returns false, Glide still delivers the drawable to the
                        // target below, which sets the same visibility and background again.
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setBackground(resource);
                        return false;  // Allow Glide to handle setting the resource
                    }
                })
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setBackground(resource);
                    }

                    // There is nothing to release here, and the background keeps its last drawable
                    // after the request is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Does nothing when the video has no link, so such a tap gives no feedback. The Integer
     * arguments resolve to the Serializable overload of putExtra, so a null id is stored rather
     * than throwing.
     */
    private void navigateToVideoActivity(Integer videoId, Integer seriesId, Integer instructorId, Integer programId, Integer categoryId, String videoUrl, String introDuration) {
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
     * The program is kept in the instance's field, not in the fragment's arguments.
     */
    public static IFragment newInstance(SeriesResponse.DayProgramData programListArg) {
        ProgramFragment fragment = new ProgramFragment();
        fragment.programList = programListArg;
        return fragment;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.program_main_layout;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through the generated binding, and attachToParent is false because the fragment
        // manager adds the returned root itself.
        binding = ProgramMainLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the listeners below, which run after this method returns.
        context = requireContext();
        // Passing false to each toggle on the shared channel gives this screen the whole window,
        // and the top bar's own back button returns through the same channel.
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);

        binding.topbar.pageName.setText(programList.getProgramName());
        binding.topbar.navbtn.setOnClickListener(v -> fragmentChannel.onBackClicked());
        binding.description.setVisibility(View.VISIBLE);
        binding.description.setText(programList.getDescription());

        // load program image as top banner
        binding.topImageView.setVisibility(View.VISIBLE);
        loadImage(programList.getProgramImage(), binding.topImageView);

        // set the adapter
        MyApiSingleTon.getInstance().setContext(context);
        CustomExpandableListAdapter customExpandableListAdapter = new CustomExpandableListAdapter(context, programList.getSections());
        binding.expandableListView.setAdapter(customExpandableListAdapter);
        ViewGroup.LayoutParams params = binding.expandableListView.getLayoutParams();
        // The list gets a fixed height from the video count instead of wrapping its content: 400
        // pixels per video plus a flat 500, so 3 videos give 3 * 400 + 500 = 1700.
        params.height = customExpandableListAdapter.getTotalChildrenCount() * 400+500;
        binding.expandableListView.setLayoutParams(params);

        // Make sure all the groups expand
        for (int i=0; i<programList.getSections().size(); i++) {
            // Every section starts open, and with the group click handler below, tapping can never
            // collapse one.
            binding.expandableListView.expandGroup(i);
        }

        // consume group clicks so the groups stay expanded
        binding.expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // Returning true consumes the tap, so the list never toggles the group.
            return true;
        });

        // ExpandableListView only reports expansions made after this listener is registered, so
        // the expandGroup loop above adds no separators.
        binding.expandableListView.setOnGroupExpandListener(groupPosition -> {
            // add blue color separator line after sub list
            View view1 = new View(context);
            LinearLayout.LayoutParams params1= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10);
            view1.setLayoutParams(params1);
            view1.setBackgroundColor(getResources().getColor(R.color.dark_blue));
            // Appends a 10-pixel dark blue bar to the end of that row, and the cast requires the
            // row to be a LinearLayout or it throws ClassCastException.
            LinearLayout linearLayout = (LinearLayout) binding.expandableListView.getChildAt(groupPosition);
            linearLayout.addView(view1);
        });

        binding.expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // a locked video for a free user opens the subscription dialog, otherwise play it
            if (programList.getSections().get(groupPosition).getVideos().get(childPosition).getIsPaid() == 0
                    && SharedPreferencesHelper.getSharedPreference(context).getPaidUser(context).equalsIgnoreCase("false")) {
                showSubscriptionDialog();
            } else {
                // The ids come from three levels: the video id and instructor from the tapped
                // video, the program id from its section, and the series and category from the
                // whole program.
                Integer videoId = programList.getSections().get(groupPosition).getVideos().get(childPosition).getVideoId();
                Integer seriesId = programList.getSeriesId();
                Integer instructorId = programList.getSections().get(groupPosition).getVideos().get(childPosition).getInstructorId();
                Integer programId = programList.getSections().get(groupPosition).getProgramId();
                Integer categoryId = programList.getCategoryId();
                String videoUrl = programList.getSections().get(groupPosition).getVideos().get(childPosition).getVideoLink();
                String introDuration = programList.getSections().get(groupPosition).getVideos().get(childPosition).getIntroDuration();
                navigateToVideoActivity(videoId, seriesId, instructorId, programId, categoryId, videoUrl,introDuration);
            }
            // Consumes the click so the list does no default handling.
            return true;
        });
    }

    private void showSubscriptionDialog() {
        // Sets the shared screen name before the sheet opens, and the sheet is shown on the
        // activity's fragment manager with an empty tag.
        Constants.screenName = "mainActivity";
        SubscriptionBottomSheet.newInstance(requireActivity()).show(requireActivity().getSupportFragmentManager(), "");
    }
}
