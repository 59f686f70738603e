/*
 * Lists availability slots as rows that only show their time range. It reuses the slot-select row
 * layout and attaches no click handling.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.InstructorAvailabilityDateList;

import java.util.List;

public class UserSlotTopicAdapter extends RecyclerView.Adapter<UserSlotTopicAdapter.ViewHolder> {

    List<InstructorAvailabilityDateList.Success.Data.Details.Availability> slotList;

    ClickListener listener;
    String type;

    /**
     * slotList must be non-null, since getItemCount calls size on it.
     */
    public UserSlotTopicAdapter(List<InstructorAvailabilityDateList.Success.Data.Details.Availability> slotList, ClickListener listener) {
        this.slotList = slotList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return slotList.size();
    }

    public interface ClickListener{
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For a slot from "10:00" to "11:00", the row reads "10:00 - 11:00".
        holder.txtTopicName.setText(slotList.get(position).getFromTime()+" - "+slotList.get(position).getToTime());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only txtTopicName of this shared layout is bound here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_slot_select_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTopicName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTopicName = itemView.findViewById(R.id.txtTopicName);
        }
    }
}
