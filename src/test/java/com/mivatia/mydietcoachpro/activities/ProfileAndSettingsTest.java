package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile's daily calories and the settings' vibrate switch are stored as the user sets them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndSettingsTest {

	@Test
	public void typedDailyCaloriesBecomeTheGoal() {
		ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		((EditText) profile.findViewById(R.id.tv_daily_calories_calc_id)).setText("1700");
		assertEquals(1700, AppPreferences.getDailyCaloriesGoal(profile));
	}

	@Test
	public void savingSettingsStoresVibrateAndCloses() {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		((SwitchCompat) settings.findViewById(R.id.cb_vibrate_id)).setChecked(true);
		settings.findViewById(R.id.bt_save_event_id).performClick();

		assertTrue(AppPreferences.getVibrate(settings));
		assertTrue(settings.isFinishing());
	}
}
