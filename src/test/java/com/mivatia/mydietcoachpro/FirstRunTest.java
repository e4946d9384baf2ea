/*
 * Drives the first-run form through firstRun, which fills the weight, ticks or clears the terms
 * box, picks the unit and presses save. The tests then read back the earliest stored weight with
 * EventsDbHelper, the EULA and gender flags from AppUtils, the latest toast and the next started
 * activity. A returning user's variant of the screen is checked on its cancel path. Every test
 * builds fresh activities.
 */
package com.mivatia.mydietcoachpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivatia.mydietcoachpro.activities.ActivityInitialScreen;
import com.mivatia.mydietcoachpro.activities.ActivityInitialScreenUpdatingUsers;
import com.mivatia.mydietcoachpro.activities.MainCategories;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The first-run screen asks for the weight unit, gender and current weight; saving stores them
 * and opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

	/**
	 * All fields are set before the click, because the save handler reads them only when pressed;
	 * spinner position 1 is the unit every test uses.
	 */
	private static ActivityInitialScreen firstRun(String weight, boolean termsAccepted) {
		ActivityInitialScreen screen = Robolectric.buildActivity(ActivityInitialScreen.class).setup().get();
		((EditText) screen.findViewById(R.id.sp_current_weight)).setText(weight);
		((CheckBox) screen.findViewById(R.id.cb_terms)).setChecked(termsAccepted);
		((Spinner) screen.findViewById(R.id.sp_weight_type)).setSelection(1);
		// performClick runs the save handler on the test thread, so its stored data, toast and
		// started intent can be checked as soon as this returns.
		screen.findViewById(R.id.bt_save_event_id).performClick();
		return screen;
	}

	/**
	 * The text is read from the toast view's tv_toast child rather than the toast itself, because
	 * this toast carries its own layout; null means no toast has been shown.
	 */
	private static String lastToast() {
		Toast toast = ShadowToast.getLatestToast();
		return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
	}

	@Test
	public void savingTheWeightStoresItAndOpensTheHomeScreen() {
		ActivityInitialScreen screen = firstRun("72,46", true);

		WeightEntry stored = new EventsDbHelper(screen).getEarliestWeight();
		// The test expects "72,46", with a comma as the decimal separator, to be stored as 72.5,
		// that is 72.46 rounded to one decimal place.
		assertEquals(72.5f, stored.getWeight(), 0.001f);
		assertTrue(AppUtils.isEulaAccepted(screen));
		assertTrue(AppUtils.isGenderSet(screen));
		assertEquals(MainCategories.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void refusesAWeightThatIsNoNumberOrNotPositive() {
		// Each value gets a fresh screen: "abc" fails as a number and "0" fails as not positive,
		// and both must give the same toast.
		for (String weight : new String[] { "abc", "0" }) {
			ActivityInitialScreen screen = firstRun(weight, true);
			assertEquals(screen.getString(R.string.invalid_current_weight), lastToast());
			assertNull(new EventsDbHelper(screen).getEarliestWeight());
			assertNull(shadowOf(screen).getNextStartedActivity());
			// Although the terms box was ticked, a refused weight leaves the EULA unaccepted, so
			// acceptance is recorded only together with a valid save.
			assertFalse(AppUtils.isEulaAccepted(screen));
		}
	}

	@Test
	public void savesNothingUntilTheTermsAreAccepted() {
		ActivityInitialScreen screen = firstRun("70", false);
		assertEquals(screen.getString(R.string.terms_not_checked), lastToast());
		assertNull(new EventsDbHelper(screen).getEarliestWeight());
		// The screen stays open, so the user can tick the box and press save again.
		assertFalse(screen.isFinishing());
	}

	@Test
	public void returningUsersCancelToTheHomeScreenWithoutAWeight() {
		// The returning users' screen has a cancel button, which skips the weight and still goes
		// to the home screen.
		Activity screen = Robolectric.buildActivity(ActivityInitialScreenUpdatingUsers.class).setup().get();
		screen.findViewById(R.id.bt_cancel_event_id).performClick();
		assertNull(new EventsDbHelper(screen).getEarliestWeight());
		assertEquals(MainCategories.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
