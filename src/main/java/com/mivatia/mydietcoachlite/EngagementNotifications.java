/*
 * Sets one-shot "not logged" reminders from the stored last_logged time: scheduleOnBoot, when
 * AppUtils.isProFromDb is true, plans one reminder three days and one seven days after the last
 * log. scheduleOnLaunch acts only while PromptManager.isFirstSession reports the first session.
 * Each reminder is a non-repeating Reminder with a fixed ID that goes to ReminderAlarmScheduler
 * twice, first to cancel and then to set the alarm. Exceptions in either entry point are logged
 * asynchronously and not rethrown.
 */
package com.mivatia.mydietcoachlite;

import android.content.Context;

import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.marketing_utils.PromptManager;
import com.mivatia.utils.AppUtils;
import com.mivatia.mydietcoachprilib.R;

import java.util.Calendar;

public class EngagementNotifications {

	private static int tenDaysMillis = 10 * 24 * 60 * 60 * 1000;
	private static int twentyOneDaysMillis = 21 * 24 * 60 * 60 * 1000;
	/**
	 * Three days is 259,200,000 ms and seven days 604,800,000 ms; both fit in an int, so the int
	 * casts in scheduleOnBoot keep their values.
	 */
	private static int threeDaysMillis = 3 * 24 * 60 * 60 * 1000;
	private static int sevenDaysMillis = 7 * 24 * 60 * 60 * 1000;

	private static void refreshNotifications(Context context) {
	}

	private static void cancelNotifications(Context context) {
	}

	private static boolean canScheduleNotifications(Context context) {
		return PromptManager.isFirstSession(context);
	}

	public static void scheduleOnLaunch(Context context) {
		try {
			if (canScheduleNotifications(context)) {
				cancelNotifications(context);
				refreshNotifications(context);
			}
		} catch (Exception exc) {
			AppUtils.logExceptionAsync(exc, "failed to schedule engagement notifications on app launch");
		}
	}

	public static void scheduleOnBoot(Context context) {
		try {
			// When no photos are stored, cancelNotifications runs before refreshNotifications;
			// otherwise only refreshNotifications runs.
			if (PhotoStore.listPhotos(context).size() == 0) {
				cancelNotifications(context);
			}
			refreshNotifications(context);
			if (AppUtils.isProFromDb(context)) {
				// A value of -1 means no log time is stored, and then no reminder is set.
				long lastLogged = AppUtils.getLongPrefInt(context, "last_logged", -1);
				if (lastLogged == -1)
					return;
				Calendar reminderTime = Calendar.getInstance();
				long now = reminderTime.getTimeInMillis();
				// Example: a log 1 day ago gives a reminder in 2 days, exactly 3 days after the
				// log; at 5 days since the log only the 7-day reminder is set, 2 days from now.
				if (now - lastLogged < threeDaysMillis) {
					reminderTime.add(Calendar.MILLISECOND, (int) (threeDaysMillis - (now - lastLogged)));
					scheduleNotLogged3Days(context, reminderTime);
				}
				if (now - lastLogged < sevenDaysMillis) {
					Calendar sevenDaysTime = Calendar.getInstance();
					sevenDaysTime.setTimeInMillis(now);
					sevenDaysTime.add(Calendar.MILLISECOND, (int) (sevenDaysMillis - (now - lastLogged)));
					scheduleNotLogged7Days(context, sevenDaysTime);
				}
			}
		} catch (Exception exc) {
			AppUtils.logExceptionAsync(exc, "failed to schedule engagement notifications on app boot");
		}
	}

	private static void configureNotLogged3Days(Context context, Reminder reminder) {
		reminder.repeat = RepeatType.None;
		reminder.text = context.getString(R.string.not_logged_3days);
		reminder.originId = 68926;
		reminder.reminderId = 68926L;
	}

	private static void scheduleNotLogged3Days(Context context, Calendar time) {
		Reminder reminder = new Reminder();
		reminder.time = time;
		configureNotLogged3Days(context, reminder);
		// Cancelling first with the same reminder ID removes any pending alarm for it before the
		// new one is set.
		ReminderAlarmScheduler.scheduleReminderAlarm(context, reminder, true);
		ReminderAlarmScheduler.scheduleReminderAlarm(context, reminder, false);
	}

	private static void configureNotLogged7Days(Context context, Reminder reminder) {
		reminder.repeat = RepeatType.None;
		reminder.text = context.getString(R.string.not_logged_7days);
		reminder.originId = 96303;
		reminder.reminderId = 96303L;
	}

	private static void scheduleNotLogged7Days(Context context, Calendar time) {
		Reminder reminder = new Reminder();
		reminder.time = time;
		configureNotLogged7Days(context, reminder);
		ReminderAlarmScheduler.scheduleReminderAlarm(context, reminder, true);
		ReminderAlarmScheduler.scheduleReminderAlarm(context, reminder, false);
	}

}
