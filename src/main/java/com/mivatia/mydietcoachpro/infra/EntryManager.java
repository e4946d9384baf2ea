/*
 * Coordinates saving, changing and deleting diary events. Each change is written through the Event
 * persistence methods or EventsDbHelper and then mirrored into an in-memory DaySchedule when one
 * is given. Daily views are built by loading the day's planned and repeating entries through
 * DayEntries into a DailyPlan, which a DailyLog then refreshes from. Reminder rows are synced from
 * each item's change mark, and each database write is paired with setting or cancelling the
 * matching ContextualAlarms alarm.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.syrato.sos.AppLogger;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class EntryManager {

	/**
	 * Returns the most recent stored weight, or -1 when that weight is zero or negative.
	 */
	public static float getDailyAverage(Context ctx)
	{
		EventsDbHelper db = new EventsDbHelper(ctx);
		WeightEntry avg = db.getLatestWeight();
		if (avg.getWeight() > 0)
			return avg.getWeight();
		else
			return -1;
	}
	
	public static int getDayWaterCount(DaySchedule day,Context ctx) {
		
		return DayEntries.countWaterEntries(day.getDate(), ctx);
	}
	
	
	/**
	 * Builds the plan from the day's entries and has the log refresh from it and save. Any
	 * exception is logged and the log is still returned, possibly without the plan applied.
	 */
	public static DaySchedule createDailyLogFromDb(Calendar date,Context ctx)
	{

		DailyLog dailyLog = new DailyLog(date);
		try {
			DailyPlan schedule = createDailyLog(date, ctx);
			dailyLog.refreshDayAndSave(schedule,ctx);
		} catch (Exception e) {
			AppLogger.logError(e, "could not init daily log");
		}
		return dailyLog;
	}

	public static DaySchedule createDailyLogWithReminders(Calendar date, Context ctx)
	{
		DailyLog dailyLog = new DailyLog(date);
		try {
			// Same flow as createDailyLogFromDb, except it calls refreshDay instead of
			// refreshDayAndSave.
			DailyPlan schedule = createDailyLog(date, ctx);
			dailyLog.refreshDay(schedule,ctx);
		} catch (Exception e) {
			AppLogger.logError(e, "could not init daily log");
		}
		return dailyLog;
	}

	public static DailyPlan createDailyLog(Calendar date, Context ctx) {
		
		ArrayList<Event> logEntries = DayEntries.getDayEntriesWithReminders(date, ctx);

		DailyPlan dailyLog = new DailyPlan(date);
		dailyLog.updateEvents(logEntries);
		return dailyLog;
	}

	
	/**
	 * Persists the event first, then adds it to the schedule unless it is a water entry. A null
	 * day skips the schedule step.
	 */
	public static boolean saveEntry(DaySchedule day, Event item, Context ctx) {
		boolean saved = false;

		item.persist(ctx);
		if (!(item.getEventType() == EventType.eWater) )
			addToSchedule(day, item);

		return saved;
	}

	public static boolean saveEntryToSchedule(DaySchedule day,Event item,boolean hasReminders,Context ctx)
	{
		boolean saved = false;

		item.persist(ctx);

		// Unlike saveEntry, this also adds water entries to the schedule.
		addToSchedule(day,item);

		return saved;
	}

	public static boolean saveEntryChanges(DaySchedule day, Event item, boolean hasReminders, Context ctx) {
		boolean saved = false;

		// Events not based on a plan are saved and updated in place.
		if (!item.isBasedOnPlan()) {
			item.saveChanges(ctx);
			if (day != null)
				day.updateEvent(item);
		}
		else
		{
			// A plan-based event with an ID of 0 or more is updated in place. One with a negative
			// ID is persisted as new and inserted into the schedule.
			if (item.getId() >= 0) {
				item.saveChanges(ctx);
				if (day != null)
					day.updateEvent(item);
			}
			else
			{
				item.persist(ctx);
				if (day != null)
					day.insertEvent(item);
			}
		}
		
		return saved;
	}

	/**
	 * day must not be null, unlike in saveEntryChanges.
	 */
	public static boolean updateEntry(DaySchedule day, Event item, Context ctx) {
		
		boolean saved = false;
		item.saveChanges(ctx);
		day.updateEvent(item);
		return saved;
	}
	
	public static void deleteEvent(DaySchedule schedule,Event eventToDelete,
    				Event changedEvent,boolean wasChanged,Context ctx)
    {
    	
    	// A planned event is marked Deleted through its change type. A plan-based one with ID -1
    	// is persisted as a new deleted record and removed from the schedule by server ID. Any
    	// other planned event is saved and removed by object.
    	if (eventToDelete.getLogState() == LogState.Planned) {
    		
    		if (eventToDelete.isBasedOnPlan())
    		{
    			if (eventToDelete.getId() == -1)
    			{
    				eventToDelete.setChangeType(ChangeType.Deleted);
    				eventToDelete.persist(ctx);
    				if  (schedule != null)
    					schedule.deleteEventById(eventToDelete.getServerId());
    			}
    			else
    			{
    				eventToDelete.setChangeType(ChangeType.Deleted);
    				eventToDelete.saveChanges(ctx);
    				if  (schedule != null)
    					schedule.removeEvent( eventToDelete);
    			}
    		}
    		else
    		{

       			eventToDelete.setChangeType(ChangeType.Deleted);

    			eventToDelete.saveChanges(ctx);
    			if  (schedule != null)
    				schedule.removeEvent(eventToDelete);

    		}
    	}
    	else
    	{
			// A logged event gets Deleted as both mark and status. If its source is BasedOnPlan,
			// it stays in the database with that status; otherwise it is deleted from the
			// database.
			eventToDelete.getChangeTracker().setMark(LogMark.Deleted);
			eventToDelete.getChangeTracker().setStatus(LogStatus.Deleted);

			if (eventToDelete.getChangeTracker().getSource() == LogSource.BasedOnPlan)
				eventToDelete.saveChanges(ctx);
			else
				eventToDelete.deleteFromDb(ctx);

			// schedule must not be null on this path, unlike in the planned branch.
			schedule.removeEvent(eventToDelete);
		}
		
	}

	
	private static void addToSchedule(DaySchedule day,Event item)
	{
		if (day != null)
			day.addEventItems(item);
	}
	
	/**
	 * The Planned state reads from the planned events; every other state reads a logged event.
	 */
	public static Event getEntryByType(LogState entryType,
			long logEntryId, Context ctx) {
		
		EventsDbHelper db = new EventsDbHelper(ctx);
		if (entryType == LogState.Planned )
			return  db.getPlannedEvent(logEntryId);
		else
			return db.getLoggedEvent(logEntryId);
		
	}

	/**
	 * A water entry gets a Reminder as its recurrence, starting with the EveryDay pattern and the
	 * current time. The cast relies on EventFactory returning a WaterEntry for eWater.
	 */
	public static Event createEntry(EventType type)
	{
		Event event = EventFactory.create(type);
		if (type == EventType.eWater)
		{

			WaterEntry entry = (WaterEntry)event;
			entry.setRecurrence( new Reminder(entry));
			event = entry;
		}
		return event;
	}	
	
	/**
	 * Writes the reminder row before arming its alarm.
	 */
	private static void addReminder(ReminderItem item,Reminder reminder,Context ctx)
	{
		EventsDbHelper db = new EventsDbHelper(ctx);
		db.addReminder(item);
		
		ContextualAlarms.setContextualAlarm(item, reminder, ctx);
	}

	/**
	 * Removes the row, then cancels its alarm using the same item and recurrence.
	 */
	private static void deleteReminder(ReminderItem item,Reminder reminder,Context ctx)
	{
		EventsDbHelper db = new EventsDbHelper(ctx);
		db.deleteReminder(item);
		
		ContextualAlarms.cancelContextualAlarm(item, reminder, ctx);
	}
	
	/**
	 * Handles each item by its change mark: New adds it, Deleted deletes it, Updated updates it,
	 * and Neutral updates it only when isNewEvent is true. Any other mark is skipped. reminders
	 * must not be null, and one log message is sent when the list is non-empty.
	 */
	public static void syncReminders(ArrayList<ReminderItem> reminders, boolean isNewEvent,
			Event entry,Context ctx)
	{
		
		if (reminders.size() > 0)
		{
			com.mivatia.utils.AppUtils.sendLogAsync("saved event with reminders",ctx);
		}
		
		
		
		for (int i = 0;i<reminders.size();i++)
		{
			if (reminders.get(i).getMood() == com.mivatia.utils.ChangeType.New)
				addReminder(reminders.get(i),entry.getRecurrence(),ctx);
			else if (reminders.get(i).getMood() == com.mivatia.utils.ChangeType.Deleted)
				deleteReminder(reminders.get(i),entry.getRecurrence(),ctx);
			else if (reminders.get(i).getMood() == com.mivatia.utils.ChangeType.Updated)
				updateReminder(reminders.get(i),entry.getRecurrence(),ctx);
			else if (reminders.get(i).getMood() == com.mivatia.utils.ChangeType.Neutral && isNewEvent)
			{
				updateReminder(reminders.get(i),entry.getRecurrence(),ctx);
			}
		}
		
	}
	
	/**
	 * Cancels and then sets the alarm, so it is rearmed from the updated item.
	 */
	private static void updateReminder(ReminderItem item,Reminder reminder,Context ctx)
	{
		EventsDbHelper db = new EventsDbHelper(ctx);
		db.updateReminder(item);
		
		ContextualAlarms.cancelContextualAlarm(item,reminder, ctx);
		ContextualAlarms.setContextualAlarm(item,reminder, ctx);
	}

	public static ArrayList<ReminderItem> getRemindersForEntry(long entryId,Context ctx)
	{
		EventsDbHelper db = new EventsDbHelper(ctx);
		return db.getRemindersForEvent(entryId);
	}
	
	/**
	 * Alarms are cancelled from the stored items before the rows are deleted, because the items
	 * cannot be read back afterwards. A null list skips the cancelling, but the delete still runs.
	 */
	public static void deleteRemindersForEntry(long entryId,Reminder reminder,Context ctx)
	{
		EventsDbHelper db = new EventsDbHelper(ctx);
		ArrayList<ReminderItem> reminders = db.getRemindersForEvent(entryId);
		
		if (reminders != null) {
			for (int i = 0; i < reminders.size(); i++) {
				ContextualAlarms.cancelContextualAlarm(reminders.get(i), reminder, ctx);
			}
		}

		db.deleteRemindersForEvent(entryId);
		
	}
	
}
