/*
 * Shows a list of VideoData entries, each as a title, description, duration and a remote image
 * loaded with Glide. All rows share one view type and the program_list_item layout, and
 * onCreateViewHolder wraps each in a SectionItemViewHolder that onBindViewHolder casts back.
 * Binding sets the texts, makes them visible, and then starts the image load into the holder's
 * itemImageView.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.SeriesResponse;

import java.util.List;

public class SectionItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<SeriesResponse.VideoData> itemList;

    public SectionItemListAdapter(List<SeriesResponse.VideoData> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Always returns 0, so every row uses the one layout inflated in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    /**
     * Hides the view and fetches the image at 600 by 400. The listener's ready callback hides the
     * view again, but because it returns false, Glide then calls the target, which makes the view
     * visible with the drawable as its background. On failure the view stays hidden.
     */
    public void loadImage(String image, View view) {
        view.setVisibility(View.GONE);
        final String imageUrl = "https://images.example" + image;
        // Writes the full URL to standard output on every bind.
        System.out.println("Test Complete Url : " + imageUrl.toString());
        Glide.with(view.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .centerCrop()
                .apply(new RequestOptions().override(600, 400))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        view.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        view.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(new CustomViewTarget<View, Drawable>(view) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // No placeholder is set on this request, so clearing replaces the
                        // background with whatever placeholder Glide passes in.
                        view.setBackground(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setVisibility(View.VISIBLE);
                        view.setBackground(resource);
                    }
                });
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        SeriesResponse.VideoData itemModel = itemList.get(position);
        // The cast holds because onCreateViewHolder creates only SectionItemViewHolder instances.
        SectionItemViewHolder sectionHolder = (SectionItemViewHolder) holder;
        // Visibility is set again on each bind so recycled rows always show all three texts.
        sectionHolder.title.setVisibility(View.VISIBLE);
        sectionHolder.title.setText(itemModel.getTitle());
        sectionHolder.description.setVisibility(View.VISIBLE);
        sectionHolder.description.setText(itemModel.getDescription());
        sectionHolder.duration.setVisibility(View.VISIBLE);
        sectionHolder.duration.setText(itemModel.getVideoDuration());

        loadImage(itemModel.getImagePath(), sectionHolder.itemImageView);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_list_item, parent, false);
        return  new SectionItemViewHolder(view);
    }
}
