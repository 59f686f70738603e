/*
 * Renders one home-screen card for a HomeScreenData item and wires its like and click actions.
 * bind sizes the card from the screen width and registers the home fragment as the presenter's
 * view. It then switches on the item type to choose which titles, thumbnails, price text and like
 * or lock controls appear. Images go through loadImage, which hides the target view behind a
 * progress bar until Glide delivers the drawable, then sets it as the view's background. Series
 * likes go to HomePresenter.updateFavourite, and likes on recently watched videos go to
 * DetailsScreenPresenter.sendVideoLikeOption.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.App;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.model.HomeScreenResponse;
import com.evvavo.breathspace.model.LoginModel;
import com.evvavo.breathspace.presenter.DetailsScreenPresenter;
import com.evvavo.breathspace.presenter.HomePresenter;
import com.evvavo.breathspace.utils.CustomTypefaceSpan;
import com.evvavo.breathspace.utils.GetDisplayMetrics;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.like.LikeButton;
import com.evvavo.breathspace.utils.like.OnLikeListener;
import com.evvavo.breathspace.view.MainActivity;

import java.util.HashMap;

public abstract class HomeSeriesModel extends EpoxyModelWithHolder<HomeSeriesModel.HomeItemHolder> {

    /**
     * The item this card shows. It is read on every bind and again by the like listeners when they
     * fire.
     */
    HomeScreenData model;
    /**
     * Only read in bind, where it becomes itemContainer's click listener for every item type.
     */
    View.OnClickListener clickListener;
    /**
     * Each card owns its own presenter. bind points its view at the home fragment before any like
     * can reach updateFavourite.
     */
    HomePresenter presenter = new HomePresenter();
    /**
     * Used only by the like listener of recently watched items.
     */
    DetailsScreenPresenter detailsScreenPresenter = new DetailsScreenPresenter();
    String token;
    HomeScreenResponse.RecentlyWatchedData recentlyWatchedData=new HomeScreenResponse.RecentlyWatchedData();
    /**
     * Context of the last bound item view. It is used for the presenter's view and the paid-user
     * lookup.
     */
    Context context;

    /**
     * Epoxy calls bind with a holder each time this model's card is shown, so the item given here
     * is rendered on every bind.
     */
    public HomeSeriesModel(HomeScreenData model) {
        this.model = model;
    }

    @Override
    public void bind(HomeItemHolder holder) {
        // The item view's context must be a MainActivity instance, or this cast throws
        // ClassCastException. Sizes scale with screen width: at 1080 px the card is round(604.8) =
        // 605 by 432, and the profile image 130 by 130.
        int screenWidth = GetDisplayMetrics.getScreenWidth((MainActivity) holder.itemContainer.getContext());
        holder.constraintLayout.getLayoutParams().width = (int) Math.round(screenWidth * 0.56f);
        holder.constraintLayout.getLayoutParams().height = (int) Math.round(screenWidth * 0.4f);
        holder.profileImg.getLayoutParams().width = (int) Math.round(screenWidth * 0.12f);
        holder.profileImg.getLayoutParams().height = (int) Math.round(screenWidth * 0.12f);
        holder.likeView.setVisibility(View.GONE);
        token = SharedPreferencesHelper.getSharedPreference(holder.constraintLayout.getContext()).getString("session_id");
        // The home screen showing these cards is the view of the favourite requests.
        context = holder.itemContainer.getContext();
        // The fragment in activity_home_fl_container is cast to HomePresenter.View, so it must
        // implement that interface whenever a card binds.
        presenter.setView(context, (HomePresenter.View) ((MainActivity) context).getSupportFragmentManager().findFragmentById(R.id.activity_home_fl_container));

        // Each branch sets visibility only for the views it handles. Views a branch leaves alone
        // keep whatever state an earlier bind of this reused holder gave them.
        switch (model.getType()) {
            // The series categories share one layout: no live background, price or profile image,
            // and the series image as thumbnail. A title is shown only for BREATH_MASTERS.
            case BREATH_MINUTES:
            case START_HERE:
            case BREATH_MULTIVERSE:
            case PERFORMANCE:
            case COPERATE_WELLNESS:
            case BREATH_MASTERS:
            case BREATH_FIXES:
                holder.itemContainer.setVisibility(View.VISIBLE);
                holder.item_Live_background.setVisibility(View.GONE);
                holder.paidStatusTv.setVisibility(View.GONE);
                holder.profileImg.setVisibility(View.GONE);
                if (model.getType() == HomeScreenData.ItemType.BOOK_LIVE_CLASS){
                    holder.itemNameTv.setText(model.getTopicName());}
                else {holder.itemNameTv.setText(model.getSeriesName());}
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 16 sp.
                holder.itemNameTv.setTextSize(2, 16);
                holder.itemNameTv.setGravity(Gravity.START);
                if (model.getType() == HomeScreenData.ItemType.BREATH_MASTERS||model.getType() == HomeScreenData.ItemType.BOOK_LIVE_CLASS) {
                    holder.itemNameTv.setVisibility(View.VISIBLE);
                } else {
                    holder.itemNameTv.setVisibility(View.GONE);
                }

                // Only USER and VIB_USER accounts get the like controls. For other user types this
                // branch leaves likeContainer and likeButton as they were.
                if (App.getUserType().equals(LoginModel.UserType.USER) || App.getUserType().equals(LoginModel.UserType.VIB_USER)) {
                    holder.likeContainer.setVisibility(View.VISIBLE);
                    holder.likeButton.setVisibility(View.VISIBLE);
                    // Boolean.TRUE.equals treats a null favourite flag as not liked.
                    if (Boolean.TRUE.equals(model.getFav())) {
                        holder.likeButton.setLiked(true);
                    } else {
                        holder.likeButton.setLiked(false);
                    }
                    // Both callbacks build a request holding the new is_fav value and the model's
                    // id as series_id. They pass it to updateFavourite together with the model and
                    // this holder's like button.
                    holder.likeButton.setOnLikeListener(new OnLikeListener() {
                        @Override
                        public void liked(LikeButton likeButton) {
                            HashMap<String, Object> request = new HashMap<>();
                            request.put("is_fav", true);
                            request.put("series_id", model.getId());
                            presenter.updateFavourite(model, request,holder.likeButton);

                        }

                        @Override
                        public void unLiked(LikeButton likeButton) {
                            HashMap<String, Object> request = new HashMap<>();
                            request.put("is_fav", false);
                            request.put("series_id", model.getId());
                            presenter.updateFavourite(model, request,holder.likeButton);
                        }

                    });

                }

                if (model.getType() == HomeScreenData.ItemType.BOOK_LIVE_CLASS){
                    if (model.getThumbnail() != null) {
                        loadImage(model.getThumbnail(), holder.videoImg, holder.progressBar);
                    } else {
                        holder.videoImg.setBackgroundResource(R.drawable.profile_default);
                    }
                }else{
                // Without a series image, the default drawable becomes the background and
                // loadImage is skipped, so videoImg keeps its current visibility.
                if (model.getSeriesImg() != null) {
                    loadImage(model.getSeriesImg(), holder.videoImg, holder.progressBar);
                } else {
                    holder.videoImg.setBackgroundResource(R.drawable.profile_default);
                }}
                break;
            // Teacher retreats show only the thumbnail: the title is set but hidden, and both like
            // views are hidden.
            case RETREATS_TEACHER:
                holder.itemContainer.setVisibility(View.VISIBLE);
                holder.paidStatusTv.setVisibility(View.GONE);
                holder.profileImg.setVisibility(View.GONE);
                holder.item_Live_background.setVisibility(View.GONE);
                holder.itemNameTv.setText(model.getTitle());
                holder.itemNameTv.setGravity(Gravity.START);
                holder.likeContainer.setVisibility(View.GONE);
                holder.likeButton.setVisibility(View.GONE);
                holder.itemNameTv.setTextSize(2, 16);
                holder.videoImg.setVisibility(View.VISIBLE);
                holder.itemNameTv.setVisibility(View.GONE);
                if (model.getThumbnail() != null) {
                    loadImage(model.getThumbnail(), holder.videoImg, holder.progressBar);
                } else {
                    holder.videoImg.setBackgroundResource(R.drawable.profile_default);
                }
                break;
            // Breath sessions show the thumbnail. The name is built as a bold span and then
            // hidden, along with the like controls.
            case BREATH_SESSION:
                holder.itemContainer.setVisibility(View.VISIBLE);
                holder.item_Live_background.setVisibility(View.GONE);
                holder.paidStatusTv.setVisibility(View.GONE);
                holder.profileImg.setVisibility(View.GONE);
                holder.videoImg.setVisibility(View.VISIBLE);
                if (model.getThumbnail() != null) {
                    loadImage(model.getThumbnail(), holder.videoImg, holder.progressBar);
                } else {
                    holder.videoImg.setBackgroundResource(R.drawable.profile_default);
                }
                holder.itemNameTv.setTextSize(2, 16);
                holder.itemNameTv.setGravity(Gravity.START);
                holder.likeContainer.setVisibility(View.GONE);
                holder.likeButton.setVisibility(View.GONE);
                // A null name becomes "". The span then covers 0..0, which
                // SPAN_INCLUSIVE_INCLUSIVE allows for an empty string.
                String categoryName = model.getName()!=null?model.getName(): "";
                SpannableString boldCategoryName = new SpannableString(categoryName);
                Typeface semiBoldTypeface = ResourcesCompat.getFont(holder.itemNameTv.getContext(), R.font.poppins_bold);
                boldCategoryName.setSpan(new CustomTypefaceSpan("", semiBoldTypeface), 0, categoryName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.itemNameTv.setText(boldCategoryName);
                holder.itemNameTv.setVisibility(View.GONE);
                break;
            // Live classes show both the teacher's profile image and the thumbnail, plus a price
            // label and a two-line name block. The like controls are hidden.
            case BOOK_LIVE_CLASS:
                holder.itemContainer.setVisibility(View.VISIBLE);
                holder.item_Live_background.setVisibility(View.GONE);
                holder.paidStatusTv.setVisibility(View.VISIBLE);
                holder.profileImg.setVisibility(View.VISIBLE);
                holder.likeContainer.setVisibility(View.GONE);
                holder.likeButton.setVisibility(View.GONE);
                // A positive payment status shows Paid. Otherwise the amount is printed as a float
                // after a dollar sign, so an amount of 5 reads $5.0.
                String isPaid = (model.getPaymentStatus() != null && model.getPaymentStatus() > 0) ? "Paid" : (Float.valueOf(model.getAmount()) != null) ? "$" + Float.valueOf(model.getAmount()).toString() : "";
                holder.paidStatusTv.setText(isPaid);

                if (model.getProfileImage() != null) {
                    // The profile image and the thumbnail both report through progressBar, and
                    // each request hides it when it finishes.
                    loadImage(model.getProfileImage(), holder.profileImg, holder.progressBar);
                } else {
                    holder.profileImg.setBackgroundResource(R.drawable.profile_default);
                }
                holder.videoImg.setVisibility(View.VISIBLE);
                if (model.getThumbnail() != null) {
                    loadImage(model.getThumbnail(), holder.videoImg, holder.progressBar);
                } else {
                    holder.videoImg.setBackgroundResource(R.drawable.profile_default);
                }
                String name = model.getName()!=null?model.getName(): "";
                String userName = model.getUsername()!=null?model.getUsername(): "";
                // With name Ann and username ann1 the text is Ann, a newline, then ann1, and the
                // newline sits at index 3. Characters 0 to 3 get the 17 sp bold spans, and 3 to 8,
                // newline included, get the 14 sp medium spans. An empty name puts the newline at
                // 0, which leaves the first two spans empty.
                String nameAndUserName = name + "\n" + userName;
                SpannableString nameAndUserNameSpannable = new SpannableString(nameAndUserName);
                // AbsoluteSizeSpan takes pixels, so 17 is multiplied by scaledDensity and
                // truncated: at a scaledDensity of 2.0 that is 34 px.
                nameAndUserNameSpannable.setSpan(new AbsoluteSizeSpan((int) (17 * holder.itemNameTv.getContext().getResources().getDisplayMetrics().scaledDensity)), 0, nameAndUserName.indexOf("\n"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                Typeface boldTypeface = ResourcesCompat.getFont(holder.itemNameTv.getContext(), R.font.poppins_bold);
                nameAndUserNameSpannable.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, nameAndUserName.indexOf("\n"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                nameAndUserNameSpannable.setSpan(new AbsoluteSizeSpan((int) (14 * holder.itemNameTv.getContext().getResources().getDisplayMetrics().scaledDensity)), nameAndUserName.indexOf("\n"), nameAndUserName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                Typeface regularTypeface = ResourcesCompat.getFont(holder.itemNameTv.getContext(), R.font.poppins_medium);
                nameAndUserNameSpannable.setSpan(new CustomTypefaceSpan("", regularTypeface), nameAndUserName.indexOf("\n"), nameAndUserName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.itemNameTv.setText(nameAndUserNameSpannable);
                holder.itemNameTv.setGravity(Gravity.START);
                break;
            // Recently watched items use progress_bar_live as their loading view. This case does
            // not set item_Live_background.
            case RECENTLY_WATCHED:
                holder.itemContainer.setVisibility(View.VISIBLE);
                holder.paidStatusTv.setVisibility(View.GONE);
                holder.profileImg.setVisibility(View.GONE);
                holder.itemNameTv.setVisibility(View.GONE);
                holder.likeContainer.setVisibility(View.VISIBLE);
                holder.likeButton.setVisibility(View.VISIBLE);
                holder.videoImg.setVisibility(View.VISIBLE);
                if (model.getImagePath() != null) {
                    // Unlike the other types, this card reports its loading through
                    // progress_bar_live instead of progressBar.
                    loadImage(model.getImagePath(),holder.videoImg, holder.progress_bar_live);
                } else {
                    holder.videoImg.setBackgroundResource(R.drawable.profile_default);
                }
                if (Boolean.TRUE.equals(model.getFav())) {
                    holder.likeButton.setLiked(true);
                }
                else {
                    holder.likeButton.setLiked(false);
                }
                // Free users see a lock instead of the like button on these items
                if (!(SharedPreferencesHelper.getSharedPreference(context)).getPaidUser(context).equalsIgnoreCase("false") || (model.getIsPaid() != 0)) {
                    holder.likeButton.setVisibility(View.VISIBLE);
                    holder.lockImg.setVisibility(View.GONE);


                    holder.likeButton.setOnLikeListener(new OnLikeListener() {
                        @Override
                        public void liked(LikeButton likeButton) {
                            // The like is filed under the series id when there is one, else under
                            // the category id, sent as a string. liked and unLiked differ only in
                            // the true or false flag.
                            if (model.getSeriesId() != null) {
                                detailsScreenPresenter.sendVideoLikeOption(model.getId(), "true", String.valueOf(model.getSeriesId()));
                            } else {
                                detailsScreenPresenter.sendVideoLikeOption(model.getId(), "true", String.valueOf(model.getCategoryId()));
                            }
                        }

                        @Override
                        public void unLiked(LikeButton likeButton) {

                            if (model.getSeriesId() != null) {
                                detailsScreenPresenter.sendVideoLikeOption(model.getId(), "false", String.valueOf(model.getSeriesId()));
                            } else {
                                detailsScreenPresenter.sendVideoLikeOption(model.getId(), "false", String.valueOf(model.getCategoryId()));
                            }
                        }

                    });
                } else {
                    // likeContainer stays visible while the button is hidden and lockImg is shown.
                    holder.likeButton.setVisibility(View.GONE);
                    holder.likeContainer.setVisibility(View.VISIBLE);
                    holder.lockImg.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Other item types change no views here. Only the click listener and corner sizes
                // below are applied to them.
                break;
        }

        // A null clickListener leaves the card with no click action.
        holder.itemContainer.setOnClickListener(clickListener);

        // Screens narrower than 1080 px get 20 px corners on both images and wider ones 25 px.
        // toBuilder keeps the rest of each view's shape settings.
        if (screenWidth < 1080) {
            holder.videoImg.setShapeAppearanceModel(holder.videoImg.getShapeAppearanceModel().toBuilder().setAllCornerSizes(20f).build());
        } else {
            holder.videoImg.setShapeAppearanceModel(holder.videoImg.getShapeAppearanceModel().toBuilder().setAllCornerSizes(25f).build());
        }

        if (screenWidth < 1080) {
            holder.bgImg.setShapeAppearanceModel(holder.bgImg.getShapeAppearanceModel().toBuilder().setAllCornerSizes(20f).build());
        } else {
            holder.bgImg.setShapeAppearanceModel(holder.bgImg.getShapeAppearanceModel().toBuilder().setAllCornerSizes(25f).build());
        }


    }

    @Override
    public boolean equals(Object other) {
        // Delegates to EpoxyModel's comparison, which cannot see this class's fields, model
        // included.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public static class HomeItemHolder extends BaseEpoxyHolder {

        @BindView(R.id.comingSoonTxt)
        TextView comingSoonTxt;
        @BindView(R.id.item_background)
        androidx.constraintlayout.widget.ConstraintLayout itemContainer;
        @BindView(R.id.item_name)
        TextView itemNameTv;
        @BindView(R.id.item_img)
        ShapeableImageView profileImg;
        @BindView(R.id.paid_flag)
        TextView paidStatusTv;
        @BindView(R.id.root_layout)
        ConstraintLayout constraintLayout;
        @BindView(R.id.likeContainer)
        CardView likeContainer;
        @BindView(R.id.likeLayout)
        ImageView likeView;
        @BindView(R.id.likeBtn)
        LikeButton likeButton;
        @BindView(R.id.lockImg)
        ImageView lockImg;
        @BindView(R.id.item_card_view)
        CardView itemCardView;
        @BindView(R.id.bgImg)
        ShapeableImageView bgImg;
        @BindView(R.id.item_Live_background)
        ConstraintLayout item_Live_background;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.progress_bar_live)
        ProgressBar progress_bar_live;
        @BindView(R.id.videoImg)
        ShapeableImageView videoImg;
    }

    // Shows the loading view while the image loads, then sets the image as the view's background
    public void loadImage(String imagePath, View backgroundImg, View loadingView) {
        // backgroundImg stays GONE until the view target receives the drawable. A failed load
        // therefore leaves both the image and the loading view hidden.
        loadingView.setVisibility(View.VISIBLE);
        backgroundImg.setVisibility(View.GONE);
        // imagePath is appended as is to a fixed base URL, with no separator added.
        String path = "https://cdn.example" + imagePath;

        // DATA caches the downloaded source on disk. override has Glide decode at 600 by 400
        // before centerCrop, which bounds the memory each card uses.
        Glide.with(backgroundImg.getContext())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .centerCrop()
                .apply(new RequestOptions().override(600, 400))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        backgroundImg.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        // Returning false lets Glide go on to the target, whose failure callback
                        // does nothing.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadingView.setVisibility(View.GONE);
                        backgroundImg.setVisibility(View.GONE);
                        // The listener runs before the target. Returning false lets the drawable
                        // reach the target below, which makes the view visible again after this
                        // line hid it.
                        return false;
                    }
                })

                .into(new CustomViewTarget<View, Drawable>(backgroundImg) {
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        backgroundImg.setVisibility(View.VISIBLE);
                        backgroundImg.setBackground(resource);
                    }
                });
    }

    /**
     * Same request as loadImage but decoded at 800 by 400. It leaves backgroundImg's visibility
     * unchanged until a result arrives, then delivers into a target not attached to the view.
     */
    public void loadImageBookLiveClass(String imagePath, View backgroundImg, View loadingView) {
        loadingView.setVisibility(View.VISIBLE);
        String path = "https://cdn.example" + imagePath;

        Glide.with(backgroundImg.getContext())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .centerCrop()
                .apply(new RequestOptions().override(800, 400))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        backgroundImg.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadingView.setVisibility(View.GONE);
                        backgroundImg.setVisibility(View.GONE);
                        return false;
                    }
                })

                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        backgroundImg.setVisibility(View.VISIBLE);
                        backgroundImg.setBackground(resource);
                    }
                });
    }


}
