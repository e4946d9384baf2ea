package com.mivatia.utils;

import android.graphics.Rect;

/**
 * Callback interface; implementers receive a Rect through onRect.
 */
public interface RectListener {

	// method to implement for callback
	public void onRect(Rect rect);

}
