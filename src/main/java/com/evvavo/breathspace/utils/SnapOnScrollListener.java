/*
 * Attached to a RecyclerView as a scroll listener, it asks the SnapHelper which item view it would
 * snap to, and reports that item's adapter position only when it differs from the last one
 * reported. The Behavior chosen at construction decides whether this check runs on every scroll
 * step or only once scrolling settles to idle.
 */
package com.evvavo.breathspace.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Tells the listener when the item the SnapHelper snaps to changes, either while scrolling or once
 * the scroll has stopped.
 */
public class SnapOnScrollListener extends RecyclerView.OnScrollListener {

    public enum Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private final SnapHelper snapHelper;
    private final Behavior behavior;
    private final OnSnapPositionChangeListener onSnapPositionChangeListener;
    /**
     * The last position reported. Starting at NO_POSITION means the first snap view found is
     * always reported.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapOnScrollListener(SnapHelper snapHelper, Behavior behavior, OnSnapPositionChangeListener onSnapPositionChangeListener) {
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.onSnapPositionChangeListener = onSnapPositionChangeListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL)
            maybeNotifySnapPositionChange(recyclerView);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE)
            maybeNotifySnapPositionChange(recyclerView);
    }

    private void maybeNotifySnapPositionChange(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager, or no view to snap to (for example an empty list), nothing is
        // reported and snapPosition keeps its old value.
        View snapView = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        if (snapView == null)
            return;
        int position = layoutManager.getPosition(snapView);
        if (position != snapPosition) {
            snapPosition = position;
            onSnapPositionChangeListener.onSnapPositionChange(position);
        }
    }
}
