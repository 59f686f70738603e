/*
 * Shows the membership plans screen. Once the view exists, it hides the host's toolbar, bottom
 * navigation and drawer, hands itself to a MembershipPresenter and asks it for the plan list. The
 * presenter answers through the MembershipPresenter.View callbacks: renderUi fills the
 * RecyclerView with the active plans, and showMessage raises an alert. Progress calls pass
 * straight to the host's fragmentChannel. A tap on a plan hands that plan's id to the host, which
 * opens its detail screen.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.MembershipFragmentBinding;
import com.evvavo.breathspace.model.MembershipDetailsResponse;
import com.evvavo.breathspace.model.MembershipPlansList;
import com.evvavo.breathspace.presenter.MembershipPresenter;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.PlansListAdapter;

import java.util.ArrayList;

public class MembershipFragment extends BaseFragment implements MembershipPresenter.View {

    MembershipFragmentBinding binding;
    Context context;
    /**
     * Each fragment instance creates its own presenter with the field, but it is bound to this
     * view only in onViewCreated.
     */
    MembershipPresenter presenter = new MembershipPresenter();
    String token;
    final String FRAGMENT_NAME = "membershipfragment";

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.membership_fragment;
    }

    @Override
    public void hideProgress() {
        fragmentChannel.hideProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MembershipFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);
        binding.topbar.pageName.setText("Membership");
        // Context is stored first because setView, initViews and showMessage all read this field;
        // setView comes before getPlansList so the results have a view to reach.
        context = requireContext();
        token = SharedPreferencesHelper.getSharedPreference(context).getString("session_id");
        presenter.setView(context, this);
        initViews();
        presenter.getPlansList();
    }

    private void initViews() {
        // The cast to MainActivity means this fragment works only when MainActivity hosts it; any
        // other host fails here with ClassCastException.
        Utils.setLayoutParams(binding.backgroundImg, (MainActivity) context, 0.60f, 0.60f, 0.0F, 0.0F, 0.0F, 0.0F);
        binding.topbar.navbtn.setOnClickListener(view -> {
            fragmentChannel.onBackClicked();
        });
    }

    @Override
    public void renderUi(MembershipPlansList.ActiveAndInActiveDatum model) {
        // The plans on sale; a tap opens the plan's detail
        ArrayList<MembershipPlansList.Datum> plans = new ArrayList<>(model.getActive());
        binding.plansLv.setLayoutManager(new LinearLayoutManager(context));
        // The listener gets an adapter position that indexes the copied list, so position 0 opens
        // the detail for the first active plan's id.
        binding.plansLv.setAdapter(new PlansListAdapter(plans, position -> fragmentChannel.showMembershipDetailScreen(plans.get(position).getId()), PlansListAdapter.Type.PLANLIST));
    }

    @Override
    public void renderPlanDetail(MembershipDetailsResponse.Data model) {

    }

    @Override
    public void showProgress() {
        fragmentChannel.showProgress();
    }

    @Override
    public void showMessage(String message) {
        // The callback is empty, so pressing OK only dismisses the dialog and nothing else runs.
        Utils.showAlertDialog(context, isOk -> {
        }, 1, message, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }
}
