package com.mivatia.mydietcoachpro.interfaces;

/**
 * The exercise editor's fields that ExerciseEventController reads and sets.
 */
public interface ExtendedSwipeCallbacks {

	int getCount();

	int getIndex();

	String getSubtitle();

	void onDismissed();

	void onIndexSelected(int index);

	void onNameSet(String meal);

	void onPositionMoved(int position);

	void onPrepare();

	void onReload();
}
