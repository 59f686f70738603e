/*
 * Describes an instructor card for an Epoxy list, built around a HomeScreenData given to the
 * constructor. bind starts a Glide load of the profile image into the circular image view, with a
 * circle crop and an error drawable, then sets the user name text and attaches clickListener to
 * the image. The progress bar stays as the layout sets it until the load ends; the request
 * listener then hides it whether the image arrived or failed.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.utils.GetDisplayMetrics;
import com.evvavo.breathspace.view.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

abstract public class HomeInstructorModel extends EpoxyModelWithHolder<HomeInstructorModel.HomeItemHolder> {

    HomeScreenData model;
    public HomeInstructorModel(HomeScreenData model){
        this.model=model;
    }

    View.OnClickListener clickListener;

    @Override
    public void bind(final HomeItemHolder holder) {
        GetDisplayMetrics.getScreenWidth((MainActivity) holder.instructorName.getContext());
        String videeoImageurl="https://media.example" + model.getProfileImage();

        // The same address is also requested as the thumbnail, and RESOURCE caching keeps the
        // decoded, transformed image on disk rather than the source data.
        Glide.with(holder.instructorImage.getContext()).load(videeoImageurl).error((R.drawable.user_add_icon)).thumbnail(Glide.with(holder.instructorImage.getContext()).load(videeoImageurl)).circleCrop().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Both callbacks return false so that Glide still places the error drawable or the
                // loaded image in the view after the bar is hidden.
                holder.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.progressBar.setVisibility(View.GONE);
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.instructorImage);

        holder.instructorName.setText(model.getUsername());
        // Set on each bind, so a null listener also clears one left on a recycled holder.
        holder.instructorImage.setOnClickListener(clickListener);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    static public class HomeItemHolder extends BaseEpoxyHolder {

        @BindView(R.id.instructor_image)
        CircleImageView instructorImage;
        @BindView(R.id.instructor_name)
        TextView instructorName;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
    }
}
