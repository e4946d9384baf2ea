/*
 * Checks under Robolectric that values set on the profile and settings screens reach
 * AppPreferences. Typed daily calories become the goal, and sound shows on at a first open. Saving
 * stores the vibrate switch and closes settings, and a chosen home screen comes back checked when
 * settings is opened again.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;
import android.widget.ListView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.navigation.NavDrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The profile's daily calories and the settings' switches are stored as the user sets them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndSettingsTest {

	@Test
	public void typedDailyCaloriesBecomeTheGoal() {
		ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		((EditText) profile.findViewById(R.id.tv_daily_calories_calc_id)).setText("1700");
		// No save click comes first: the goal is read right after setText, so the screen must
		// store it as the text changes.
		assertEquals(1700, AppPreferences.getDailyCaloriesGoal(profile));
	}

	@Test
	public void settingsFromTheDrawerShowTheStoredDefaultsAndSaveVibrate() {
		MainCategories home = Robolectric.buildActivity(MainCategories.class).setup().get();
		ListView drawer = (ListView) home.findViewById(R.id.list_slidermenu);
		int row = 1; // row 0 is the drawer's header
		// Searching by title keeps the test independent of drawer order; if no Settings row
		// exists, getItem eventually runs past the end and the test fails.
		while (!"Settings".equals(((NavDrawerItem) drawer.getAdapter().getItem(row)).getTitle()))
			row++;
		drawer.performItemClick(null, row, row);
		// Drains tasks the item click may have posted, so a deferred activity start is recorded
		// before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(home).getNextStartedActivity();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();

		// A first open shows what AppPreferences reads when nothing is stored: sound on.
		assertTrue(((SwitchCompat) settings.findViewById(R.id.cb_play_sounds_id)).isChecked());
		((SwitchCompat) settings.findViewById(R.id.cb_vibrate_id)).setChecked(true);
		settings.findViewById(R.id.bt_save_event_id).performClick();

		assertTrue(AppPreferences.getVibrate(settings));
		assertTrue(AppPreferences.getPlaySound(settings));
		// One save click both stores the switches and finishes the screen.
		assertTrue(settings.isFinishing());
	}

	@Test
	public void aSavedHomeScreenIsTheCheckedRowWhenSettingsOpenAgain() {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.findViewById(R.id.rl_set_home_screen).performClick();
		// Picks the second home screen in the dialog's list; index 1 is the position that must
		// come back checked.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		settings.findViewById(R.id.bt_save_event_id).performClick();

		// A new activity instance can only know the choice from storage, not from the first
		// screen's fields.
		SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		again.findViewById(R.id.rl_set_home_screen).performClick();
		AlertDialog homeScreens = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(1, homeScreens.getListView().getCheckedItemPosition());
	}
}
