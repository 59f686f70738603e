/*
 * Lists marketplace products, one marketplace_item_layout row each, showing a rounded thumbnail,
 * the product name and a favourite heart. Sizes and margins are set on every bind through
 * Utils.setLayoutParams with the hosting MainActivity. The rows therefore only work when inflated
 * inside that activity. Taps go to IMarketPlaceAdapter. A row tap reports its position, and a
 * heart tap reports the position together with the item's current favourite flag. The adapter
 * itself never changes an item's favourite state.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.MarketPlaceResponse;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.MainActivity;

import java.util.ArrayList;

public class MarketPlaceAdapter extends RecyclerView.Adapter<MarketPlaceAdapter.ViewHolder> {

    /**
     * The empty list assigned here is replaced by the constructor argument, so getItemCount reads
     * whatever list the caller passed.
     */
    ArrayList<MarketPlaceResponse.Datum> list = new ArrayList<>();
    IMarketPlaceAdapter listener;

    /**
     * Both callbacks carry adapter positions, not items, so the receiver must index the same list
     * the adapter shows.
     */
    public interface IMarketPlaceAdapter{
        void itemSelected(int position);

        /**
         * isAddToFav receives the item's favourite flag as it is stored at tap time, not a toggled
         * value.
         */
        void favouriteSelected(int position, boolean isAddToFav);
    }

    public MarketPlaceAdapter(ArrayList<MarketPlaceResponse.Datum> list, IMarketPlaceAdapter listener){
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rebuilds the existing shape with every corner rounded by 20 px. This is reapplied on
        // each bind because holders are recycled.
        holder.productImg.setShapeAppearanceModel(holder.productImg.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 20)
                .build());

        // These casts require each row's context to be a MainActivity; any other host throws
        // ClassCastException on bind.
        Utils.setLayoutParams(holder.productImg,((MainActivity) holder.productImg.getContext()),0.60f,0.00f,0.00f,0.00f,0.00f,0.00f);

        Utils.setLayoutParams(holder.productName,((MainActivity) holder.productName.getContext()),0.00f,0.00f,0.00f,0.02f,0.00f,0.10f);
        Utils.setLayoutParams(holder.productDesc,((MainActivity) holder.productDesc.getContext()),0.00f,0.00f,0.00f,0.04f,0.00f,0.02f);
        Utils.setLayoutParams(holder.favContainer,((MainActivity) holder.favContainer.getContext()),0.08f,0.08f,0.00f,0.00f,0.00f,0.00f);
        // The corner radius is 6% of the activity's screenWidth, for example 1080 × 0.06 = 64.8,
        // which rounds to 65.
        holder.favContainer.setRadius(Math.round(((MainActivity) holder.favContainer.getContext()).screenWidth * 0.06f));
        holder.favContainer.setOnClickListener(v -> {
            listener.favouriteSelected(position, list.get(position).getIsFavourite());
        });

        holder.productName.setText(list.get(position).getProductName());
        // The description view is always hidden, so only the name appears under the image.
        holder.productDesc.setVisibility(View.GONE);

        // Boolean.TRUE.equals treats a null flag the same as false, so such items show heart_off.
        if(Boolean.TRUE.equals(list.get(position).getIsFavourite()))
            holder.favIcon.setBackground(ContextCompat.getDrawable(holder.favIcon.getContext(),R.drawable.likebtn));
        else
            holder.favIcon.setBackground(ContextCompat.getDrawable(holder.favIcon.getContext(),R.drawable.heart_off));

        // A load needs both the thumbnail object and its image path to be non-null. The path is
        // appended to a fixed media base URL, and a failed load shows sample_image.
        if(list.get(position).getThumbnailPath()!=null && list.get(position).getThumbnailPath().getImagePath()!= null) {
            Glide.with(holder.productImg)
                    .load("https://media-cdn.example"+list.get(position).getThumbnailPath().getImagePath())
                    .error(R.drawable.sample_image)
                    .centerCrop()
                    .into(holder.productImg);
        } else {
            // Clearing cancels any load still pending from the holder's previous item, so it
            // cannot later overwrite the placeholder.
            Glide.with(holder.productImg).clear(holder.productImg);
            holder.productImg.setImageResource(R.drawable.sample_image);
        }
        // The row tap reports the position captured at bind time, so it stays correct only while
        // the list matches what was bound.
        holder.itemView.setOnClickListener(v -> {
            listener.itemSelected(position);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marketplace_item_layout, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView productImg;
        TextView productName, productDesc;
        ImageView favIcon;
        CardView favContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productDesc = itemView.findViewById(R.id.item_desc);
            productName = itemView.findViewById(R.id.item_name);
            productImg = itemView.findViewById(R.id.item_img);
            favIcon = itemView.findViewById(R.id.likeLayout);
            favContainer = itemView.findViewById(R.id.likeContainer);
        }
    }
}
