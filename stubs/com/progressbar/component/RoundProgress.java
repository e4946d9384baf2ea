// Stand-in for the round progress bar component: a ring with an arc for progress out of max.
package com.progressbar.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a grey ring and a green arc that starts at the top and sweeps clockwise over
 * shownProgress/max of the circle. setProgress animates shownProgress from its current value to
 * the new one over a second; setProgressWithoutAnimations and release set it at once.
 */
public class RoundProgress extends View {

    private static final long ANIMATION_MS = 1000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;
    /** The progress the arc shows now; it trails progress while an animation runs. */
    private float shownProgress;
    private ValueAnimator animator;

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0xFFDDDDDD);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF8EC644);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** Sets the progress and lets the arc grow (or shrink) to it. */
    public void setProgress(int progress) {
        this.progress = progress;
        stopAnimation();
        animator = ValueAnimator.ofFloat(shownProgress, progress);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> {
            shownProgress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setProgressWithoutAnimations(int progress) {
        this.progress = progress;
        stopAnimation();
        shownProgress = progress;
        invalidate();
    }

    /** Stops the animation so the view holds no running callbacks. */
    public void release() {
        stopAnimation();
        shownProgress = progress;
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        float size = Math.min(bounds.width(), bounds.height());
        bounds.inset((bounds.width() - size) / 2, (bounds.height() - size) / 2);
        canvas.drawOval(bounds, ringPaint);
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, shownProgress / max)) : 0f;
        canvas.drawArc(bounds, -90, 360 * fraction, false, arcPaint);
    }
}
