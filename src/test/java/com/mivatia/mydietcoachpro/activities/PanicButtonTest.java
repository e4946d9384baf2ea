/*
 * Drives the panic button screen under Robolectric through two flows. First, typed minutes and a
 * start click show the countdown, which is read again after real time passes and the main looper
 * is drained. Second, the screen is opened from the intent that the home screen's panic button
 * starts; a food is committed and shared, and the test checks the shown commitment and the text
 * carried in the share intent.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The panic button screen: a countdown of the minutes the user types, and the commitment it
 * shows and shares.
 */
@RunWith(RobolectricTestRunner.class)
public class PanicButtonTest {

	@Test
	public void theCountdownStartsAtTheTypedMinutesAndTicks() throws InterruptedException {
		ActivityController<PanicButtonActivity> screen = Robolectric.buildActivity(PanicButtonActivity.class).setup();
		PanicButtonActivity panic = screen.get();
		((EditText) panic.findViewById(R.id.et_countdown_minutes)).setText("15");
		panic.findViewById(R.id.bt_countdown).performClick();
		TextView countdown = (TextView) panic.findViewById(R.id.tv_countdown);
		// Fifteen typed minutes are shown as minutes and seconds, so 15 reads 15:00 right after
		// the click, before any tick.
		assertEquals("15:00", countdown.getText().toString());

		// The countdown ticks every second on a Timer thread and posts the text to the main looper.
		Thread.sleep(1500);
		// Runs the tasks queued on the main looper so that text posted by the timer reaches the
		// view before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		String later = countdown.getText().toString();
		// After 1.5 seconds at least one tick has passed, so the text falls between 14:50 and
		// 14:59; the range allows for a slow test thread.
		assertTrue(later, later.matches("14:5[0-9]"));
		screen.pause().stop().destroy(); // ends the timer thread
	}

	@Test
	public void theCommitmentReadsAndSharesAsOneSentence() {
		MainCategories home = Robolectric.buildActivity(MainCategories.class).setup().get();
		home.findViewById(R.id.btn_panic).performClick();
		Intent opened = shadowOf(home).getNextStartedActivity();
		// Building from the started intent passes any extras the home screen set to onCreate, just
		// as in the app.
		PanicButtonActivity panic = Robolectric.buildActivity(PanicButtonActivity.class, opened).setup().get();
		String shown = ((TextView) panic.findViewById(R.id.tv_food_commitment)).getText().toString()
				+ ((TextView) panic.findViewById(R.id.tv_that)).getText();
		assertEquals("I will not eat that", shown);

		((EditText) panic.findViewById(R.id.et_food)).setText("chocolate cake");
		panic.findViewById(R.id.bt_commit).performClick();
		panic.findViewById(R.id.ib_fb_share).performClick();
		// The share click starts a wrapping intent whose EXTRA_INTENT holds the send intent with
		// the commitment text.
		Intent send = shadowOf(panic).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I will not eat that chocolate cake "));
	}
}
