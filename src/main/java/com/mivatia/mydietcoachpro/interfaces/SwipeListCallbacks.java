/*
 * FoodItemViewCallbacks calls onReset when the food editor's activity implements this interface,
 * so that the amount and serving fields show. getSelection hands back the repeat panel as a
 * CalendarRangeCallbacks, and showRepeatDialog takes a ChangeType with the event's description and
 * name.
 */
package com.mivatia.mydietcoachpro.interfaces;

import com.mivatia.mydietcoachpro.infra.ChangeType;
import com.mivatia.mydietcoachpro.infra.ReminderItem;
import com.mivatia.mydietcoachpro.interfaces.CalendarRangeCallbacks;

import java.util.ArrayList;

/**
 * An event editor (or a swiped diary row) that EventEditController saves, deletes and refreshes.
 */
public interface SwipeListCallbacks {

	ArrayList<Integer> getSelectedIds();

	CalendarRangeCallbacks getSelection();

	String getEventTitle();

	boolean isEditable();

	void onDeleteClicked();

	void onDeleteRequested();

	void askMarkAsDone();

	void onEditRequested();

	void onItemsLoaded(ArrayList<ReminderItem> items);

	void cancelDeleteDialog();

	void onRefresh();

	/**
	 * The food editor's activity form shows its amount and serving fields through this call.
	 */
	void onReset();

	void onSelectionChanged(int points);

	void onStart2();

	void hideRepetitions();

	void onUndo();

	void showRepeatDialog(String description, ChangeType changeType, String eventName);

	void onFoodNameChanged(String name);

	void onNoteChanged(String note);

	void onCategoryChanged(String category);

	void onTagChanged(String tag);

	void onUnitChanged(String unit);
}
