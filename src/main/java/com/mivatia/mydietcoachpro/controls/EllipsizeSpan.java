/*
 * Span that draws its text clipped to the canvas's visible width and ends it with an ellipsis when
 * it would overrun. drawBackground records the clip bounds, getSize reports their width, and draw
 * uses the right edge to decide whether to truncate.
 */
package com.mivatia.mydietcoachpro.controls;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;
import android.text.style.ReplacementSpan;

public class EllipsizeSpan extends ReplacementSpan implements LineBackgroundSpan {

	/**
	 * Both are 0 until drawBackground has run, so getSize returns 0 before then.
	 */
	int clipLeft=0, clipRight=0;
	
	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) 
	{
		int w = (int) Math.ceil(paint.measureText(text, start, end));
		if (x+w < this.clipRight)
		{
			canvas.drawText(text, start, end, x, y, paint);
		}
		else
		{
			float ellipses=paint.measureText("\u2026");
			// breakText counts how many characters fit in the room left after the ellipsis width.
			// For example, clipRight 300, x 200 and an ellipsis 10 wide leave 90 pixels.
			int nbpos=start + paint.breakText(text, start, end, true, this.clipRight-x-ellipses, null);
			canvas.drawText(text, start, nbpos, x, y, paint);
			// add the “ellipses”
			x+=paint.measureText(text, start, nbpos);
			canvas.drawText("\u2026", x,y, paint);
		}
	}
	
	@Override   
	public void drawBackground(Canvas c, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber)   
	{
		Rect cb = new Rect(); c.getClipBounds(cb);
		this.clipLeft = cb.left;    
		this.clipRight = cb.right;    
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		return clipRight - clipLeft;
	}
}
