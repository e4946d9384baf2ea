/*
 * Most methods hand over a View and an int position or size for layout. onDataSet delivers a day's
 * NutritionTotals, and asActivity gives the host activity.
 */
package com.mivatia.mydietcoachpro.interfaces;

import android.app.Activity;
import android.view.View;

import com.mivatia.mydietcoachpro.infra.NutritionTotals;
import com.mivatia.mydietcoachpro.infra.ScheduledEvent;

import java.util.ArrayList;

/**
 * The diet diary screen that DietLogController and DietEventsController update.
 */
public interface DiaryViewListener {

	Activity asActivity();

	/**
	 * NutritionTotals values start at 0, so an empty day gives zeros.
	 */
	void onDataSet(NutritionTotals generateTotals);

	void onViewHeight(View rootView, int position);

	void onViewIndexChanged(View view, int position);

	void onViewOffset(View view, int position);

	void onViewWidth(View rootView, int position);

	void setViewAlpha(View rootView, float alpha);

	void setViewItems(View fragmentView, ArrayList<ScheduledEvent> plannedEvents);

	void showMessage(String text);
}
