package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;

import com.mivatia.mydietcoachpro.infra.DaySchedule;
import com.mivatia.mydietcoachpro.interfaces.DailyEventsListener;

import java.util.Calendar;

/**
 * Drives a day screen that shows its events through DailyEventsListener: it loads the day shown,
 * steps to the next or previous day and reloads the day after an edit. Subclasses say how a day is
 * loaded and what the list is called.
 */
public abstract class DayController {

	protected DaySchedule day;
	protected Calendar date;

	public DayController(DaySchedule day, Calendar date) {
		this.day = day;
		this.date = date;
	}

	protected abstract DaySchedule loadDay(Calendar date, Context context);

	protected abstract String getListTitle(Context context);

	/**
	 * Fills the screen with the day loaded at construction.
	 */
	public void initialize(DailyEventsListener view, Context context) {
		view.setListTitle(getListTitle(context));
		showDay(view);
	}

	/**
	 * Reads the shown day again, so entries saved by an editor appear.
	 */
	public void refresh(DailyEventsListener view, Context context) {
		day = loadDay(date, context);
		view.showEvents(day.getItems());
		showTotals(view);
	}

	/**
	 * Cloned so the screen's calendar is left unchanged.
	 */
	public void showNextDay(DailyEventsListener view, Context context) {
		Calendar next = (Calendar) date.clone();
		next.add(Calendar.DAY_OF_MONTH, 1);
		date = next;
		day = loadDay(date, context);
		showDay(view);
	}

	public void showPreviousDay(DailyEventsListener view, Context context) {
		Calendar previous = (Calendar) date.clone();
		previous.add(Calendar.DAY_OF_MONTH, -1);
		date = previous;
		day = loadDay(date, context);
		showDay(view);
	}

	private void showDay(DailyEventsListener view) {
		view.showDate(date);
		view.showDietPlan(day, day.getItems());
		showTotals(view);
	}

	private void showTotals(DailyEventsListener view) {
		view.setCaloriesToBurn(day.getExerciseTotal());
		view.setCaloriesToConsume(day.getMealTotal());
	}
}
