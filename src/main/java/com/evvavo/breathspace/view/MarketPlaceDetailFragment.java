/*
 * Shows one marketplace product that is passed in when the fragment is built: its company name in
 * a top bar with a back button, its price, name and long description, and a horizontally paged
 * gallery of its images with an indicator. Tapping the buy button or the price opens the product's
 * reference link in a Custom Tab. onViewCreated fills the text fields, then calls updateUI.
 * updateUI builds the list of image paths, attaches a pager-style snap helper and connects the
 * scroll listener, layout manager, adapter and indicator to a single RecyclerView.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.MarketplaceDetailFragmentBinding;
import com.evvavo.breathspace.model.MarketPlaceResponse;
import com.evvavo.breathspace.utils.SnapOnScrollListener;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.MarketPlaceDetailAdapter;

import java.util.ArrayList;

public class MarketPlaceDetailFragment extends BaseFragment
{
    public static final String FRAGMENT_NAME = "marketplacedetailfragment";

    MarketplaceDetailFragmentBinding binding;
    MarketPlaceResponse.Datum data;
    Context context;
    /**
     * Index of the image the gallery last snapped to, updated by the snap scroll listener and
     * starting at the first image.
     */
    int currentBoardPosition = 0;

    /**
     * Keeps the product in a field; onViewCreated and updateUI read from it, so it must not be
     * null.
     */
    public MarketPlaceDetailFragment(MarketPlaceResponse.Datum data) {
        super();
        this.data = data;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.marketplace_detail_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MarketplaceDetailFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);

        // A missing company name leaves the title blank instead of showing null.
        binding.topbar.pageName.setText(data.getCompanyName() !=null ? data.getCompanyName() : "");

        binding.topbar.getRoot().setVisibility(View.VISIBLE);
        binding.topbar.navbtn.setOnClickListener(v -> fragmentChannel.onBackClicked());

        Utils.setLayoutParams(binding.priceTv, ((MainActivity) context),0.08f, 0.3f, 0.0f, 0.0f, 0.0f, 0.0f);

        // The amount comes from Utils.getPriceValue, placed after a fixed label and dollar sign.
        binding.priceTv.setText("Price :$" + Utils.getPriceValue(data.getPrice()));

        binding.itemDesc.setText(data.getLongDesc());
        binding.itemName.setText(data.getProductName());

        // The button and the price text open the same link; a null link does nothing, as
        // openWebpageInCustomTab returns early.
        binding.buyBtn.setOnClickListener((View.OnClickListener) v -> openWebpageInCustomTab(data.getReferenceLink()));
        binding.priceTv.setOnClickListener((View.OnClickListener) v -> openWebpageInCustomTab(data.getReferenceLink()));

        updateUI();
    }

    private SnapOnScrollListener getSnapOnScrollListener() {
        SnapHelper snapHelper = new PagerSnapHelper();

        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling listener,
        // so any earlier one is cleared first, which also lets this method run again on the same
        // view.
        binding.productRv.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(binding.productRv);

        return new SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                position -> currentBoardPosition = position);
    }

    private void openWebpageInCustomTab(String url) {
        // With no link there is nothing to open, so the tap is ignored rather than parsing null.
        if (url == null) {
            return;
        }
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.launchUrl(context, Uri.parse(url));
    }

    private void updateUI(){
        ArrayList<String> imagePathList = new ArrayList<>();

        // Image paths keep the order of the product's image list; an empty list gives an empty
        // gallery.
        for(MarketPlaceResponse.ProductImage productImage:data.getProductImages()){
            imagePathList.add(productImage.getImagePath());
        }
        MarketPlaceDetailAdapter marketPlaceDetailAdapter = new MarketPlaceDetailAdapter(imagePathList);
        // The snap helper gets attached here, before the layout manager and adapter are set.
        SnapOnScrollListener scrollListener = getSnapOnScrollListener();

        binding.productRv.addOnScrollListener(scrollListener);

        binding.productRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,
                false));
        binding.productRv.setAdapter(marketPlaceDetailAdapter);
        // The indicator is attached last, once the layout manager and adapter are in place.
        binding.indicator.attachToRecyclerView(binding.productRv);

        marketPlaceDetailAdapter.notifyDataSetChanged();
    }
}
