/*
 * Shows a two-column grid for one of several "see more" listings and opens the matching screen for
 * a tapped entry. The listing kind and the title are fixed at construction. onViewCreated gives
 * the presenter this view, then asks it for the list of that kind, and the presenter answers
 * through renderUI, showProgress, hideProgress and showMessage. Pull-to-refresh empties the
 * current list and asks again. itemSelected, called back by the grid adapter, copies the tapped
 * entry into a HomeScreenData and routes it by kind.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.SeeMoreFragmentLayoutBinding;
import com.evvavo.breathspace.model.AllCategoryModel;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.presenter.SeeMorePresenter;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.SeeMoreListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeeMoreFragment extends BaseFragment implements SeeMorePresenter.View, SeeMoreListAdapter.onItemSelected {

    /**
     * Created with the fragment, and it gets its view in onViewCreated before any request is made.
     */
    SeeMorePresenter presenter = new SeeMorePresenter();
    SEEMORETYPE type;
    String title;
    SeeMoreFragmentLayoutBinding binding;
    Context context;
    /**
     * The same list object that renderUI hands to the adapter, and refresh clears it in place.
     */
    List<AllCategoryModel.Detail> dataList;
    SeeMoreListAdapter seeMoreListAdapter;

    /**
     * Package-private, so instances are built inside this package with the listing kind and the
     * top bar title.
     */
    SeeMoreFragment(SEEMORETYPE type, String title) {
        this.type = type;
        this.title = title;
    }

    public static final String FRAGMENT_NAME = "seemorefragment";

    /**
     * The kind selects both the presenter request and, in itemSelected, which screen a tap opens.
     */
    public enum SEEMORETYPE {
        SEEMORE_CATEGORY,
        SEEMORE_INSTRUCTOR,
        SEEMORE_PROGRAMS,
        SEEMORE_RETREATS,
        USER_FAV_SERIES,
        USER_FAV_INSTRUCTOR,
        USER_FAV_MARKETPLACE,
        SEEMORE_BREATH_MASTERS,
        SEEMORE_BREATH_MINUTES,
        SEEMORE_BREATH_MULTIVERSE,
        SEEMORE_PERFORMANCE,
        SEEMORE_COPERATE_WELLNESS
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.see_more_fragment_layout;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SeeMoreFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must have its view before getSeeAllList runs, since results come back
        // through the View callbacks.
        presenter.setView(requireContext(), this);
        context = requireContext();
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);
        // A failure while issuing the request goes to the shared handler with the context instead
        // of stopping the screen.
        try {
            presenter.getSeeAllList(type);
        }catch (Exception e){
            ExceptionHandlerClass.getInstance().processException(e, context);
        }
        binding.swipeLayout.setOnRefreshListener(() -> {
            try {
                // Clearing in place and notifying before the new request blanks the grid until
                // renderUI supplies a fresh adapter.
                if (dataList != null) {
                    if (!dataList.isEmpty()) {
                        dataList.clear();
                    }
                }
                if (seeMoreListAdapter != null) {
                    seeMoreListAdapter.notifyDataSetChanged();
                }
                presenter.getSeeAllList(type);
            }catch (Exception e){
                // Unlike the first load, errors here reach the handler with a null context.
                ExceptionHandlerClass.getInstance().processException(e, null);
            }
            // Runs as soon as the request is issued, so the spinner stops without waiting for
            // renderUI.
            binding.swipeLayout.setRefreshing(false);
        });

        binding.topbar.pageName.setText(title);
        binding.topbar.navbtn.setOnClickListener(v -> fragmentChannel.onBackClicked());
    }

    @Override
    public void itemSelected(SEEMORETYPE seemoretype, int position, ArrayList<AllCategoryModel.Detail> list) {
        // Copies the fields that every kind uses, with userId copied only when present. The switch
        // adds the fields each kind needs.
        HomeScreenData details = new HomeScreenData();
        details.setIntroVideo(list.get(position).getIntroVideo());
        details.setCategoryImage(list.get(position).getCategoryImg());
        details.setCategoryComments(list.get(position).getCategoryComments());
        details.setCategoryName(list.get(position).getCategoryName());
        details.setId(list.get(position).getId());
        details.setThumbnail(list.get(position).getThumbnail());
        details.setTitle(list.get(position).getTitle());
        details.setPaymentStatus(list.get(position).getPaymentStatus());
        details.setUserType(list.get(position).getUserType());
        if(list.get(position).getUserId() != null){
            details.setUserId(list.get(position).getUserId());
        }
        details.setDescription(list.get(position).getDescription());
        switch (seemoretype) {
            case SEEMORE_RETREATS:
                // User type 3 opens retreats directly. Any other user needs a subscription status
                // equal to "active", matched case-sensitively, or the subscription sheet opens
                // instead.
                if(SharedPreferencesHelper.getSharedPreference(context)
                        .getUserDetails(context).getUserType() == 3) {
                    fragmentChannel.showDetailsScreen(DetailsScreen.DetailsScreenType.RETREATS, details, false);
                }else {
                    if (Constants.subscriptionStatus.equals("active")) {
                        fragmentChannel.showDetailsScreen(DetailsScreen.DetailsScreenType.RETREATS, details, false);
                    } else {
                        SubscriptionBottomSheet.newInstance(requireActivity()).show(requireActivity().getSupportFragmentManager(), "");
                    }
                }
                break;
            case SEEMORE_CATEGORY:
                // Stores the category id in the shared constants, so id 12 becomes "12", and
                // clears the series id before opening the technique screen.
                Constants.CATEGORY_ID = String.valueOf(details.getId());
                Constants.SERIES_ID = "";
                fragmentChannel.showDetailsScreen(DetailsScreen.DetailsScreenType.TECHNIQUE, details, false);
                break;
            case SEEMORE_INSTRUCTOR:
                details.setUsername(list.get(position).getUsername());
                fragmentChannel.showInstructorProfileScreen(details);
                break;
            case SEEMORE_PROGRAMS:
                details.setName(list.get(position).getName());
                details.setAmount(list.get(position).getAmount());
                fragmentChannel.showDetailsScreen(DetailsScreen.DetailsScreenType.PROGRAM, details, false);
                break;
            // These five series listings share one path. The three user favourite kinds have no
            // case, so tapping them builds the details and opens nothing.
            case SEEMORE_BREATH_MASTERS:
            case SEEMORE_BREATH_MINUTES:
            case SEEMORE_PERFORMANCE:
            case SEEMORE_COPERATE_WELLNESS:
            case SEEMORE_BREATH_MULTIVERSE:
                details.setSeriesName(list.get(position).getSeriesName());
                fragmentChannel.showDetailsScreen(DetailsScreen.DetailsScreenType.SERIES, details, false);
                break;
        }
    }

    @Override
    public void renderUI(List<AllCategoryModel.Detail> list) {
        // An empty result only shows the no-data text, and the grid keeps whatever adapter it had.
        if (list.size() == 0) {
            binding.txtNoData.setVisibility(View.VISIBLE);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            binding.listRv.setLayoutManager(layoutManager);
            dataList = list;
            // The list is cast to ArrayList for the adapter, so the presenter must pass an
            // ArrayList or this throws ClassCastException.
            seeMoreListAdapter = new SeeMoreListAdapter((ArrayList<AllCategoryModel.Detail>) dataList, SeeMoreFragment.this.type, SeeMoreFragment.this);
            binding.listRv.setAdapter(seeMoreListAdapter);
        }
    }

    @Override
    public void showProgress() {
        Utils.showProgress(requireActivity(), null);
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    @Override
    public void showMessage(String msg) {
        // Opens an alert with the message, the shared heading and an OK button whose click handler
        // does nothing.
        Utils.showAlertDialog(context, v -> {
        }, 1, msg,
                context.getString(R.string.popupHeading), context.getString(R.string.popup_cta_ok));
    }
}
