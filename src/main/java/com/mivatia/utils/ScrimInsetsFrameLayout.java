/*
 * Frame layout that paints a foreground drawable over the system window insets it receives. The
 * drawable comes from the ScrimInsetsView styled attribute in init. fitSystemWindows stores a copy
 * of the insets, turns drawing on when a drawable exists and schedules a redraw; draw then paints
 * the four edge strips. A listener set with setOnInsetsCallback gets each new insets rectangle.
 */
package com.mivatia.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velverix.utils.R;

public class ScrimInsetsFrameLayout extends FrameLayout {

  private Drawable insetForeground;

  private Rect insets;

  private Rect scrimBounds = new Rect();

  private RectListener insetsCallback;

  public ScrimInsetsFrameLayout(Context context) {
    super(context);
    init(context, null, 0);
  }

  public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    final TypedArray array =
        context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsView, defStyle, 0);
    if (array == null) {
      return;
    }

    insetForeground = array.getDrawable(R.styleable.ScrimInsetsView_insetForeground);

    array.recycle();
    // Drawing stays off until fitSystemWindows delivers insets and finds a drawable.
    setWillNotDraw(true);
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);

    // Example: a 200x400 view with top 24 and bottom 48 gives a top strip 0..24 and a bottom strip
    // 352..400. The side strips span 24..352, so the corners are not painted twice.
    int width = getWidth();
    int height = getHeight();
    if (insets != null && insetForeground != null) {
      // Shifting by the scroll offset keeps the strips at the view's visible edges while the
      // content scrolls.
      int sc = canvas.save();
      canvas.translate(getScrollX(), getScrollY());

      // Top
      scrimBounds.set(0, 0, width, insets.top);
      insetForeground.setBounds(scrimBounds);
      insetForeground.draw(canvas);

      // Bottom
      scrimBounds.set(0, height - insets.bottom, width, height);
      insetForeground.setBounds(scrimBounds);
      insetForeground.draw(canvas);

      // Left
      scrimBounds.set(0, insets.top, insets.left, height - insets.bottom);
      insetForeground.setBounds(scrimBounds);
      insetForeground.draw(canvas);

      // Right
      scrimBounds.set(width - insets.right, insets.top, width, height - insets.bottom);
      insetForeground.setBounds(scrimBounds);
      insetForeground.draw(canvas);

      canvas.restoreToCount(sc);
    }

  }

  @Override
  protected boolean fitSystemWindows(Rect insets) {
    // Copies the rectangle so that later changes to the caller's instance leave the stored insets
    // alone.
    this.insets = new Rect(insets);
    setWillNotDraw(insetForeground == null);
    ViewCompat.postInvalidateOnAnimation(this);
    if (insetsCallback != null) {
      insetsCallback.onRect(insets);
    }
    // Returning true marks the insets as consumed, so they are not passed on to children.
    return true;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Making the view the drawable's callback lets an animated drawable ask for redraws; the link
    // is cleared on detach.
    if (insetForeground != null) {
      insetForeground.setCallback(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (insetForeground != null) {
      insetForeground.setCallback(null);
    }
  }


  public void setOnInsetsCallback(RectListener insetsCallback) {
    this.insetsCallback = insetsCallback;
  }
}
