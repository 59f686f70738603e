/*
 * Shows each favourite-video entry as a button labelled with its name, using the
 * user_profile_video_adapter_layout row. Tapping a button writes that entry's name and id into the
 * static Constants fields and then notifies the ClickListener. Code reacting to the callback can
 * therefore read the current selection either from the arguments or from Constants. Each row also
 * carries a no-data text that binding shows in place of the button when the list is null or empty.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.FavouriteVideoResponse;
import com.evvavo.breathspace.utils.Constants;

import java.util.List;

public class FavouriteVideoSelectAdapter extends RecyclerView.Adapter<FavouriteVideoSelectAdapter.ViewHolder> {

    Context context;
    List<FavouriteVideoResponse.Datum> list;
    ClickListener listener;
    /**
     * The callback receives the whole list and the tapped position rather than a single item, and
     * this adapter always passes true for isSelected.
     */
    public interface ClickListener{
        void onItemClick(List<FavouriteVideoResponse.Datum> selectedItem, int position, Boolean isSelected);
    }
    public FavouriteVideoSelectAdapter(List<FavouriteVideoResponse.Datum> list, Context context, ClickListener listener){

        this.context = context;
        this.list = list;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
       return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null or empty list switches the row to its no-data text and hides the button.
        if (list != null && !list.isEmpty()){
            holder.txtNoData.setVisibility(View.GONE);
            holder.btnData.setVisibility(View.VISIBLE);
            holder.btnData.setText(list.get(position).getName());
            // The handler keeps the position from bind time and reads the list at that index only
            // when tapped, so the list must not shrink or reorder without a rebind.
            holder.btnData.setOnClickListener(v -> {
                // Constants are written before the listener runs, so the callback already sees the
                // chosen title and section id there.
                Constants.VIDEO_CATEGORY_TITLE = list.get(position).getName();
                Constants.SECTION_ID = list.get(position).getId();
                listener.onItemClick(list,position,true);

            });
        }else {
            holder.btnData.setVisibility(View.GONE);
            holder.txtNoData.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_profile_video_adapter_layout
                , parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        Button btnData;
        TextView txtNoData;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnData = itemView.findViewById(R.id.btnData);
            txtNoData = itemView.findViewById(R.id.txtNoData);
        }
    }
}
