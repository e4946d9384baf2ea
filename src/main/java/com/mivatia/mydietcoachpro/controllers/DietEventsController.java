/*
 * Drives a diary screen for one day of diet events, working either on a plan or on a log as chosen
 * by ViewMode. The loaded DaySchedule sits in the instance field day, and the view methods push
 * its items and totals to a DiaryItemListener. In Plan mode, events that are flagged are dropped
 * before display. Two static fields cache today's log and today's plan: they are built lazily
 * through EntryManager, shared by every controller instance, and repointed when the user steps to
 * another day. The field day must be non-null before any view method runs; it comes from the
 * constructor and is replaced by loadDay.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;
import android.view.View;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.DaySchedule;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.DayEntries;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.ExampleDataFactory;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.LogSource;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.mydietcoachpro.infra.Reminder;
import com.mivatia.mydietcoachpro.infra.RepeatPattern;
import com.mivatia.mydietcoachpro.infra.ScheduledEvent;
import com.mivatia.mydietcoachpro.interfaces.DiaryItemListener;
import com.mivatia.mydietcoachpro.interfaces.DiaryViewListener;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class DietEventsController
{
	/**
	 * Cached schedule of logged entries, shared by all instances and the subclass; it stays null
	 * until getTodayLog builds one or setTodayLog stores one.
	 */
	private static DaySchedule todayLog = null;  
	/**
	 * Cached planned schedule, filled the same way through getTodayPlan or setTodayPlan.
	 */
	private static DaySchedule todayPlan = null;	
	
	/**
	 * Decides which EntryManager factory loadDay uses, which LogState openEntry searches, whether
	 * flagged items are hidden, and which static cache day navigation updates.
	 */
	ViewMode mode = ViewMode.Plan;
	
	Calendar date;
	/**
	 * The schedule whose items and totals every view method renders.
	 */
	DaySchedule day = null;
	

	public DietEventsController(DaySchedule day, Calendar date, ViewMode mode){
		this.mode = mode;
		this.date = date;
		this.day = day;
	}

	/**
	 * Builds today's log from the database on the first call, using the current time. Later calls
	 * return the cached object until setTodayLog replaces it, even if the date has moved on since.
	 */
	public static DaySchedule getTodayLog(Context context)
	{
		if(todayLog == null)
			todayLog = EntryManager.createDailyLogFromDb(Calendar.getInstance(), context);
		return todayLog;
	}	
	
	private ArrayList<ScheduledEvent> filterPlanItems(ArrayList<ScheduledEvent> items)
	{
		// Log mode shows every item; Plan mode keeps only events whose isFlagged returns false.
		return (mode != ViewMode.Log) ? getNotLoggedItems(items) : items;
	}

	private ArrayList<ScheduledEvent> getNotLoggedItems(ArrayList<ScheduledEvent> items)
	{
		// Builds a new list, so the schedule's own list is left unchanged. Input order is kept,
		// and empty input gives an empty list.
		ArrayList<ScheduledEvent> notLogged = new ArrayList<ScheduledEvent>();
		for(int i = 0; i < items.size(); i++)
			if(!items.get(i).getEvent().isFlagged())
				notLogged.add(items.get(i));
		return notLogged;
	}


	/**
	 * Plan mode builds the day through createDailyLog and Log mode through createDailyLogFromDb.
	 * The result replaces day but not the static caches, which the navigation methods update
	 * themselves.
	 */
	private void loadDay(Context context, Calendar calendar){
		if(mode == ViewMode.Plan)
			day = EntryManager.createDailyLog(calendar, context);
		else
			day = EntryManager.createDailyLogFromDb(calendar, context);
	}

	/**
	 * Day navigation uses this to point the cached log at the newly shown day, so getTodayLog then
	 * returns that day rather than the current date.
	 */
	protected static void setTodayLog(DaySchedule todayLog)
	{
		DietEventsController.todayLog = todayLog;
	}	

	public static DaySchedule getTodayPlan(Context context)
	{
		if(todayPlan == null)
			todayPlan = EntryManager.createDailyLog(Calendar.getInstance(), context);
		return todayPlan;
	}

	protected static void setTodayPlan(DaySchedule todayPlan)
	{
		DietEventsController.todayPlan = todayPlan;
	}	

	/**
	 * Creates a logged meal for the current time with calories taken from the given text through
	 * parseIntOrMinusOne. The meal is saved into the cached today log rather than into this
	 * controller's day. Any failure is logged and swallowed, so the caller gets no signal.
	 */
	public void onWearEmptyMealLogged(View wView, Context context, String calories){
		try
		{
			String mealName = String.format(context.getString(R.string.meal_time_logged), AppUtils.getTimeFormatted(Calendar.getInstance(), context));
			MealCategory cat = (MealCategory) EntryManager.createEntry(EventType.eMeal);
			cat.setName(mealName);
			cat.setCalories(com.mivatia.mydietcoachpro.infra.AppUtils.parseIntOrMinusOne(calories));
			cat.setLogState(LogState.Logged);
			cat.getChangeTracker().setSource(LogSource.AddedToLog);
			cat.getChangeTracker().setDirty(true);
			DaySchedule todayLog = DietEventsController.getTodayLog(context);
			Reminder rm = new Reminder(cat);
			// Clones the log's date so that only the copy gets the current hour and minute. For
			// example, a log dated the 5th and a call at 13:42 give an event time of the 5th at
			// 13:42.
			Calendar date = (Calendar) todayLog.getDate().clone();
			date.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
			date.set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE));
			rm.setEventTime(date);
			rm.setPattern(RepeatPattern.OneShot);
			cat.setRecurrence(rm);
			EntryManager.saveEntry(todayLog, cat, context);
		}
		catch(Exception ex)
		{
			AppUtils.logExceptionAsync(ex, "DietEventsController - onWearEmptyMealLogged failed");
		}
	}
 	
	/**
	 * Redraws the items and the exercise and meal totals only; updateViewForDate also sets the
	 * date header, the nutrition totals and focus.
	 */
	public void updateView(View view, DiaryItemListener diaryView, Context context) {
		diaryView.setViewItems(view, filterPlanItems(day.getItems()));
		diaryView.onViewPositionSet(view, day.getExerciseTotal());
		diaryView.onViewChanged(view, day.getMealTotal());
	}

	/**
	 * The argument now only labels the header, while the items and totals come from day, so day
	 * must already hold that date.
	 */
	protected void updateViewForDate(View view, DiaryItemListener diaryView, Calendar now, Context context) {
		diaryView.setViewDate(view, now);
		diaryView.showItems(view, day, filterPlanItems(day.getItems()));
		diaryView.onViewPositionSet(view, day.getExerciseTotal());
		diaryView.onViewChanged(view, day.getMealTotal());
		diaryView.onDataChanged(day.getNutritionTotals());
		diaryView.onViewFocused(view);
	}

	public void updateEntryText(View view, DiaryViewListener controller, long id, String text, Context context) {
		try {
			// Looks the id up among logged entries, and an unknown id does nothing. An entry that
			// is not a MealCategory throws ClassCastException, which the catch below logs.
			Event event = EntryManager.getEntryByType(LogState.Logged, id, context);
			if(event != null)
			{
				MealCategory mealEntry = (MealCategory) event;
				mealEntry.setNote(text);
				mealEntry.saveChanges(context);
				// Brings the in-memory day in line with the saved entry before the list is redrawn
				// from it.
				day.updateEvent(mealEntry);
				controller.setViewItems(view, day.getItems());
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "decopc");
		}
	}

	public void onWaterAction(View view, DiaryViewListener controller, Context context) {

	}

	/**
	 * When isWaterTracked is true, passes the count of water entries for day's date to
	 * onViewHeight; otherwise it shows the generic problem message.
	 */
	public void deleteWaterCup(View view, DiaryViewListener controller, Context context) {
		try {
			if(isWaterTracked(context))
				controller.onViewHeight(view, DayEntries.countWaterEntries(day.getDate(), context));
			else
				controller.showMessage(context.getString(R.string.a_problem_occured_please_try_again_later));
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to delete cup of water");
		}
	}

	public void openEntry(DiaryItemListener diaryView, long itemId, Context context) {
		// The lookup state follows the mode, so ids from a plan view are searched among planned
		// entries. Exercise, meal and general events each reach a different callback, and meals
		// split again on isExpanded. Other types, or an id that is not found, do nothing.
		Event event = EntryManager.getEntryByType((mode == ViewMode.Plan) ? LogState.Planned : LogState.Logged, itemId, context);
		if(event != null)
		{
			if(event.getEventType() == EventType.eExercise)
				diaryView.onItemIdSelected(itemId);
			else if(event.getEventType() == EventType.eMeal)
			{
				MealCategory mealEntry = (MealCategory) event;
				if(mealEntry.isExpanded())
					diaryView.onItemAdded(itemId);
				else
					diaryView.onItemRemoved(itemId);
			}
			else if (event.getEventType() == EventType.eGeneral)
			{
				diaryView.onItemDeleted(itemId);
			}
		}
	}

	/**
	 * Same dispatch as openEntry but for an entry that does not exist yet, passing -1 as the id.
	 * Water goes to onPositionChanged.
	 */
	public void openEmptyEntry(DiaryItemListener diaryView, EventType type) {
		if(type == EventType.eExercise)
			diaryView.onItemIdSelected(-1L);
		else if(type == EventType.eMeal)
		{
			diaryView.onItemRemoved(-1L);
		}
		else if(type == EventType.eWater)
		{
			diaryView.onPositionChanged(-1);
		}
		else if (type == EventType.eGeneral)
		{
			diaryView.onItemDeleted(-1L);
		}
	}

	/**
	 * When the diet_diary_opened preference is true, adds example data to day, using the fuller
	 * set only under verbose logging, and then redraws for the current time. On an error the
	 * message is logged and the view may be left without a redraw.
	 */
	public void loadToday(View mView, DiaryItemListener diaryView, Context context) {

		try{
			Calendar now = Calendar.getInstance();

			//examples
				if(AppPreferences.getBooleanPreference("diet_diary_opened", context))
				{
					if(AppUtils.isVerboseLogging())
						ExampleDataFactory.addExamples(day, context);
					else
						ExampleDataFactory.addExamplesForPlan(day, context);
				}



			updateViewForDate(mView, diaryView, now, context);

		}catch(Exception ex)
		{
			AppUtils.logExceptionAsync(ex, "decosc");
		}
	}

	public void reload(View mView, DiaryItemListener diaryView, Context context)
	{
		updateView(mView, diaryView, context);
	}

	/**
	 * Clones the calendar so the caller's instance is not moved, then adds 24 hours. The newly
	 * loaded day also becomes the cached today log or plan for the current mode.
	 */
	public void showNextDay(View mView, DiaryItemListener diaryView, Calendar now, Context context)
	{
		now = (Calendar)now.clone();
		now.add(Calendar.HOUR_OF_DAY, 24);
		loadDay(context, now);
		if(mode == ViewMode.Log)
			setTodayLog(day);
		else
			setTodayPlan(day);
		updateViewForDate(mView, diaryView, now, context);
	}

	/**
	 * Mirror of showNextDay, moving 24 hours back.
	 */
	public void showPreviousDay(View view, DiaryItemListener diaryView, Calendar now, Context context)
	{
		now = (Calendar)now.clone();
		now.add(Calendar.HOUR_OF_DAY, -24);
		loadDay(context, now);
		if(mode == ViewMode.Log)
			setTodayLog(day);
		else
			setTodayPlan(day);
		updateViewForDate(view, diaryView, now, context);
	}	
	
	/**
	 * Delegates to DayEntries for day's date; deleteWaterCup uses the result to choose between
	 * reporting a count and showing an error.
	 */
	public boolean isWaterTracked(Context context)
	{
		return DayEntries.hasLastWaterEntryDeletable(day.getDate(), context);
	}
	
}
