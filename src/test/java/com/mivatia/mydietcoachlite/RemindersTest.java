package com.mivatia.mydietcoachlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.MyNotificationsReciver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Reminders: the list with its predefined reminders and its add button, the editor that stores a
 * new reminder, the goal screen's reminder button, and the notification a reminder's alarm shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

	/** The reminders are cached in statics that outlive a test; each test starts as a new process. */
	@Before
	@After
	public void freshProcess() {
		ReminderManager.reminders.clear();
		GoalPreferences.setGoalReminderId(RuntimeEnvironment.getApplication(), -1);
	}

	@Test
	public void theListShowsThePredefinedRemindersAndAddOpensTheEditor() {
		MyReminders reminders = Robolectric.buildActivity(MyReminders.class).setup().get();
		ListAdapter list = ((ListView) reminders.findViewById(R.id.reminders_list)).getAdapter();
		assertEquals(2, list.getCount());
		assertTrue(((Reminder) list.getItem(0)).predefined);
		assertTrue(((Reminder) list.getItem(1)).predefined);

		shadowOf(reminders).clickMenuItem(R.id.add_reminder);
		Intent started = shadowOf(reminders).getNextStartedActivity();
		assertEquals(EditReminder.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void savingANewReminderStoresIt() {
		EditReminder editor = Robolectric.buildActivity(EditReminder.class).setup().get();
		((EditText) editor.findViewById(R.id.remider_text)).setText("Drink a glass of water");
		editor.findViewById(R.id.remiderEditingDone).performClick();

		assertTrue(editor.isFinishing());
		ShadowActivity shadow = shadowOf(editor);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		long id = shadow.getResultIntent().getLongExtra("reminder_id", -1);
		Cursor stored = new ReminderDatabase(editor).getAllReminders();
		boolean found = false;
		while (stored.moveToNext())
			if (stored.getLong(stored.getColumnIndex("ReminderID")) == id) {
				assertEquals("Drink a glass of water", stored.getString(stored.getColumnIndex("ReminderText")));
				assertEquals(0, stored.getInt(stored.getColumnIndex("ReminderIsPreDef")));
				found = true;
			}
		stored.close();
		assertTrue("reminder " + id + " was not stored", found);
	}

	@Test
	public void aReminderAddedFromATipKeepsThePredefinedOnesListed() {
		Intent fromTip = new Intent(RuntimeEnvironment.getApplication(), EditReminder.class).putExtra("reminder_text_key", "Drink water");
		EditReminder editor = Robolectric.buildActivity(EditReminder.class, fromTip).setup().get();
		editor.findViewById(R.id.remiderEditingDone).performClick();
		MyReminders reminders = Robolectric.buildActivity(MyReminders.class).setup().get();
		assertEquals(3, ((ListView) reminders.findViewById(R.id.reminders_list)).getAdapter().getCount());
	}

	@Test
	public void theGoalsReminderButtonEditsTheGoalReminder() {
		MyGoalDisplay goal = Robolectric.buildActivity(MyGoalDisplay.class).setup().get();
		goal.findViewById(R.id.goal_add_reminder_button).performClick();

		Intent started = shadowOf(goal).getNextStartedActivity();
		assertEquals(EditReminder.class.getName(), started.getComponent().getClassName());
		long id = started.getLongExtra("reminder_id", -1);
		assertTrue(id >= 0);
		assertEquals(GoalPreferences.getGoalReminderId(goal), id);
	}

	@Test
	public void aReminderAlarmShowsItsNotification() {
		Context app = RuntimeEnvironment.getApplication();
		Intent alarm = new Intent(app, MyNotificationsReciver.class).putExtra("reminder_id", 77L)
				.putExtra("reminder_origin_id", 9).putExtra("reminder_text", "Time for a walk");
		new MyNotificationsReciver().onReceive(app, alarm);

		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification shown = shadowOf(notifications).getNotification(77);
		assertEquals("Time for a walk", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
}
