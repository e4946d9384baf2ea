/*
 * Tests each editor screen by starting it with an event_mode extra, typing into its fields,
 * pressing save and reading the stored entry back. open builds the activity, saveNotDone answers
 * No to the Mark as done? question that logged-mode saves ask, and lastSaved finds the entry
 * through the id the editor leaves in the last_meal_id preference, looking only among logged
 * entries. The planned-exercise test reads its entry under LogState.Planned instead and then
 * deletes it.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.ExerciseEntry;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The meal, exercise, general-event and quick-meal editors: what the user types and saves ends up
 * in the diary log.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorsTest {

	private static <T extends Activity> T open(Class<T> editor) {
		// Without a mode the editor opens in logged mode, the one whose save asks Mark as done?.
		return open(editor, LogState.Logged);
	}

	private static <T extends Activity> T open(Class<T> editor, LogState mode) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor);
		// The mode travels as the enum's ordinal, so reordering LogState would change what each
		// editor receives.
		intent.putExtra("event_mode", mode.ordinal());
		T screen = Robolectric.buildActivity(editor, intent).setup().get();
		// Idling runs work the editor posts while starting, before any field is typed.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	/** Clicks save and answers "No" to "Mark as done?". */
	private static void saveNotDone(Activity screen) {
		screen.findViewById(R.id.bt_save_event_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog markDone = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("no mark-as-done dialog", markDone);
		// Matching the message first ensures the No button below belongs to the mark-as-done
		// question and not to another dialog.
		assertEquals(screen.getString(R.string.mark_as_done_), shadowOf(markDone).getMessage().toString());
		// The negative button answers No, after which the editor saves and finishes.
		markDone.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Event lastSaved(Activity screen) {
		// Each editor stores the id of what it saved under the last_meal_id preference; -1 is the
		// default returned when none is stored.
		long id = AppUtils.getLongPref(screen, screen.getString(R.string.last_meal_id), -1);
		assertTrue("no entry id stored", id >= 0);
		// The entry is looked up among logged entries only, so an entry saved under another state
		// fails here.
		Event stored = EntryManager.getEntryByType(LogState.Logged, id, screen);
		assertNotNull("no logged entry " + id, stored);
		return stored;
	}

	@Test
	public void aSavedMealIsLoggedWithItsNameAndCalories() {
		EditMealActivity screen = open(EditMealActivity.class);
		type(screen, R.id.actv_meal_name_id, "Lunch salad");
		type(screen, R.id.et_total_calories_id, "430");
		saveNotDone(screen);

		Event stored = lastSaved(screen);
		assertEquals(EventType.eMeal, stored.getEventType());
		assertEquals("Lunch salad", stored.getName());
		// The total calories field is read back as the int 430.
		assertEquals(430, stored.getCalories());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void anAddedFoodSetsTheTotalAndIsSavedWithTheMeal() {
		EditMealActivity screen = open(EditMealActivity.class);
		type(screen, R.id.actv_meal_name_id, "Snack");
		type(screen, R.id.actv_food_description_id, "Apple");
		type(screen, R.id.et_amount_id, "1");
		type(screen, R.id.et_calories_id, "95");
		screen.findViewById(R.id.bt_add_food_item_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// With one food of 95 kcal the total field is set to 95 before saving.
		assertEquals("95", ((EditText) screen.findViewById(R.id.et_total_calories_id)).getText().toString());

		saveNotDone(screen);
		// A meal saved with foods reads back as a MealCategory holding them.
		MealCategory stored = (MealCategory) lastSaved(screen);
		assertEquals(1, stored.getFoodItems().size());
		FoodItem food = stored.getFoodItems().get(0);
		assertEquals("Apple", food.getName());
		assertEquals(95f, food.getCalories(), 0.001f);
		assertEquals(95, stored.getCalories());
	}

	@Test
	public void aSavedExerciseIsLoggedWithNameCaloriesAndMinutes() {
		EditExerciseActivity screen = open(EditExerciseActivity.class);
		type(screen, R.id.actv_exercise_name_id, "Garden digging");
		type(screen, R.id.et_duration_id, "45");
		type(screen, R.id.et_calories_id, "210");
		saveNotDone(screen);

		Event stored = lastSaved(screen);
		assertEquals(EventType.eExercise, stored.getEventType());
		assertEquals("Garden digging", stored.getName());
		assertEquals(210, stored.getCalories());
		// The duration is stored as the exercise's quantity: 45 typed minutes read back as 45.
		assertEquals(45, ((ExerciseEntry) stored).getQuantity());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aPlannedExerciseIsSavedAndItsDeleteReportsSuccess() {
		EditExerciseActivity screen = open(EditExerciseActivity.class, LogState.Planned);
		type(screen, R.id.actv_exercise_name_id, "Evening run");
		type(screen, R.id.et_duration_id, "30");
		type(screen, R.id.et_calories_id, "300");
		// No mark-as-done answer is given in planned mode; the entry is read back under
		// LogState.Planned.
		screen.findViewById(R.id.bt_save_event_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		long id = AppUtils.getLongPref(screen, screen.getString(R.string.last_meal_id), -1);
		Event planned = EntryManager.getEntryByType(LogState.Planned, id, screen);
		assertNotNull("no planned entry " + id, planned);
		assertEquals("Evening run", planned.getName());
		// deleteFromDb reports success, and the planned lookup then returns null.
		assertTrue(planned.deleteFromDb(screen));
		assertNull(EntryManager.getEntryByType(LogState.Planned, id, screen));
	}

	@Test
	public void aSavedGeneralEventIsLoggedWithItsTitle() {
		EditGeneralEventActivity screen = open(EditGeneralEventActivity.class);
		type(screen, R.id.et_enter_own_title_id, "Walk the dog");
		saveNotDone(screen);

		Event stored = lastSaved(screen);
		assertEquals(EventType.eGeneral, stored.getEventType());
		assertEquals("Walk the dog", stored.getName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aQuickMealIsLoggedWithItsNameAndCalories() {
		QuickMealActivity screen = open(QuickMealActivity.class);
		type(screen, R.id.actv_food_description_id, "Pizza slice");
		type(screen, R.id.et_calories_id, "285");
		// The quick meal is saved with no dialog answered, and its 285 calories read back as the
		// meal's.
		screen.findViewById(R.id.bt_save_event_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Event stored = lastSaved(screen);
		assertEquals(EventType.eMeal, stored.getEventType());
		assertEquals("Pizza slice", stored.getName());
		assertEquals(285, stored.getCalories());
		assertTrue(screen.isFinishing());
	}
}
