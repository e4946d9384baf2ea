/*
 * The listener gets three kinds of calls: item events keyed by a long event id, callbacks about a
 * View being clicked, focused, collapsed or placed, and setters that take the fragment's root view
 * to fill. asActivity gives the host activity.
 */
package com.mivatia.mydietcoachpro.interfaces;

import android.app.Activity;
import android.view.View;

import com.mivatia.mydietcoachpro.infra.DaySchedule;
import com.mivatia.mydietcoachpro.infra.NutritionTotals;
import com.mivatia.mydietcoachpro.infra.ScheduledEvent;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The diary list view that DietEventsController fills and notifies about its items.
 */
public interface DiaryItemListener {

	/**
	 * The totals sum only the done, non-deleted meals, starting from 0, so a day with none reports
	 * all zeros.
	 */
	void onDataChanged(NutritionTotals totals);

	void onItemAdded(long eventId);

	void onItemDeleted(long eventId);

	void onItemIdSelected(long eventId);

	void onItemRemoved(long eventId);

	void onPositionChanged(int value);

	void onViewChanged(View view, int value);

	void onViewClicked(View view);

	void onViewCollapsed(View v);

	void onViewFocused(View v);

	void onViewLongClicked(View view);

	void onViewPositionSet(View view, int value);

	void setViewDate(View fragmentView, Calendar c);

	void setViewItems(View fragmentView, ArrayList<ScheduledEvent> plannedEvents);

	void setViewText(View fragmentView, String value);

	/**
	 * The day's schedule arrives together with its planned events, to be drawn into the given
	 * fragment view.
	 */
	void showItems(View fragmentView, DaySchedule dietDay, ArrayList<ScheduledEvent> plannedEvents);

	void showMessage(String text);

	Activity asActivity();
}
