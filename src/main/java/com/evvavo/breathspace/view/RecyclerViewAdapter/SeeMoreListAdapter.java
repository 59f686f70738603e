/*
 * Binds the rows of a RecyclerView for one SEEMORETYPE, fixed at construction, from either a list
 * of AllCategoryModel.Detail items or a list of UserFavouriteResponse.Datum favourites. The type
 * picks the layout inflated in onCreateViewHolder, the list getItemCount counts, and the branch in
 * onBindViewHolder that fills text, loads images with Glide (through loadImage, loadImageMinutes
 * or a direct request) and wires clicks. Category rows report clicks to onItemSelected through
 * performCommonLayoutChanges, while favourite rows and their like icon report to
 * onFavouriteItemAction. The constructor used decides which list and listener are set, so it has
 * to match the type.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.SEEMORE_BREATH_MASTERS;
import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.SEEMORE_BREATH_MINUTES;
import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.SEEMORE_BREATH_MULTIVERSE;
import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.SEEMORE_CATEGORY;
import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.SEEMORE_COPERATE_WELLNESS;
import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.SEEMORE_PERFORMANCE;
import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.SEEMORE_PROGRAMS;
import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.SEEMORE_RETREATS;
import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.USER_FAV_INSTRUCTOR;
import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.USER_FAV_MARKETPLACE;
import static com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE.USER_FAV_SERIES;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.AllCategoryModel;
import com.evvavo.breathspace.model.UserFavouriteResponse;
import com.evvavo.breathspace.view.SeeMoreFragment.SEEMORETYPE;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SeeMoreListAdapter extends RecyclerView.Adapter<SeeMoreListAdapter.ViewHolder> {
    /**
     * Prefix for every image request; paths from the models are appended to it as is, with no
     * separator inserted.
     */
    private static final String IMAGE_BASE_URL = "https://cdn.example";

    /**
     * Rows for the non-favourite types; set only by the first constructor.
     */
    ArrayList<AllCategoryModel.Detail> list;
    /**
     * Rows for USER_FAV_SERIES, USER_FAV_INSTRUCTOR and USER_FAV_MARKETPLACE; set only by the
     * second constructor.
     */
    ArrayList<UserFavouriteResponse.Datum> favList;
    /**
     * Never reassigned, so every holder this adapter creates or recycles gets the same layout and
     * the same bind branch.
     */
    SEEMORETYPE type;
    onItemSelected listener;
    onFavouriteItemAction favListener;

    /**
     * Leaves favList and favListener null, so a favourite type must not be used with this
     * constructor.
     */
    public SeeMoreListAdapter(ArrayList<AllCategoryModel.Detail> list, SEEMORETYPE type, onItemSelected listener) {
        this.list = list;
        this.type = type;
        this.listener = listener;
    }

    /**
     * Leaves list and listener null, so performCommonLayoutChanges and the non-favourite bind
     * branches must not run with this constructor.
     */
    public SeeMoreListAdapter(ArrayList<UserFavouriteResponse.Datum> favList, SEEMORETYPE type, onFavouriteItemAction favListener) {
        this.favList = favList;
        this.type = type;
        this.favListener = favListener;
    }

    /**
     * Receives the type, the bound position and the whole list, so the handler indexes the list
     * itself.
     */
    public interface onItemSelected {
        void itemSelected(SEEMORETYPE type, int pos, ArrayList<AllCategoryModel.Detail> list);
    }

    /**
     * Both callbacks get the type, the bound position and favList; one is for a row tap, the other
     * for the like icon.
     */
    public interface onFavouriteItemAction {
        void onFavouriteItemSelected(SEEMORETYPE type, int pos, ArrayList<UserFavouriteResponse.Datum> list);

        void onLikeIconClicked(SEEMORETYPE type, int pos, ArrayList<UserFavouriteResponse.Datum> list);
    }

    @Override
    public int getItemCount() {
        // Counts favList for the three favourite types and list for all others; for example,
        // USER_FAV_SERIES with five favourites gives 5 and never reads list.
        return (USER_FAV_SERIES.equals(type) || USER_FAV_INSTRUCTOR.equals(type) || USER_FAV_MARKETPLACE.equals(type)) ? favList.size() : list.size();
    }

    /**
     * The view stays GONE until the CustomViewTarget sets the loaded drawable as its background. On
     * failure it stays GONE. The image is centre-cropped and sized to 600x450.
     */
    public void loadImage(String path, View view, ViewHolder holder) {
        // Hidden before the request starts, so a recycled row does not show the previous item's
        // image while loading.
        view.setVisibility(View.GONE);
        if (holder.pbLoader != null)
            holder.pbLoader.setVisibility(View.VISIBLE);
        // String concatenation turns a null path into the literal text null, so the request fails
        // and the view stays hidden.
        String modifiedPath = IMAGE_BASE_URL + path;
        // Glide calls the RequestListener first and then, because it returns false, the
        // CustomViewTarget; centerCrop fills the 600x450 box and crops the overflow.
        Glide.with(view.getContext()).load(modifiedPath)
                .centerCrop()
                .apply(new RequestOptions().override(600, 450))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (holder.pbLoader != null)
                            holder.pbLoader.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);

                        // Returning false lets Glide go on to deliver the result to the
                        // CustomViewTarget below. That target is what makes the view visible again.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        if (holder.pbLoader != null)
                            holder.pbLoader.setVisibility(View.GONE);
                        // This hide is undone right after, because the target's onResourceReady
                        // runs next and makes the view visible.
                        view.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(new CustomViewTarget<View, Drawable>(view) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The drawable goes in as the background rather than an image source, so
                        // it also works for a plain layout such as itemContainer.
                        view.setVisibility(View.VISIBLE);
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }


    /**
     * Same show-on-success flow as loadImage, but at 600x400, without a progress bar, caching only
     * the original source data on disk and with no transition animation.
     */
    public void loadImageMinutes(String path, View view, ViewHolder holder) {
        view.setVisibility(View.GONE);
        String modifiedPath = IMAGE_BASE_URL + path;
        Glide.with(view.getContext()).load(modifiedPath).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                .centerCrop()
                .apply(new RequestOptions().override(600, 400))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        view.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                        view.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(new CustomViewTarget<View, Drawable>(view) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setVisibility(View.VISIBLE);
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each branch reads different getters, such as series, category, program or retreat name
        // and image, because the Detail items carry different fields per type.
        if (SEEMORE_BREATH_MINUTES.equals(type)) {
            performCommonLayoutChanges(holder, position);
            holder.itemNameTv.setText(list.get(position).getSeriesName());
            // setHeight sets both minimum and maximum height, so 0 collapses the name;
            // SEEMORE_BREATH_MASTERS is the non-favourite branch that keeps its name visible.
            holder.itemNameTv.setHeight(0);
            // Only this branch also treats an empty image path as missing; the others fall back to
            // profile_default only on null.
            if (list.get(position).getSeriesImg() != null && !list.get(position).getSeriesImg().isEmpty()) {
                loadImageMinutes(list.get(position).getSeriesImg(), holder.item_img, holder);
            } else {
                holder.item_img.setBackgroundResource(R.drawable.profile_default);
            }
        } else if (SEEMORE_BREATH_MASTERS.equals(type)) {
            performCommonLayoutChanges(holder, position);
            holder.itemNameTv.setText(list.get(position).getSeriesName());
            if (list.get(position).getSeriesImg() != null) {
                loadImage(list.get(position).getSeriesImg(), holder.item_img, holder);
            } else {
                holder.item_img.setBackgroundResource(R.drawable.profile_default);
            }
        } else if (SEEMORE_BREATH_MULTIVERSE.equals(type) || SEEMORE_PERFORMANCE.equals(type) || SEEMORE_COPERATE_WELLNESS.equals(type)) {
            performCommonLayoutChanges(holder, position);
            holder.itemNameTv.setText(list.get(position).getSeriesName());
            holder.itemNameTv.setHeight(0);
            if (list.get(position).getSeriesImg() != null) {
                loadImage(list.get(position).getSeriesImg(), holder.item_img, holder);
            } else {
                holder.item_img.setBackgroundResource(R.drawable.profile_default);
            }
        } else if (SEEMORE_CATEGORY.equals(type)) {
            performCommonLayoutChanges(holder, position);
            holder.itemNameTv.setText(list.get(position).getCategoryName());
            holder.itemNameTv.setHeight(0);
            if (list.get(position).getCategoryImg() != null) {
                loadImage(list.get(position).getCategoryImg(), holder.item_img, holder);
            } else {
                holder.item_img.setBackgroundResource(R.drawable.profile_default);
            }
        } else if (SEEMORE_PROGRAMS.equals(type)) {
            performCommonLayoutChanges(holder, position);
            holder.itemNameTv.setText(list.get(position).getName());
            holder.itemNameTv.setHeight(0);
            // Programs draw their thumbnail as the background of itemContainer rather than
            // item_img; a null thumbnail is not checked here.
            loadImage(list.get(position).getThumbnail(), holder.itemContainer, holder);
            holder.paidStatusTv.setVisibility(View.GONE);
            // Shows Paid when getPaymentStatus() is above 0, otherwise a dollar sign and the
            // amount, otherwise empty text; for example, status 0 with an amount printing as 25
            // gives $25.
            holder.paidStatusTv.setText(list.get(position) != null && list.get(position).getPaymentStatus() > 0 ? "Paid" : list.get(position).getAmount() != null ? "$" + list.get(position).getAmount().toString() : "");
        } else if (SEEMORE_RETREATS.equals(type)) {
            performCommonLayoutChanges(holder, position);
            holder.itemNameTv.setText(list.get(position).getTitle());
            holder.itemNameTv.setHeight(0);
            loadImage(list.get(position).getThumbnail(), holder.item_img, holder);
        } else if (USER_FAV_INSTRUCTOR.equals(type)) {

            // Favourite instructors skip performCommonLayoutChanges because listener is null with
            // the favourite constructor; clicks go to favListener instead.
            holder.likeContainer.setVisibility(View.VISIBLE);
            holder.instructorName.setVisibility(View.VISIBLE);
            holder.constraintLayout.setOnClickListener(v -> {
                favListener.onFavouriteItemSelected(type, position, favList);
            });
            // The same URL is requested as a thumbnail, circle-cropped, and user_add_icon replaces
            // it if loading fails.
            Glide.with(holder.instructorImage).load(IMAGE_BASE_URL + favList.get(position).getProfileImage())
                    .thumbnail(Glide.with(holder.instructorImage.getContext()).load(IMAGE_BASE_URL + favList.get(position).getProfileImage()))
                    .error(holder.instructorImage.getContext().getDrawable(R.drawable.user_add_icon))
                    .circleCrop().into(holder.instructorImage);
            holder.instructorName.setText(favList.get(position).getInstructorName());
            holder.likeView.setOnClickListener(v -> {
                favListener.onLikeIconClicked(type, position, favList);
            });
        } else if (USER_FAV_MARKETPLACE.equals(type)) {
            // Marketplace favourites are not bound here.
        } else if (USER_FAV_SERIES.equals(type)) {
            // Applies the same text styling as performCommonLayoutChanges, but with favListener
            // for the click.
            holder.itemNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.itemNameTv.setGravity(Gravity.CENTER);
            holder.constraintLayout.setOnClickListener(v -> {
                favListener.onFavouriteItemSelected(type, position, favList);
            });
            holder.itemNameTv.setText(favList.get(position).getSeriesName());
            loadImage(favList.get(position).getSeriesImg(), holder.item_img, holder);
            holder.likeContainer.setVisibility(View.VISIBLE);
            holder.likeView.setOnClickListener(v -> {
                favListener.onLikeIconClicked(type, position, favList);
            });
            // The like icon always gets the likebtn drawable here, since every row in this list is
            // already a favourite.
            holder.likeView.setBackground(holder.likeView.getContext().getDrawable(R.drawable.likebtn));
        } else {
            // The fallback for types with no branch above: hides the card, shows the round
            // instructor image and clears the root background.
            performCommonLayoutChanges(holder, position);
            holder.itemCardView.setVisibility(View.GONE);
            holder.constraintInstructorImg.setVisibility(View.VISIBLE);

            holder.instructorName.setVisibility(View.VISIBLE);
            holder.constraintLayout.setBackground(null);
            // The listener hides the progress bar on both success and failure and returns false,
            // so Glide still places the image or the error drawable in instructorImage.
            Glide.with(holder.instructorImage)
                    .load(IMAGE_BASE_URL + list.get(position).getProfileImage())
                    .thumbnail(Glide.with(holder.instructorImage.getContext()).load(IMAGE_BASE_URL + list.get(position).getProfileImage()))
                    .error(holder.instructorImage.getContext().getDrawable(R.drawable.user_add_icon))
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.instructorImage);
            holder.instructorName.setText(list.get(position).getUsername());

        }
        // item_img is null when the inflated layout has no item_img view; otherwise its corners
        // are rounded to a size of 20 pixels on every bind.
        if (holder.item_img != null) {
            holder.item_img.setShapeAppearanceModel(holder.item_img.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCornerSizes(20)
                    .build());
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read: the adapter's single type picks one layout for all rows.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = null;
        if (USER_FAV_INSTRUCTOR.equals(type))
            view = layoutInflater.inflate(R.layout.instructor_list_layout, parent, false);
        else if (USER_FAV_MARKETPLACE.equals(type))
            view = layoutInflater.inflate(R.layout.marketplace_item_layout, parent, false);
        else
            view = layoutInflater.inflate(R.layout.my_flow_series_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Sets the row tap to report to listener and makes the name 14sp and centred; it reads
     * listener and list, so it needs the first constructor.
     */
    public void performCommonLayoutChanges(ViewHolder holder, int position) {
        // The lambda captures the position given at bind time, and the callback receives that
        // value.
        holder.constraintLayout.setOnClickListener(v -> {
            listener.itemSelected(type, position, list);
        });
        holder.itemNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        holder.itemNameTv.setGravity(Gravity.CENTER);
    }

    /**
     * Holds every view the three layouts might have; ids missing from the inflated layout come
     * back null from findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout itemContainer, constraintLayout, constraintInstructorImg;
        TextView itemNameTv, paidStatusTv, instructorName;
        ShapeableImageView item_img;
        CardView itemCardView, likeContainer;
        CircleImageView instructorImage;
        ImageView likeView;
        ProgressBar progressBar, pbLoader;


        /**
         * All lookups happen once per holder, so the bind branches only reuse these references on
         * recycled rows.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemNameTv = itemView.findViewById(R.id.item_name);
            itemContainer = itemView.findViewById(R.id.item_background);
            constraintLayout = itemView.findViewById(R.id.root_layout);
            paidStatusTv = itemView.findViewById(R.id.paid_flag);
            itemCardView = itemView.findViewById(R.id.item_card_view);
            instructorName = itemView.findViewById(R.id.instructor_name);
            instructorImage = itemView.findViewById(R.id.instructor_img);
            likeContainer = itemView.findViewById(R.id.likeContainer);
            likeView = itemView.findViewById(R.id.likeLayout);
            progressBar = itemView.findViewById(R.id.progress_bar);
            item_img = itemView.findViewById(R.id.item_img);
            pbLoader = itemView.findViewById(R.id.pbLoader);
            constraintInstructorImg = itemView.findViewById(R.id.constraintInstructorImg);
        }
    }

}
