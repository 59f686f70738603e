/*
 * Shows the user's favourites in four tabs: favourite video topics, series, marketplace items and
 * instructors. Each tab has its own RecyclerView and an empty-state text. onViewCreated wires the
 * screen and asks MyFlowPresenter for three data sets. The three renderUi overloads receive the
 * results, store them in fields and rebuild the adapters. The tab listener and swipe-to-refresh
 * read those same fields to choose between a list and its empty text, so they only take effect
 * after renderUi has run. Item taps navigate through fragmentChannel, and unfavouriting or
 * marketplace toggles go back to the presenter.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.MyflowFragmentLayoutBinding;
import com.evvavo.breathspace.fragmentmanager.manager.SimpleFragmentManager;
import com.evvavo.breathspace.model.FavouriteVideoDetailResponse;
import com.evvavo.breathspace.model.FavouriteVideoResponse;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.model.MarketPlaceResponse;
import com.evvavo.breathspace.model.UserFavouriteResponse;
import com.evvavo.breathspace.presenter.MyFlowPresenter;
import com.evvavo.breathspace.utils.BottomBarSelectInterface;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.GetDisplayMetrics;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.FavouriteVideoDetailAdapter;
import com.evvavo.breathspace.view.RecyclerViewAdapter.FavouriteVideoSelectAdapter;
import com.evvavo.breathspace.view.RecyclerViewAdapter.MarketPlaceAdapter;
import com.evvavo.breathspace.view.RecyclerViewAdapter.SeeMoreListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyFlowFragment extends BaseFragment implements MyFlowPresenter.View, FavouriteVideoSelectAdapter.ClickListener {

    /**
     * Returned by getFragmentName as this fragment's identifier.
     */
    public static final String FRAGMENT_NAME = "MyFlowFragment";
    private final MyFlowPresenter presenter = new MyFlowPresenter();
    FavouriteVideoSelectAdapter favouriteVideoSelectAdapter;
    MarketPlaceAdapter marketPlaceAdapter;
    SeeMoreListAdapter seeMoreListAdapter;
    /**
     * Set by the video renderUi overload; the tab listener and refresh use it for the empty check
     * of tab 0.
     */
    ArrayList<FavouriteVideoResponse.Datum> favVideoData;
    /**
     * Points at the same details list as instructorData after the favourites renderUi runs; series
     * entries are read from index 1 of that list.
     */
    ArrayList<UserFavouriteResponse.Detail> seriesData;
    /**
     * Instructor entries are read from index 2 of the shared details list, so clearing either
     * field in place empties both.
     */
    ArrayList<UserFavouriteResponse.Detail> instructorData;
    /**
     * Set by the marketplace renderUi overload and captured by that adapter's callbacks.
     */
    List<MarketPlaceResponse.Datum> marketPlaceData;
    ArrayList<FavouriteVideoDetailResponse.Detail> favDetailVideoData;
    BottomBarSelectInterface bottomBarSelectInterface;
    /**
     * Assigned from requireContext in onViewCreated; code reading it earlier sees null.
     */
    Context context;
    SimpleFragmentManager simpleFragmentManager;
    FavouriteVideoDetailAdapter favouriteDetailAdapter;
    /**
     * Set together with selectFavVideoId each time a favourite video topic is tapped.
     */
    private boolean selectFavVideoClicked;
    private int selectFavVideoId;
    private Uri uri;
    String token;
    /**
     * Written alongside currentTabPosition on every tab selection; refresh and the renderUi
     * empty-state checks switch on this value.
     */
    private int tabPosition;
    private MyflowFragmentLayoutBinding binding;
    /**
     * Starts at 0, so the video tab counts as current before any tab event, and the
     * series/instructor renderUi reselects this index.
     */
    int currentTabPosition = 0;

    /**
     * Shares a link as plain text through a system chooser. The title pair depends on whether
     * either Spanish build constant equals "release", ignoring case; otherwise the second pair is
     * used.
     */
    public void ShareLink(Uri uri) {
        Uri appUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/2131755008");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is sent as its string form in EXTRA_TEXT, so any receiving app gets the full
        // URL.
        intent.putExtra(Intent.EXTRA_TEXT, uri.toString());
        if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
            intent.putExtra(Intent.EXTRA_TITLE, "Serene Path");
            startActivity(Intent.createChooser(intent, "Serene Path Invite  a Friend..."));
        } else {
            intent.putExtra(Intent.EXTRA_TITLE, "Calm Flow");
            startActivity(Intent.createChooser(intent, "Calm Flow Invite  a Friend..."));
        }
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    /**
     * Builds a Firebase Dynamic Link with one of three package and domain sets. The first set
     * applies when either Spanish constant is "release", the staging set when STAGING is
     * "release", and the production set otherwise. The deep link's id query parameter comes from
     * the stored user's details in SharedPreferencesHelper. buildDynamicLink assembles a long link
     * locally, so sharing needs no network round trip.
     */
    @Override
    public void getInviteLink(String uid) {
        DynamicLink link;
        if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
            link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.serenepath")
                            .setAppStoreId("YOUR_SECOND_APP_STORE_ID").build())
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.serenepath").build()).setDomainUriPrefix("https://links.serenepath.example")
                    .setLink(Uri.parse("https://serenepath.example/referral_id?id=" + SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getId())).buildDynamicLink();
        } else if ("release".equalsIgnoreCase(Constants.STAGING)) {
            link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.calmflow.staging").build())
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.calmflow.staging").build()).setDomainUriPrefix("https://links.calmflow.example")
                    .setLink(Uri.parse("https://calmflow.example/stg-referral_id?id=" + SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getId())).buildDynamicLink();

        } else {
            link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.calmflow.production")
                            .setAppStoreId("YOUR_APP_STORE_ID").build()) //iOS app id
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.calmflow.prod").build()).setDomainUriPrefix("https://links.calmflow.example")
                    .setLink(Uri.parse("https://calmflow.example/stg-referral_id?id=" + SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context).getId())).buildDynamicLink();

        }
        // Hands the built link to ShareLink, which opens the share chooser.
        ShareLink(link.getUri());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.myflow_fragment_layout;
    }

    @Override
    public void hideProgress() {
        fragmentChannel.hideProgress();
    }

    /**
     * Casting the host to BottomBarSelectInterface means a host that does not implement it fails
     * here with ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        bottomBarSelectInterface = (BottomBarSelectInterface) context;
    }

    /**
     * The binding created here is used by every later method, so they must run after onCreateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MyflowFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Stores the tapped topic's name in the static Constants field so other screens can read it.
     * It then records the favourite flag and the topic id, and opens the detail fragment with that
     * id. For example, tapping position 3 opens data.get(3).getId().
     */
    @Override
    public void onItemClick(List<FavouriteVideoResponse.Datum> data, int position, Boolean isFavourite) {
        Constants.USER_PROFILE_VIDEO_CLASS_TOPICS = data.get(position).getName();
        selectFavVideoClicked = isFavourite;
        selectFavVideoId = data.get(position).getId();

        fragmentChannel.showFavVideoDetailFragment(selectFavVideoId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host bottom bar that item 2 is the current one each time this fragment
        // resumes.
        bottomBarSelectInterface.clickEvent(2);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the shared bottom navigation, toolbar and drawer, while the layout's own top bar
        // stays hidden.
        fragmentChannel.toggleBottomNavigation(true);
        fragmentChannel.toggleToolBar(true);
        fragmentChannel.toggleDrawer(true);
        binding.topbar.getRoot().setVisibility(View.GONE);
        token = SharedPreferencesHelper.getSharedPreference(context).getString("session_id");
        fragmentChannel.setToolBarTitle(getString(R.string.myflow));
        // Shows the downloads entry and hides the share entry in the shared chrome for this
        // screen.
        fragmentChannel.showDownloadsList(true);
        fragmentChannel.showShareList(false);
        context = requireContext();
        presenter.setView(context, this);
        binding.tabLayout.setTabTextColors(context.getColor(R.color.black), context.getColor(R.color.black));
        // An icon id of 0 means the application has no icon resource, so the URI is built only for
        // a nonzero id.
        if (context.getApplicationInfo().icon != 0) {
            uri = Uri.parse("android.resource://" + context.getPackageName() + '/' + context.getApplicationInfo().icon);
        }
        // Shows the progress indicator before the three presenter requests below are started.
        showProgress();

        // Starts all three loads together; each answer arrives through its own renderUi overload.
        // An exception thrown while starting them goes to ExceptionHandlerClass instead of
        // crashing the screen.
        try {
            presenter.getUserFavouriteVideos();
            presenter.getFavouriteList();
            presenter.getMarketPlaceFavourites();
        } catch (Exception e) {
            ExceptionHandlerClass.getInstance().processException(e, context);
        }


        // Each tab shows its own list, or its empty text when the cached data is null or empty,
        // and hides the other three lists and texts.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabPosition = tab.getPosition();
                tabPosition = tab.getPosition();
                switch (tab.getPosition()) {
                    case 0:
                        try {
                            if (favVideoData != null && favVideoData.size() != 0) {
                                binding.videosFavRv.setVisibility(View.VISIBLE);
                                binding.txtNoDataFavVideos.setVisibility(View.GONE);
                            } else {
                                binding.videosFavRv.setVisibility(View.GONE);
                                binding.txtNoDataFavVideos.setVisibility(View.VISIBLE);
                            }
                        } catch (NullPointerException ignored) {

                        }
                        binding.seriesRv.setVisibility(View.GONE);
                        binding.marketplaceRv.setVisibility(View.GONE);
                        binding.InstructorRv.setVisibility(View.GONE);
                        binding.txtNoDataSeries.setVisibility(View.GONE);
                        binding.txtNoDataMarket.setVisibility(View.GONE);
                        binding.txtNoDataInstructor.setVisibility(View.GONE);
                        break;
                    case 1:
                        try {
                            // Series data lives at index 1 of the details list. If no details have
                            // arrived yet (NullPointerException) or the list has fewer than 2
                            // entries (IndexOutOfBoundsException), the exception is swallowed and
                            // this tab's views keep their current state.
                            if (seriesData.get(1).getData() != null && seriesData.get(1).getData().size() != 0) {
                                binding.seriesRv.setVisibility(View.VISIBLE);
                                binding.txtNoDataSeries.setVisibility(View.GONE);
                            } else {
                                binding.seriesRv.setVisibility(View.GONE);
                                binding.txtNoDataSeries.setVisibility(View.VISIBLE);
                            }
                        } catch (NullPointerException | IndexOutOfBoundsException ignored) {

                        }
                        binding.marketplaceRv.setVisibility(View.GONE);
                        binding.InstructorRv.setVisibility(View.GONE);
                        binding.txtNoDataMarket.setVisibility(View.GONE);
                        binding.txtNoDataInstructor.setVisibility(View.GONE);
                        binding.videosFavRv.setVisibility(View.GONE);
                        binding.txtNoDataFavVideos.setVisibility(View.GONE);
                        break;
                    case 2:
                        try {
                            if (marketPlaceData != null && marketPlaceData.size() != 0) {
                                binding.marketplaceRv.setVisibility(View.VISIBLE);
                                binding.txtNoDataMarket.setVisibility(View.GONE);
                            } else {
                                binding.marketplaceRv.setVisibility(View.GONE);
                                binding.txtNoDataMarket.setVisibility(View.VISIBLE);
                            }
                        } catch (NullPointerException ignored) {

                        }
                        binding.seriesRv.setVisibility(View.GONE);
                        binding.InstructorRv.setVisibility(View.GONE);
                        binding.txtNoDataSeries.setVisibility(View.GONE);
                        binding.txtNoDataInstructor.setVisibility(View.GONE);
                        binding.videosFavRv.setVisibility(View.GONE);
                        binding.txtNoDataFavVideos.setVisibility(View.GONE);
                        break;
                    case 3:
                        try {
                            // Instructor data lives at index 2. For a details list of size 2,
                            // get(2) throws and is caught, so this tab's views stay unchanged
                            // while the other tabs' views below are still hidden.
                            if (instructorData.get(2).getData() != null && instructorData.get(2).getData().size() != 0) {
                                binding.InstructorRv.setVisibility(View.VISIBLE);
                                binding.txtNoDataInstructor.setVisibility(View.GONE);
                            } else {
                                binding.InstructorRv.setVisibility(View.GONE);
                                binding.txtNoDataInstructor.setVisibility(View.VISIBLE);

                            }
                        } catch (NullPointerException | IndexOutOfBoundsException ignored) {

                        }
                        binding.seriesRv.setVisibility(View.GONE);
                        binding.marketplaceRv.setVisibility(View.GONE);
                        binding.txtNoDataSeries.setVisibility(View.GONE);
                        binding.txtNoDataMarket.setVisibility(View.GONE);
                        binding.videosFavRv.setVisibility(View.GONE);
                        binding.txtNoDataFavVideos.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Refresh works only on the current tab. It shows that tab's list and clears its cached
        // list in place when the list has items, or shows its empty text otherwise. It then
        // notifies the adapter and re-requests all three data sets.
        binding.swipeLayout.setOnRefreshListener(() -> {
            try {
                switch (tabPosition) {
                    case 0:
                        binding.videosFavRv.setVisibility(View.VISIBLE);
                        binding.seriesRv.setVisibility(View.GONE);
                        binding.marketplaceRv.setVisibility(View.GONE);
                        binding.InstructorRv.setVisibility(View.GONE);
                        if (favVideoData != null && !favVideoData.isEmpty()) {
                            // Clearing in place and then calling notifyDataSetChanged lets the
                            // adapter redraw an empty list until the new result rebuilds it.
                            favVideoData.clear();
                        } else {
                            binding.txtNoDataFavVideos.setVisibility(View.VISIBLE);
                            binding.txtNoDataSeries.setVisibility(View.GONE);
                            binding.txtNoDataInstructor.setVisibility(View.GONE);
                            binding.txtNoDataMarket.setVisibility(View.GONE);
                        }
                        if (favouriteVideoSelectAdapter != null) {
                            favouriteVideoSelectAdapter.notifyDataSetChanged();
                        }

                        break;
                    case 1:
                        binding.seriesRv.setVisibility(View.VISIBLE);
                        binding.videosFavRv.setVisibility(View.GONE);
                        binding.marketplaceRv.setVisibility(View.GONE);
                        binding.InstructorRv.setVisibility(View.GONE);
                        if (seriesData != null && !seriesData.isEmpty()) {
                            // seriesData and instructorData refer to the same details list, so
                            // this clear also empties the instructor data.
                            seriesData.clear();
                        } else {
                            binding.txtNoDataFavVideos.setVisibility(View.GONE);
                            binding.txtNoDataSeries.setVisibility(View.VISIBLE);
                            binding.txtNoDataInstructor.setVisibility(View.GONE);
                            binding.txtNoDataMarket.setVisibility(View.GONE);
                        }
                        if (seeMoreListAdapter != null) {
                            seeMoreListAdapter.notifyDataSetChanged();
                        }

                        break;
                    case 2:
                        binding.marketplaceRv.setVisibility(View.VISIBLE);
                        binding.videosFavRv.setVisibility(View.GONE);
                        binding.seriesRv.setVisibility(View.GONE);
                        binding.InstructorRv.setVisibility(View.GONE);
                        if (marketPlaceData != null && !marketPlaceData.isEmpty()) {
                            marketPlaceData.clear();
                        } else {
                            binding.txtNoDataFavVideos.setVisibility(View.GONE);
                            binding.txtNoDataSeries.setVisibility(View.GONE);
                            binding.txtNoDataInstructor.setVisibility(View.GONE);
                            binding.txtNoDataMarket.setVisibility(View.VISIBLE);
                        }
                        if (marketPlaceAdapter != null) {
                            marketPlaceAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 3:
                        binding.InstructorRv.setVisibility(View.VISIBLE);
                        binding.videosFavRv.setVisibility(View.GONE);
                        binding.seriesRv.setVisibility(View.GONE);
                        binding.marketplaceRv.setVisibility(View.GONE);
                        if (instructorData != null && !instructorData.isEmpty()) {
                            instructorData.clear();
                        } else {
                            binding.txtNoDataFavVideos.setVisibility(View.GONE);
                            binding.txtNoDataSeries.setVisibility(View.GONE);
                            binding.txtNoDataInstructor.setVisibility(View.VISIBLE);
                            binding.txtNoDataMarket.setVisibility(View.GONE);
                        }
                        if (seeMoreListAdapter != null) {
                            seeMoreListAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                // The inner catch reports request failures with the context; the outer catch below
                // handles any other exception from the tab switch and passes null instead.
                try {

                    presenter.getUserFavouriteVideos();
                    presenter.getFavouriteList();
                    presenter.getMarketPlaceFavourites();
                } catch (Exception e) {
                    ExceptionHandlerClass.getInstance().processException(e, context);
                }
            } catch (Exception e) {
                ExceptionHandlerClass.getInstance().processException(e, null);
            }


            // The swipe spinner stops right after the requests are started, not when their results
            // arrive.
            binding.swipeLayout.setRefreshing(false);
        });

        // The downloads label is a static view owned by MainActivity; tapping it from this screen
        // opens the downloads fragment.
        MainActivity.downloadsListTxt.setOnClickListener(v -> {
            fragmentChannel.showDownloadVideoFragment();
        });

        // Hides the progress indicator at the end of setup; this line does not check whether the
        // requests have finished.
        hideProgress();

        // Casting the binding's context to MainActivity requires that the fragment is hosted by
        // MainActivity.
        MainActivity m = (MainActivity) (binding.lableContainer.getContext());
        int height = GetDisplayMetrics.getScreenHeight(m);
        ConstraintLayout lableContainer = view.findViewById(R.id.lableContainer);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lableContainer.getLayoutParams();
        // Screens shorter than 1500 (from GetDisplayMetrics) give the label container 30% of the
        // constrained height, and taller ones 27%. For example, 1440 gives .3 and 2400 gives .27.
        if (height < 1500) {
            params.matchConstraintPercentHeight = .3f;
        } else {
            params.matchConstraintPercentHeight = .27f;
        }
        lableContainer.setLayoutParams(params);

        // The invite button only asks the presenter for a link; sharing happens in getInviteLink
        // and ShareLink.
        binding.inviteShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getInviteUsersLink();
            }
        });

    }

    /**
     * Receives the favourites details list, where index 1 holds series and index 2 holds
     * instructors. Empty texts are switched on only when the matching tab is current. Both
     * adapters are then built, and the shared seeMoreListAdapter field ends up pointing at the
     * series adapter.
     */
    @Override
    public void renderUi(ArrayList<UserFavouriteResponse.Detail> details) {
        instructorData = details;
        // Empty series data forces the no-data layout only while tab 1 is active; on other tabs
        // the views are left alone.
        if (details.get(1).getData().size() == 0) {
            if (tabPosition == 1) {
                binding.seriesRv.setVisibility(View.GONE);
                binding.marketplaceRv.setVisibility(View.GONE);
                binding.InstructorRv.setVisibility(View.GONE);
                binding.txtNoDataSeries.setVisibility(View.VISIBLE);
                binding.txtNoDataInstructor.setVisibility(View.GONE);
                binding.txtNoDataMarket.setVisibility(View.GONE);
                binding.videosFavRv.setVisibility(View.GONE);
                binding.txtNoDataFavVideos.setVisibility(View.GONE);
            }

        }
            // Instructor data at index 2 is checked independently of the series check above.
            if (details.get(2).getData().size() == 0) {
                if (tabPosition == 3) {
                    binding.seriesRv.setVisibility(View.GONE);
                    binding.marketplaceRv.setVisibility(View.GONE);
                    binding.InstructorRv.setVisibility(View.GONE);
                    binding.txtNoDataSeries.setVisibility(View.GONE);
                    binding.txtNoDataInstructor.setVisibility(View.VISIBLE);
                    binding.txtNoDataMarket.setVisibility(View.GONE);
                    binding.videosFavRv.setVisibility(View.GONE);
                    binding.txtNoDataFavVideos.setVisibility(View.GONE);
                }

            }


        // Instructors use a vertical list.
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.InstructorRv.setLayoutManager(linearLayoutManager3);
        // The raw ArrayList cast lets the adapter take the instructor Datum list typed as the
        // adapter expects.
        seeMoreListAdapter = new SeeMoreListAdapter((ArrayList) instructorData.get(2).getData(), SeeMoreFragment.SEEMORETYPE.USER_FAV_INSTRUCTOR, new SeeMoreListAdapter.onFavouriteItemAction() {
            @Override
            public void onFavouriteItemSelected(SeeMoreFragment.SEEMORETYPE seemoretype, int position, ArrayList<UserFavouriteResponse.Datum> data) {
                HomeScreenData homeScreenData = new HomeScreenData();
                homeScreenData.setUsername(data.get(position).getInstructorName());
                homeScreenData.setId(data.get(position).getInstructorId());
                fragmentChannel.showInstructorProfileScreen(homeScreenData);
            }

            @Override
            public void onLikeIconClicked(SeeMoreFragment.SEEMORETYPE seemoretype, int position, ArrayList<UserFavouriteResponse.Datum> data) {
                // Unfavouriting sends instructor_id with is_fav false to the presenter.
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("instructor_id", data.get(position).getInstructorId());
                params.put("is_fav", false);
                presenter.unsetFavourite(params);
            }
        });
        binding.InstructorRv.setAdapter(seeMoreListAdapter);

        seriesData = details;
        // Series use a two-column grid. For example, 5 favourite series fill three rows, and the
        // last row has one item.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 2);
        binding.seriesRv.setLayoutManager(gridLayoutManager1);
        seeMoreListAdapter = new SeeMoreListAdapter((ArrayList) seriesData.get(1).getData(), SeeMoreFragment.SEEMORETYPE.USER_FAV_SERIES, new SeeMoreListAdapter.onFavouriteItemAction() {
            @Override
            public void onFavouriteItemSelected(SeeMoreFragment.SEEMORETYPE seemoretype, int position, ArrayList<UserFavouriteResponse.Datum> data) {
                // Opens the series details screen with a HomeScreenData that carries the series id
                // and name.
                HomeScreenData homeScreenData = new HomeScreenData();
                homeScreenData.setId(data.get(position).getSeriesId());
                homeScreenData.setSeriesName(data.get(position).getSeriesName());

                fragmentChannel.showDetailsScreen(DetailsScreen.DetailsScreenType.SERIES, homeScreenData, false);
            }

            @Override
            public void onLikeIconClicked(SeeMoreFragment.SEEMORETYPE seemoretype, int position, ArrayList<UserFavouriteResponse.Datum> data) {
                // Unfavouriting a series sends series_id with is_fav false, the same way as the
                // instructor callback but keyed by series.
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("series_id", data.get(position).getSeriesId());
                params.put("is_fav", false);
                presenter.unsetFavourite(params);
            }
        });

        binding.seriesRv.setAdapter(seeMoreListAdapter);
        // Selects the tab at currentTabPosition again after both adapters are attached.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(currentTabPosition), true);
    }

    /**
     * Shows a single-button alert whose callback does nothing, so the dialog only informs.
     */
    @Override
    public void showMessage(String message) {
        Utils.showAlertDialog(context, shouldInvokeFunction -> {
        }, 1, message, context.getString(R.string.popupHeading), context.getString(R.string.popup_cta_ok));
    }

    @Override
    public void showProgress() {
        // Both progress methods forward to the shared fragmentChannel indicator.
        fragmentChannel.showProgress();
    }

    /**
     * Receives the favourite video topics. Only the first argument is stored and rendered.
     */
    @Override
    public void renderUi(ArrayList<FavouriteVideoResponse.Datum> details, ArrayList<FavouriteVideoDetailResponse.Detail> detail, String status) {
        favVideoData = details;
        // Visibility changes only while tab 0 is current. The list and adapter are rebuilt on
        // every result, and selecting tab 0 later uses favVideoData for the empty check.
        if (currentTabPosition == 0) {
            if (details.size() == 0) {
                // When tab 0 is current and the list is empty, every list and every other empty
                // text is hidden, and only the video empty text is shown.
                if (tabPosition == 0) {
                    binding.seriesRv.setVisibility(View.GONE);
                    binding.marketplaceRv.setVisibility(View.GONE);
                    binding.InstructorRv.setVisibility(View.GONE);
                    binding.txtNoDataSeries.setVisibility(View.GONE);
                    binding.txtNoDataInstructor.setVisibility(View.GONE);
                    binding.txtNoDataMarket.setVisibility(View.GONE);
                    binding.videosFavRv.setVisibility(View.GONE);
                    binding.txtNoDataFavVideos.setVisibility(View.VISIBLE);
                }

            } else {
                binding.videosFavRv.setVisibility(View.VISIBLE);
                binding.txtNoDataFavVideos.setVisibility(View.GONE);
            }
        }

            // The adapter gets this fragment as its ClickListener, so taps on a topic reach
            // onItemClick.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.videosFavRv.setLayoutManager(linearLayoutManager);
            favouriteVideoSelectAdapter = new FavouriteVideoSelectAdapter(favVideoData, getContext(), this);
            binding.videosFavRv.setAdapter(favouriteVideoSelectAdapter);
    }

    /**
     * Receives the marketplace favourites. Empty data changes visibility only while tab 2 is
     * current; a non-empty result sets no visibility here, and the tab listener does that.
     */
    @Override
    public void renderUi(List<MarketPlaceResponse.Datum> data) {
        marketPlaceData = data;
        if (data.size() == 0) {
            if (tabPosition == 2) {
                binding.seriesRv.setVisibility(View.GONE);
                binding.marketplaceRv.setVisibility(View.GONE);
                binding.InstructorRv.setVisibility(View.GONE);
                binding.txtNoDataSeries.setVisibility(View.GONE);
                binding.txtNoDataInstructor.setVisibility(View.GONE);
                binding.txtNoDataMarket.setVisibility(View.VISIBLE);
                binding.videosFavRv.setVisibility(View.GONE);
                binding.txtNoDataFavVideos.setVisibility(View.GONE);
            }

        }
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.marketplaceRv.setLayoutManager(linearLayoutManager1);
        // The cast requires the presenter to deliver an ArrayList; any other List type throws
        // ClassCastException here.
        marketPlaceAdapter = new MarketPlaceAdapter((ArrayList<MarketPlaceResponse.Datum>) marketPlaceData, new MarketPlaceAdapter.IMarketPlaceAdapter() {
            @Override
            public void favouriteSelected(int position, boolean isFav) {
                // Both callbacks index the data argument from this call. For example, tapping the
                // heart at position 2 toggles the favourite for data.get(2).getId().
                presenter.toggleMarketPlaceFavourite(data.get(position).getId());
            }

            @Override
            public void itemSelected(int position) {
                // Opens the marketplace detail screen with the whole tapped item.
                fragmentChannel.showMarketPlaceDetail(data.get(position));
            }
        });
        binding.marketplaceRv.setAdapter(marketPlaceAdapter);

    }
}
