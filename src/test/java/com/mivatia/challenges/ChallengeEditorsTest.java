/*
 * Tests the challenge editors by chaining screens: the track screen's edit menu starts the edit
 * screen, its add menu starts the add screen, and that screen's write menu starts the create
 * screen. Each screen is built from the intent its parent started, and returnResult hands a
 * finished child's result back to its parent. Before each test the ChallengesManager singleton is
 * cleared by reflection and activateChallenges runs again, so the edit list starts with three
 * active challenges. Every step is followed by a fixed idle of the paused main looper.
 */
package com.mivatia.challenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvitor.R;
import com.fortysevendeg.swipelistview.SwipeListView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The challenge editors: the edit list opened from the track screen's menu, deleting a challenge
 * with a swipe and saving the list, the add list by category, and one's own challenge.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeEditorsTest {

	/** The manager is a singleton that outlives a test; each test starts as a new process. */
	@Before
	public void freshProcess() throws Exception {
		// Setting the private static field to null makes the next getInstance create a new
		// manager.
		Field instance = ChallengesManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	private static void idle(long millis) {
		// idleFor advances the paused looper's clock, so tasks posted with a delay inside the span
		// run as well.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static TrackChallengesActivity openTrackScreen() {
		Context app = RuntimeEnvironment.getApplication();
		// Challenges are activated before the screen is built so the track screen has cards to
		// fill.
		ChallengesManager.getInstance(app).activateChallenges(app);
		TrackChallengesActivity track = Robolectric.buildActivity(TrackChallengesActivity.class).setup().get();
		// The cards are filled 50 ms after the screen resumes.
		idle(100);
		return track;
	}

	/** Opens the track screen, picks edit in its menu and builds the edit screen it starts. */
	private static EditChallengesActivity openEditScreen() {
		TrackChallengesActivity track = openTrackScreen();
		shadowOf(track).clickMenuItem(R.id.menu_edit);
		// getNextStartedActivity removes the edit intent from the queue; the edit screen does not
		// need it later.
		Intent started = shadowOf(track).getNextStartedActivity();
		EditChallengesActivity edit = Robolectric.buildActivity(EditChallengesActivity.class, started).setup().get();
		idle(100);
		return edit;
	}

	private static AddChallengeActivity openAddScreen(EditChallengesActivity edit) {
		shadowOf(edit).clickMenuItem(R.id.menu_add);
		// peekNextStartedActivity leaves the intent queued, so returnResult can later take it as
		// the request the result answers; removing it here would leave returnResult nothing to
		// pair with.
		Intent started = shadowOf(edit).peekNextStartedActivity();
		AddChallengeActivity add = Robolectric.buildActivity(AddChallengeActivity.class, started).setup().get();
		idle(100);
		return add;
	}

	/** Hands a finished screen's result back to the screen that opened it. */
	private static void returnResult(Activity from, Activity to) {
		// receiveResult needs the request intent the parent started, taken from the parent's
		// queue; the code and data are those the finished child set with setResult.
		Intent request = shadowOf(to).getNextStartedActivity();
		shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
		idle(100);
	}

	@Test
	public void theEditScreenListsTheActiveChallenges() {
		EditChallengesActivity edit = openEditScreen();
		ListView list = (ListView) edit.findViewById(R.id.lv_suggested_challenges);
		// Three challenges are active; row 0 is water at 8 glasses and 16 points, which is 8
		// glasses at 2 points each.
		assertEquals(3, list.getCount());
		View water = list.getChildAt(0);
		assertEquals("Drink a glass of water", text(water, R.id.tv_challenge_text_prefix));
		assertEquals("glasses", text(water, R.id.tv_count));
		// The spinner's selected view holds the chosen number of times.
		assertEquals("8", ((TextView) ((Spinner) water.findViewById(R.id.sp_event_times)).getSelectedView()).getText().toString());
		assertEquals("16", text(water, R.id.tv_points));
	}

	@Test
	public void aSwipedAndTappedChallengeIsDeletedAndOkStoresTheActiveList() throws Exception {
		EditChallengesActivity edit = openEditScreen();
		SwipeListView list = (SwipeListView) edit.findViewById(R.id.lv_suggested_challenges);
		View water = list.getChildAt(0);
		float y = water.getTop() + water.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// A down, a move to the middle of the list and an up, 50 ms apart and at the row's
		// vertical centre, make SwipeListView treat the gesture as a swipe on row 0; the 300 ms
		// idle lets it settle before the row is tapped.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, list.getWidth() / 2f, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, list.getWidth() / 2f, y, 0));
		idle(300);
		list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
		idle(100);
		assertEquals(2, list.getCount());
		// After the delete, the second of the three challenges has moved up to row 0.
		assertEquals("Fill half of your plate with vegetables", text(list.getChildAt(0), R.id.tv_challenge_text_prefix));

		edit.findViewById(R.id.bt_ok).performClick();
		// OK must store the list as active with its two entries and then start the track screen.
		JSONObject stored = new JSONObject(new ChallengesDbHelper(edit).loadChallengesJson());
		assertTrue(stored.getBoolean("isActive"));
		assertEquals(2, stored.getJSONArray("lastActiveChallenges").length());
		assertEquals(TrackChallengesActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aChallengePickedFromACategoryJoinsTheEditList() {
		EditChallengesActivity edit = openEditScreen();
		AddChallengeActivity add = openAddScreen(edit);
		((Spinner) add.findViewById(R.id.sp_challenges_categories)).setSelection(1);
		idle(100);
		ListView offered = (ListView) add.findViewById(R.id.lv_challenges);
		assertEquals(8, offered.getCount());
		assertEquals("Park away and walk the rest", text(offered.getChildAt(0), R.id.tv_challenge_text));
		View pushUps = offered.getChildAt(1);
		assertEquals("Do ", text(pushUps, R.id.tv_challenge_text_pref));
		assertEquals(" push-ups", text(pushUps, R.id.tv_challenge_text_suff));
		// getView builds row 7 fresh because the ListView may not have laid out a child for that
		// position.
		View jog = offered.getAdapter().getView(7, null, offered);
		assertEquals("Jog 2 kilometres", text(jog, R.id.tv_challenge_text_pref) + text(jog, R.id.tv_challenge_text_dynamic)
				+ text(jog, R.id.tv_challenge_text_suff));

		// Tapping a row finishes the add screen with its result; handing that to the edit screen
		// appends it as the fourth row, index 3.
		pushUps.performClick();
		assertTrue(add.isFinishing());
		returnResult(add, edit);
		ListView list = (ListView) edit.findViewById(R.id.lv_suggested_challenges);
		assertEquals(4, list.getCount());
		assertEquals("Do ", text(list.getAdapter().getView(3, null, list), R.id.tv_challenge_text_prefix));
	}

	@Test
	public void theAddScreenShowsItsDisclaimerOnTheFirstVisitOnly() {
		EditChallengesActivity edit = openEditScreen();
		View disclaimer = openAddScreen(edit).findViewById(R.id.ll_disclaimers);
		assertEquals(View.VISIBLE, disclaimer.getVisibility());
		disclaimer.performClick();
		assertEquals(View.GONE, disclaimer.getVisibility());
		// Removes the first add request that peek left queued, so the second openAddScreen peeks
		// the new one.
		shadowOf(edit).getNextStartedActivity();
		assertEquals(View.GONE, openAddScreen(edit).findViewById(R.id.ll_disclaimers).getVisibility());
	}

	@Test
	public void aWrittenChallengeJoinsTheEditList() {
		EditChallengesActivity edit = openEditScreen();
		AddChallengeActivity add = openAddScreen(edit);
		shadowOf(add).clickMenuItem(R.id.menu_write);
		// Write opens the create screen; the saved text goes back to the add screen, which then
		// finishes and passes it on to the edit screen.
		CreateChallengeActivity create = Robolectric.buildActivity(CreateChallengeActivity.class, shadowOf(add).peekNextStartedActivity()).setup().get();
		((EditText) create.findViewById(R.id.et_add_challenge)).setText("Walk the dog");
		create.findViewById(R.id.bt_save).performClick();
		assertTrue(create.isFinishing());

		returnResult(create, add);
		assertTrue(add.isFinishing());
		returnResult(add, edit);
		ListView list = (ListView) edit.findViewById(R.id.lv_suggested_challenges);
		assertEquals(4, list.getCount());
		assertEquals("Walk the dog", text(list.getAdapter().getView(3, null, list), R.id.tv_challenge_text_prefix));
	}

	@Test
	public void anEmptyChallengeIsRefused() {
		// Built directly, without an intent; saving empty text keeps the screen open and shows the
		// app's own toast, whose text sits in tv_toast.
		CreateChallengeActivity create = Robolectric.buildActivity(CreateChallengeActivity.class).setup().get();
		create.findViewById(R.id.bt_save).performClick();
		assertFalse(create.isFinishing());
		assertEquals("Please describe your challenge.", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));
	}

	@Test
	public void undoingAGlassFromTheLongPressBarRedrawsItsCard() {
		TrackChallengesActivity track = openTrackScreen();
		View water = track.findViewById(R.id.ll_track_challenge_0);
		water.findViewById(R.id.gestures_0).performClick();
		// The undo bar that the check shows hides itself after 7 seconds.
		idle(10000);
		// performLongClick returns true only if the long press was handled, which here shows the
		// undo bar.
		assertTrue(water.findViewById(R.id.gestures_0).performLongClick());
		View bar = track.findViewById(R.id.snackbar_0);
		assertEquals(View.VISIBLE, bar.getVisibility());

		// The undo control is found by its tag; undoing brings the card back to 0 points and 8
		// glasses, its state before the tick.
		bar.findViewWithTag("undo").performClick();
		assertEquals(View.GONE, bar.getVisibility());
		assertEquals("You earned 0 points, 8 glasses left", text(water, R.id.tv_challenge_status));
	}
}
