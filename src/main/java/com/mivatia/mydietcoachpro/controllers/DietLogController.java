/*
 * Specialises the diary controller for the log view. The constructor loads today's entries from
 * the database in Log mode and stores that schedule as the shared today log. Each parent view
 * update is followed by refreshSummary, which re-sorts the items and pushes nutrition totals,
 * remaining calories and water count to a DiaryViewListener, so the listeners and contexts passed
 * in must also implement that interface. The class also saves weights and body measurements
 * through EventsDbHelper, adds water cups, marks entries done or undone, and sends point events to
 * PointsManager. Every cast to DailyLog requires day to be a DailyLog.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;
import android.view.View;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.MeasurementType;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.DailyLog;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.ExerciseEntry;
import com.mivatia.mydietcoachpro.infra.LogSource;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.mydietcoachpro.infra.Reminder;
import com.mivatia.mydietcoachpro.infra.RepeatPattern;
import com.mivatia.mydietcoachpro.infra.WaterEntry;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.interfaces.ActivityHost;
import com.mivatia.mydietcoachpro.interfaces.DiaryItemListener;
import com.mivatia.mydietcoachpro.interfaces.DiaryViewListener;
import com.mivatia.utils.AppUtils;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.managers.PointsManager;
import com.mivatia.marketing_utils.RateAppBase;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DietLogController extends DietEventsController {

	/**
	 * Reads the database once for the current date, and the same schedule becomes both this
	 * controller's day and the static today log.
	 */
	public DietLogController(Context context)
	{
		super(EntryManager.createDailyLogFromDb(Calendar.getInstance(), context), Calendar.getInstance(), ViewMode.Log);
		setTodayLog(day);
	}

	/**
	 * An empty string, or a parsed value of 0, shows the invalid message and returns -1. Callers
	 * stop on any result below zero, and the host stays open with the message shown.
	 */
	private float parseMeasurement(Context context, ActivityHost host, String measurement)
	{
		float fMeasure = -1;
		if(measurement.length() == 0)
			host.showMessage(context.getString(R.string.measurement_is_not_valid));
		else
		{
			fMeasure = com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(measurement);
			if(fMeasure == 0)
			{
				host.showMessage(context.getString(R.string.measurement_is_not_valid));
				fMeasure = -1;
			}			
		}

		return fMeasure;
	}

	/**
	 * Casts the entry to ExerciseEntry, so it must only get exercise events, as markEntryDone
	 * ensures. An entry of 250 calories or more sends event 12, and anything less sends 11. The
	 * listener is also cast to GamificationListener.
	 */
	private void awardAchievement(DiaryViewListener view, Event entry) {
		if(((ExerciseEntry)entry).getCalories() >= 250)
			PointsManager.getInstance(view.asActivity()).onEventGenerated(12, (GamificationListener)view, true);
		else
			PointsManager.getInstance(view.asActivity()).onEventGenerated(11, (GamificationListener)view, true);
	}

	/**
	 * Pushes the re-sorted item order, the nutrition totals, the remaining calories and the water
	 * count. It runs after every change so the summary matches day.
	 */
	private void refreshSummary(View view, DiaryViewListener controller, Context context) {
		controller.onViewIndexChanged(view, ((DailyLog) day).sortItems());
		controller.onDataSet(((DailyLog) day).getNutritionTotals());
		controller.onViewOffset(view, ((DailyLog) day).getRemainingCalories(context));
		controller.onViewWidth(view, EntryManager.getDayWaterCount(day, context));
	}

	public void addMeasurementEntry(Context context, ActivityHost host, String data, int type, String date)
	{
		try {
			float fMeasure = parseMeasurement(context, host, data);
			if(fMeasure < 0)
				return;

			// Parses the date with the device's date format; text that fails to parse falls back
			// to the current moment instead of rejecting the entry.
			DateFormat formatter = android.text.format.DateFormat.getDateFormat(context);
			Date selectedDate = null;
			try {
				selectedDate = formatter.parse(date);
			} catch (ParseException e) {
				selectedDate = Calendar.getInstance().getTime();
			}

			Calendar dueDate = Calendar.getInstance();
			dueDate.setTime(selectedDate);
			// The parsed date carries no time of day. Stored weights and measurements at exactly
			// this instant are counted, and the new entry is shifted by that many milliseconds.
			// For example, one entry already at that midnight puts the new one at midnight plus 1
			// ms.
			int idx = 0;
			List<WeightEntry> weights = getAllMeasurements(context);
			for(int i = 0; i < weights.size(); i++)
				if(weights.get(i).getDate().getTimeInMillis() ==
				dueDate.getTimeInMillis())
					idx++;

			dueDate.add(Calendar.MILLISECOND, idx);
			EventsDbHelper db = new EventsDbHelper(context);
			WeightEntry weight = new WeightEntry();
			weight.setDate(dueDate);																											
			weight.setWeight(fMeasure);
			// Saves under the given type value; getAllMeasurements reads the types back by
			// MeasurementType ordinal.
			db.addMeasurement(weight, type);
			host.close();
		}
		catch (Exception ex)
		{
			AppUtils.logExceptionAsync(ex, "dlcoamp");
		}
	}

	public void saveMeasurement(Context context, ActivityHost host, String data, String date) {
		try{
			float fWeight = parseMeasurement(context, host, data);
			if(fWeight < 0)
				return;
			
			// Read before the new weight is saved, so the comparison below uses the average
			// without it.
			float oldAverage = EntryManager.getDailyAverage(context);

			DateFormat formatter = android.text.format.DateFormat.getDateFormat(context);
			Date selectedDate = null;
			try {
				selectedDate = formatter.parse(date);
			} catch (ParseException e) {
				selectedDate = Calendar.getInstance().getTime();
			}

			// Keeps the chosen calendar day but gives it the current time of day, down to the
			// millisecond.
			Calendar dueDate = Calendar.getInstance();
			dueDate.setTime(selectedDate);
			Calendar today = java.util.Calendar.getInstance();
			dueDate.set(Calendar.HOUR_OF_DAY, today.get(Calendar.HOUR_OF_DAY));
			dueDate.set(Calendar.MINUTE, today.get(Calendar.MINUTE));
			dueDate.set(Calendar.SECOND, today.get(Calendar.SECOND));
			dueDate.set(Calendar.MILLISECOND, today.get(Calendar.MILLISECOND));
			
			EventsDbHelper db = new EventsDbHelper(context);
			WeightEntry weight = new WeightEntry();
			weight.setDate(dueDate);							
			weight.setWeight(fWeight);
			db.addWeight(weight);			
			host.close();
			// A new weight below the earlier daily average sends point event 3 and refreshes the
			// host; an equal or higher weight does neither. For example, an average of 80.0 and an
			// entry of 79.5 send the event.
			if(oldAverage > fWeight){
				PointsManager.getInstance(host.asActivity()).onEventGenerated(3, (GamificationListener)host, true);
				host.refresh();
			}
		}
		catch(Exception ex)
		{
			AppUtils.logExceptionAsync(ex, "dlcoawp");
		}

	}

	/**
	 * Saves count separate cups, each as its own entry, and then refreshes the summary once. A
	 * count of zero or less adds nothing but still refreshes. The confirmation shows only while
	 * the WaterAdded counter is below 2, and each time it shows, the counter gets 1 added.
	 */
	public void addWater(View view, Context context, DiaryViewListener controller, int count) {
		for(int i = 0; i < count; i++)
			addWaterCup(context);
		refreshSummary(view, controller, context);
		int int_waterAddTimesCounter = AppUtils.getIntFromDb("WaterAdded", context);
		if(int_waterAddTimesCounter < 2){
			controller.showMessage(context.getString(R.string.Water_consumption_was_added_to_the_daily_summary));
			AppUtils.addToCounter("WaterAdded",1,context);
		}		
		EntryManager.getDayWaterCount(day, context);	
		
		AppUtils.sendLogAsync("Drink water added", context);
	}

	@Override
	public void onWearEmptyMealLogged(View view, Context context, String data) {
		super.onWearEmptyMealLogged(view, context, data);
		// Casts the context to DiaryViewListener. The parent saved into the cached today log,
		// which the constructor and day navigation keep pointing at the same schedule as day.
		refreshSummary(view, (DiaryViewListener)context, context);
	}
	
	@Override
	public void updateView(View view, DiaryItemListener diaryView, Context context) {
		super.updateView(view, diaryView, context);
		// Adds the summary refresh to the parent's redraw, so diaryView must also implement
		// DiaryViewListener.
		refreshSummary(view, (DiaryViewListener)diaryView, context);	
	}

	@Override
	protected void updateViewForDate(View view, DiaryItemListener diaryView, Calendar now, Context context) {
		super.updateViewForDate(view, diaryView, now, context);
		refreshSummary(view, (DiaryViewListener)diaryView, context);
	}

	/**
	 * Clears the dirty flag on the logged entry and saves it, then updates day and redraws the
	 * items and the summary. An unknown id does nothing.
	 */
	public void unmarkEntry(View view, DiaryViewListener controller, long id, Context context) {
		Event event = EntryManager.getEntryByType(LogState.Logged, id, context);
		if(event != null)
		{
			event.getChangeTracker().setDirty(false);
			event.saveChanges(context);
			day.updateEvent(event);
			controller.setViewItems(view, day.getItems());
			refreshSummary(view, controller, context);
		}
	}

	@Override
	public void updateEntryText(View mView, DiaryViewListener controller, long id, String text, Context context) {
		// Unlike the parent version, this one lets exceptions reach the caller, such as a non-meal
		// entry failing the cast.
		Event event = EntryManager.getEntryByType(LogState.Logged, id, context);
		if(event != null)
		{
			MealCategory mealEntry = (MealCategory) event;
			mealEntry.setNote(text);
			mealEntry.saveChanges(context);
			day.updateEvent(mealEntry);
			controller.setViewItems(mView, day.getItems());
		}
	}

	@Override
	public void loadToday(View mView, DiaryItemListener diaryView, Context context) {
			// The parent adds examples and draws the day first, and it logs its own errors, so the
			// title and summary below still run.
			super.loadToday(mView, diaryView, context);
			try{
			diaryView.setViewText(mView, context.getString(R.string.diet_log_title));
			diaryView.onViewCollapsed(mView);
			diaryView.onViewLongClicked(mView);
			diaryView.onViewClicked(mView);
			DiaryViewListener controller = (DiaryViewListener)diaryView;
			refreshSummary(mView, controller, context);
			float vAverage = EntryManager.getDailyAverage(context);
			// The daily average is passed to setViewAlpha only when it is positive.
			if(vAverage > 0)
				controller.setViewAlpha(mView, vAverage);
			
			// Keyed by the listener interface's class name. The rater event fires only when the
			// stored value is exactly 2 before the increment.
			int openCounter = AppPreferences.getIntPreference(DiaryViewListener.class.getName(), context);
			//open counter == 2
			if(openCounter == 2){
				RateAppBase.logRaterEvent(context, "Rater Event - Frequent Use");
			}
			//increase counter by 1
			AppPreferences.putIntPreference(DiaryViewListener.class.getName(), ++openCounter, context);


		}catch(Exception ex)
			{
				AppUtils.logExceptionAsync(ex, "dlcosc");
			}
	}

	/**
	 * Sets the dirty flag to true, the counterpart of unmarkEntry. Only exercise entries lead to a
	 * point event, sent after the summary refresh.
	 */
	public void markEntryDone(View mView, DiaryViewListener controller, long id, Context context) {
		Event event = EntryManager.getEntryByType(LogState.Logged, id, context);
		if(event != null)
		{
			event.getChangeTracker().setDirty(true);
			event.saveChanges(context);
			day.updateEvent(event);
			controller.setViewItems(mView, day.getItems());
			refreshSummary(mView, controller, context);
			if(event.getEventType() == EventType.eExercise)
				awardAchievement(controller, event);
		}
	}

	@Override
	public void onWaterAction(View mView, DiaryViewListener controller, Context context) {
		// In the log view, a water action only refreshes the summary.
		refreshSummary(mView, controller, context);	
	}
	

	/**
	 * Opens a new EventsDbHelper on each call. Returns weights first, then bust, hips, neck, upper
	 * arm and waist measurements, each group in the order the database returns it.
	 */
	public List<WeightEntry> getAllMeasurements(Context context)
	{
		EventsDbHelper db = new EventsDbHelper(context);
		List<WeightEntry> measurements = new ArrayList<WeightEntry>();
		measurements.addAll(db.getWeights(-1));
		measurements.addAll(db.getMeasurements(-1, MeasurementType.Bust.ordinal()));
		measurements.addAll(db.getMeasurements(-1, MeasurementType.Hips.ordinal()));		
		measurements.addAll(db.getMeasurements(-1, MeasurementType.Neck.ordinal()));
		measurements.addAll(db.getMeasurements(-1, MeasurementType.UpperArm.ordinal()));
		measurements.addAll(db.getMeasurements(-1, MeasurementType.Waist.ordinal()));
		return measurements;
	}
	
	public void addWaterCup(Context context)
	{
		// Each cup is a zero-calorie logged water entry with a one-shot reminder at day's stored
		// date. It is saved into day itself.
		WaterEntry cat = (WaterEntry) EntryManager.createEntry(EventType.eWater);
		cat.setCalories(0);
		cat.setLogState(LogState.Logged);
		cat.getChangeTracker().setSource(LogSource.AddedToLog);
		cat.getChangeTracker().setDirty(true);
		Reminder rm = new Reminder(cat);
		rm.setEventTime(day.getDate());
		rm.setPattern(RepeatPattern.OneShot);
		cat.setRecurrence(rm);
		EntryManager.saveEntry(day, cat, context);
	}
}
