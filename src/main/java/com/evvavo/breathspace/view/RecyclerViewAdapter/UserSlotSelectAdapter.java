/*
 * Shows either available topics or availability slots from the same availability response, chosen
 * by the type string "Topics" or "Availability". Each list keeps one picked row index. A tap picks
 * a row, or un-picks it if it is already picked, reports the list, position and new state to the
 * ClickListener, then redraws all rows. Picked rows are drawn grey and the others white.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.InstructorAvailabilityDateList;

import java.util.List;

public class UserSlotSelectAdapter extends RecyclerView.Adapter<UserSlotSelectAdapter.ViewHolder> {

    List<InstructorAvailabilityDateList.Success.Data.Details.Topics> topicList;
    List<InstructorAvailabilityDateList.Success.Data.Details.Availability> slotList;

    ClickListener listener;
    /**
     * Used to resolve the grey and white colour resources.
     */
    Context context;
    /**
     * Compared with equals, so it must be non-null and match the case exactly.
     */
    String type;
    /**
     * The picked row of each list, or -1. Tapping a row picks it and un-picks the row picked
     * before; tapping the picked row un-picks it.
     */
    private int pickedSlot = -1;
    private int pickedTopic = -1;
    public UserSlotSelectAdapter(List<InstructorAvailabilityDateList.Success.Data.Details.Topics> topicList, List<InstructorAvailabilityDateList.Success.Data.Details.Availability> slotList, String type, Context context, ClickListener listener) {
        this.topicList = topicList;
        this.slotList = slotList;
        this.type = type;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Any type other than "Topics" counts rows from slotList.
        if (type.equals("Topics"))
            return topicList.size();
        return slotList.size();
    }

    public interface ClickListener{
        /**
         * The whole list is passed with the position so the listener can look up the item;
         * isSelected is false when the tap un-picks the row.
         */
        void onItemTopicsClicked(List<InstructorAvailabilityDateList.Success.Data.Details.Topics> topics, int position,  Boolean isSelected);
        void onItemSlotClicked(List<InstructorAvailabilityDateList.Success.Data.Details.Availability> availability, int position, Boolean isSelected);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (type.equals("Topics")) {
            holder.txtTopicName.setText(topicList.get(position).getTopicName());
            // Colour is set on every bind because recycled holders keep the previous row's colour.
            holder.mainCardView.setBackgroundColor(context.getResources().getColor(position == pickedTopic ? R.color.grey : R.color.white));
            holder.mainCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with pickedTopic at 2, tapping row 5 sets it to 5 and reports true;
                    // tapping row 5 again sets it to -1 and reports false.
                    if (pickedTopic != position){
                        pickedTopic = position;
                        holder.mainCardView.setBackgroundColor(context.getResources().getColor(R.color.grey));
                        listener.onItemTopicsClicked(topicList,position,true);
                    }else {
                        pickedTopic = -1;
                        listener.onItemTopicsClicked(topicList,position,false);
                        holder.mainCardView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    // Rebinding all rows is what turns the previously picked row back to white.
                    notifyDataSetChanged();
                }
            });
        }else if (type.equals("Availability")){
            // Row text is the slot's from time and to time joined by " - ".
            holder.txtTopicName.setText(slotList.get(position).getFromTime()+" - "+slotList.get(position).getToTime());
            holder.mainCardView.setBackgroundColor(context.getResources().getColor(position == pickedSlot ? R.color.grey : R.color.white));
            holder.mainCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as for topics, applied to pickedSlot.
                    if (pickedSlot != position){
                        pickedSlot = position;
                        holder.mainCardView.setBackgroundColor(context.getResources().getColor(R.color.grey));
                        listener.onItemSlotClicked(slotList,position,true);
                    }else {
                        pickedSlot = -1;
                        listener.onItemSlotClicked(slotList,position,false);
                        holder.mainCardView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    notifyDataSetChanged();

                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_slot_select_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTopicName;
        ConstraintLayout availableTopicsConstraint;
        CardView mainCardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTopicName = itemView.findViewById(R.id.txtTopicName);
            availableTopicsConstraint = itemView.findViewById(R.id.availableTopicsConstraint);
            mainCardView = itemView.findViewById(R.id.mainCardView);
        }
    }
}
