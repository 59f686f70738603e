/*
 * Turns a list of sections into one row each. Every row is inflated from section_item_layout and
 * wrapped in the SectionViewHolder from the RecyclerViewAdapter package, and the adapter reports a
 * single view type.
 */
package com.evvavo.breathspace.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.SeriesResponse;
import com.evvavo.breathspace.view.RecyclerViewAdapter.SectionViewHolder;

import java.util.List;

public class ProgramListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SeriesResponse.SectionData> itemList;
    /**
     * Holds the most recently inflated row, and each call to onCreateViewHolder overwrites it.
     */
    View view;

    public ProgramListItemAdapter(List<SeriesResponse.SectionData> items) {
        // Keeps the caller's list, so the row count follows changes to it once the adapter is
        // notified.
        this.itemList = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_item_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesResponse.SectionData item = itemList.get(position);

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
