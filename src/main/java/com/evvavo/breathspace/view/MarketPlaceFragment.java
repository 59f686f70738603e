/*
 * Shows a vertical list of marketplace products that the presenter loads, and forwards row taps
 * and favourite toggles. Once the view exists, onViewCreated sets up the host toolbar, drawer and
 * bottom bar through fragmentChannel and asks the presenter for products. Results arrive in
 * renderUI, which copies them into the fragment's own list and installs a fresh adapter over it.
 * Pull-to-refresh empties that list and requests again. Row callbacks index into the same list, so
 * every position refers to the most recently rendered data.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.MarketplaceFragmentBinding;
import com.evvavo.breathspace.model.MarketPlaceResponse;
import com.evvavo.breathspace.presenter.MarketPlacePresenter;
import com.evvavo.breathspace.utils.BottomBarSelectInterface;
import com.evvavo.breathspace.utils.ExceptionHandlerClass;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.MarketPlaceAdapter;

import java.util.ArrayList;
import java.util.List;

public class MarketPlaceFragment extends BaseFragment implements MarketPlacePresenter.View, MarketPlaceAdapter.IMarketPlaceAdapter {
    public static final String FRAGMENT_NAME = "marketplace fragment";
    MarketplaceFragmentBinding binding;
    Context context;
    MarketPlacePresenter presenter = new MarketPlacePresenter();
    MarketPlaceAdapter adapter;
    /**
     * Backing list owned by the fragment and handed to each adapter; renderUI refills it in place
     * and the click callbacks read positions from it.
     */
    ArrayList<MarketPlaceResponse.Datum> list = new ArrayList<>();
    BottomBarSelectInterface bottomBarSelectInterface;

    public static MarketPlaceFragment newInstance() {
        return new MarketPlaceFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement BottomBarSelectInterface; any other host fails here with
        // a ClassCastException.
        bottomBarSelectInterface = (BottomBarSelectInterface) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.marketplace_fragment;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void showProgress() {
        Utils.showProgress(requireActivity(), getString(R.string.loading));
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MarketplaceFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the detail screen, so the bottom bar is
        // sent clickEvent(3) each time this screen comes back.
        bottomBarSelectInterface.clickEvent(3);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        // The presenter gets this fragment as its view before the first getProductList request
        // below is made.
        presenter.setView(context, this);
        fragmentChannel.toggleBottomNavigation(true);
        fragmentChannel.toggleToolBar(true);
        fragmentChannel.toggleDrawer(true);
        fragmentChannel.showDownloadsList(false);
        fragmentChannel.showShareList(false);
        binding.topbar.getRoot().setVisibility(View.GONE);
        fragmentChannel.setToolBarTitle(getString(R.string.bio_hack_approved_products));
        presenter.getProductList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.productRv.setLayoutManager(linearLayoutManager);
        binding.swipeLayout.setOnRefreshListener(() -> {
            try {
                // Clearing the list and notifying the adapter removes the old rows while the
                // reload runs; renderUI later refills this same list.
                if (list != null && !list.isEmpty()) list.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                presenter.getProductList();
            } catch (Exception e) {
                ExceptionHandlerClass.getInstance().processException(e, null);
            }
            // The spinner is stopped as soon as the request is issued, not when the results
            // arrive.
            binding.swipeLayout.setRefreshing(false);
        });
    }

    @Override
    public void showMessage(String message) {
        Utils.showAlertDialog(context, type -> {

        }, 1, message,
                getString(R.string.popupHeading),
                getString(R.string.popup_cta_ok));


    }

    @Override
    public void renderUI(List<MarketPlaceResponse.Datum> list) {
        // The incoming rows are copied into the fragment's own list, so a later clear from the
        // swipe handler does not empty the list the presenter passed in.
        this.list.clear();
        this.list.addAll(list);
        // A new adapter is built on every render and replaces the previous one through setAdapter.
        adapter = new MarketPlaceAdapter(this.list, this);
        binding.productRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void itemSelected(int pos) {
        // pos must be a valid index into the last rendered list; a position from before a refresh
        // cleared it would throw IndexOutOfBoundsException.
        fragmentChannel.showMarketPlaceDetail(list.get(pos));
    }

    @Override
    public void favouriteSelected(int position, boolean value) {
        // The position is resolved to the item's id through the same list, and only that id is
        // sent to the presenter.
        presenter.toggleFaviourite(list.get(position).getId());
    }
}
