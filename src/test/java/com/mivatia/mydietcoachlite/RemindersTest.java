/*
 * Tests the reminder screens: the list, the editor, the two goal screens and the alarm receiver.
 * Each screen is built directly or from the intent another screen started, and results are checked
 * in views, result intents, the reminder database and posted notifications.
 * ReminderManager.reminders is static and the goal reminder id lives in GoalPreferences, so both
 * are reset before and after every test; otherwise a reminder or goal id from one test would carry
 * into the next.
 */
package com.mivatia.mydietcoachlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.MyNotificationsReciver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Reminders: the list with its predefined reminders and its add button, the editor that stores a
 * new reminder, its time picker across a rotation, deleting the goal reminder, the goal screen's
 * reminder button, and the notification a reminder's alarm shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

	/** The reminders are cached in statics that outlive a test; each test starts as a new process. */
	@Before
	@After
	public void freshProcess() {
		ReminderManager.reminders.clear();
		// With the id at -1, the goal screen test can only pass once the goal screen has stored a
		// new id of 0 or more.
		GoalPreferences.setGoalReminderId(RuntimeEnvironment.getApplication(), -1);
	}

	@Test
	public void theListShowsThePredefinedRemindersAndAddOpensTheEditor() {
		MyReminders reminders = Robolectric.buildActivity(MyReminders.class).setup().get();
		ListAdapter list = ((ListView) reminders.findViewById(R.id.reminders_list)).getAdapter();
		// On a fresh start the list holds two reminders, both predefined.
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
		// The new row's id comes back under reminder_id; the default -1 matches no row, so a
		// missing extra fails the found check.
		long id = shadow.getResultIntent().getLongExtra("reminder_id", -1);
		Cursor stored = new ReminderDatabase(editor).getAllReminders();
		boolean found = false;
		// Every row is scanned for the id; ReminderIsPreDef 0 marks a reminder the user wrote.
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
		// reminder_text_key fills in the text, so saving needs no typing; the list then holds
		// three rows, the new one beside both predefined ones.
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
		// The editor is started with a reminder_id of 0 or more that equals the one
		// GoalPreferences holds, so the goal screen has stored it before starting the editor.
		long id = started.getLongExtra("reminder_id", -1);
		assertTrue(id >= 0);
		assertEquals(GoalPreferences.getGoalReminderId(goal), id);
	}

	@Test
	public void theGoalEditorsReminderButtonStoresTheTypedAmount() {
		MyGoalEditView editor = Robolectric.buildActivity(MyGoalEditView.class).setup().get();
		((EditText) editor.findViewById(R.id.goal_lose_box)).setText("12");
		// The typed amount is saved by this button even though the button also opens the reminder
		// editor.
		editor.findViewById(R.id.bt_save_event_id).performClick();

		GoalPreferences stored = new GoalPreferences();
		stored.loadGoalData(editor);
		assertEquals("12", stored.getAmountToLose());
		assertEquals(EditReminder.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theTimePickerOutlivesARotationAndSetsTheTime() {
		// The controller is kept so the activity can be recreated as on a rotation.
		ActivityController<EditReminder> controller = Robolectric.buildActivity(EditReminder.class).setup();
		controller.get().findViewById(R.id.pickTimeRow).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// recreate destroys and rebuilds the activity; the picker fragment is then found again by
		// its "timePicker" tag.
		EditReminder rotated = controller.recreate().get();
		shadowOf(Looper.getMainLooper()).idle();
		ReminderTimePickerFragment picker = (ReminderTimePickerFragment) rotated.getSupportFragmentManager().findFragmentByTag("timePicker");
		TimePickerDialog dialog = (TimePickerDialog) picker.getDialog();
		dialog.updateTime(7, 45);
		// Confirming 7:45 must reach the rebuilt activity, setting its hour and minute and the
		// time label, not the destroyed instance.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(7, rotated.hour);
		assertEquals(45, rotated.minute);
		assertTrue(((TextView) rotated.findViewById(R.id.pickTime)).getText().toString().contains("7:45"));
	}

	@Test
	public void deletingTheGoalReminderListsItsReplacementBesideThePhotoReminder() {
		MyReminders list = Robolectric.buildActivity(MyReminders.class).setup().get();
		ListAdapter shown = ((ListView) list.findViewById(R.id.reminders_list)).getAdapter();
		long goalId = -1;
		// Finds the listed reminder whose origin id is 100, the goal reminder in this test's
		// terms.
		for (int i = 0; i < shown.getCount(); i++)
			if (((Reminder) shown.getItem(i)).getOriginId() == 100)
				goalId = ((Reminder) shown.getItem(i)).getId();
		assertTrue(goalId >= 0);
		Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditReminder.class).putExtra("reminder_id", goalId);
		EditReminder editor = Robolectric.buildActivity(EditReminder.class, edit).setup().get();
		shadowOf(editor).clickMenuItem(R.id.delete_reminder);

		// The list is rebuilt after the delete; it still has two rows, a reminder with origin id
		// 100 but a new id, and the one with origin id 200.
		shown = ((ListView) Robolectric.buildActivity(MyReminders.class).setup().get().findViewById(R.id.reminders_list)).getAdapter();
		assertEquals(2, shown.getCount());
		boolean goal = false, photos = false;
		for (int i = 0; i < shown.getCount(); i++) {
			Reminder reminder = (Reminder) shown.getItem(i);
			assertFalse(reminder.getId() == goalId);
			goal |= reminder.getOriginId() == 100;
			photos |= reminder.getOriginId() == 200;
		}
		assertTrue(goal && photos);
	}

	@Test
	public void aReminderAlarmShowsItsNotification() {
		Context app = RuntimeEnvironment.getApplication();
		Intent alarm = new Intent(app, MyNotificationsReciver.class).putExtra("reminder_id", 77L)
				.putExtra("reminder_origin_id", 9).putExtra("reminder_text", "Time for a walk");
		// onReceive is called directly with the extras an alarm would carry.
		new MyNotificationsReciver().onReceive(app, alarm);

		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification is posted under the reminder's id, 77, so it is looked up by that id.
		Notification shown = shadowOf(notifications).getNotification(77);
		assertEquals("Time for a walk", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
}
