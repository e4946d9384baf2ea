/*
 * Keeps a shared in-memory cache of reminders in step with ReminderDatabase and the alarm
 * scheduler. loadReminders fills the cache from the database only while it is empty, so find, add,
 * update and reschedule call it first; deleteReminder and the index accessors use the cache as it
 * stands. Add, update and delete write the database first and touch alarms only when that write
 * succeeds. The cache is resorted after each of these three operations.
 */
package com.mivatia.mydietcoachlite;

import android.content.Context;
import android.database.Cursor;
import android.view.Gravity;
import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Managing class for reminders. Provides static persistence methods and holds
 * active reminders in memory.
 */
public class ReminderManager {

	/**
	 * An empty list means nothing is loaded yet, and loadReminders reads the database only in that
	 * state.
	 */
	static ArrayList<Reminder> reminders = new ArrayList<Reminder>();

	public static int size() {
		return reminders.size();
	}

	public static Reminder get(int position) {
		return reminders.get(position);
	}
	
	/**
	 * Loads the cache if needed and returns the reminder with this id. If no id matches, the loop
	 * ends holding the last cached reminder and returns it, and an empty cache gives null.
	 */
	public static Reminder findReminderById(Context ctx, long _id) {
	    loadReminders(ctx);
        Reminder reminder = null;
        for (int i = 0; i < reminders.size(); i++) {
          reminder = reminders.get(i);
          if (reminder.getId() == _id) {
            break;
          }
        }
        return reminder;
    }

	/**
	 * Multiplies the stored priority of the reminder with this origin id by 100 and copies the
	 * value into its cached object, so -10000 becomes -1000000. Nothing changes when no stored
	 * reminder has that origin.
	 */
	public static void increasePriority(int originId, Context context) {

		ReminderDatabase db = new ReminderDatabase(context);
		Reminder reminder = db.getReminderByOriginId(originId);
		if (reminder != null) {
			reminder.priority *= 100;
			db.updateReminder(reminder);
			Reminder reminder1 = findReminderById(context, reminder.reminderId);
			reminder1.priority = reminder.priority;
		}

	}

