/*
 * Robolectric tests of NavigationRouter and the diary. Each router method is called from a built
 * MainCategories, and the class of the started intent is compared. openProfile is checked before
 * and after "PROFILE_VIEWED" is set, the diary's tab extra is matched to a pager page, and the
 * diary's toolbar button is shown to open the drawer whose Home row starts MainCategories.
 * lastStarted empties the application's queue on every call, so each assertion sees only what the
 * call just before it started.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ListView;

import com.calvitor.RewardsActivity;
import com.mivatia.challenges.TrackChallengesActivity;
import com.mivatia.mydietcoachlite.MyPicturesPreview;
import com.mivatia.mydietcoachlite.MyReminders;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.controls.DiaryViewPager;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.navigation.NavDrawerItem;
import com.mivatia.navigation.NavigationListener;
import com.mivatia.utils.AppUtils;
import com.syrato.sos.SOS;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * NavigationRouter opens every screen it names, the profile until it was viewed and the diary
 * tabs after that; the diary opens on the tab its extra picks, and its drawer leads home.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/**
	 * Drains the queue and keeps the final intent drained, failing if nothing was started. With
	 * one start per router call, that intent is the call's own.
	 */
	private static String lastStarted() {
		Intent started = null, next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
			started = next;
		assertNotNull(started);
		return started.getComponent().getClassName();
	}

	@Test
	public void theRouterOpensEachScreenItNames() {
		// Any built activity serves as the context the router starts from.
		Activity from = Robolectric.buildActivity(MainCategories.class).setup().get();
		NavigationListener router = NavigationRouter.getInstance2();
		router.openSettings(from);
		assertEquals(SettingsActivity.class.getName(), lastStarted());
		router.openPanicButton(from);
		assertEquals(PanicButtonActivity.class.getName(), lastStarted());
		router.openRewards(from);
		assertEquals(RewardsActivity.class.getName(), lastStarted());
		router.openAvatarCustomizer(from);
		assertEquals(CustomizeAvatarActivity.class.getName(), lastStarted());
		router.openReminders(from);
		assertEquals(MyReminders.class.getName(), lastStarted());
		router.openPictures(from);
		assertEquals(MyPicturesPreview.class.getName(), lastStarted());
		router.openChallenges(from);
		assertEquals(TrackChallengesActivity.class.getName(), lastStarted());
		router.openSos(from);
		assertEquals(SOS.class.getName(), lastStarted());
		router.openProPrompt(from);
		assertEquals(MyDietCoachProPromActivity.class.getName(), lastStarted());
		router.openTracking(from);
		assertEquals(ActivityTracking.class.getName(), lastStarted());
		router.openHome(from);
		assertEquals(MainCategories.class.getName(), lastStarted());
	}

	@Test
	public void theProfileOpensUntilViewedAndThenTheDiary() {
		Activity from = Robolectric.buildActivity(MainCategories.class).setup().get();
		NavigationListener router = NavigationRouter.getInstance2();
		router.openProfile(from);
		assertEquals(ProfileActivity.class.getName(), lastStarted());
		// Sets the preference that openProfile is expected to read, which switches its target to
		// the diary.
		AppUtils.putBooleanPref(from, "PROFILE_VIEWED", true);
		router.openProfile(from);
		assertEquals(TabTitleActivity.class.getName(), lastStarted());
	}

	@Test
	public void theDiaryOpensOnTheTabItsExtraPicks() {
		// The extra is a long. The test expects choice 2 to open page 1 and choice 1 to open page
		// 0, so the page is the choice minus one.
		Intent charts = new Intent(RuntimeEnvironment.getApplication(), TabTitleActivity.class).putExtra("diary_tab_choice", 2L);
		TabTitleActivity diary = Robolectric.buildActivity(TabTitleActivity.class, charts).setup().get();
		assertEquals(1, ((DiaryViewPager) diary.findViewById(R.id.pagerID)).getCurrentItem());

		Intent journal = new Intent(RuntimeEnvironment.getApplication(), TabTitleActivity.class).putExtra("diary_tab_choice", 1L);
		diary = Robolectric.buildActivity(TabTitleActivity.class, journal).setup().get();
		assertEquals(0, ((DiaryViewPager) diary.findViewById(R.id.pagerID)).getCurrentItem());
	}

	/** The free diary (as the manifest ships it): its toolbar button opens the drawer, whose Home row goes home. */
	@Test
	public void theDiarysDrawerButtonOpensTheDrawerAndItsHomeRowGoesHome() {
		Intent journal = new Intent(RuntimeEnvironment.getApplication(), TabTitleActivity.class).putExtra("diary_tab_choice", 1L);
		TabTitleActivity diary = Robolectric.buildActivity(TabTitleActivity.class, journal).setup().get();
		Toolbar toolbar = (Toolbar) diary.findViewById(R.id.toolbar);
		// Clicks every ImageButton in the toolbar, among them the navigation button that is
		// expected to open the drawer.
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof ImageButton)
				toolbar.getChildAt(i).performClick();
		// Robolectric draws no frames, so the drawer's slide is stepped as drawing would step it.
		DrawerLayout layout = (DrawerLayout) diary.findViewById(R.id.drawer_layout);
		// Fifty 20 ms steps give the slide one second to settle before the check.
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			layout.computeScroll();
		}
		assertTrue(layout.isDrawerOpen(GravityCompat.START));

		ListView drawer = (ListView) diary.findViewById(R.id.list_slidermenu);
		assertEquals("Home", ((NavDrawerItem) drawer.getAdapter().getItem(1)).getTitle());
		// Position 1 is the Home row, as the assertion above confirms. No row view is passed.
		drawer.performItemClick(null, 1, 1);
		assertEquals(MainCategories.class.getName(), lastStarted());
	}
}
