/*
 * Shows live classes and scheduled meetings as RecyclerView rows, with the screen type given at
 * construction choosing the row layout, which of the two lists supplies rows, and how each row is
 * filled. onCreateViewHolder inflates the layout for that type and gives every holder its own
 * AmountTextWatcher. onBindViewHolder sizes widgets from MainActivity's screen measurements, fills
 * the text and the instructor image, and wires clicks to the IBreathClassAdapter listener. The
 * watcher writes whatever the user types into the amount field back onto the bound list item, so a
 * typed amount survives scrolling and rebinding. This depends on each bind moving the watcher to
 * the new position before it sets the field's text.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.LiveClassResponse;
import com.evvavo.breathspace.model.ScheduledMeetingResponse;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.LiveClassFragment;
import com.evvavo.breathspace.view.MainActivity;

import java.util.List;

public class BreathClassAdapter extends RecyclerView.Adapter<BreathClassAdapter.BreathViewHolder> {

    /**
     * Fixed for the adapter's lifetime; it decides the layout, the source list and the bind branch
     * together, so these three always agree.
     */
    LiveClassFragment.LiveClass screenType;
    IBreathClassAdapter listener;
    /**
     * Held by reference, not copied. AmountTextWatcher writes typed amounts straight into these
     * items, so the caller's list objects carry that state.
     */
    List<LiveClassResponse.Detail> list;
    /**
     * Source of rows only for screen types outside the five that getItemCount sends to list; it is
     * unused by the list-based branches.
     */
    List<ScheduledMeetingResponse.Datum> listScheduledMeeting;

    public BreathClassAdapter(LiveClassFragment.LiveClass screenType, List<LiveClassResponse.Detail> list, List<ScheduledMeetingResponse.Datum> listScheduledMeeting, IBreathClassAdapter listener){
        this.screenType = screenType;
        this.list = list;
        this.listener = listener;
        this.listScheduledMeeting = listScheduledMeeting;
    }

    @Override
    public int getItemCount() {
       // Any screen type not named here, such as the booking or scheduled-meeting types, counts
       // rows from listScheduledMeeting. The choice must match the branch in onBindViewHolder that
       // reads the same list, or get(position) would index the wrong list.
       if(screenType.equals(LiveClassFragment.LiveClass.FROM_ITEM_CLICK)
           || screenType.equals(LiveClassFragment.LiveClass.FROM_SEE_MORE)
           || screenType.equals(LiveClassFragment.LiveClass.FROM_BOTTOM_MENU)
           || screenType.equals(LiveClassFragment.LiveClass.FROM_MYLIVE)
           || screenType.equals(LiveClassFragment.LiveClass.FROM_BREATH_EXCHANGE_LIVECLASSES)) return list.size();
       else
            return listScheduledMeeting.size();
    }

    /**
     * Gives every action widget the same box: height 0.1 and width 0.26 of the screen width. With
     * screenWidth 1080 that is 108 px high and round(280.8) = 281 px wide. A widget absent from
     * the inflated layout is null here and is skipped.
     */
    private void setItemSize(BreathClassAdapter.BreathViewHolder holder) {

        if (holder.classtypeTv != null) {
            // The view's context must be a MainActivity, since screenWidth is read from it; any
            // other host would throw ClassCastException.
            holder.classtypeTv.getLayoutParams().height = Math.round(((MainActivity) holder.classtypeTv.getContext()).screenWidth * 0.1f);
            holder.classtypeTv.getLayoutParams().width = Math.round(((MainActivity) holder.classtypeTv.getContext()).screenWidth * 0.26f);
        }

        if (holder.callBtn != null) {
            holder.callBtn.getLayoutParams().height = Math.round(((MainActivity) holder.callBtn.getContext()).screenWidth * 0.1f);
            holder.callBtn.getLayoutParams().width  = Math.round(((MainActivity) holder.callBtn.getContext()).screenWidth * 0.26f);
        }

        if (holder.pay != null) {
            // Reads the activity through classtypeTv rather than pay; both views sit in the same
            // row, so they share the same host context.
            holder.pay.getLayoutParams().height = Math.round(((MainActivity) holder.classtypeTv.getContext()).screenWidth * 0.1f);
            holder.pay.getLayoutParams().width = Math.round(((MainActivity) holder.classtypeTv.getContext()).screenWidth * 0.26f);
        }

        if (holder.amountContainer != null) {
            holder.amountContainer.getLayoutParams().height = Math.round(((MainActivity) holder.amountContainer.getContext()).screenWidth * 0.1f);
            holder.amountContainer.getLayoutParams().width = Math.round(((MainActivity) holder.amountContainer.getContext()).screenWidth * 0.26f);
        }

        if (holder.cancelButton != null) {
            holder.cancelButton.getLayoutParams().height = Math.round(((MainActivity) holder.classtypeTv.getContext()).screenWidth * 0.1f);
            holder.cancelButton.getLayoutParams().width = Math.round(((MainActivity) holder.classtypeTv.getContext()).screenWidth * 0.26f);
        }

        if (holder.beginLive != null) {
            holder.beginLive.getLayoutParams().height = Math.round(((MainActivity) holder.classtypeTv.getContext()).screenWidth * 0.1f);
            holder.beginLive.getLayoutParams().width = Math.round(((MainActivity) holder.classtypeTv.getContext()).screenWidth * 0.26f);
        }
    }

    /**
     * Glide loads the fixed base string followed by the item's path, circle-cropped into the view.
     * The same address is also requested as the thumbnail, and any load failure shows
     * user_add_icon instead.
     */
    private void updateImage(ImageView imageView, String url) {

        Glide.with(imageView)
                .load("https://media-cdn.example" + url)
                .thumbnail(Glide.with(imageView)
                        .load("https://media-cdn.example" + url))
                .error(R.drawable.user_add_icon)
                .circleCrop()
                .into(imageView);
    }

    @Override
    public void onBindViewHolder(BreathViewHolder holder, int position) {
        // Runs on every bind because a recycled holder may come from a row whose sizes were never
        // set.
        setItemSize(holder);
        switch (screenType) {
            case FROM_SCHEDULED_LIVECLASS:
            case FROM_MYBOOKING: {
                // shareIcon is null-checked only here, since the booking layout may lack it;
                // setLayoutParams returns early on a null view anyway.
                if(holder.shareIcon != null) {
                    setLayoutParams(holder.shareIcon, (MainActivity) holder.shareIcon.getContext(), 0.1f, 0.1f, 0, 0.2f, 0, 0);
                }
                setLayoutParams(holder.titleIcon, (MainActivity) holder.titleIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.dateIcon, (MainActivity) holder.dateIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.timeIcon, (MainActivity) holder.timeIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.currencyIcon, (MainActivity) holder.currencyIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.instructorImg, (MainActivity) holder.instructorImg.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);

                holder.titleTv.setText(listScheduledMeeting.get(position).getTopicName());
                holder.date.setText(Utils.convertToDateAndMonth(listScheduledMeeting.get(position).getAvailableDate()));
                holder.time.setText(Utils.convertTo12Hours(listScheduledMeeting.get(position).getFromTime()));
                updateImage(holder.instructorImg, listScheduledMeeting.get(position).getInstructorProfileImage());
                holder.instructorName.setText(listScheduledMeeting.get(position).getInstructorName());
                // Booked and scheduled rows show the per-person amount, while the breath-exchange
                // meeting branch below shows getAmount instead.
                holder.fee.setText(Utils.getPriceValue(listScheduledMeeting.get(position).getPerPersonAmount()));
                if (LiveClassFragment.ClassType.PRIVATE.getValue() == listScheduledMeeting.get(position).getType()) {
                    holder.classtypeTv.setText("Private");
                } else {
                    holder.classtypeTv.setText("Open");
                }
                // The lambda captures the position given to this bind, so the listener receives
                // that index together with the screen type, letting it pick the right list.
                holder.callBtn.setOnClickListener(view -> listener.onVideoCallClicked(position, screenType));
            }
            break;

            case FROM_BREATH_EXCHANGE_SCHEDULEDMEETINGS: {
                setLayoutParams(holder.shareIcon, (MainActivity) holder.shareIcon.getContext(), 0.1f, 0.1f, 0, 0.2f, 0, 0);
                setLayoutParams(holder.titleIcon, (MainActivity) holder.titleIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.dateIcon, (MainActivity) holder.dateIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.timeIcon, (MainActivity) holder.timeIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.currencyIcon, (MainActivity) holder.currencyIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.instructorImg, (MainActivity) holder.instructorImg.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);

                holder.titleTv.setText(listScheduledMeeting.get(position).getTopicName());
                holder.date.setText(Utils.convertToDateAndMonth(listScheduledMeeting.get(position).getAvailableDate()));
                holder.time.setText(Utils.convertTo12Hours(listScheduledMeeting.get(position).getFromTime()));
                updateImage(holder.instructorImg, listScheduledMeeting.get(position).getInstructorProfileImage());

                holder.instructorName.setText(listScheduledMeeting.get(position).getInstructorName());
                holder.fee.setText(Utils.getPriceValue(listScheduledMeeting.get(position).getAmount()));

                if (LiveClassFragment.ClassType.PRIVATE.getValue() == listScheduledMeeting.get(position).getType()) {
                    holder.classtypeTv.setText("Private");
                } else {
                    holder.classtypeTv.setText("Open");
                }

                // In this layout the call action is the startLive image rather than callBtn.
                holder.startLive.setOnClickListener(view -> listener.onVideoCallClicked(position, screenType));
            }
            break;

            case FROM_MYLIVE: {
                setLayoutParams(holder.dateIcon, (MainActivity) holder.dateIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.timeIcon, (MainActivity) holder.timeIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.currencyIcon, (MainActivity) holder.currencyIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.usersIcon, (MainActivity) holder.usersIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                // Zero height and width leave the header's size untouched, so only its margins are
                // changed.
                setLayoutParams(holder.header, (MainActivity) holder.header.getContext(), 0, 0, 0,0.2f, 0,0);

                // Both branches set visibility explicitly because a recycled holder would
                // otherwise keep the last row's state; a null or empty name hides the icon and the
                // label together.
                if(list.get(position).getUserName() != null && !list.get(position).getUserName().isEmpty()) {
                    holder.usersIcon.setVisibility(View.VISIBLE);
                    holder.userName.setVisibility(View.VISIBLE);
                } else {
                    holder.usersIcon.setVisibility(View.GONE);
                    holder.userName.setVisibility(View.GONE);
                }

                holder.header.setText(list.get(position).getTopicName());
                holder.date.setText(Utils.convertToDateAndMonth(list.get(position).getAvailableDate()));
                // Shows a range built from two conversions, for example a start and an end time
                // joined by " - ".
                holder.time.setText(Utils.convertTo12Hours(list.get(position).getFromTime()) + " - " + Utils.convertTo12Hours(list.get(position).getToTime()));
                holder.fee.setText("$" + Utils.getPriceValue(list.get(position).getPerPersonAmount()));
                holder.beginLive.setOnClickListener(view -> listener.onVideoCallClicked(position, screenType));
                holder.userName.setText(list.get(position).getUserName());

                if (LiveClassFragment.ClassType.PRIVATE.getValue() == list.get(position).getType()) {
                    holder.classtypeTv.setText("Private");
                } else {
                    holder.classtypeTv.setText("Open");
                }
            }
            break;
            case FROM_BREATH_EXCHANGE_LIVECLASSES: {
                setLayoutParams(holder.header, (MainActivity) holder.header.getContext(), 0, 0, 0,0.2f, 0,0);
                setLayoutParams(holder.dateIcon, (MainActivity) holder.dateIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.timeIcon, (MainActivity) holder.timeIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.instructorImg, (MainActivity) holder.instructorImg.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);

                holder.header.setText(list.get(position).getTopicName());
                holder.date.setText(Utils.convertToDateAndMonth(list.get(position).getAvailableDate()));
                holder.time.setText(Utils.convertTo12Hours(list.get(position).getFromTime()));
                updateImage(holder.instructorImg, list.get(position).getInstructorProfileImage());
                holder.fee.setText("Price : $" + Utils.getPriceValue(list.get(position).getPerPersonAmount()));
                // The amount is read from the field when the button is clicked, not at bind time,
                // so it reflects the latest typing.
                holder.pay.setOnClickListener(view -> listener.onPayButtonClicked(holder.amountToCharge.getText().toString(), list.get(position)));
                holder.instructorName.setText(list.get(position).getInstructorName());
                // Must run before setText on the next line. setText fires onTextChanged, which
                // then stores the text on the item at this position; with the old position it
                // would copy this row's amount onto the previously bound item.
                holder.textWatcher.updatePosition(position);
                // Restores whatever was typed for this item earlier, so scrolling away and back
                // keeps the entry.
                holder.amountToCharge.setText(list.get(position).getAmountEditTextEntry());

                // Only private classes show the amount entry. The container is hidden for open
                // ones, so the pay click then sends whatever text the hidden field still holds.
                if (LiveClassFragment.ClassType.PRIVATE.getValue() == list.get(position).getType()) {
                    holder.classtypeTv.setText("Private");
                    holder.amountContainer.setVisibility(View.VISIBLE);
                } else {
                    holder.amountContainer.setVisibility(View.GONE);
                    holder.classtypeTv.setText("Open");
                }

            }
            break;

            // Same filling as the breath-exchange live classes, except the time shows a
            // start-to-end range.
            case FROM_ITEM_CLICK: {
                setLayoutParams(holder.header, (MainActivity) holder.header.getContext(), 0, 0, 0,0.2f, 0,0);
                setLayoutParams(holder.dateIcon, (MainActivity) holder.dateIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.timeIcon, (MainActivity) holder.timeIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.instructorImg, (MainActivity) holder.instructorImg.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);

                holder.header.setText(list.get(position).getTopicName());
                holder.date.setText(Utils.convertToDateAndMonth(list.get(position).getAvailableDate()));
                holder.time.setText(Utils.convertTo12Hours(list.get(position).getFromTime()) + " - " + Utils.convertTo12Hours(list.get(position).getToTime()));
                updateImage(holder.instructorImg, list.get(position).getInstructorProfileImage());
                holder.fee.setText("Price : $" + Utils.getPriceValue(list.get(position).getPerPersonAmount()));
                holder.pay.setOnClickListener(view -> listener.onPayButtonClicked(holder.amountToCharge.getText().toString(), list.get(position)));
                holder.instructorName.setText(list.get(position).getInstructorName());
                holder.textWatcher.updatePosition(position);
                holder.amountToCharge.setText(list.get(position).getAmountEditTextEntry());

                if (LiveClassFragment.ClassType.PRIVATE.getValue() == list.get(position).getType()) {
                    holder.classtypeTv.setText("Private");
                    holder.amountContainer.setVisibility(View.VISIBLE);
                } else {
                    holder.amountContainer.setVisibility(View.GONE);
                    holder.classtypeTv.setText("Open");
                }
            }

            break;

            // Both of these screen types share one layout and fill it identically; unlike the
            // item-click branch, they also size the currency icon.
            case FROM_SEE_MORE:
            case FROM_BOTTOM_MENU: {
                setLayoutParams(holder.header, (MainActivity) holder.header.getContext(), 0, 0, 0,0.2f, 0,0);
                setLayoutParams(holder.dateIcon, (MainActivity) holder.dateIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.timeIcon, (MainActivity) holder.timeIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);

                setLayoutParams(holder.currencyIcon, (MainActivity) holder.currencyIcon.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);
                setLayoutParams(holder.instructorImg, (MainActivity) holder.instructorImg.getContext(), 0.1f, 0.1f, 0,0.2f, 0,0);

                holder.header.setText(list.get(position).getTopicName());
                holder.date.setText(Utils.convertToDateAndMonth(list.get(position).getAvailableDate()));
                holder.time.setText(Utils.convertTo12Hours(list.get(position).getFromTime()) + " - " + Utils.convertTo12Hours(list.get(position).getToTime()));
                updateImage(holder.instructorImg, list.get(position).getInstructorProfileImage());
                holder.fee.setText("Price : $" + Utils.getPriceValue(list.get(position).getPerPersonAmount()));
                holder.pay.setOnClickListener(view -> listener.onPayButtonClicked(holder.amountToCharge.getText().toString(), list.get(position)));
                holder.instructorName.setText(list.get(position).getInstructorName());
                // Same ordering rule as above: point the watcher at this position before restoring
                // the text.
                holder.textWatcher.updatePosition(position);
                holder.amountToCharge.setText(list.get(position).getAmountEditTextEntry());

                if (LiveClassFragment.ClassType.PRIVATE.getValue() == list.get(position).getType()) {
                    holder.classtypeTv.setText("Private");
                    holder.amountContainer.setVisibility(View.VISIBLE);
                } else {
                    holder.amountContainer.setVisibility(View.GONE);
                    holder.classtypeTv.setText("Open");
                }
            }

                break;
        }
    }

    @NonNull
    @Override
    public BreathViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder comes from one layout per adapter, since screenType is fixed; viewType is
        // not consulted.
        LayoutInflater inflator = LayoutInflater.from(parent.getContext());

        View view;
        if (LiveClassFragment.LiveClass.FROM_ITEM_CLICK.equals(screenType))
            view = inflator.inflate(R.layout.breath_class_itemclick_layout, parent, false);
        else if (LiveClassFragment.LiveClass.FROM_SEE_MORE.equals(screenType) || LiveClassFragment.LiveClass.FROM_BOTTOM_MENU.equals(screenType))
            view = inflator.inflate(R.layout.breath_class_layout, parent, false);
        else if (LiveClassFragment.LiveClass.FROM_BREATH_EXCHANGE_SCHEDULEDMEETINGS.equals(screenType))
            view = inflator.inflate(R.layout.breath_class_scheduled_layout, parent, false);
        else if (LiveClassFragment.LiveClass.FROM_MYLIVE.equals(screenType))
            view = inflator.inflate(R.layout.breath_class_layout_instructor, parent, false);
        else if(LiveClassFragment.LiveClass.FROM_MYBOOKING.equals(screenType) || LiveClassFragment.LiveClass.FROM_SCHEDULED_LIVECLASS.equals(screenType))
            view = inflator.inflate(R.layout.mybooked_class_layout, parent, false);
        else
            view = inflator.inflate(R.layout.breath_class_layout_2, parent, false);

        // A fresh watcher per holder, so rows never share one position field.
        return new BreathViewHolder(view, new AmountTextWatcher());
    }

    // Sizes scale with the screen width, margins with the screen height; zero leaves a value untouched.
    void setLayoutParams(View v,MainActivity activity, float height, float width, float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        // Lets callers pass views that a given layout lacks without checking for null.
        if(v == null) return;
        // Example: height 0.1 with screenWidth 1080 sets 108 px. Because the arguments are floats,
        // any nonzero fraction applies, even a tiny one.
        if(height != 0) v.getLayoutParams().height = Math.round(activity.screenWidth * height);
        if(width != 0) v.getLayoutParams().width = Math.round(activity.screenWidth * width);
        // The cast assumes the parent layout hands out MarginLayoutParams; any other kind would
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if(leftMargin != 0) p.leftMargin = Math.round(activity.screenHeight * leftMargin);
        if(topMargin != 0) p.topMargin = Math.round(activity.screenHeight * leftMargin);
        if(rightMargin != 0) p.rightMargin = Math.round(activity.screenHeight * rightMargin);
        if(bottomMargin != 0) p.bottomMargin = Math.round(activity.screenHeight * bottomMargin);
    }


    /**
     * Looks up every widget any row layout might contain. findViewById returns null for IDs
     * missing from the inflated layout, so each field is non-null only for layouts that define it.
     */
    public class BreathViewHolder extends RecyclerView.ViewHolder {

        TextView time, date, fee, pay, cancelButton, header, instructorName, classtypeTv, titleTv,
                userName, callBtn, beginLive;
        ImageView dateIcon, timeIcon, currencyIcon, usersIcon, startLive,
        titleIcon, shareIcon;
        ShapeableImageView instructorImg;

        EditText amountToCharge;

        LinearLayout amountContainer;

        /**
         * Set only when the layout has an amount field. The bind branches that call updatePosition
         * rely on their layouts defining amountField.
         */
        AmountTextWatcher textWatcher;

        public BreathViewHolder(@NonNull View itemView, AmountTextWatcher watcher) {
            super(itemView);
            date = itemView.findViewById(R.id.date_tv);
            time = itemView.findViewById(R.id.time_tv);
            fee = itemView.findViewById(R.id.fee_tv);
            instructorImg = itemView.findViewById(R.id.home_profile_image);
            pay = itemView.findViewById(R.id.pay_button);
            amountToCharge = itemView.findViewById(R.id.amountField);
            // The watcher is attached once, at creation, and stays on the field through every
            // rebind; only its position changes afterwards.
            if(amountToCharge != null) {
                amountToCharge.addTextChangedListener(watcher);
                textWatcher = watcher;
                // Makes the keyboard show a done action instead of moving to another field.
                amountToCharge.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            header = itemView.findViewById(R.id.textView2);
            instructorName = itemView.findViewById(R.id.instructor_name);
            classtypeTv = itemView.findViewById(R.id.private_liveclass);
            amountContainer = itemView.findViewById(R.id.linearLayout);
            titleTv = itemView.findViewById(R.id.topicName_tv);
            usersIcon = itemView.findViewById(R.id.users);
            userName = itemView.findViewById(R.id.users_tv);
            cancelButton = itemView.findViewById(R.id.cancel_button);
            shareIcon = itemView.findViewById(R.id.share);
            dateIcon = itemView.findViewById(R.id.date);
            timeIcon = itemView.findViewById(R.id.time);
            currencyIcon = itemView.findViewById(R.id.fee);
            titleIcon = itemView.findViewById(R.id.topicName);
            callBtn = itemView.findViewById(R.id.join_call_btn);
            beginLive = itemView.findViewById(R.id.begin_live_btn);
            startLive = itemView.findViewById(R.id.startlive);
        }
    }

    // Keeps the typed amount on the item currently bound to the holder.
    private class AmountTextWatcher implements TextWatcher {

        /**
         * Index into list for the item currently bound to this holder. It starts at 0 until the
         * first updatePosition call.
         */
        private int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Fires on every change, including the programmatic setText made during binding, and
         * stores the full current text as a String on the item.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            list.get(position).setAmountEditTextEntry(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        /**
         * Called from onBindViewHolder before the field's text is replaced, so the following write
         * lands on the newly bound item.
         */
        public void updatePosition(int position) {
            this.position = position;
        }
    }

    /**
     * Implemented by the hosting screen. Pay receives the typed amount text and the live-class
     * item, and the video-call callback receives the bound index and the screen type, from which
     * it can tell which list the index refers to.
     */
    public interface IBreathClassAdapter {
        public void onPayButtonClicked(String amount, LiveClassResponse.Detail detail);
        public void onVideoCallClicked(int index, LiveClassFragment.LiveClass liveClass);
        public void onCancelClicked(String id);
    }
}
