/*
 * Fills one recent live class row on the home screen from a HomeScreenData: date, time range,
 * topic name, an enter button wired to the click listener, and the instructor photo loaded with
 * Glide.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.HomeScreenData;

public abstract class HomeRecentLiveModel extends EpoxyModelWithHolder<HomeRecentLiveModel.HomeItemHolder> {

    /**
     * Package-private so the concrete model in this package can set the data and click handler;
     * bind reads both.
     */
    HomeScreenData model;
    View.OnClickListener clickListener;

    public HomeRecentLiveModel(HomeScreenData model) {
        this.model = model;
    }

    @Override
    public void bind(HomeRecentLiveModel.HomeItemHolder holder) {

        // model must be non-null here. The time line joins the two times with " - ", so a from
        // time of 10:00 and a to time of 11:00 show as "10:00 - 11:00".
        holder.dateTv.setText(model.getAvailableDate());
        holder.timeTv.setText(model.getFromTime() + " - " + model.getToTime());

        holder.liveClassName.setText(model.getTopicName());
        holder.enterLiveClassBtn.setOnClickListener(clickListener);


        // The image address is the profile image path appended to a fixed base. The thumbnail
        // request loads the same address, and RESOURCE disk caching keeps the decoded result.
        Glide.with(holder.dateTv.getContext())
                .load("https://media-cdn.example" + model.getInstructorProfileImage())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .thumbnail(Glide.with(holder.dateTv.getContext())
                        .load("https://media-cdn.example" + model.getInstructorProfileImage()))
                .into(holder.instructorImage);

    }

    /**
     * Its fields are set and cleared by HomeRecentLiveModel$HomeItemHolder_ViewBinding using these
     * ids.
     */
    public static class HomeItemHolder extends BaseEpoxyHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.date_tv)
        TextView dateTv;

        @BindView(R.id.liveClassName)
        TextView liveClassName;

        @BindView(R.id.instructor_image)
        ShapeableImageView instructorImage;

        @BindView(R.id.enter_live_class)
        LinearLayout enterLiveClassBtn;

        @BindView(R.id.calender_icon)
        ImageView calendarIcon;

        @BindView(R.id.time_icon)
        ImageView timeIcon;

    }

    @Override
    public boolean equals(Object o) {
        // Adds no comparison of model or clickListener of its own.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
