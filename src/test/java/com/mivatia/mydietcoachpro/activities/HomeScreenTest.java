/*
 * Robolectric tests of MainCategories. They cover the activity each button starts, the licence
 * dialog and its retry path, the daily-tip offer on returning from SOS and the repeating alarm it
 * sets, and the daily-tip notification text. That text comes from a stub server or, when the port
 * is closed, from local tips. sosAndBack plays a round trip to SOS and hands the result back
 * through the shadow, as the framework would. dailyTipNotification drives the notification
 * receiver directly, so the tip test needs no alarm.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mivatia.mydietcoachpro.ServerTestSupport.serverUrl;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calvitor.RewardsActivity;
import com.calvitor.utilities.ServerUrls;
import com.mivatia.challenges.TrackChallengesActivity;
import com.mivatia.mydietcoachlite.MyPicturesPreview;
import com.mivatia.mydietcoachlite.DailyTipConfirmDialog;
import com.mivatia.mydietcoachlite.MyReminders;
import com.mivatia.mydietcoachprilib.R;
import com.syrato.sos.SOS;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen: its category buttons, its licence check, and the daily tip offered after SOS
 * with the tip its reminder shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private static MainCategories home() {
		MainCategories home = Robolectric.buildActivity(MainCategories.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	@Test
	public void eachCategoryButtonOpensItsScreen() {
		// A LinkedHashMap keeps the clicks in insertion order. Both panic views map to the same
		// screen.
		Map<Integer, Class<?>> targets = new LinkedHashMap<Integer, Class<?>>();
		targets.put(R.id.btn_diary, ProfileActivity.class);
		targets.put(R.id.btn_panic, PanicButtonActivity.class);
		targets.put(R.id.ib_panic, PanicButtonActivity.class);
		targets.put(R.id.tv_info, ActivityTracking.class);
		targets.put(R.id.btn_tips, SOS.class);
		targets.put(R.id.btn_reminder, MyReminders.class);
		targets.put(R.id.btn_photos, MyPicturesPreview.class);
		targets.put(R.id.btn_challenges, TrackChallengesActivity.class);
		targets.put(R.id.btn_reward, RewardsActivity.class);
		targets.put(R.id.btn_upgrade, MyDietCoachProPromActivity.class);
		MainCategories home = home();
		for (Map.Entry<Integer, Class<?>> target : targets.entrySet()) {
			home.findViewById(target.getKey()).performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			// A start made from the application context lands in the application's queue, so that
			// queue is checked whenever the activity's queue is empty.
			if (started == null)
				started = shadowOf(home.getApplication()).getNextStartedActivity();
			assertNotNull(target.getValue().getSimpleName(), started);
			assertEquals(target.getValue().getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void theLicenceIsRefusedAndBuyingWithoutAStoreShowsAToast() {
		MainCategories home = home();
		// The test expects the licence check started by home() to have been refused by now,
		// leaving the unlicensed dialog as the latest one.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("no unlicensed dialog", dialog);
		assertEquals(home.getString(R.string.unlicensed_dialog_body), shadowOf(dialog).getMessage().toString());
		assertEquals(home.getString(R.string.buy_button), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		// Buy looks for a store. None is registered in this test, so a toast is expected and no
		// activity starts.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(home.getString(R.string.app_is_not_available), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void anOfflineRefusalOffersARetryThatChecksAgain() {
		MainCategories home = home();
		// Calls the callback's refusal directly, with the reason code the retry dialog is expected
		// for.
		new LicenseCheckCallback(home).dontAllow(291);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.unlicensed_dialog_retry_body), shadowOf(retry).getMessage().toString());

		// Retry runs the check again. That second refusal is expected to bring up the buy dialog.
		retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		// The check ran again and was refused again: the store is offered, nothing passes.
		assertEquals(home.getString(R.string.unlicensed_dialog_body), shadowOf(again).getMessage().toString());
	}

	/** Opens SOS from the home screen's button and presses Back there; a result goes back as Android hands it. */
	private static void sosAndBack(MainCategories home) {
		// The tips button is expected to start SOS for a result.
		home.findViewById(R.id.btn_tips).performClick();
		IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		SOS sos = Robolectric.buildActivity(SOS.class, started.intent).setup().get();
		sos.onBackPressed();
		// Only a start made for a result, with requestCode 0 or more, has a result to hand back. A
		// plain start has none, and the hand-off is skipped.
		if (started.requestCode >= 0)
			shadowOf(home).receiveResult(started.intent, shadowOf(sos).getResultCode(), shadowOf(sos).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Counts every DailyTipConfirmDialog shown so far, not only the latest, so a second offer
	 * would raise the count to 2.
	 */
	private static int dailyTipOffers() {
		int offers = 0;
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			offers += dialog instanceof DailyTipConfirmDialog ? 1 : 0;
		return offers;
	}

	@Test
	public void backFromSosOffersTheDailyTipOnceAndYesSetsIts18OClockReminder() {
		MainCategories home = home();
		sosAndBack(home);
		assertEquals(1, dailyTipOffers());
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals(home.getString(R.string.daily_tip_text),
				((TextView) offer.findViewById(com.velverix.utils.R.id.TextView02)).getText().toString());

		// OK accepts the tip, which is expected to schedule its reminder alarm.
		offer.findViewById(com.velverix.utils.R.id.OkButton).performClick();
		AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
		ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		Intent reminder = shadowOf(alarm.operation).getSavedIntent();
		// The alarm carries origin 43, the same origin dailyTipNotification gives its reminder.
		assertEquals(43, reminder.getIntExtra("reminder_origin_id", -1));
		assertEquals(home.getString(R.string.daily_tip_reminder_text), reminder.getStringExtra("reminder_text"));
		// The trigger time is read back in the default time zone. Hour 18 together with a one-day
		// interval means a repeat at 18:00 each day.
		Calendar time = Calendar.getInstance();
		time.setTimeInMillis(alarm.triggerAtTime);
		assertEquals(18, time.get(Calendar.HOUR_OF_DAY));
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

		// A second round trip must not offer the tip again, so the count stays at 1.
		sosAndBack(home);
		assertEquals(1, dailyTipOffers());
	}

	/**
	 * Fires the receiver with a reminder tagged like the daily tip, under id 79, and returns the
	 * text of the notification it posts.
	 */
	private static String dailyTipNotification() {
		Context app = RuntimeEnvironment.getApplication();
		new MyNotificationsReciver().onReceive(app, new Intent(app, MyNotificationsReciver.class)
				.putExtra("reminder_id", 79L).putExtra("reminder_origin_id", 43)
				.putExtra("reminder_text", app.getString(R.string.daily_tip_reminder_text)));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(notifications).getNotification(79).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	@Test
	public void theDailyTipShowsATipFromTheServerOrALocalOneWithoutIt() throws Exception {
		// TIPS_SERVER_URL is a static field, so its value is saved here and restored in finally,
		// leaving later tests the default.
		String defaultUrl = ServerUrls.TIPS_SERVER_URL;
		// Each line of tips.txt ends in "|" followed by a tip, which lets the check below match a
		// received tip by line ending.
		File tips = new File("stubs/com/mivatia/dietcoachserver");
		ServerUrls.TIPS_SERVER_URL = serverUrl();
		try {
			String shared = RuntimeEnvironment.getApplication().getString(R.string.your_random_shared_qoute);
			String text = dailyTipNotification();
			assertTrue(text, text.startsWith(shared + "\"") && text.endsWith("\""));
			// The text is the prefix P followed by the tip in double quotes. Skipping P plus one
			// character and dropping the last character leaves the bare tip.
			String tip = text.substring(shared.length() + 1, text.length() - 1);
			assertTrue(tip, Files.readAllLines(new File(tips, "tips.txt").toPath()).stream().anyMatch(l -> l.endsWith("|" + tip)));

			// Binding port 0 takes a free port. Closing it leaves a port where nothing listens, so
			// the fetch fails and the local tip text is expected.
			ServerSocket closed = new ServerSocket(0);
			closed.close();
			ServerUrls.TIPS_SERVER_URL = "http://127.0.0.1:" + closed.getLocalPort();
			text = dailyTipNotification();
			assertTrue(text, text.startsWith(RuntimeEnvironment.getApplication().getString(R.string.your_random_tip) + "\""));
		} finally {
			ServerUrls.TIPS_SERVER_URL = defaultUrl;
		}
	}
}
