/*
 * Fills one text view with the instructor's open live classes, using LiveClassPresenter in two
 * steps. onViewCreated starts fetchLiveClasses in FROM_MYLIVE mode. renderLiveClassList keeps only
 * AVAILABLE classes and passes them to fetchInstructorScheduledLiveClass. That request's result
 * arrives in renderMyLiveOfInstructor, which sorts the classes and writes one line each. Errors
 * become an alert; the remaining View callbacks do nothing here.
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
import com.evvavo.breathspace.databinding.LiveClassFragmentBinding;
import com.evvavo.breathspace.model.LiveClassResponse;
import com.evvavo.breathspace.model.ScheduledMeetingResponse;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.presenter.LiveClassPresenter;
import com.evvavo.breathspace.utils.Utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Overview tab listing the instructor's own live classes as text, one class per line, fetched the
 * same way as the FROM_MYLIVE live class screen.
 */
public class LiveClassDetails extends BaseFragment implements LiveClassPresenter.View {
    public static final String FRAGMENT_NAME = "liveClassDetails";

    LiveClassFragmentBinding binding;
    /**
     * Created with the fragment, but only usable once setView has bound it in onViewCreated.
     */
    LiveClassPresenter presenter = new LiveClassPresenter();
    /**
     * Saved in onViewCreated for the presenter and the error alert.
     */
    Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.live_class_fragment;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LiveClassFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        // The view is bound before the first fetch, so every reply has a receiver.
        presenter.setView(context, this);
        presenter.fetchLiveClasses(null, LiveClassFragment.LiveClass.FROM_MYLIVE);
    }

    @Override
    public void renderLiveClassList(List<LiveClassResponse.Detail> details) {
        // Only open classes are kept; the booked sessions are appended by the second request.
        List<LiveClassResponse.Detail> available = details.stream()
                .filter(detail -> LiveClassFragment.ClassStatus.AVAILABLE.getValue().equals(detail.getStatus()))
                .collect(Collectors.toList());
        // The result of this second request arrives in renderMyLiveOfInstructor.
        presenter.fetchInstructorScheduledLiveClass(LiveClassFragment.LiveClass.FROM_MYLIVE, available);
    }

    @Override
    public void renderMyLiveOfInstructor(List<LiveClassResponse.Detail> listDetail) {
        // An empty result shows the no-data text and skips sorting.
        if (listDetail.isEmpty()) {
            binding.txtComingData.setText(getString(R.string.no_data_found));
            return;
        }
        // Earliest first, as on the live class screen.
        Collections.sort(listDetail, Comparator.comparing(LiveClassResponse.Detail::getFromTimeEpoch));
        StringBuilder text = new StringBuilder();
        for (LiveClassResponse.Detail detail : listDetail) {
            // The newline goes only between lines, so the text has no trailing break.
            if (text.length() > 0) {
                text.append("\n");
            }
            // Topic Flow from 07:00 to 08:00 gives "Flow  <date>  07:00 - 08:00", separated by two
            // spaces.
            text.append(detail.getTopicName()).append("  ").append(detail.getAvailableDate())
                    .append("  ").append(detail.getFromTime()).append(" - ").append(detail.getToTime());
        }
        binding.txtComingData.setText(text.toString());
    }

    @Override
    public void showErrorMessage(String message) {
        // The alert's click handler does nothing; it only closes the alert.
        Utils.showAlertDialog(context, type -> {
        }, 1, message, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
    }

    /**
     * This tab shows no progress indicator, so both progress callbacks are empty.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    // This tab requests neither meetings, payments nor video rooms.
    @Override
    public void renderScheduledMeetingList(List<ScheduledMeetingResponse.Datum> scheduledMeetings) {
    }

    @Override
    public void stripeKeyResponse(StripeKeyModel.Details details) {
    }

    @Override
    public void performStripePayment(String publishableapikey) {
    }

    @Override
    public void twilioToken(String token) {
    }
}
