/*
 * Robolectric tests that run the home screen and the launcher activity through their lifecycles,
 * then check what those screens lead to. The checks cover the upgrade prompt on a second session,
 * the start screen read from the "app_opening_screen" preference, reminder alarms rebuilt after a
 * boot broadcast, the notification channel's sound and vibration, the drawer rows, reward points
 * and the avatar the editor saves. The helpers build each activity with setup() and then idle the
 * main looper, so work posted during start-up has run before any view is read. startedActivities
 * drains the application's queue of started intents, so calling it once before a click leaves only
 * the intents that click starts.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvitor.RewardsActivity;
import com.calvitor.managers.PointsManager;
import com.mivatia.mydietcoachlite.EditReminder;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.navigation.NavDrawerItem;
import com.mivatia.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

/**
 * The joins of the home screen and the start: the marketing prompt after the sessions its rules
 * ask for, the home screen picked in Settings, the reminders' alarms after a reboot, the
 * notification settings, the drawer's feedback and home rows, the rewards button, and the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJoinsTest {

	/**
	 * The test application, used for preferences and system services, and as the shadow whose
	 * queue of started activities the tests read.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Runs MainCategories through create, start and resume. It then runs the main looper's pending
	 * tasks, so anything the screen posts while starting has happened before a test inspects it.
	 */
	private static MainCategories home() {
		MainCategories home = Robolectric.buildActivity(MainCategories.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/** Makes an app of another package answer the intent, as a phone's store or mail app would. */
	private void installAppFor(Intent intent) {
		// The ResolveInfo names a package other than the app's, so resolving the intent finds an
		// activity to answer it. Without it, the package manager has no handler to offer.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.example.other";
		info.activityInfo.name = "com.example.other.Main";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
	}

	/**
	 * Drains the application's started-activity queue, which Robolectric hands back newest first,
	 * so the list runs from newest to oldest. Calling it and ignoring the result empties the
	 * queue, so the next call sees only intents started after that point.
	 */
	private List<Intent> startedActivities() {
		List<Intent> started = new ArrayList<Intent>();
		Intent next;
		while ((next = shadowOf(app).getNextStartedActivity()) != null)
			started.add(next);
		return started;
	}

	@Test
	public void theSecondSessionShowsTheProPromptWhoseButtonsAct() throws InterruptedException {
		// The store link the prompt's button is expected to open. Registering an app for it lets
		// the click resolve to an activity.
		String proUrl = AppUtils.getProAppUrl(app);
		installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse(proUrl)));
		// The first session: no prompt; its time on the home screen is counted.
		ActivityController<MainCategories> first = Robolectric.buildActivity(MainCategories.class).setup();
		assertNull(first.get().findViewById(R.id.bt_get_pro_version_id));
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(20); // the session's time is read from the wall clock
		// Pausing, stopping and destroying end the first session; the assertion below expects its
		// time to have been added to "total_minutes" by then.
		first.pause().stop().destroy();
		assertTrue(AppUtils.getFloatPref(app, "total_minutes", 0) > 0);

		// The second launch, which the test expects to be counted as session 2 and to show the
		// prompt.
		MainCategories home = home();
		assertEquals(2, AppUtils.getIntPref(app, "sessions_num", 0));
		View upgrade = home.findViewById(R.id.bt_get_pro_version_id);
		assertTrue("no prompt on the second session", upgrade != null && upgrade.isShown());
		// Clears the intents started while the screen opened, so get(0) after the click is the
		// click's own intent.
		startedActivities();
		upgrade.performClick();
		Intent store = startedActivities().get(0);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(proUrl, store.getDataString());

		// Cancel hides the prompt while its view stays in the layout, so the check uses isShown
		// rather than a null lookup.
		home.findViewById(R.id.cancel_id).performClick();
		assertFalse(home.findViewById(R.id.bt_get_pro_version_id).isShown());
	}

	@Test
	public void theStartOpensTheHomeScreenPickedInSettings() {
		// Both start tests mark the EULA accepted first, so Main runs as it would for a user who
		// has already agreed.
		AppUtils.setEulaAccepted(app);
		// "Weight tracker", the second entry of the free version's list.
		AppUtils.putIntPref(app, "app_opening_screen", 1);
		// A launcher intent, shaped like the one the phone's home screen sends.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(app, Main.class.getName());
		Robolectric.buildActivity(Main.class, launch).setup();
		// Moves the looper's clock three seconds forward, so work that Main posts with a delay has
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

		List<Intent> started = startedActivities();
		Collections.reverse(started); // the latest comes first
		// Exactly two starts. After reversing, index 0 is the first one started and index 1 the
		// one started after it.
		assertEquals(2, started.size());
		// The home screen, with its licence check, lies below the picked screen.
		assertEquals(MainCategories.class.getName(), started.get(0).getComponent().getClassName());
		assertEquals(ActivityTracking.class.getName(), started.get(1).getComponent().getClassName());
		// Builds the picked screen from the captured intent. The shown down arrow confirms the
		// tracker laid out.
		ActivityTracking tracker = Robolectric.buildActivity(ActivityTracking.class, started.get(1)).setup().get();
		assertTrue(tracker.findViewById(R.id.track_arrow_down).isShown());
	}

	@Test
	public void theStartOpensOnlyTheHomeScreenUntilAnotherIsPicked() {
		AppUtils.setEulaAccepted(app);
		// No "app_opening_screen" preference is saved here, so only MainCategories is expected to
		// start.
		Robolectric.buildActivity(Main.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		List<Intent> started = startedActivities();
		assertEquals(1, started.size());
		assertEquals(MainCategories.class.getName(), started.get(0).getComponent().getClassName());
	}

	/** Saves a reminder in the editor, as a user does, and gives its stored id. */
	private long saveReminder() {
		EditReminder editor = Robolectric.buildActivity(EditReminder.class).setup().get();
		((EditText) editor.findViewById(R.id.remider_text)).setText("Time for a walk");
		// Picks the every-day repeat by calling the context-menu handler directly, with the item a
		// long-press menu would give.
		editor.onContextItemSelected(new RoboMenuItem(R.id.every_day));
		// Done saves the reminder. The editor's result intent carries the stored id, which is read
		// below with -1 if it is absent.
		editor.findViewById(R.id.remiderEditingDone).performClick();
		return shadowOf(editor).getResultIntent().getLongExtra("reminder_id", -1);
	}

	/**
	 * Polls up to 100 times, 50 ms apart (about five seconds), for a scheduled alarm whose
	 * PendingIntent holds this id under "reminder_id". Returns null if none appears in that time.
	 */
	private ScheduledAlarm alarmOf(long reminderId) throws InterruptedException {
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The reminders are restored on a thread of their own.
		for (int wait = 0; wait < 100; wait++) {
			for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms())
				if (shadowOf(alarm.operation).getSavedIntent().getLongExtra("reminder_id", -1) == reminderId)
					return alarm;
			Thread.sleep(50);
		}
		return null;
	}

	private NotificationManager notifications() {
		return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void aRebootSchedulesTheRemindersAlarmsAgain() throws InterruptedException {
		long id = saveReminder();
		assertNotNull(alarmOf(id));
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms())
			alarms.cancel(alarm.operation); // a reboot clears every alarm
		// Confirms the cancel loop left no alarm, so any alarm found after the broadcast is a
		// newly scheduled one.
		assertNull(shadowOf(alarms).getNextScheduledAlarm());

		// The boot broadcast reaches the receivers the manifest declares. Idling the looper lets
		// their onReceive run.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull("the reboot restored no alarm", alarmOf(id));
	}

	@Test
	public void aFiredReminderVibratesSilentlyAsSettingsAsk() throws Exception {
		long id = saveReminder();
		// Vibration is turned on and sound off before the alarm fires, so the notification built
		// when it fires can read these settings.
		AppPreferences.setVibrate(app, true);
		AppPreferences.setPlaySound(app, false);
		// Sending the captured PendingIntent fires the reminder the way AlarmManager would.
		alarmOf(id).operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		// The notification is looked up by the reminder's long id narrowed to an int.
		Notification shown = shadowOf(notifications()).getNotification((int) id);
		assertEquals("Time for a walk", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// On channels, sound and vibration belong to the channel the notification names, so they
		// are read from that channel and not from the notification.
		NotificationChannel channel = notifications().getNotificationChannel(shown.getChannelId());
		assertNull(channel.getSound());
		assertTrue(channel.shouldVibrate());
	}

	@Test
	public void aReminderPlaysTheSoundAndDoesNotVibrateByDefault() {
		// Calls the receiver directly with the three extras a reminder alarm carries. No sound or
		// vibration preference is set, so the defaults apply, and the notification is looked up
		// below by id 78.
		Intent alarm = new Intent(app, MyNotificationsReciver.class).putExtra("reminder_id", 78L)
				.putExtra("reminder_origin_id", 9).putExtra("reminder_text", "Drink water");
		new MyNotificationsReciver().onReceive(app, alarm);
		Notification shown = shadowOf(notifications()).getNotification(78);
		NotificationChannel channel = notifications().getNotificationChannel(shown.getChannelId());
		assertNotNull(channel.getSound());
		assertFalse(channel.shouldVibrate());
	}

	@Test
	public void theDrawersFeedbackRowSendsTheMailAndItsHomeRowIsMarked() {
		// Registers a mail app for the feedback address, so the mail intent has a target to
		// resolve to.
		installAppFor(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + app.getString(R.string.feedbacks_mail))));
		MainCategories home = home();
		ListView drawer = (ListView) home.findViewById(R.id.list_slidermenu);
		assertEquals("Home", ((NavDrawerItem) drawer.getAdapter().getItem(1)).getTitle());
		// Builds row 1's view from the adapter. The current screen's row is expected to show its
		// marker.
		View homeRow = drawer.getAdapter().getView(1, null, drawer);
		assertTrue(homeRow.findViewById(R.id.selected_marker).getVisibility() == View.VISIBLE);
		startedActivities();
		// Clicking Home while already on the home screen is expected to start nothing at all.
		drawer.performItemClick(homeRow, 1, 1);
		assertTrue("the home row reopened the home screen", startedActivities().isEmpty());

		// Feedback is the last row, so its position is the count minus one. For example, eight
		// rows put it at 7.
		int feedback = drawer.getAdapter().getCount() - 1;
		assertEquals(app.getString(R.string.send_feedback), ((NavDrawerItem) drawer.getAdapter().getItem(feedback)).getTitle());
		// Passes no row view, only the position and id.
		drawer.performItemClick(null, feedback, feedback);
		Intent chooser = startedActivities().get(0);
		// The row starts a chooser, and the mail intent sits inside it under EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:" + app.getString(R.string.feedbacks_mail), mail.getDataString());
	}

	@Test
	public void theRewardsButtonsPointsTabLikeAddsItsPointsOnce() {
		MainCategories home = home();
		PointsManager.getInstance(home).setChallengeManager(null); // as on a fresh start; the singleton outlives tests
		home.findViewById(R.id.btn_reward).performClick();
		// The rewards screen is built from the intent the button started, taken from the home
		// screen's own queue.
		RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		// One second of looper time lets the pager lay out its first page.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View page = ((ViewPager) rewards.findViewById(R.id.pager)).getChildAt(0);
		page.findViewById(R.id.ll_fbHolder).performClick();
		// A second click on the same holder. The footer's total is expected to match one like
		// only, so the repeat adds nothing.
		page.findViewById(R.id.ll_fbHolder).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("You've earned 20 points so far", ((TextView) page.findViewById(R.id.tv_footerText)).getText().toString());
	}

	/** Opens the home screen; a missing picture decodes to nothing, as on a phone. */
	private static ActivityController<MainCategories> homeWithAvatar() {
		// With invalid image data disallowed, a missing or non-image file decodes to null. So the
		// avatar stays hidden when no picture was saved.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		return Robolectric.buildActivity(MainCategories.class).setup();
	}

	/**
	 * Idles first so that posted work has run before the avatar's state is read. Each call may run
	 * pending tasks again.
	 */
	private static View avatarOf(ActivityController<MainCategories> home) {
		shadowOf(Looper.getMainLooper()).idle();
		return home.get().findViewById(R.id.avatar);
	}

	@Test
	public void theAvatarDoneInTheEditorShowsOnTheHomeScreen() throws InterruptedException {
		ActivityController<MainCategories> home = homeWithAvatar();
		assertEquals("no avatar was saved yet", View.GONE, avatarOf(home).getVisibility());
		// The home screen is paused and stopped but not destroyed, so the restart below returns to
		// the same activity.
		home.pause().stop();
		CustomizeAvatarActivity editor = Robolectric.buildActivity(CustomizeAvatarActivity.class).setup().get();
		ShadowDialog.getLatestDialog().dismiss(); // the Wi-Fi advice on mobile data
		shadowOf(Looper.getMainLooper()).idle();
		// Changes the skin colour, so the editor has an edit to save.
		editor.findViewById(R.id.skin_color).performClick();
		editor.findViewById(R.id.color_pick_2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(editor).clickMenuItem(R.id.menu_done);
		ShadowDialog.getLatestDialog().findViewById(R.id.OkButton).performClick(); // "Show your avatar on the home screen?"
		// Steps the looper 20 ms at a time, for at most ten seconds of wall time, until the editor
		// finishes. A single idle would not wait for the other thread to post back.
		for (long end = System.currentTimeMillis() + 10000; !editor.isFinishing() && System.currentTimeMillis() < end; )
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the pictures are saved on a thread
		assertTrue(editor.isFinishing());

		// Runs restart, start and resume, the path the home screen takes when returning. The test
		// expects it to pick up the new picture there.
		home.restart().start().resume();
		assertEquals(View.VISIBLE, avatarOf(home).getVisibility());
		assertNotNull(((ImageView) avatarOf(home)).getDrawable());
	}

	/** Saves an avatar picture where the editor's CreateAvatarImagesTask puts the thin one. */
	private void saveAvatarPicture() throws Exception {
		// The folder path joins the files directory and the internal_path string with no separator
		// added, so that string must start with one.
		File folder = new File(app.getFilesDir() + app.getString(R.string.internal_path));
		folder.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(folder, app.getString(R.string.thin_avatar_filename)));
		// A 40 by 80 PNG with real image data, which decodes even with invalid data disallowed, so
		// the home screen shows the avatar.
		Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	@Test
	public void aTapOnTheHomeScreensAvatarOpensTheEditor() throws Exception {
		saveAvatarPicture();
		// The picture already exists, so the avatar is shown and can be tapped.
		MainCategories home = homeWithAvatar().get();
		home.findViewById(R.id.avatar).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent started = shadowOf(home).getNextStartedActivity(); // once the fade-out ends
		assertEquals(CustomizeAvatarActivity.class.getName(), started.getComponent().getClassName());
		CustomizeAvatarActivity editor = Robolectric.buildActivity(CustomizeAvatarActivity.class, started).setup().get();
		assertTrue(editor.findViewById(R.id.avatar).isShown());
	}

	@Test
	public void theAvatarLeavesTheHomeScreenWhenSettingsTurnItOff() throws Exception {
		saveAvatarPicture();
		ActivityController<MainCategories> home = homeWithAvatar();
		assertEquals(View.VISIBLE, avatarOf(home).getVisibility());
		home.pause().stop();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		((SwitchCompat) settings.findViewById(R.id.cb_display_avatar_home_id)).setChecked(false);
		// The save button writes the unchecked choice. The home screen, only stopped, is expected
		// to read it when it restarts.
		settings.findViewById(R.id.bt_save_event_id).performClick();
		home.restart().start().resume();
		assertEquals(View.GONE, avatarOf(home).getVisibility());
	}
}
