package com.evvavo.breathspace.utils.like;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The burst circle behind the like icon: over the first half of the progress a disc grows and turns
 * from the start to the end color, over the second half its middle empties into a vanishing ring.
 */
public class CircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int startColor;
    private int endColor;
    private float progress;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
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
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float outerRadius = maxRadius * Math.min(1f, progress * 2);
        float innerRadius = maxRadius * Math.max(0f, progress * 2 - 1);
        paint.setColor((Integer) argbEvaluator.evaluate(Math.min(1f, progress * 2), startColor, endColor));
        paint.setStrokeWidth(outerRadius - innerRadius);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (outerRadius + innerRadius) / 2, paint);
    }
}
