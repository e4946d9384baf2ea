/*
 * Schedules and cancels AlarmManager broadcasts to ContextualRemindersNotificationsReciver, one
 * per ReminderItem. Each alarm is keyed by the item's trigger time, which is used both as the
 * PendingIntent request code and as the extra. startReminderRefresh runs an AlarmRescheduler on a
 * background thread, and that calls rescheduleReminders to cancel and re-set the alarm of every
 * reminder item of each event not marked Deleted. Set and cancel must build the same Intent and
 * request code, or cancel will not match the registered alarm. Failures are logged through
 * AppUtils and not rethrown.
 */
package com.mivatia.mydietcoachpro.infra;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mivatia.mydietcoachpro.activities.ContextualRemindersNotificationsReciver;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

public class ContextualAlarms {

	public static void startReminderRefresh(Context context) {
		new Thread(new AlarmRescheduler(context)).start();
	}

	/**
	 * Synchronized on the class, so concurrent refresh threads cannot interleave their cancel and
	 * set pairs.
	 */
	protected synchronized static void rescheduleReminders(Context context, ArrayList<Event> entries) {
		EventsDbHelper db = new EventsDbHelper(context);

		for (int i = entries.size() - 1; i >= 0; i--) {
			Event e = entries.get(i);
			Reminder reminder = e.getRecurrence();
			if(e.getChangeKind() != ChangeType.Deleted) {
				ArrayList<ReminderItem> reminderItems = db.getRemindersForEvent(e.getId());
				for (int j = 0; j < reminderItems.size(); j++) {
					ReminderItem reminderItem = reminderItems.get(j);
					// Cancels first, so any alarm already registered for this request code is
					// cleared before the new one is set.
					cancelContextualAlarm(reminderItem, reminder, context);
					setContextualAlarm(reminderItem, reminder, context);
				}
			}

		}
	}

	public static void setContextualAlarm(ReminderItem reminderItem, Reminder reminder,Context context) {
		final long MILLISECONDS_IN_DAY = 24 * 60 * 60 * 1000;	
		final long MILLISECONDS_IN_WEEK = 7 * MILLISECONDS_IN_DAY;
		final long MILLISECONDS_IN_30_DAYS = 30 * MILLISECONDS_IN_DAY;
		
		try{
			long atTime = System.currentTimeMillis();
			long timeToSet = reminder.getEventTime().getTimeInMillis();
			// Each repeat count moves the trigger one minute past the event time; a count of 5
			// fires 5 minutes after it.
			timeToSet = timeToSet + reminderItem.getRepeatCount() * 60 * 1000;
			RepeatPattern pattern = reminder.getPattern();
			long repeatIntervalMillis = 0;
			if(pattern == RepeatPattern.EveryDay) {
				repeatIntervalMillis = MILLISECONDS_IN_DAY;
			}else if(pattern == RepeatPattern.EveryWeek) {
				repeatIntervalMillis = MILLISECONDS_IN_WEEK;
			}else if(pattern == RepeatPattern.EveryMonth) {
				repeatIntervalMillis = MILLISECONDS_IN_30_DAYS;
			}else if(pattern == RepeatPattern.AtDays) {
				repeatIntervalMillis = MILLISECONDS_IN_DAY;
			}
			Intent epmodroIntent = new Intent(context, ContextualRemindersNotificationsReciver.class);
			epmodroIntent.putExtra("reminder_id", reminderItem.getTriggerTime());
			PendingIntent epmodroPending 
			= PendingIntent.getBroadcast(context, (int)reminderItem.getTriggerTime(), 
					epmodroIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager amEpmodro = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			
			
			if(repeatIntervalMillis > 0) {
				// a past start time moves to the first interval boundary after now
				if(timeToSet < atTime) {
					// With a daily interval and a start 2.5 days ago, elapsed is 2 and the result
					// is start + 1 + 2 days, half a day from now.
					int numberOfTimesIntervalElapsed = (int)((atTime - timeToSet) / repeatIntervalMillis);
					
					long repeatTime = repeatIntervalMillis ;
					long timeToFirstAlarmRefreshTime = repeatTime + timeToSet;
					long finalTimeToSet = timeToFirstAlarmRefreshTime + numberOfTimesIntervalElapsed * repeatIntervalMillis;
					
					timeToSet = finalTimeToSet;
				}
				amEpmodro.setRepeating(AlarmManager.RTC_WAKEUP, 
						timeToSet, repeatIntervalMillis, 
						epmodroPending);
			}else{
				// One-shot alarms whose time has already passed are not scheduled.
				if(timeToSet > System.currentTimeMillis()) {
					amEpmodro.set(AlarmManager.RTC_WAKEUP, 
							timeToSet, 
							epmodroPending);
				}
			}
		}catch(Exception ex) {
			AppUtils.logExceptionAsync(ex, "setting contextual alarm failed");
		}

	}
	
	public static void cancelContextualAlarm(ReminderItem reminderItem, Reminder reminder,Context context) {
		try{
			// Builds the same Intent and request code as setContextualAlarm, so the PendingIntent
			// matches the registered alarm.
			Intent epmodroIntent = new Intent(context, ContextualRemindersNotificationsReciver.class);
			epmodroIntent.putExtra("reminder_id", reminderItem.getTriggerTime());
			PendingIntent epmodroPending 
			= PendingIntent.getBroadcast(context, (int)reminderItem.getTriggerTime(), 
					epmodroIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager amEpmodro = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			
			try{
					if(AppUtils.isDebugLogging()) {
					     Log.d("trace", "canceling contextual alarm");
					}
					amEpmodro.cancel(epmodroPending);
			}catch(Exception e) {
				AppUtils.logExceptionAsync(e, "stopping contextual alarm failed");
			}
			
		}catch(Exception ex) {
			AppUtils.logExceptionAsync(ex, "stopping contextual  alarm failed");
		}
	}

}
