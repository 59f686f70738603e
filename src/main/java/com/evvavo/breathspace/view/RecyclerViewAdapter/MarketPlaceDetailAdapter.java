/*
 * Shows a list of image paths, one marketplace_detail_item row each, as images with 30 px rounded
 * corners loaded by Glide from a fixed media host. Each bind sizes the row's container through
 * Utils.setLayoutParams with the hosting MainActivity.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.MainActivity;

import java.util.ArrayList;

public class MarketPlaceDetailAdapter extends RecyclerView.Adapter<MarketPlaceDetailAdapter.ViewHolder> {

    /**
     * Entries are path suffixes appended to the media base URL, and null entries are allowed.
     * getItemCount calls size() on this list, so the list itself must be non-null.
     */
    ArrayList<String> linkList;

    public MarketPlaceDetailAdapter(ArrayList<String> linkList){
        this.linkList = linkList;
    }

    @Override
    public int getItemCount() {
        return linkList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The cast requires the row to be inflated from a MainActivity context; otherwise the bind
        // throws ClassCastException.
        Utils.setLayoutParams(holder.constraintLayout,(MainActivity) holder.constraintLayout.getContext(),0.45f,0.00f,0.00f,0.00f,0.00f,0.00f);

        holder.imageView.setShapeAppearanceModel(holder.imageView.getShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 30)
                .build());

        // Null entries show sample_image. Others decode at a fixed 1920x1080 target size rather than
        // the view's measured size, and show sample_image if the load fails.
        if(linkList.get(position)!=null) {
                    Glide.with(holder.imageView)
                    .load("https://media-cdn.example"+linkList.get(position))
                    .error(R.drawable.sample_image)
                    .centerCrop().apply(new RequestOptions()
                    .override(1920, 1080))
                    .into(holder.imageView);
        } else {
            // Clearing cancels a pending load left from the holder's earlier entry, so that image
            // cannot replace the placeholder after it is set.
            Glide.with(holder.imageView).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.sample_image);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marketplace_detail_item, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView imageView;
        ConstraintLayout constraintLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.market_itemImg_constraintLayout);
            imageView = itemView.findViewById(R.id.item_img);
        }
    }
}
