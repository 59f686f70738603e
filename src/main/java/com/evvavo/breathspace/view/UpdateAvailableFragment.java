/*
 * Shows the update screen: on view creation it hides the bottom navigation, toolbar and drawer,
 * binds itself to UpdateAvailablePresenter and asks it for update details. The update button opens
 * the app store listing for this app's own package. The presenter calls back through the
 * UpdateAvailablePresenter.View methods, and showHomeScreen moves on to the home screen through
 * fragmentChannel.
 */
package com.evvavo.breathspace.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.UpdateAvailableLayoutBinding;
import com.evvavo.breathspace.model.UpdateAvailableModel;
import com.evvavo.breathspace.presenter.UpdateAvailablePresenter;

public class UpdateAvailableFragment extends BaseFragment implements UpdateAvailablePresenter.View {
    public static final String FRAGMENT_NAME = "updateavailablefragment";
    private final UpdateAvailablePresenter presenter = new UpdateAvailablePresenter();
    UpdateAvailableLayoutBinding binding;
    Context context;
    String currentPackageName;


    public static UpdateAvailableFragment newInstance() {
        return new UpdateAvailableFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = UpdateAvailableLayoutBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleDrawer(false);
        context = requireContext();
        // setView must come first so the presenter has a view to report to when
        // getUpdateAvailableDetails answers.
        presenter.setView(context, this);
        presenter.getUpdateAvailableDetails();
        // Read at runtime, so the store link always points at the package that is actually
        // installed.
        currentPackageName = requireContext().getPackageName();


        binding.updateButton.setOnClickListener(view1 -> {
            updateApk();
        });
    }

    private void updateApk() {
        // Builds a market: details URI whose id is this app's package name.
        String playstoreURL = "market://details?id=" + currentPackageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playstoreURL));

        // If no installed app handles market: links, startActivity throws
        // ActivityNotFoundException; in that case the screen stays as it is.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app is available to open the store listing.
        }
    }

    @Override
    public void checkUpdate(UpdateAvailableModel.Data data) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showMessage(String success) {

    }

    @Override
    public void showHomeScreen() {
        // Leaves the update screen for the home screen through the shared fragment channel.
        fragmentChannel.showHome();
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.update_available_layout;
    }
}
