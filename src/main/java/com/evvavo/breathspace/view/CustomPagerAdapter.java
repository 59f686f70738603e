/*
 * Reports zero items, so a RecyclerView using it never asks for view holders, and
 * onCreateViewHolder and onBindViewHolder are not reached. SliderViewHolder only wraps the item
 * view it is given.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomPagerAdapter extends RecyclerView.Adapter<CustomPagerAdapter.SliderViewHolder> {

    Context context;

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {

        public SliderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
