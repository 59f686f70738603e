package com.evvavo.breathspace.utils.interfaces;

import android.view.View;

/**
 * Tap on a list row: the row's view and its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
