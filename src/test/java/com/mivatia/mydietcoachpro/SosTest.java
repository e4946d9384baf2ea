/*
 * Drives the SOS activities under Robolectric: each test builds an activity, clicks its views and
 * checks either the text it shows or the intent it starts. The tip tests open CoachingStatements
 * at situation position "0" and check the shown tip against the food_crave string array. The
 * stopwatch test sleeps in real time because its countdown runs on a timer thread, then idles the
 * main looper so the posted text arrives.
 */
package com.mivatia.mydietcoachpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syrato.sos.CoachingStatements;
import com.syrato.sos.R;
import com.syrato.sos.SOS;
import com.syrato.sos.SimpleStopWatch;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The SOS corner: the situations list and its panic button, the coaching tips and the 15-minute
 * stopwatch.
 */
@RunWith(RobolectricTestRunner.class)
public class SosTest {

	@Test
	public void listsTheSituationsAndThePanicButtonOpensThePanicTips() {
		SOS sos = Robolectric.buildActivity(SOS.class).setup().get();
		RecyclerView situations = (RecyclerView) sos.findViewById(R.id.recycler_view);
		// Twelve situations fill the list, at adapter positions 0 to 11.
		assertEquals(12, situations.getAdapter().getItemCount());

		sos.findViewById(R.id.bt_panic_id).performClick();
		Intent started = shadowOf(sos).getNextStartedActivity();
		assertEquals(CoachingStatements.class.getName(), started.getComponent().getClassName());
		// The panic button passes position 12 as a string, one past the last of the 12 list rows.
		assertEquals("12", started.getStringExtra("situationPos"));
	}

	@Test
	public void showsACravingTipAndSwipingShowsAnother() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachingStatements.class).putExtra("situationPos", "0");
		CoachingStatements tips = Robolectric.buildActivity(CoachingStatements.class, intent).setup().get();
		List<CharSequence> cravingTips = Arrays.asList(tips.getResources().getTextArray(R.array.food_crave));
		TextView tip = (TextView) tips.findViewById(R.id.coachingtext);
		String first = tip.getText().toString();
		// Only membership in the craving array is checked, so whichever craving tip comes first
		// passes.
		assertTrue(first, cravingTips.contains(first));

		tips.findViewById(R.id.swipe_left).performClick();
		String second = tip.getText().toString();
		assertTrue(second, cravingTips.contains(second));
		// A swipe must change the text while staying inside the craving array.
		assertNotEquals(first, second);
	}

	@Test
	public void aCategoryWhoseTipsAllHelpedStillShowsATip() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachingStatements.class).putExtra("situationPos", "0");
		ActivityController<CoachingStatements> screen = Robolectric.buildActivity(CoachingStatements.class, intent).setup();
		CoachingStatements tips = screen.get();
		List<CharSequence> cravingTips = Arrays.asList(tips.getResources().getTextArray(R.array.food_crave));
		// The user marks every craving tip as helped, swiping from one to the next.
		for (int i = 0; i < cravingTips.size(); i++) {
			shadowOf(tips).clickMenuItem(R.id.coach_menu_like);
			tips.findViewById(R.id.swipe_left).performClick();
		}
		// Destroying this screen and building a second from the same intent checks that the helped
		// marks, kept past the activity, still leave a craving tip to show.
		screen.pause().stop().destroy();

		CoachingStatements again = Robolectric.buildActivity(CoachingStatements.class, intent).setup().get();
		String shown = ((TextView) again.findViewById(R.id.coachingtext)).getText().toString();
		assertTrue(shown, cravingTips.contains(shown));
	}

	@Test
	public void theStopwatchCountsDownFromTheGivenMinutes() throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleStopWatch.class).putExtra("time", "15");
		ActivityController<SimpleStopWatch> screen = Robolectric.buildActivity(SimpleStopWatch.class, intent).setup();
		SimpleStopWatch watch = screen.get();
		TextView remaining = (TextView) watch.findViewById(R.id.total_time_remaining);
		// The first text is posted to the main looper, so the looper is idled before reading it.
		shadowOf(Looper.getMainLooper()).idle();
		// The "time" extra of 15 minutes shows as 15:00 before any tick.
		assertEquals("15:00", remaining.getText().toString());

		// The countdown ticks on a Timer thread and posts the text to the main looper.
		Thread.sleep(2100);
		shadowOf(Looper.getMainLooper()).idle();
		String later = remaining.getText().toString();
		// After 2.1 s about two ticks have passed, giving 14:58; the pattern accepts 14:50 to
		// 14:59 so a slow run still passes.
		assertTrue(later, later.matches("14:5[0-9]"));
		screen.pause().stop().destroy(); // ends the timer thread
	}
}
