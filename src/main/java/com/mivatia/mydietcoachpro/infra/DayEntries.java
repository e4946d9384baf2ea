/*
 * Queries EventsDbHelper for the events of one calendar day, building each query window from
 * clones of the given Calendar so the caller's object is left unchanged. Most methods use a window
 * from 00:00 to 23:59 on that date, with seconds and milliseconds carried over from the input.
 * getEntriesWithAllDayItems instead runs from 00:00 to the same clock time one year later. Logged
 * events, planned events and planned events marked done are queried separately, and hasEntryOnDay
 * combines the two checks that link an entry to a plan.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.mydietcoachpro.db.EventsDbHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class DayEntries {

	public static int countWaterEntries(Calendar day,Context ctx)
	{
		// Example: a day at 14:30:45.500 gives a window from 00:00:45.500 to 23:59:45.500 on that
		// date, because only hour and minute are reset.
		Calendar from = (Calendar) day.clone();
		from.set(Calendar.HOUR_OF_DAY, 0);
		from.set(Calendar.MINUTE, 0);
		
		Calendar to = (Calendar) day.clone();
		to.set(Calendar.HOUR_OF_DAY, 23);
		to.set(Calendar.MINUTE, 59);
		
		EventsDbHelper db = new EventsDbHelper(ctx);
		
		// Passes the water type's ordinal as the type filter and counts the returned list.
		return db.getLoggedEvents(from.getTimeInMillis(), to.getTimeInMillis(), EventType.eWater.ordinal()).size();
	}
	
	public static ArrayList<Event> getDayEntries(Calendar day,Context ctx)
	{
		Calendar from = (Calendar) day.clone();
		from.set(Calendar.HOUR_OF_DAY, 0);
		from.set(Calendar.MINUTE, 0);
		
		Calendar to = (Calendar) day.clone();
		to.set(Calendar.HOUR_OF_DAY, 23);
		to.set(Calendar.MINUTE, 59);
		
		EventsDbHelper db = new EventsDbHelper(ctx);
		
		// Passes -1 in the type slot, where countWaterEntries passes a type ordinal.
		return db.getLoggedEvents(from.getTimeInMillis(), to.getTimeInMillis(), -1);
	}
	
	public static ArrayList<Event> getDayEntriesWithReminders(Calendar day,Context ctx)
	{
		Calendar from = (Calendar) day.clone();
		from.set(Calendar.HOUR_OF_DAY, 0);
		from.set(Calendar.MINUTE, 0);
		
		Calendar to = (Calendar) day.clone();
		to.set(Calendar.HOUR_OF_DAY, 23);
		to.set(Calendar.MINUTE, 59);
		
		EventsDbHelper db = new EventsDbHelper(ctx);
		
		// Planned events in the day window come first, followed by every event from
		// getRepeatingPlannedEvents, which takes no date range.
		ArrayList<Event> entries = db.getPlannedEvents(from.getTimeInMillis(), to.getTimeInMillis());
		entries.addAll(db.getRepeatingPlannedEvents());
		return entries; 
	}
	
	public static ArrayList<Event> getEntriesWithAllDayItems(Calendar day,boolean includePlanned,Context ctx)
	{
		Calendar from = (Calendar) day.clone();
		from.set(Calendar.HOUR_OF_DAY, 0);
		from.set(Calendar.MINUTE, 0);
		
		Calendar to = (Calendar) day.clone();
		// Only the year changes, so the window ends one year after the day at its original clock
		// time. The sources are the same two planned-event queries that getDayEntriesWithReminders
		// uses.
		to.set(Calendar.YEAR, day.get(Calendar.YEAR) + 1);   
		
		EventsDbHelper db = new EventsDbHelper(ctx);
		
		ArrayList<Event> entries = db.getPlannedEvents(from.getTimeInMillis(), to.getTimeInMillis());
		entries.addAll(db.getRepeatingPlannedEvents());
		return entries; 
	}

	public static boolean hasEntryOnDay(long plannedId,Calendar day,Context ctx)
	{
		
		// Checks the planned-done query first and runs the logged-from-planned query only when
		// that finds nothing.
		if  (hasEntryWithIdOnDayRange(plannedId,  day,  ctx))
			return true;
		else
			return hasEntryWithIdOnDay(plannedId,  day,  ctx);
	}
	
	public static boolean hasEntryWithIdOnDay(long plannedId,Calendar day,Context ctx)
	{
		Calendar from = (Calendar) day.clone();
		from.set(Calendar.HOUR_OF_DAY, 0);
		from.set(Calendar.MINUTE, 0);
		
		Calendar to = (Calendar) day.clone();
		to.set(Calendar.HOUR_OF_DAY, 23);
		to.set(Calendar.MINUTE, 59);
		
		EventsDbHelper db = new EventsDbHelper(ctx);

		return  (db.hasLoggedFromPlanned(plannedId, from.getTimeInMillis(), to.getTimeInMillis()));
	}
	
	public static boolean hasEntryWithIdOnDayRange(long plannedId,Calendar day,Context ctx)
	{
		Calendar from = (Calendar) day.clone();
		from.set(Calendar.HOUR_OF_DAY, 0);
		from.set(Calendar.MINUTE, 0);
		
		Calendar to = (Calendar) day.clone();
		to.set(Calendar.HOUR_OF_DAY, 23);
		to.set(Calendar.MINUTE, 59);
		
		EventsDbHelper db = new EventsDbHelper(ctx);

		return  (db.hasPlannedEventDone(plannedId, from.getTimeInMillis(), to.getTimeInMillis()));
	}

	/**
	 * Deletes the final element of the day's water entries, in the order getLoggedEvents returns
	 * them, and returns whether the delete succeeded. Returns false when the day has no water
	 * entries.
	 */
	public static boolean hasLastWaterEntryDeletable(Calendar day,Context ctx)
	{
		Calendar from = (Calendar) day.clone();
		from.set(Calendar.HOUR_OF_DAY, 0);
		from.set(Calendar.MINUTE, 0);
		
		Calendar to = (Calendar) day.clone();
		to.set(Calendar.HOUR_OF_DAY, 23);
		to.set(Calendar.MINUTE, 59);
		
		EventsDbHelper db = new EventsDbHelper(ctx);
		ArrayList<Event> entries = db.getLoggedEvents(from.getTimeInMillis(), to.getTimeInMillis(), EventType.eWater.ordinal());
		if (entries!= null && entries.size() > 0)
		{
			return db.deleteLoggedEvent(entries.get(entries.size() - 1));
		}
		
		return false;  
	}
	
}
