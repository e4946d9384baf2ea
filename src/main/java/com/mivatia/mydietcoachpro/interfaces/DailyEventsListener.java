package com.mivatia.mydietcoachpro.interfaces;

import com.mivatia.mydietcoachpro.infra.DaySchedule;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A day's events screen that its controller fills: the plan, the events, the date, the calorie
 * totals, and the editors it opens.
 */
public interface DailyEventsListener {

	void showDietPlan(DaySchedule plan, ArrayList events);

	void showEvents(ArrayList events);

	void showDate(Calendar date);

	void hideFooter();

	void showFooter();

	void showDisclaimers();

	void setCaloriesToConsume(int calories);

	void setCaloriesToBurn(int calories);

	void setListTitle(String title);

	void openEditMeal(long itemId);

	void openEditExercise(long eventId);

	void openEditGeneralEvent(long eventId);

	void showToast(String message);

	void onCaloriesUpdated(int calories);
}
