/*
 * Activates the challenges, builds the track screen, ticks the water card once and checks both its
 * text and the stored challenge.
 */
package com.mivatia.challenges;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvitor.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The daily challenges: ticking off a glass of water earns its points.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {

	@Test
	public void tickingAGlassOfWaterEarnsItsPoints() {
		Context app = RuntimeEnvironment.getApplication();
		ChallengesManager.getInstance(app).activateChallenges(app);
		TrackChallengesActivity screen = Robolectric.buildActivity(TrackChallengesActivity.class).setup().get();
		// The cards are filled 50 ms after the screen resumes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		View water = screen.findViewById(R.id.ll_track_challenge_0);
		TextView status = (TextView) water.findViewById(R.id.tv_challenge_status);
		assertEquals("You earned 0 points, 8 glasses left", status.getText().toString());

		water.findViewById(R.id.gestures_0).performClick();
		// Five seconds covers the glass filling before the card's text changes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("You earned 2 points, 7 glasses left", status.getText().toString());
		// Reading the challenge back through the manager checks that the tick was stored, not only
		// shown.
		UserDiscreteChallenge stored = (UserDiscreteChallenge) ChallengesManager.getInstance(app).getCurrentChallenges(app).get(0);
		assertEquals(1, stored.getAmountChecked());
	}
}
