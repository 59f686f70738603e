/*
 * Shows an overview screen from the popular_content layout and switches the app's toolbar, drawer
 * and bottom navigation back on, which screens like the payment form hide.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.PopularContentFragmentBinding;

public class PopularContent extends BaseFragment {

    PopularContentFragmentBinding binding;
    public static final String FRAGMENT_NAME="PopularContent";
    Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.popular_content_fragment;
    }

    @Override
    public String getFragmentName() {
        // Returns null, not FRAGMENT_NAME.
        return null;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=PopularContentFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context=requireContext();
        // Restores bottom navigation, toolbar and drawer, sets a fixed toolbar title, shows the
        // downloads list and hides the share list, all through the host's fragmentChannel.
        fragmentChannel.toggleBottomNavigation(true);
        fragmentChannel.toggleToolBar(true);
        fragmentChannel.toggleDrawer(true);
        fragmentChannel.setToolBarTitle("OVER VIEW");
        fragmentChannel.showDownloadsList(true);
        fragmentChannel.showShareList(false);
    }
}
