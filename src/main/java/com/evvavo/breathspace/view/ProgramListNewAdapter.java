/*
 * Shows a list of sections, choosing between a section-header row and a plain item row by view
 * type. getItemViewType decides the type, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder casts the holder back by the same type and sets its text from the
 * section's name. The two private holders here are separate from the SectionViewHolder in the
 * RecyclerViewAdapter package.
 */
package com.evvavo.breathspace.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.SeriesResponse;

import java.util.List;

public class ProgramListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_SECTION = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private List<SeriesResponse.SectionData> items;

    public ProgramListNewAdapter(List<SeriesResponse.SectionData> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Since the list is typed to SectionData, instanceof is false only for a null element, so
        // every non-null element takes the section layout.
        if (items.get(position) instanceof SeriesResponse.SectionData) {
            return VIEW_TYPE_SECTION;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast must agree with onCreateViewHolder, which builds the holder from the same type
        // value, or it throws ClassCastException.
        if (getItemViewType(position) == VIEW_TYPE_SECTION) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.bind((SeriesResponse.SectionData) items.get(position));
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind((SeriesResponse.SectionData) items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_SECTION) {
            View view = inflater.inflate(R.layout.section_item_layout, parent, false);
            return new SectionViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.program_list_item, parent, false);
            return new ItemViewHolder(view);
        }
    }

    private static class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView sectionTitle;

        public SectionViewHolder(View itemView) {
            super(itemView);
            sectionTitle = itemView.findViewById(R.id.sectionTitle);
        }

        public void bind(SeriesResponse.SectionData section) {
            sectionTitle.setText(section.getName());
        }
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView itemName;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // The item layout names its text view title, unlike the sectionTitle id in the section
            // layout.
            itemName = itemView.findViewById(R.id.title);
        }

        public void bind(SeriesResponse.SectionData item) {
            itemName.setText(item.getName());
        }
    }
}
