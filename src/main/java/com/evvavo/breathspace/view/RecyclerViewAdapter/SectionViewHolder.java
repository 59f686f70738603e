/*
 * Holds the sectionTitle TextView found in the given item view, so an adapter can set header text
 * without repeating the lookup.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;

public class SectionViewHolder extends RecyclerView.ViewHolder{
    public TextView sectionTitle;

    public SectionViewHolder(View view) {
        super(view);
        sectionTitle = view.findViewById(R.id.sectionTitle);
    }
}
