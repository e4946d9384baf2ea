/*
 * Builds the home screen under Robolectric to test behaviour it takes from its base classes: a
 * drawer row click starts the screen that row names, and PointsManager events store points and
 * raise the reward popup. Results are read through the application's recorded intent and the
 * values AvatarUtils loads.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.calvitor.managers.PointsManager;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.views.RewardDialog;
import com.mivatia.mydietcoachlite.MyReminders;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.navigation.NavDrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shared base classes, through the home screen that extends them: its drawer and the points
 * it awards.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

	@Test
	public void aDrawerRowStartsTheScreenTheNavigatorNames() {
		MainCategories home = Robolectric.buildActivity(MainCategories.class).setup().get();
		ListView drawer = (ListView) home.findViewById(R.id.list_slidermenu);
		// A user who is not pro and dresses the avatar: row 4 is the reminders.
		String reminders = home.getResources().getStringArray(com.velverix.utils.R.array.nav_drawer_items)[3];
		assertEquals(reminders, ((NavDrawerItem) drawer.getAdapter().getItem(4)).getTitle());
		drawer.performItemClick(drawer.getChildAt(4), 4, 4);
		// Idling lets any work the drawer's click posts run before the recorded intent is read.
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MyReminders.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void pointsAreStoredAndReachingTheTargetShowsTheRewardPopup() {
		MainCategories home = Robolectric.buildActivity(MainCategories.class).setup().get();
		PointsManager points = PointsManager.getInstance(home);

		points.onEventGenerated(5, home, true);
		// An event given as 5 stores 10 points, both as current and as total points.
		assertEquals(10, AvatarUtils.loadCurrentPoints(home));
		assertEquals(10, AvatarUtils.loadTotalPoints(home));

		points.onEventGeneratedWithPoints(32, home, true, 95);
		// The popup is shown through the main looper, so the looper is idled before the dialog is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		// Level 2 and an open RewardDialog show the target was reached, and the points are not yet
		// approved.
		assertEquals(2, AvatarUtils.getLevel(home));
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup instanceof RewardDialog);
		assertTrue(popup.isShowing());
		assertFalse(AvatarUtils.isPointsApproved(home));
	}
}
