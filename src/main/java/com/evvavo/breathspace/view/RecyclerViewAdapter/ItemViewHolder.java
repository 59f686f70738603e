/*
 * Holds a row view and looks up its itemTitle TextView once, so adapters can set the title
 * directly on reuse.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView itemTitle;

    public ItemViewHolder(View itemView) {
        super(itemView);

        itemTitle = (TextView) itemView.findViewById(R.id.itemTitle);
    }
}
