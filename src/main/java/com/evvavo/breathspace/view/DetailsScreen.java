/*
 * Shows the detail page for one content item: a breath program, technique category, series,
 * retreat, instructor profile, or an item opened from an intent and keyed by its series type
 * string. onAttach keeps the context, onCreateView inflates the binding, and onViewCreated wires
 * both presenters, the tile and refresh listeners and the EventBus before the first
 * callApiFunctions. callApiFunctions sets view visibility through updateUiBasedOnType and asks
 * DetailsScreenPresenter for data, which comes back through the renderUi overloads to fill the
 * thumbnail, the description and a two-column grid of videos or program days. A grid tap goes
 * through itemSelected, which checks paid and subscription state, posts a view count and starts
 * VideoPlaybackActivity. Payment runs getStripeKey, then stripeKeyResponse, then the payment
 * screen, and the static Constants ids, typeActive and selectedItem carry state between these
 * steps.
 */
package com.evvavo.breathspace.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.DetailsScreenLayoutBinding;
import com.evvavo.breathspace.fragmentmanager.manager.SimpleFragmentManager;
import com.evvavo.breathspace.model.BreathFixesAndTechniquesResponse;
import com.evvavo.breathspace.model.BreathProgramResponse;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.model.HomeScreenResponse;
import com.evvavo.breathspace.model.InstructorDetailsModel;
import com.evvavo.breathspace.model.RetreatsAndTeacherResponse;
import com.evvavo.breathspace.model.SeriesResponse;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.model.VideoCountListModel;
import com.evvavo.breathspace.presenter.DetailsScreenPresenter;
import com.evvavo.breathspace.presenter.HomePresenter;
import com.evvavo.breathspace.service.MySingleton;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.utils.encrypt.DownloadProgressView;
import com.evvavo.breathspace.utils.interfaces.OnItemClickListener;
import com.evvavo.breathspace.utils.like.LikeButton;
import com.evvavo.breathspace.utils.like.OnLikeListener;
import com.evvavo.breathspace.view.RecyclerViewAdapter.ProgramListAdapter;
import com.evvavo.breathspace.view.RecyclerViewAdapter.VideoListAdapter;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsScreen extends BaseFragment implements DetailsScreenPresenter.View , VideoListAdapter.onItemSelected, HomePresenter.View {

    /**
     * Null until onCreateView inflates it; every view access in this class goes through it, so
     * nothing here may run before the view exists.
     */
    private DetailsScreenLayoutBinding binding;
    /**
     * Captured in onAttach and cast to MainActivity or Activity in several places, so a host
     * activity of any other class makes those casts throw ClassCastException.
     */
    Context context;
    /**
     * In the non-intent path this picks which fetch callApiFunctions makes and which views
     * updateUiBasedOnType shows; it is also handed to the video adapter and to getStripeKey.
     */
    DetailsScreenType type;
    /**
     * The home-screen item whose id drives every fetch and whose names fill the top bar; renderUi
     * overloads that take a parameter named data shadow it, so this.data is used there.
     */
    HomeScreenData data;
    /**
     * When true, the item's series type string ("series", "category", "live_class") chooses the
     * path instead of type.
     */
    Boolean receiveIntent;
    /**
     * The video tapped last, set at the start of itemSelected; stripeKeyResponse reads it for
     * SERIES and TECHNIQUE, so it is null until a tap.
     */
    SeriesResponse.Data selectedItem;
    /**
     * Set from the return of getInstructorDetails and sent as instructor_id when the favourite
     * heart is toggled; stays 0 until that fetch is made.
     */
    int instructorId = 0;
     /**
      * Set from the return of getBreathTechniquesById and sent as category_id in the view count
      * for TECHNIQUE screens.
      */
     int categoryVideoId = 0;

    /**
     * Returned by getFragmentName.
     */
    public static final String FRAGMENT_NAME = "details screen";
    // base address prepended to media paths returned by the API
    private static final String IMAGE_BASE_URL = "https://media-cdn.example";
    /**
     * Rebuilt on every setRecyclerView call, so it always reflects the latest list and typeActive
     * value.
     */
    VideoListAdapter videoListAdapter;

    ProgramListAdapter programListAdapter;

    /**
     * Handles the detail fetches, stripe key, likes, downloads and view counts for this screen.
     */
    DetailsScreenPresenter presenter = new DetailsScreenPresenter();
    /**
     * Used here only for updateFavourite from the instructor heart; its home-screen callbacks are
     * left empty below.
     */
    HomePresenter presenter1 = new HomePresenter();
    /**
     * Set by the program renderUi; when true, itemSelected plays every program video without
     * checking the per-video flag or the subscription.
     */
    boolean isCurrentBreathProgramPaid = false;
    /**
     * Subscription status from the latest response, "" until one arrives. With "", a free video
     * (isPaid 0) matches neither "active" nor "inactive" in itemSelected, so the tap does nothing.
     */
    String typeActive = "";

    ArrayList<BreathFixesAndTechniquesResponse.Detail> techniquesResponses = new ArrayList<>();
    SimpleFragmentManager simpleFragmentManager;
    /**
     * The series list from renderUi1; swipe refresh clears it before fetching again.
     */
    List<SeriesResponse.Data> dataList;
    private DownloadProgressView downloadProgressView;
    private DownloadManager downloadManager;
    private long downloadID;
    private boolean downloading = false;
    private String processId = "MyDlProcess";
    private MainActivity mainActivity;
    private boolean isItemClicked = false;
    /**
     * Static, so it is shared by every instance of this screen; itemOfflinevideo acts only while
     * it is false and then sets it to true.
     */
    static boolean isOfflineVideo ;
    /**
     * 1 shows the program-day grid and 0 the video grid; the value survives refetches so each
     * render keeps the chosen tile.
     */
    int isTileSelected = 0;
    ProgressBar loadingProgressBar, circularProgressbar;
    ConstraintLayout downloadView;

    /**
     * Selects the fetch, the visible views, the payment type and the access rule in itemSelected.
     */
    public enum DetailsScreenType {
        PROGRAM, TECHNIQUE, SERIES, RETREATS, INSTRUCTOR_PROFILE
    }

    /**
     * Only stores the arguments; nothing is fetched until the view is created.
     */
    public DetailsScreen(DetailsScreenType type, HomeScreenData data, boolean receiveIntent) {
        this.type = type;
        this.data = data;
        this.receiveIntent = receiveIntent;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(context, this);
        presenter1.setView(context, this);
        // The details page covers the screen without the toolbar, bottom bar or drawer.
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);

        // Rounds all four corners of the thumbnail to 30 while keeping its other shape settings.
        binding.videoThumbnail.setShapeAppearanceModel(binding.videoThumbnail.getShapeAppearanceModel()
                .toBuilder()
                .setAllCornerSizes(30f)
                .build());
        Utils.setLayoutParams(binding.videoThumbnail, (MainActivity) context, 0.7f, 0, 0, 0, 0, 0);
        Utils.setLayoutParams(binding.userProfileIcon, (MainActivity) context, 0.16f, 0.16f, 0, 0, 0, 0);
        Utils.setLayoutParams(binding.programSpecificUI, (MainActivity) context, 0, 0, 0, 0.016f, 0, 0);
        Utils.setLayoutParams(binding.payBtn, (MainActivity) context, 0.06f, 0.2f, 0, 0, 0, 0);

        // onStart and onResume also register; the check avoids the exception EventBus throws when
        // a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // isTileSelected outlives the view, so the highlight is restored from it rather than reset
        // to Videos.
        if (isTileSelected == 1) {
            highlightButton(binding.btnProgram);
        } else {
            highlightButton(binding.btnVideos);
        }

        // The tile is stored before the refetch so the render that follows builds the program-day
        // grid; the data is fetched again instead of reusing the last response.
        binding.btnProgram.setOnClickListener(v -> {
            isTileSelected = 1;
            callApiFunctions();
            highlightButton(binding.btnProgram);
        });

        // Sets the tile to 0 so the next render builds the video grid, then refetches.
        binding.btnVideos.setOnClickListener(v -> {
            isTileSelected = 0;
            callApiFunctions();
            highlightButton(binding.btnVideos);
        });

        // First fetch for this view; later ones come from the tiles, swipe refresh and EventBus
        // messages.
        callApiFunctions();

        // Empties the shown list and redraws before refetching; setRefreshing(false) runs as soon
        // as callApiFunctions returns, whether or not the reply has arrived.
        binding.swipeLayout.setOnRefreshListener(() -> {
            try {
                if (dataList != null && !dataList.isEmpty()) {
                    dataList.clear();
                }
                if (videoListAdapter != null) {
                    videoListAdapter.notifyDataSetChanged();
                }
                callApiFunctions();
            } catch (Exception e) {
                ExceptionHandlerClass.getInstance().processException(e, null);
            }
            binding.swipeLayout.setRefreshing(false);
        });

        // The shared download list in MainActivity is emptied each time this view is created.
        if (!MainActivity.downloadVideoList.isEmpty()) {
            MainActivity.downloadVideoList.clear();
        }

        binding.topbar.navbtn.setOnClickListener(v -> {
            fragmentChannel.onBackClicked();
        });

        // Plays the item's intro video; renderUi overloads replace this listener with their own
        // intro video, and the instructor profile sets it only in its renderUi.
        if (type != DetailsScreenType.INSTRUCTOR_PROFILE) {
            binding.playBtn.setOnClickListener(v -> {
                navigateToVideoActivity(null, null, null, null, null, data.getIntroVideo(), "");
            });
        }
    }
    final OnBackPressedCallback callback = new OnBackPressedCallback(true ) {


        @Override
        public void handleOnBackPressed() {
        }
    };


    /**
     * Decides the fetch. For intent items only "series" and "category" fetch; any other series
     * type, such as "live_class", only updates the views. Series and category screens also store
     * their id in the static Constants so likes and downloads send it, clearing the other id.
     */
    private void callApiFunctions() {
        if (receiveIntent) {
            updateUiBasedOnType(type);
            // getSeriesType must be non-null here, since the equals calls below would throw on
            // null.
            Log.d("callApiFunctions", data.getSeriesType());
            if (data.getSeriesType().equals("series") ) {
                presenter.getSeriesById(data.getId());
                Constants.SERIES_ID = String.valueOf(data.getId());
                Constants.CATEGORY_ID = "";
            } else if (data.getSeriesType().equals("category")) {
                Constants.CATEGORY_ID = String.valueOf(data.getId());
                Constants.SERIES_ID = "";
               // The returned id is kept for technique view counts.
               categoryVideoId = presenter.getBreathTechniquesById(data.getId());
            }
        } else {
            // Only the non-intent path is wrapped; an exception in the intent path reaches the
            // caller.
            try {
                updateUiBasedOnType(type);
                if (type == DetailsScreenType.PROGRAM) {
                    presenter.getProgramById(data.getId());
                } else if (type == DetailsScreenType.TECHNIQUE) {
                    categoryVideoId = presenter.getBreathTechniquesById(data.getId());
                    // Video likes and downloads send the screen's category or series id.
                    Constants.CATEGORY_ID = String.valueOf(data.getId());
                    Constants.SERIES_ID = "";
                } else if (type == DetailsScreenType.SERIES) {
                    presenter.getSeriesById(data.getId());
                    Constants.SERIES_ID = String.valueOf(data.getId());
                    Constants.CATEGORY_ID = "";
                } else if (type == DetailsScreenType.RETREATS) {
                    presenter.getRetreatsAndTeacherTraining(data.getId());
                } else if (type == DetailsScreenType.INSTRUCTOR_PROFILE) {
                    // The returned instructor id is kept for favourite updates.
                    instructorId = presenter.getInstructorDetails(type, data.getId());
                }
            } catch (Exception ispe) {
                ExceptionHandlerClass.getInstance().processException(ispe, context);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void highlightButton(Button activeButton) {
        binding.btnVideos.setBackgroundResource(R.drawable.button_round_shape_new);
        binding.btnProgram.setBackgroundResource(R.drawable.button_round_shape_new);
        activeButton.setBackgroundResource(R.drawable.button_round_shape_new_selected);
    }

    /**
     * Shows or hides views per content kind; views a branch does not name keep their current
     * visibility. In the intent path the type parameter is ignored and the series type string
     * decides. A later renderUi can still change these, e.g. a technique with an intro image shows
     * the thumbnail hidden here.
     */
    private void updateUiBasedOnType(DetailsScreenType type) {
        if (receiveIntent) {
            if (data.getSeriesType().equals("series")) {
                binding.programSpecificUI.setVisibility(View.GONE);
                binding.topbar.pageName.setText(data.getSeriesName());
            } else if (data.getSeriesType().equals("category")) {
                binding.videoThumbnail.setVisibility(View.VISIBLE);
                binding.playBtn.setVisibility(View.VISIBLE);
                binding.description.setVisibility(View.VISIBLE);
                binding.programSpecificUI.setVisibility(View.GONE);
                binding.topbar.pageName.setText(data.getCategoryName());
            } else if (data.getSeriesType().equals("live_class")) {
                binding.videoThumbnail.setVisibility(View.VISIBLE);
                binding.playBtn.setVisibility(View.VISIBLE);
                binding.programSpecificUI.setVisibility(View.VISIBLE);
                binding.description.setVisibility(View.VISIBLE);
                binding.topbar.pageName.setText(data.getName());
            }
        } else {
            if (type == DetailsScreenType.PROGRAM) {
                binding.videoThumbnail.setVisibility(View.VISIBLE);
                binding.playBtn.setVisibility(View.VISIBLE);
                binding.programSpecificUI.setVisibility(View.VISIBLE);
                binding.description.setVisibility(View.VISIBLE);
                binding.topbar.pageName.setText(data.getName());

            } else if (type == DetailsScreenType.SERIES) {
                binding.programSpecificUI.setVisibility(View.GONE);
                binding.topbar.pageName.setText(data.getSeriesName());
            } else if (type == DetailsScreenType.TECHNIQUE) {
                binding.videoThumbnail.setVisibility(View.GONE);
                binding.playBtn.setVisibility(View.GONE);
                binding.description.setVisibility(View.VISIBLE);
                binding.programSpecificUI.setVisibility(View.GONE);
                binding.topbar.pageName.setText(data.getCategoryName());
            } else if (type == DetailsScreenType.RETREATS) {
                binding.videoThumbnail.setVisibility(View.VISIBLE);
                binding.playBtn.setVisibility(View.VISIBLE);
                binding.description.setVisibility(View.VISIBLE);
                binding.programSpecificUI.setVisibility(View.VISIBLE);
                binding.lockImg.setVisibility(View.GONE);
                binding.payBtn.setVisibility(View.GONE);
                binding.moreInfoConstraint.setVisibility(View.VISIBLE);
                binding.topbar.pageName.setText(data.getTitle());

            } else if (type == DetailsScreenType.INSTRUCTOR_PROFILE) {
                binding.videoThumbnail.setVisibility(View.GONE);
                binding.playBtn.setVisibility(View.GONE);
                binding.likeContainer.setVisibility(View.VISIBLE);
                binding.instructorTxt.setVisibility(View.VISIBLE);
                binding.instructorName.setVisibility(View.VISIBLE);
                binding.description.setVisibility(View.GONE);
                binding.programSpecificUI.setVisibility(View.VISIBLE);
                binding.lockImg.setVisibility(View.GONE);
                binding.payBtn.setVisibility(View.GONE);
                binding.moreInfoConstraint.setVisibility(View.GONE);
                // The whole top bar is hidden for instructor profiles, so the page name set on the
                // next line is not seen.
                binding.topbar.getRoot().setVisibility(View.GONE);
                binding.topbar.pageName.setText(data.getUsername());
                binding.favLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.details_screen_layout;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DetailsScreenLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void stripeKeyResponse(StripeKeyModel.Details details, DetailsScreenType type) {
        if (type == DetailsScreenType.PROGRAM) {
            details.setProgramId(data.getId());
            fragmentChannel.showPaymentScreen(details, (float) data.getAmount(), PaymentFragment.PaymentType.BREATH_PROGRAMS);
        } else if (type == DetailsScreenType.SERIES) {
            details.setSeriesId(selectedItem.getSeriesId());
            details.setClassId(selectedItem.getId());
            details.setVideoId(selectedItem.getVideoId());
            details.setPaidToId(selectedItem.getPaidTo());
            fragmentChannel.showPaymentScreen(details, selectedItem.getAmount(), PaymentFragment.PaymentType.BREATH_SERIES);
        } else if (type == DetailsScreenType.TECHNIQUE) {
            details.setClassId(selectedItem.getId());
            details.setVideoId(selectedItem.getVideoId());
            details.setPaidToId(selectedItem.getPaidTo());
            fragmentChannel.showPaymentScreen(details, selectedItem.getAmount(), PaymentFragment.PaymentType.BREATH_TECHNIQUES);
        }
    }

    @Override
    public void renderUi(BreathFixesAndTechniquesResponse.Detail detail, BreathFixesAndTechniquesResponse response) {
        typeActive = response.getSubscription_status();
        binding.buttonsLayout.setVisibility(View.VISIBLE);
        if (response.get_programList() != null && !response.get_programList().isEmpty()) {
            binding.buttonsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.buttonsLayout.setVisibility(View.GONE);
        }

        // The thumbnail and play button follow the intro image: an empty or missing image hides
        // both.
        if (detail.getIntroVideoImage() != null && !detail.getIntroVideoImage().isEmpty()) {
            setVideoContent(detail.getIntroVideoImage());
            binding.videoThumbnail.setVisibility(View.VISIBLE);
            binding.playBtn.setVisibility(View.VISIBLE);
        } else {
            binding.videoThumbnail.setVisibility(View.GONE);
            binding.playBtn.setVisibility(View.GONE);
        }

        if (isTileSelected == 1) {
            setProgramRecyclerView(response.get_programList());
        } else if (isTileSelected == 0) {
            setRecyclerView(detail.getVideos());
        } else {
            setRecyclerView(detail.getVideos());
        }
        binding.description.setText(detail.getCategoryComments());
    }

    @Override
    public void renderUi(List<SeriesResponse.Data> breathProgramsVideos, SeriesResponse.VideoIntro introVideo) {
        if (introVideo.getIntroVideo() != null && !introVideo.getIntroVideo().isEmpty()) {
            binding.videoThumbnail.setVisibility(View.VISIBLE);
            binding.description.setVisibility(View.VISIBLE);
            setVideoContent(introVideo.getIntroVideoImage());
            binding.description.setText(introVideo.getDescription());
            binding.playBtn.setVisibility(View.VISIBLE);
            binding.playBtn.setOnClickListener(v -> {
                navigateToVideoActivity(null, null, null, null, null, introVideo.getIntroVideo(), "");
            });
        } else {
            binding.videoThumbnail.setVisibility(View.GONE);
            binding.playBtn.setVisibility(View.GONE);
            binding.description.setVisibility(View.GONE);
        }
        setRecyclerView(breathProgramsVideos);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void renderUi1(SeriesResponse body, List<SeriesResponse.Data> breathProgramsVideos, SeriesResponse.VideoIntro introVideo) {

        typeActive = body.getSuccess().getSubscriptionStatus();

        if (breathProgramsVideos.size() == 0 && introVideo.getIntroVideo() == null) {
            binding.txtNoData.setVisibility(View.VISIBLE);
        } else {
            binding.txtNoData.setVisibility(View.GONE);
            dataList = breathProgramsVideos;

            // Both the program list and the class list must be non-empty for the tiles to show;
            // e.g. three programs and no classes hides them.
            if (body.getSuccess().get_programList() != null && !body.getSuccess().get_programList().isEmpty() && body.getSuccess().getClass_() != null && !body.getSuccess().getClass_().isEmpty()) {
                binding.buttonsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.buttonsLayout.setVisibility(View.GONE);
            }

            if (isTileSelected == 1) {
                setProgramRecyclerView(body.getSuccess().get_programList());
            } else if (isTileSelected == 0) {
                setRecyclerView(dataList);
            } else {
                setRecyclerView(dataList);
            }
        }

        if (introVideo.getIntroVideo() != null && !introVideo.getIntroVideo().isEmpty()) {
            binding.videoThumbnail.setVisibility(View.VISIBLE);
            binding.description.setVisibility(View.VISIBLE);
            setVideoContent(introVideo.getIntroVideoImage());
            binding.description.setText(introVideo.getDescription());
            binding.playBtn.setVisibility(View.VISIBLE);
            binding.playBtn.setOnClickListener(v -> {
                navigateToVideoActivity(null, null, null, null, null, introVideo.getIntroVideo(), "");
            });
        } else {
            binding.videoThumbnail.setVisibility(View.GONE);
            binding.playBtn.setVisibility(View.GONE);
            binding.description.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderUi(BreathProgramResponse.Data data, boolean isPaid) {
        setVideoContent(data.getBreathPrograms().getThumbnail());
        setRecyclerView(data.getBreathProgramsVideos());
        binding.description.setText(this.data.getDescription());
        binding.instructorName.setText(data.getBreathPrograms().getUsername());
        // The small image is the API path joined to IMAGE_BASE_URL; a failed load shows the
        // add-user icon.
        Glide.with(context)
            .load(IMAGE_BASE_URL + data.getBreathPrograms().getProfileImage())
            .thumbnail(Glide.with(binding.userProfileIcon)
                    .load(IMAGE_BASE_URL + data.getBreathPrograms().getProfileImage()))
            .error(R.drawable.user_add_icon).circleCrop()
            .into(binding.userProfileIcon);

        // User type 3 takes the locked, priced branch even when isPaid is true.
        if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getUserType() == 3) {
            isCurrentBreathProgramPaid = false;
            binding.lockImg.setImageDrawable(context.getDrawable(R.drawable.lock_icon));
            // The price is shown as "$" followed by the amount, e.g. an amount of 10 shows "$10".
            binding.payBtn.setText("$" + data.getBreathPrograms().getAmount());
            binding.payBtn.setOnClickListener(v -> presenter.getStripeKey(type));
        } else if (isPaid) {
            binding.payBtn.setText(getString(R.string.paid));
            binding.payBtn.setOnClickListener(null);
            binding.lockImg.setImageDrawable(context.getDrawable(R.drawable.unlock_icon));
            isCurrentBreathProgramPaid = true;
        } else {
            isCurrentBreathProgramPaid = false;
            binding.lockImg.setImageDrawable(context.getDrawable(R.drawable.lock_icon));
            binding.payBtn.setText("$" + data.getBreathPrograms().getAmount());
            binding.payBtn.setOnClickListener(v -> presenter.getStripeKey(type));
        }
        // Program screens never show the Program/Videos tiles.
        binding.buttonsLayout.setVisibility(View.GONE);
    }

    @Override
    public void renderUi(InstructorDetailsModel.Detail data) {
        binding.buttonsLayout.setVisibility(View.GONE);
        if (data.getIntroVideo().isEmpty()) {
            binding.playBtn.setVisibility(View.GONE);
            binding.videoThumbnail.setVisibility(View.GONE);
        } else {
            binding.playBtn.setVisibility(View.VISIBLE);
            binding.videoThumbnail.setVisibility(View.VISIBLE);
            Log.d("TAG", "renderUi: " +data.getIntroVideoImage());
            Glide.with(context)
                .load( IMAGE_BASE_URL + data.getIntroVideoImage())
                .dontAnimate()
                .into(binding.videoThumbnail);

            setVideoContent(data.getIntroVideoImage());
        }

        binding.description.setText(data.getDescription());
        binding.instructorName.setText(data.getUsername());
        binding.likeContainer.setVisibility(View.VISIBLE);
        if (data.getDescription() != null && !data.getDescription().isEmpty()) {
            binding.description.setVisibility(View.VISIBLE);
            binding.description.setText(data.getDescription());
        } else {
            binding.description.setVisibility(View.GONE);
        }
        // A null favourite flag counts as not liked.
        if (Boolean.TRUE.equals(data.getIsFav())) {
            binding.likeBtn.setLiked(true);
        } else {
            binding.likeBtn.setLiked(false);
        }

        Glide.with(context)
            .load(IMAGE_BASE_URL + data.getProfileImage())
            .thumbnail(Glide.with(binding.userProfileIcon)
                    .load(IMAGE_BASE_URL + data.getProfileImage()))
            .error(R.drawable.user_add_icon)
            .circleCrop()
            .into(binding.userProfileIcon);

        setVideoContent(data.getIntroVideoImage());
        binding.playBtn.setOnClickListener(v -> {
            navigateToVideoActivity(null, null, null, null, null, data.getIntroVideo(), "");
        });

        // Both directions send the new is_fav value with the instructorId kept by
        // callApiFunctions, and pass the screen's home item.
        binding.likeBtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("is_fav", true);
                param.put("instructor_id", instructorId);
                presenter1.updateFavourite(DetailsScreen.this.data, param, binding.likeBtn);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("is_fav", false);
                param.put("instructor_id", instructorId);
                presenter1.updateFavourite(DetailsScreen.this.data, param, binding.likeBtn);
            }
        });
    }

    @Override
    public void renderUi(RetreatsAndTeacherResponse.RetreatsDetails data, RetreatsAndTeacherResponse body) {
        binding.buttonsLayout.setVisibility(View.GONE);
        binding.description.setText(data.getDescription());
        binding.instructorName.setText(data.getInstructorName());
        Glide.with(context)
            .load(IMAGE_BASE_URL + data.getInstructorProfileImage())
            .thumbnail(Glide.with(binding.userProfileIcon)
                    .load(IMAGE_BASE_URL + data.getInstructorProfileImage()))
            .error(R.drawable.user_add_icon)
            .circleCrop()
            .into(binding.userProfileIcon);

        setVideoContent(data.getThumbnail());

        // Does nothing when the reference link is null or empty.
        binding.moreInfoConstraint.setOnClickListener(view -> {
            if (data.getReferenceLink() != null && !data.getReferenceLink().isEmpty())
                openWebpageInCustomTab(data.getReferenceLink());
        });

        binding.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "active" plays the retreat video, and any other status opens the
                // subscription sheet; the status must be non-null or equals throws.
                if (body.getSubscription_status().equals("active")) {
                    navigateToVideoActivity(null, null, null, null, null, data.getVideo(), "");
                } else {
                    Constants.screenName = "detailsScreen";
                    SubscriptionBottomSheet bottomSheet = SubscriptionBottomSheet.newInstance(requireActivity());
                    bottomSheet.show(requireActivity().getSupportFragmentManager(), "");
                }
            }
        });
    }

    /**
     * The progress bar stays up until Glide reports success or failure. A null or empty path loads
     * the bundled default thumbnail, center-cropped and sized 720 by 640; otherwise the path is
     * joined to IMAGE_BASE_URL.
     */
    private void setVideoContent(String videoUrl) {
        binding.progressBar.setVisibility(View.VISIBLE);

        if (videoUrl != null && !videoUrl.isEmpty()) {
          Glide.with(binding.videoThumbnail)
                    .load(IMAGE_BASE_URL + videoUrl)
                    .listener(new RequestListener<Drawable>() {
                                  @Override
                                  public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                                      binding.progressBar.setVisibility(View.GONE);
                                      // Returning false lets Glide go on with its normal handling
                                      // of the failed load.
                                      return false; 
                                  }

                                  @Override
                                  public boolean onResourceReady(@NonNull Drawable resource, Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                      binding.progressBar.setVisibility(View.GONE); 
                                      // Returning false lets Glide put the image into the view
                                      // itself.
                                      return false; 
                                  }
                              }
                    )
                    .into(binding.videoThumbnail);
        } else {
            Glide.with(binding.videoThumbnail)
                    .load(R.drawable.intro_thumbnail_default)
                    .centerCrop()
                    .apply(new RequestOptions().override(720, 640))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false; 
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE); 
                            return false; 
                        }
                    })
                    .into(binding.videoThumbnail);

        }
    }

    /**
     * The list must be an ArrayList, because the cast for the adapter throws ClassCastException on
     * any other List. The adapter gets the typeActive value of this moment, so status changes need
     * a rebuild.
     */
    private void setRecyclerView(List<SeriesResponse.Data> breathProgramsVideos) {

        GridLayoutManager manager = new GridLayoutManager(context, 2);
        binding.listRv.setLayoutManager(manager);
        videoListAdapter = new VideoListAdapter((ArrayList<SeriesResponse.Data>) breathProgramsVideos, DetailsScreen.this.type, this, this.typeActive, context, MainActivity.activity, IMAGE_BASE_URL, MainActivity.mainActivity);
        binding.listRv.setAdapter(videoListAdapter);
        videoListAdapter.notifyDataSetChanged();

        // disable animation on notify changes
        RecyclerView.ItemAnimator animator = binding.listRv.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        ((MainActivity) getActivity()).updateDataPre(new MainActivity.OnPassDownloadPer() {
            @Override
            public void passDownloadPer(int progress, int video_id, String localFileUri, int series_id) {
                MySingleton mySingleton = MySingleton.getInstance();
                mySingleton.addMyModel(new MySingleton.MyDownloadModel(video_id, series_id, progress));
                mySingleton.getMyModelArrayList();

                // drop downloads that have finished
                for (int i = 0; i < mySingleton.getMyModelArrayList().size(); i++) {
                    if (mySingleton.getMyModelArrayList().get(i).getVideoProgress() > 99) {
                        mySingleton.removeMyModel1(i);
                        i--;
                    }
                }

                // Every position whose id equals the reported video gets the new progress and
                // local file path.
                for (int i = 0; i < breathProgramsVideos.size(); i++) {
                    if (breathProgramsVideos.get(i).getId().equals(video_id)) {
                        videoListAdapter.setData(progress, video_id, localFileUri, i);
                    }
                }
            }
        });

        ((SimpleItemAnimator) binding.listRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Same grid as setRecyclerView but with program days; the list must be an ArrayList for the
     * cast.
     */
    private void setProgramRecyclerView(List<SeriesResponse.DayProgramData> breathProgramsVideos) {
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        binding.listRv.setLayoutManager(manager);
        programListAdapter = new ProgramListAdapter((ArrayList<SeriesResponse.DayProgramData>) breathProgramsVideos);
        binding.listRv.setAdapter(programListAdapter);
        programListAdapter.notifyDataSetChanged();

        // A tap opens the program screen for the day at that position in the list given here.
        programListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                navigateToProgramScreen(breathProgramsVideos.get(position));
            }
        });

        RecyclerView.ItemAnimator animator = binding.listRv.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        ((SimpleItemAnimator) binding.listRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void navigateToProgramScreen(SeriesResponse.DayProgramData breathProgramsVideo) {
        // Navigation is delegated to the host through fragmentChannel.
        fragmentChannel.ProgramFragment(breathProgramsVideo);
    }

    /**
     * Starts playback only for a non-empty link; the id extras may be null, as for intro videos,
     * where all five are null.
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
     * The path is turned into a URI that quotes characters such as spaces, e.g. "/a b.mp4" becomes
     * "/a%20b.mp4". That string is stored in Constants.uri and used as the extra's key, with the
     * raw path as value, so the player must read it by that key. A path that cannot be parsed
     * starts nothing.
     */
    private void offlineVideoPlay(String videoUrl) {
        if (videoUrl == null) {
            return;
        }
        Intent intent = new Intent(requireActivity(), VideoPlaybackActivity.class);
        intent.putExtra("offline", "true");
        try {
            Constants.uri = new URI(null, null, videoUrl, null);
        } catch (URISyntaxException e) {
            return;
        }
        intent.putExtra(String.valueOf(Constants.uri), videoUrl);
        startActivity(intent);
    }

    /**
     * Opens the link in a Custom Tab; a null link does nothing.
     */
    private void openWebpageInCustomTab(String webPageUrl) {
        if (webPageUrl == null) {
            return;
        }
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(context, Uri.parse(webPageUrl));
    }

    private void showPerformPaymentConfirmation(String amount, String programName) {
        Utils.showAlertDialog(context, type -> {
            if (type.equals(Utils.TYPE.POSITIVE)) {
                presenter.getStripeKey(this.type);
            }
        }, 1, getString(R.string.do_you_want_to_pay) + amount + getString(R.string.unlock) + programName,
                context.getString(R.string.popupHeading),
                getString(R.string.dismiss), getString(R.string.pay_now));
    }

    @Override
    public void showMessage(String message) {
        Utils.showAlertDialog(context, type -> {
        }, 1, message,
                context.getString(R.string.popupHeading),
                context.getString(R.string.popup_cta_ok));
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    @Override
    public void showErrorMessage(String message) {
        showMessage(message);
    }

    @Override
    public void renderHomeScreen(HomeScreenResponse.Details homeScreenData, HomeScreenResponse homeScreenResponse) {
    }

    @Override
    public void updateSeriesFavourite(boolean isFavouriteAdded, View toggleButton) {
    }

    @Override
    public void closeSubscriptionDialog() {
    }

    @Override
    public void renderSubscriptionData() {
    }

    @Override
    public void showResponseHome() {
    }

    @Override
    public void showProgress() {
        Utils.showProgress((Activity) context, getString(R.string.loading));
    }

    @Override
    public void itemSelected(DetailsScreenType type, int position, ArrayList<SeriesResponse.Data> data) {
        selectedItem = data.get(position);

        Log.d("itemSelected", String.valueOf(this.data.getId()));
        Log.d("itemSelected", String.valueOf(data.get(position).getInstructorId()));
        // Access rule for every type handled here: isPaid == 1 always plays, and so does every
        // video of a bought program; isPaid == 0 plays only when typeActive is "active" and shows
        // the subscription sheet only when it is "inactive". Any other status, or RETREATS and
        // INSTRUCTOR_PROFILE, does nothing. typeActive must be non-null by the time this runs.
        if (type == DetailsScreenType.PROGRAM) {
            // E.g. isPaid 0 with typeActive "inactive" still plays when the program has been
            // bought.
            if (selectedItem.getIsPaid() == 1 || isCurrentBreathProgramPaid) {
                uploadVideoViewCount(data.get(position).getSeriesId(), data.get(position).getId());
                navigateToVideoActivity(data.get(position).getId(), data.get(position).getSeriesId(), data.get(position).getInstructorId(), data.get(position).getProgramId(), null, data.get(position).getVideoLink(), data.get(position).getIntroDuration());
            } else if (selectedItem.getIsPaid() == 0 && typeActive.equals("active")) {
                uploadVideoViewCount(data.get(position).getSeriesId(), data.get(position).getId());
                navigateToVideoActivity(data.get(position).getId(), data.get(position).getSeriesId(), data.get(position).getInstructorId(), data.get(position).getProgramId(), null, data.get(position).getVideoLink(), data.get(position).getIntroDuration());
            } else {
                if (selectedItem.getIsPaid() == 0 && typeActive.equals("inactive")) {
                    showSubscriptionDialog();
                }
            }
        } else if (type == DetailsScreenType.SERIES) {
            if (selectedItem.getIsPaid() == 1) {
                uploadVideoViewCount(data.get(position).getSeriesId(), data.get(position).getId());
                navigateToVideoActivity(data.get(position).getId(), data.get(position).getSeriesId(), data.get(position).getInstructorId(), data.get(position).getProgramId(), null, data.get(position).getVideoLink(), data.get(position).getIntroDuration());
            } else if (selectedItem.getIsPaid() == 0 && typeActive.equals("active")) {
                uploadVideoViewCount(data.get(position).getSeriesId(), data.get(position).getId());
                navigateToVideoActivity(data.get(position).getId(), data.get(position).getSeriesId(), data.get(position).getInstructorId(), data.get(position).getProgramId(), null, data.get(position).getVideoLink(), data.get(position).getIntroDuration());
            } else {
                if (selectedItem.getIsPaid() == 0 && typeActive.equals("inactive")) {
                    showSubscriptionDialog();
                }
            }
        } else if (type == DetailsScreenType.TECHNIQUE) {
            Log.d("VideoDetails", data.get(position).toString());
            Log.d("VideoDetails", String.valueOf(data.get(position).getSeriesId()));
            Log.d("VideoDetails", String.valueOf(data.get(position).getInstructorId()));
            Log.d("VideoDetails", String.valueOf(data.get(position).getProgramId()));
            Log.d("VideoDetails", String.valueOf(data.get(position).getId()));

            // Technique videos pass this screen's category id and use getVideo rather than
            // getVideoLink for the link.
            if (selectedItem.getIsPaid() == 1) {
                uploadVideoViewCount(data.get(position).getSeriesId(), data.get(position).getId());
                navigateToVideoActivity(data.get(position).getId(), data.get(position).getSeriesId(), data.get(position).getInstructorId(), data.get(position).getProgramId(), this.data.getId(), data.get(position).getVideo(), data.get(position).getIntroDuration());
            } else if (selectedItem.getIsPaid() == 0 && typeActive.equals("active")) {
                uploadVideoViewCount(data.get(position).getSeriesId(), data.get(position).getId());
                navigateToVideoActivity(data.get(position).getId(), data.get(position).getSeriesId(), data.get(position).getInstructorId(), data.get(position).getProgramId(), this.data.getId(), data.get(position).getVideo(), data.get(position).getIntroDuration());
            } else {
                if (selectedItem.getIsPaid() == 0 && typeActive.equals("inactive")) {
                    showSubscriptionDialog();
                }
            }
        }
    }

    @Override
    public void itemOfflinevideo(String data) {
        Log.d("TAG", "offlineVideoPlay: " + data);
        if(!isOfflineVideo) {
            isOfflineVideo = true;
            offlineVideoPlay(data);
        }

    }

    @Override
    public void viewCountResponse(VideoCountListModel body) {


    }

    @Override
    public void showSubscriptionDialog() {
        Constants.screenName = "detailsScreen";
        SubscriptionBottomSheet bottomSheet = SubscriptionBottomSheet.newInstance(requireActivity());
        bottomSheet.show(requireActivity().getSupportFragmentManager(), "");
    }


    /**
     * From API 23 on, a missing write permission starts the request (request code 1) and returns
     * false at once; the answer arrives later in the activity, so the caller has to check again.
     */
    public boolean isStoragePermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            return true;
        }
    }

    /**
     * Sends form fields: TECHNIQUE posts category_id from categoryVideoId with video_id, every
     * other type posts series_id with video_id. A null series id becomes the text "null", because
     * String.valueOf on a null object returns "null".
     */
    private void uploadVideoViewCount(Integer seriesId, Integer videoId) {

        RequestBody series_id = RequestBody.create(MultipartBody.FORM, String.valueOf(seriesId));
        RequestBody video_id = RequestBody.create(MultipartBody.FORM, String.valueOf(videoId));
        RequestBody category_id = RequestBody.create(MultipartBody.FORM, "");
        RequestBody category_id1 = RequestBody.create(MultipartBody.FORM, String.valueOf(categoryVideoId));
        RequestBody bodyUserId = RequestBody.create(MultipartBody.FORM, "");
        HashMap<String, RequestBody> map = new HashMap<>();
        if (type == DetailsScreenType.TECHNIQUE) {
            map.put("category_id",category_id1);
            map.put("video_id", video_id);
        } else {
            map.put("series_id", series_id);
            map.put("video_id", video_id);
        }
        // A failure from the presenter is sent to the exception handler so the video still opens.
        try {
             presenter.updateVideoCountDetails(map);
        } catch (Exception e) {
            ExceptionHandlerClass.getInstance().processException(e, null);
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HashMap<String, String> params) {

        String type = params.get("type");
        if (type.equals("updateDetailScreen")) {
            callApiFunctions();
        }

        if (type.equals("reloadDetailScreen")) {
            System.out.println("  checkDataApi...");
            callApiFunctions();
        }

        if (type.equals("reloadUserProfileVideoSectionFragment")) {
            System.out.println("  checkDataApi...");
            callApiFunctions();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void itemVideoSuccess(int video_id) {
        presenter.sendDownloadVideoProgress(video_id);
    }

    @Override
    public void likeBtnClicked(int video_id, String series_id, String instructor_id) {
        presenter.sendVideoLikeOption(video_id, series_id, instructor_id);
    }

    @Override
    public void UnLikeBtnClicked(int video_id, String series_id, String instructor_id) {
        presenter.sendVideoLikeOption(video_id, series_id, instructor_id);

    }

}