	/**
	 * Because this method is synchronized, concurrent calls run one after another, and the second
	 * finds the cache filled. Each row is read in its own try, so a bad row is logged and skipped
	 * while the rest load. The repeat column indexes RepeatType.values(), and an out-of-range
	 * value drops that row.
	 */
	public static synchronized void loadReminders(Context context) {

		if (reminders.size() <= 0) {

			ReminderDatabase db = new ReminderDatabase(context);
			try {
			    db.releaseDatabase();
			} catch (Exception e1) {
			    AppUtils.logExceptionAsync(e1, "init reminders DB failed");
			}
			
			// Predefined reminders are seeded only when the database holds none, before
			// getAllReminders is queried.
			ArrayList<Reminder> predecines = loadDefaultReminders(context);
			if (predecines.size() == 0) {
				ReminderDatabase.addDefaultReminders(context);
			}

			Cursor cursor = null;
			try {
				cursor = db.getAllReminders();
				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();

					Reminder reminder;
					do {
						try {
							reminder = new Reminder();

							int id = cursor.getInt(cursor.getColumnIndex("ReminderID"));
							String text = cursor.getString(cursor.getColumnIndex("ReminderText"));
							int priority = cursor.getInt(cursor.getColumnIndex("ReminderPriority"));
							boolean isAlarm = cursor.getInt(cursor.getColumnIndex("ReminderAlarm")) == 1;
							boolean isPreDef = cursor.getInt(cursor.getColumnIndex("ReminderIsPreDef")) == 1;
							boolean isChosen = cursor.getInt(cursor.getColumnIndex("ReminderIsChosen")) == 1;
							long millis = cursor.getLong(cursor.getColumnIndex("ReminderTime"));
							Calendar time = Calendar.getInstance();
							time.setTimeInMillis(millis);
							
							int icon = cursor.getInt(cursor.getColumnIndex("ReminderIcon"));

							int voice = cursor.getInt(cursor.getColumnIndex("ReminderVoice"));
							int repeatPattern = cursor.getInt(cursor.getColumnIndex("ReminderRepeatPattern"));
							boolean ringAtNight = cursor.getInt(cursor.getColumnIndex("ReminderDoNotRingAtNight")) == 1;

							int originId = cursor.getInt(cursor.getColumnIndex("ReminderOriginID"));

							reminder.reminderId = id;
							reminder.text = text;
							reminder.priority = priority;
							reminder.alarm = isAlarm;
							reminder.predefined = isPreDef;
							reminder.chosen = isChosen;
							reminder.time = time;
							reminder.icon = icon;
							reminder.voice = voice;
							reminder.repeat = RepeatType.values()[repeatPattern];
							reminder.doNotRingAtNight = ringAtNight;
							reminder.originId = originId;
							reminders.add(reminder);
						} catch (Exception e) {
						   	AppUtils.logExceptionAsync(e, "reading reminders failed");
						}


					} while (cursor.moveToNext());

				}
		} catch (Exception e) {
		   	AppUtils.logExceptionAsync(e, "reading reminders DB failed");
		} finally {
			if (cursor != null)
				cursor.close();
			db.closeDatabase();
		}

			// Runs even after a read failure and moves each predefined reminder to today's day of
			// month. The loaded list is not sorted here.
			refreshDayOfMonth();

		}
	}

	public static void addReminder(Context context, Reminder reminder,
			boolean showToast) {
		boolean success = false;
		// The cache is filled first, or the new reminder would be the only one it ever holds.
		loadReminders(context);
		try {

		// User-made priorities are raised to at least 1000 and then multiplied by -10: 500 becomes
		// -10000 and 2500 becomes -25000. The ascending priority sort below therefore puts them
		// first.
		if (!reminder.predefined) {
			reminder.priority = 1000 <= reminder.priority ? reminder.priority
					: 1000;
			reminder.priority *= -10;
		}

		ReminderDatabase db = new ReminderDatabase(context);
		long id = db.insertReminder(reminder);
		// A negative insert id is a failure. The reminder is then neither cached nor scheduled,
		// and the failure toast shows even when showToast is false.
		if (id < 0) {
			success = false;
		} else {
			success = true;
			reminder.reminderId = id;
			if (reminder.isAlarm()) {
				ReminderAlarmScheduler.scheduleReminderAlarm(context,
						reminder, false);
			}
		}

		} catch (Exception e) {
		   	AppUtils.logExceptionAsync(e, "adding reminder failed");
		   	success = false;
		}
		
		if (success) {
			reminders.add(reminder);
			Collections.sort(reminders, new ReminderPriorityComparator());

			if (showToast) {
				Toast.makeText(
						context,
						context.getString(R.string.reminder_was_added_to_my_reminders_),
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(context,
					context.getString(R.string.problem_adding_reminder),
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Only asks the database whether this id belongs to a default reminder and returns that
	 * answer; no row is removed here.
	 */
	public static boolean deleteFromDb(long reminderId, Context context2) {
		ReminderDatabase db = new ReminderDatabase(context2);
		return db.isDefaultReminder(reminderId);
	}

	/**
	 * Returns -1 for any position outside the cache, the same value an unsaved reminder carries.
	 */
	public static long getIdAt(int position) {
		if (position >= 0 && position < size()) {
			return get(position).getId();
		} else {
			return -1;
		}
	}
	
	/**
	 * Divides the stored priority by 100, truncating toward zero: -1000000 returns to -10000, and
	 * -10050 becomes -100. The cached copy is updated as in increasePriority.
	 */
	public static void decreasePriority(int originId, Context context) {
           ReminderDatabase db = new ReminderDatabase(context);
            Reminder reminder = db.getReminderByOriginId(originId);
            if (reminder != null) {
            	reminder.priority /= 100;
                db.updateReminder(reminder);	
    			Reminder reminder1 = findReminderById(context, reminder.reminderId);
    			reminder1.priority = reminder.priority;
    		}

	}
			
	/**
	 * Starts ReminderAlarmRestorer on a new thread and returns without waiting.
	 */
	public static void refreshReminders(Context context) {

		Thread ra = new Thread(new ReminderAlarmRestorer(context));
		ra.start();
		
		
	}

	/**
	 * Looks the id up in the cache as it stands, without calling loadReminders; cached ids of -1
	 * never match.
	 */
	public static void deleteReminder(Context context, long Id) {

		boolean success = false;
		Reminder reminder = null;
		int i = 0;

		for (i = 0; i < reminders.size(); i++) {

			long id = reminders.get(i).getId();
			if (reminders.get(i).getId() != -1 && id == Id) {

				reminder = reminders.get(i);
				break;

			}

		}
		try {
			ReminderDatabase db = new ReminderDatabase(context);
			success = db.deleteReminder(reminder);

			// the goal and photo reminders are recreated after deletion
			if (reminder.getId() == GoalPreferences.getGoalReminderId(context) || reminder.getOriginId() == 100) {
				Reminder goalReminder = ReminderDatabase.createReminder(context, reminder.text);
				GoalPreferences.setGoalReminderId(context, goalReminder.getId());
				reminders.add(goalReminder);
			} else if (reminder.getId() == ImageUtils.getPhotoReminderId(context) || reminder.getOriginId() == 200) {
				Reminder photoReminder = ReminderDatabase.createPhotosReminder(context);
				ImageUtils.setPhotoReminderId(context, photoReminder.getId());
				reminders.add(photoReminder);
			}

			// Delete sorts with ReminderSortComparator, while add sorts by priority and update
			// uses ReminderOrderComparator.
			Collections.sort(reminders, new ReminderSortComparator());

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "deleting reminder failed");

		}
		if (success) {
			// Passes true for the removed reminder, the flag updateReminder uses for the old
			// version it replaces. remove(Object) matches by identity, because Reminder does not
			// override equals.
			if (reminder.isAlarm()) {
				ReminderAlarmScheduler.scheduleReminderAlarm(context,
						reminder, true);
			}
			reminders.remove(reminder);
                        Toast.makeText(context, context.getString(R.string.reminder_was_deleted), Toast.LENGTH_LONG).show();
		} 
		else {
                       Toast.makeText(context, context.getString(R.string.problem_deleting_reminder), Toast.LENGTH_LONG).show();
		}

		
	}

 
	public static void updateReminder(Context context, Reminder reminder,
			boolean showToast) {


		long Id = reminder.getId();
		Reminder oldReminder = null;
		int i = 0;

		// A positive priority on a user-made reminder is multiplied by -10, so 1000 becomes
		// -10000. A value that is already negative is kept, so repeated updates do not flip the
		// sign back.
		if (!reminder.predefined) {
			if (reminder.getPriority() > 0 ) {
				reminder.priority *= -10;
			}
		}
		// The cache is filled first, as in addReminder.
		loadReminders(context);
        
		for (i = 0; i < reminders.size(); i++) {

			long id = reminders.get(i).getId();
			if (reminders.get(i).getId() != -1 && id == Id) {

				oldReminder = reminders.get(i);
				break;

			}

		}
		// When no cached reminder has this id, a successful update adds it to the cache.
		if (oldReminder == null) {
			// When nothing matches, the loop ends with i equal to the cache size. Resetting i to
			// -1 sends the success path to add instead of set, which would throw at that index.
			i = -1;
		}

		boolean success = false;
		try {
		ReminderDatabase db = new ReminderDatabase(context);
		success = db.updateReminder(reminder) > 0;
		
		} catch (Exception e) {
		   	AppUtils.logExceptionAsync(e, "update reminder failed");
		}
		if (success) {

			if (i >= 0) {
				reminders.set(i, reminder);
			} else {
				reminders.add(reminder);
			}
			Collections.sort(reminders, new ReminderOrderComparator());

			// Alarms change only for user-made reminders: the old version's alarm gets the call
			// with true, then the new one is scheduled with false.
			if (!reminder.predefined) {
				if (oldReminder != null && oldReminder.isAlarm()) {
					ReminderAlarmScheduler.scheduleReminderAlarm(context,
							oldReminder, true);
				}
				if (reminder.isAlarm()) {
					ReminderAlarmScheduler.scheduleReminderAlarm(context,
							reminder, false);
				}
			}

			if (showToast) {	
				Toast toast = Toast.makeText(context,
						context.getString(R.string.reminder_was_edited), Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
				toast.show();
			}

		} 
		else {
			// Unlike in addReminder, the failure toast here also depends on showToast.
			if (showToast)
				Toast.makeText(
						context,
						context.getString(R.string.problem_updating_reminder),
						Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Only the day field changes, so a predefined reminder keeps its stored hour, minute, month
	 * and year. Under Calendar's lenient default, day 31 set on a 30-day month rolls into the next
	 * month.
	 */
	private static void  refreshDayOfMonth() {

		for (int i = 0; i < reminders.size(); i++) {

			Reminder reminder = reminders.get(i);
			if (reminder.predefined) {
				Calendar now = Calendar.getInstance();
				int day = now.get(Calendar.DAY_OF_MONTH);
				reminder.time.set(Calendar.DAY_OF_MONTH, day);
			}
		}

	}

	/**
	 * Touches only user-made alarm reminders marked doNotRingAtNight. Each gets a call with true
	 * and then one with false, the same pair updateReminder uses when replacing an alarm.
	 */
	public static void rescheduleAlarms(Context context) {

		loadReminders(context);
		for (int i = 0; i < reminders.size(); i++) {
			Reminder reminder = reminders.get(i);

			if (reminder.isAlarm() && !reminder.predefined
					&& reminder.doNotRingAtNight) {
				ReminderAlarmScheduler.scheduleReminderAlarm(context, reminder,
						true);
				ReminderAlarmScheduler.scheduleReminderAlarm(context, reminder,
						false);
			}
		}
	}

	/**
	 * Reads only the predefined rows into a new list that shadows the static cache, setting each
	 * time to today's day of month. A bad row is skipped, and a failed query returns an empty
	 * list, which makes loadReminders seed the defaults.
	 */
	public static ArrayList<Reminder> loadDefaultReminders(Context context) {

		ArrayList<Reminder> reminders = new ArrayList<Reminder>();
		ReminderDatabase db = new ReminderDatabase(context);

		Cursor cursor = null;
		try {
			cursor = db.getPredefinedReminders();
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();

				Reminder reminder;
				do {
					try {
						reminder = new Reminder();

						int id = cursor.getInt(cursor.getColumnIndex("ReminderID"));
						String text = cursor.getString(cursor.getColumnIndex("ReminderText"));
						int priority = cursor.getInt(cursor.getColumnIndex("ReminderPriority"));
						boolean isAlarm = cursor.getInt(cursor.getColumnIndex("ReminderAlarm")) == 1;
						boolean isPreDef = cursor.getInt(cursor.getColumnIndex("ReminderIsPreDef")) == 1;
						boolean isChosen = cursor.getInt(cursor.getColumnIndex("ReminderIsChosen")) == 1;
						long millis = cursor.getLong(cursor.getColumnIndex("ReminderTime"));
						Calendar time = Calendar.getInstance();
						time.setTimeInMillis(millis);
						int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
						time.set(Calendar.DAY_OF_MONTH, day);
						int icon = cursor.getInt(cursor.getColumnIndex("ReminderIcon"));
						int voice = cursor.getInt(cursor.getColumnIndex("ReminderVoice"));
						int repeatPattern = cursor.getInt(cursor.getColumnIndex("ReminderRepeatPattern"));
						boolean ringAtNight = cursor.getInt(cursor.getColumnIndex("ReminderDoNotRingAtNight")) == 1;
						int originId = cursor.getInt(cursor.getColumnIndex("ReminderOriginID"));

						reminder.reminderId = id;
						reminder.text = text;
						reminder.priority = priority;
						reminder.alarm = isAlarm;
						reminder.predefined = isPreDef;
						reminder.chosen = isChosen;
						reminder.time = time;
						reminder.icon = icon;
						reminder.voice = voice;
						reminder.repeat = RepeatType.values()[repeatPattern];
						reminder.doNotRingAtNight = ringAtNight;
						reminder.originId = originId;

						reminders.add(reminder);
					} catch (Exception e) {
					   	AppUtils.logExceptionAsync(e, "get defualt reminder failed");
					}


				} while (cursor.moveToNext());

			}
		} catch (Exception e) {
		   	AppUtils.logExceptionAsync(e, "get defualt reminders failed");
		} finally {
			if (cursor != null)
				cursor.close();
			db.closeDatabase();
		}

		return reminders;

	}

}
