/*
 * SeekBar that remembers the last drawable given to setThumb so callers can read it back through
 * getThumbDrawable.
 */
package com.mivatia.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarCompat extends SeekBar {

	Drawable thumbDrawable;
	
	public SeekBarCompat(Context context) {
		super(context);
	}

	public SeekBarCompat(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SeekBarCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Drawable getThumbDrawable(){
		return this.thumbDrawable;
	}

	@Override
	public void setThumb(Drawable thumb) {
		super.setThumb(thumb);
		// Stored after the base call, so getThumbDrawable returns the latest thumb.
		this.thumbDrawable = thumb;
	}
}
