/*
 * Shows a like toggle made of an icon with a circle and a dots layer behind it, all inflated from
 * one layout into this FrameLayout. The constructor reads the styled attributes and sizes the
 * three layers, and a tap goes to onClick. onClick flips the state through setLiked, starts
 * animateLike only when the new state is liked, then tells the listener. setLiked is the single
 * place that resets the icon, scale and progress. The animator field links a running burst to
 * setLiked, which cancels it on every state change.
 */
package com.evvavo.breathspace.utils.like;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.LikeviewBinding;

/**
 * A heart (or any like/unlike pair of drawables) that toggles on tap, plays a short burst when it
 * turns on and tells its OnLikeListener. setLiked changes the state without telling the listener.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    /**
     * Burst length in milliseconds; the icon reaches full size halfway through, at 250 ms.
     */
    private static final long ANIMATION_DURATION = 500;

    private final LikeviewBinding binding;
    private final Drawable likeDrawable;
    private final Drawable unLikeDrawable;
    private boolean isChecked;
    private OnLikeListener likeListener;
    /**
     * Holds the latest burst so that a later setLiked can cancel it; null until the first liked
     * tap.
     */
    private ValueAnimator animator;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the LikeButton attributes: drawables (heart_on/heart_off by default), icon_size,
     * anim_scale_factor (size of the dots against the icon, 3 by default), the circle and dots
     * colors, liked and is_enabled.
     */
    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated layout to this FrameLayout, so icon,
        // circle and dots are its children.
        binding = LikeviewBinding.inflate(LayoutInflater.from(context), this);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LikeButton, defStyleAttr, 0);
        Drawable like = array.getDrawable(R.styleable.LikeButton_like_drawable);
        Drawable unLike = array.getDrawable(R.styleable.LikeButton_unlike_drawable);
        // Missing drawable attributes fall back to the heart_on and heart_off drawables.
        likeDrawable = like != null ? like : ContextCompat.getDrawable(context, R.drawable.heart_on);
        unLikeDrawable = unLike != null ? unLike : ContextCompat.getDrawable(context, R.drawable.heart_off);
        int red = ContextCompat.getColor(context, R.color.red);
        int yellow = ContextCompat.getColor(context, R.color.yellow);
        binding.circle.setColors(array.getColor(R.styleable.LikeButton_circle_start_color, red),
                array.getColor(R.styleable.LikeButton_circle_end_color, yellow));
        binding.dots.setColors(array.getColor(R.styleable.LikeButton_dots_primary_color, red),
                array.getColor(R.styleable.LikeButton_dots_secondary_color, yellow));
        // -1 marks a missing icon_size: the sizes from the layout are then kept.
        int iconSize = array.getDimensionPixelSize(R.styleable.LikeButton_icon_size, -1);
        float animScaleFactor = array.getFloat(R.styleable.LikeButton_anim_scale_factor, 3);
        boolean liked = array.getBoolean(R.styleable.LikeButton_liked, false);
        setEnabled(array.getBoolean(R.styleable.LikeButton_is_enabled, true));
        array.recycle();

        // With icon_size 40px and the default factor 3, icon and circle become 40px and dots
        // 120px; a factor of 2.5 would give Math.round(100.0) = 100px.
        if (iconSize > 0) {
            setSize(binding.icon, iconSize);
            setSize(binding.circle, iconSize);
            setSize(binding.dots, Math.round(iconSize * animScaleFactor));
        }
        // Applies the initial state without animation or listener call.
        setLiked(liked);
        setOnClickListener(this);
    }

    /**
     * Needs the view to already have layout params, which inflation provides; setting them back
     * requests a new layout.
     */
    private static void setSize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * Shows the liked or unliked drawable and stops any running burst.
     */
    public void setLiked(boolean liked) {
        // Cancelling stops further update callbacks, which would otherwise overwrite the scale and
        // progress reset below.
        if (animator != null)
            animator.cancel();
        isChecked = liked;
        binding.icon.setImageDrawable(liked ? likeDrawable : unLikeDrawable);
        binding.icon.setScaleX(1f);
        binding.icon.setScaleY(1f);
        binding.circle.setProgress(0);
        binding.dots.setProgress(0);
    }

    @Override
    public void onClick(View v) {
        // isChecked holds the new state from here on, so both the burst and the listener see the
        // toggled value.
        setLiked(!isChecked);
        if (isChecked)
            animateLike();
        if (likeListener != null) {
            if (isChecked)
                likeListener.liked(this);
            else
                likeListener.unLiked(this);
        }
    }

    /**
     * The icon grows back from small while the circle bursts and the dots fly out.
     */
    private void animateLike() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            // Scale runs from 0.2 to 1 over the first half, then holds: progress 0 gives 0.2, 0.25
            // gives 0.2 + 0.8 × 0.5 = 0.6, and 0.5 or more gives 1.
            float scale = 0.2f + 0.8f * Math.min(1f, progress * 2);
            binding.icon.setScaleX(scale);
            binding.icon.setScaleY(scale);
            // Circle and dots follow the full 0 to 1 progress across the whole 500 ms.
            binding.circle.setProgress(progress);
            binding.dots.setProgress(progress);
        });
        animator.start();
    }
}
