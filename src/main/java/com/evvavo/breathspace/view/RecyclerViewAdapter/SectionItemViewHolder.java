package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;

/**
 * Holds the views of one program_list_item row, looked up once when the holder is created.
 */
public class SectionItemViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView description;
    public TextView duration;
    public ImageView itemImageView;

    public SectionItemViewHolder(View itemView) {
        super(itemView);

        title = (TextView) itemView.findViewById(R.id.title);
        // The row's second text line (instructorText) carries the description.
        description = (TextView) itemView.findViewById(R.id.instructorText);
        duration = (TextView) itemView.findViewById(R.id.duration);
        itemImageView = (ImageView) itemView.findViewById(R.id.itemImageView);
    }
}
