package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mivatia.mydietcoachlite.GoalPreferences;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.WeightEntry;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The weight tracker for a user who has a goal and a first weight: stepping the weight down and
 * pulling the switch stores the new weight, and a typed weight is shown rounded half up.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightTrackingTest {

	/** Opens the tracker for a user with a goal of 170 and a first weight of 180. */
	private static ActivityTracking trackerAt180() {
		Context app = RuntimeEnvironment.getApplication();
		GoalPreferences goal = new GoalPreferences();
		goal.setGoalValue("170");
		goal.saveGoal(app);
		WeightEntry first = new WeightEntry();
		first.setDate(Calendar.getInstance());
		first.setWeight(180);
		new EventsDbHelper(app).addWeight(first);

		ActivityTracking tracker = Robolectric.buildActivity(ActivityTracking.class).setup().get();
		return tracker;
	}

	@Test
	public void steppingDownAndPullingTheSwitchStoresANewWeight() {
		Context app = RuntimeEnvironment.getApplication();
		ActivityTracking tracker = trackerAt180();
		tracker.findViewById(R.id.track_arrow_down).performClick();
		tracker.findViewById(R.id.switch_handle).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		List<WeightEntry> weights = new EventsDbHelper(app).getWeights(-1);
		assertEquals(2, weights.size());
		assertEquals(179.9f, new EventsDbHelper(app).getLatestWeight().getWeight(), 0.001f);
	}

	@Test
	public void aTypedWeightIsShownRoundedHalfUpToOneDecimal() {
		ActivityTracking tracker = trackerAt180();
		tracker.findViewById(R.id.track_weight_text_large).performClick();
		EditText field = (EditText) tracker.findViewById(R.id.track_weight_edittext_large);
		field.setText("179.35");
		field.onEditorAction(EditorInfo.IME_ACTION_DONE);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("179.4", ((TextView) tracker.findViewById(R.id.track_weight_text_large)).getText().toString());
	}
}
