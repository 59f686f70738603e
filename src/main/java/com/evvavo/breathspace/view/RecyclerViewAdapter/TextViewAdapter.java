/*
 * Drives one RecyclerView in one of three modes, fixed by the ListType given to the constructor:
 * meeting topics (TITLE), time slots (TIME_SLOTS) or instructor slots (INSTRUCTOR_NAME_WITH_SLOT).
 * Topics and instructor slots allow one pick at a time. A tap reports the row's position to the
 * ClickListener, stores it and redraws every row so only that row is highlighted. Time slots allow
 * many picks, toggled into selectedSlots without telling the listener; callers read the picks
 * through getSelectedSlots. The mode also picks the row layout, and only the instructor-slot mode
 * fills the amount and instructor name views.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.InstructorSlotAvailabilityResponse;
import com.evvavo.breathspace.model.SlotListModel;
import com.evvavo.breathspace.model.TopicListModel;
import com.evvavo.breathspace.utils.GetDisplayMetrics;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.InstructorBookingFragment;
import com.evvavo.breathspace.view.LiveClassFragment;
import com.evvavo.breathspace.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class TextViewAdapter extends RecyclerView.Adapter<TextViewAdapter.ViewHolder> {

    /**
     * Which list is read depends on type: topicList for TITLE, slotList for TIME_SLOTS and
     * instructorSlotList for INSTRUCTOR_NAME_WITH_SLOT.
     */
    List<TopicListModel.Usermeetingtopics> topicList;
    List<SlotListModel.SlotData> slotList;
    List<InstructorSlotAvailabilityResponse.Slot> instructorSlotList;
    /**
     * Position of the picked topic (selectedItem) and of the picked instructor slot
     * (selectedTimeSlot); Integer.MAX_VALUE means nothing is picked, since no adapter position
     * reaches it.
     */
    int selectedItem;
    int selectedTimeSlot;
    /**
     * Multi-selection for TIME_SLOTS; contains and remove match entries through SlotData.equals.
     */
    List<SlotListModel.SlotData> selectedSlots = new ArrayList<>();
    InstructorBookingFragment.ListType type;
    ClickListener listener;

    public TextViewAdapter(List<TopicListModel.Usermeetingtopics> topicList, List<SlotListModel.SlotData> slotList, List<InstructorSlotAvailabilityResponse.Slot> instructorSlotList,
                           InstructorBookingFragment.ListType type, ClickListener listener) {
        // Starting at Integer.MAX_VALUE leaves every row unhighlighted until the first tap.
        this.selectedItem = Integer.MAX_VALUE;
        this.selectedTimeSlot = Integer.MAX_VALUE;
        this.topicList = topicList;
        this.slotList = slotList;
        this.instructorSlotList = instructorSlotList;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Row count comes from the list that matches the mode.
        if (type == InstructorBookingFragment.ListType.TITLE)
            return topicList.size();
        else
            if (type == InstructorBookingFragment.ListType.INSTRUCTOR_NAME_WITH_SLOT) {
                return instructorSlotList.size();
            }
            else {
                return slotList.size();
            }
    }

    /**
     * Returns the adapter's own list, so changes made by the caller also change which slots bind
     * as selected.
     */
    public List<SlotListModel.SlotData> getSelectedSlots() {
        return selectedSlots;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (type == InstructorBookingFragment.ListType.TITLE) {
            holder.itemName.setText(topicList.get(position).getTopicName());
            // The position is read when the tap happens, not when the row was bound, so it stays
            // right after the list moves; notifyDataSetChanged rebinds all rows so the previously
            // picked one loses its highlight.
            holder.itemName.setOnClickListener(view -> {
                listener.itemSelected(holder.getBindingAdapterPosition(), type);
                selectedItem = holder.getBindingAdapterPosition();
                notifyDataSetChanged();
            });
            // The background is set in both branches because recycled holders keep the previous
            // row's background.
            if (selectedItem == holder.getBindingAdapterPosition()) {
                holder.itemName.setBackgroundResource(R.drawable.button_round_shape_selected);
                selectedItem = holder.getBindingAdapterPosition();
            } else {
                holder.itemName.setBackgroundResource(R.drawable.button_round_shape);
            }
        }
        else if (type == InstructorBookingFragment.ListType.TIME_SLOTS) {
            int screenWidth = GetDisplayMetrics.getScreenWidth((MainActivity)holder.itemName.getContext());
            // Each slot button gets 28% of the screen width, e.g. 1080 px gives round(302.4) = 302
            // px; the row's context must be a MainActivity for the cast above.
            int requiredWidth = Math.round((float)screenWidth * 0.28f);
            holder.itemName.getLayoutParams().width = requiredWidth;
            holder.itemName.setText(Utils.convertTo12Hours(slotList.get(position).fromTime));
            // Booked slots get the gradient and white text whatever their selection state; the
            // others show selected or plain from selectedSlots.
            if (slotList.get(position).isBooked) {
                holder.itemName.setBackground(holder.itemName.getContext().getDrawable(R.drawable.button_round_shape_gradient));
                holder.itemName.setTextColor(holder.itemName.getContext().getColor(R.color.white));
            }
            else {
                holder.itemName.setBackground(holder.itemName.getContext().getDrawable(selectedSlots.contains(slotList.get(position)) ? R.drawable.button_round_shape_selected : R.drawable.button_round_shape));
                holder.itemName.setTextColor(holder.itemName.getContext().getColor(R.color.black));
            }
            // Toggles the slot in the multi-selection; booked slots can't be picked
            holder.itemName.setOnClickListener(view -> {
                if (slotList.get(position).isBooked)
                    return;

                // Only this row's background changes here; there is no listener call and no
                // notify, and the position captured at bind time is used.
                if (selectedSlots.contains(slotList.get(position))) {
                    holder.itemName.setBackgroundResource(R.drawable.button_round_shape);
                    selectedSlots.remove(slotList.get(position));
                }
                else {
                    selectedSlots.add(slotList.get(position));
                    holder.itemName.setBackgroundResource(R.drawable.button_round_shape_selected);
                }
            });
        }
        else {
            holder.itemName.setText(Utils.convertTo12Hours(instructorSlotList.get(position).getFromTime()));
            // Booked instructor slots lose any click listener left over from a recycled row, so
            // they can't be picked.
            if (instructorSlotList.get(position).getStatus().equals(LiveClassFragment.ClassStatus.BOOKED.getValue())) {
                holder.itemName.setOnClickListener(null);
                holder.itemName.setBackground(holder.itemName.getContext().getDrawable(R.drawable.button_round_shape_gradient));
                holder.itemName.setTextColor(holder.itemName.getContext().getColor(R.color.white));
            }
            else {
                holder.itemName.setBackground(holder.itemName.getContext().getDrawable(R.drawable.button_round_shape));
                holder.itemName.setTextColor(holder.itemName.getContext().getColor(R.color.black));
                // Works like the TITLE click: report, store, then redraw all rows.
                holder.itemName.setOnClickListener(view -> {
                    listener.itemSelected(holder.getBindingAdapterPosition(), type);
                    selectedTimeSlot = holder.getBindingAdapterPosition();
                    notifyDataSetChanged();
                });
                if (selectedTimeSlot == holder.getBindingAdapterPosition()) {
                    holder.itemName.setBackgroundResource(R.drawable.button_round_shape_selected);
                    selectedTimeSlot = holder.getBindingAdapterPosition();
                } else {
                    holder.itemName.setBackgroundResource(R.drawable.button_round_shape);
                }
            }
            // Price text is a dollar sign followed by Utils.getPriceValue applied to the
            // per-person amount.
            holder.amount.setText("$"+ Utils.getPriceValue(instructorSlotList.get(position).getPerPersonAmount()));
            holder.instructorName.setText(instructorSlotList.get(position).getInstructorName());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Topics and time slots share the simple text row; instructor slots use the booking row
        // with amount and instructor name.
        if (type.equals(InstructorBookingFragment.ListType.TITLE) || type.equals(InstructorBookingFragment.ListType.TIME_SLOTS))
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.textview_layout, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_booking_slot_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Called with the binding position and the adapter's mode, from the TITLE and instructor-slot
     * clicks but not from TIME_SLOTS.
     */
    public interface ClickListener{
        void itemSelected(int position, InstructorBookingFragment.ListType type);
    }

    /**
     * amount and instructorName are looked up in every layout but are only used in the
     * instructor-slot mode.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemName;
        TextView amount;
        TextView instructorName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.item_name);
            instructorName = itemView.findViewById(R.id.instructor_name);
            amount = itemView.findViewById(R.id.amount);
        }
    }
}
