/*
 * Draws seven dots spaced evenly around the view's centre. setProgress stores a fraction and
 * triggers a redraw, and onDraw derives each dot's distance, size and opacity from that fraction.
 */
package com.evvavo.breathspace.utils.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dots that fly out from the like icon in a ring, alternating two colors, shrinking and fading as
 * the progress goes from 0 to 1.
 */
public class DotsView extends View {

    private static final int DOTS_COUNT = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int primaryColor;
    private int secondaryColor;
    private float progress;

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int primaryColor, int secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    /**
     * 0 to 1; nothing is drawn at 0 or 1.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress <= 0 || progress >= 1)
            return;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Dots move outward linearly, up to 90% of half the shorter side. At progress 0.5 in a
        // 200-pixel view they sit 45 pixels out.
        float distance = maxRadius * 0.9f * progress;
        // The dot radius shrinks from 8% of maxRadius toward nothing. At 0.5 in that same view,
        // each dot is 4 pixels.
        float dotRadius = maxRadius * 0.08f * (1 - progress);
        for (int i = 0; i < DOTS_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            // Even indices take the primary color. Because the count is odd, dots 0 and 6 are
            // neighbours and share it.
            paint.setColor(i % 2 == 0 ? primaryColor : secondaryColor);
            // This is set after setColor, which would otherwise replace it with the color's own
            // alpha.
            paint.setAlpha(Math.round(255 * (1 - progress)));
            canvas.drawCircle(centerX + (float) (distance * Math.cos(angle)), centerY + (float) (distance * Math.sin(angle)), dotRadius, paint);
        }
    }
}
