package com.mivatia.mydietcoachpro.interfaces;

import android.app.Activity;

/**
 * A screen that a controller reports back to: it closes, refreshes and shows messages, and gives its activity.
 */
public interface ActivityHost {

	void close();

	Activity asActivity();

	void refresh();

	void showMessage(String message);
}
