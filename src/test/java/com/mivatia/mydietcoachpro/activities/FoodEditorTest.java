/*
 * Tests the single-food editor reached from a journal row and the food suggestions in the meal
 * editor and quick meal, driving TabTitleActivity, EditMealActivity and EditFoodActivity under
 * Robolectric. Before each test, three static fields are nulled by reflection so caches filled by
 * earlier tests do not carry over. The helpers chain: journal opens the diary's journal, quickMeal
 * and logQuickFood work its quick meal panel, rowTitled waits out the swipe tutorial and finds a
 * row, and openedMealEditor builds the editor from the intent a tap records. Tests that call
 * startProApp first run the launcher and wait for the food database to load; the others run
 * without it, so their foods are not stored as local foods.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.controllers.DietEventsController;
import com.mivatia.mydietcoachpro.db.FoodDatabase;
import com.mivatia.mydietcoachpro.db.QuickMealCache;
import com.mivatia.mydietcoachpro.infra.AppUtils;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.MealCategory;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The single-food editor opened from the diary, and the user's own foods that the meal editor and
 * the quick meal suggest once the food database is loaded at the start.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodEditorTest {

	/** The launcher on a pro install (set here, by the test alone), until the food database is loaded. */
	private static void startProApp() throws InterruptedException {
		Context app = RuntimeEnvironment.getApplication();
		com.mivatia.utils.AppUtils.isProVersion(app);
		// The loop below sleeps without idling the looper, so the load started by the launcher has
		// to finish on another thread.
		Robolectric.buildActivity(Main.class).setup();
		// Polls up to 500 times at 20 ms, about ten seconds, before the assertion below fails.
		for (int i = 0; i < 500 && !AppUtils.isFoodDbLoaded(app); i++)
			Thread.sleep(20);
		assertTrue("food database not loaded", AppUtils.isFoodDbLoaded(app));
	}

	/** Each test is a new process: the process-wide caches start empty. */
	@Before
	public void newProcess() throws ReflectiveOperationException {
		// Robolectric resets Android state between tests but not these static fields, so a food
		// database or today's log from an earlier test would carry over.
		clear(FoodDatabase.class, "instance");
		clear(QuickMealCache.class, "instance");
		clear(DietEventsController.class, "todayLog");
	}

	private static void clear(Class<?> owner, String name) throws ReflectiveOperationException {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		// The field is static, so no owner object is passed, and setting it to null empties it.
		field.set(null, null);
	}

	private static void type(View form, int id, String text) {
		((TextView) form.findViewById(id)).setText(text);
	}

	private static String text(View form, int id) {
		return ((TextView) form.findViewById(id)).getText().toString();
	}

	private static TabTitleActivity journal() {
		// Tab 1 is the journal.
		Intent opener = new Intent(RuntimeEnvironment.getApplication(), TabTitleActivity.class).putExtra("diary_tab_choice", 1L);
		TabTitleActivity diary = Robolectric.buildActivity(TabTitleActivity.class, opener).setup().get();
		// The journal fills its list after a delay, so a second of looper time passes before it is
		// used.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return diary;
	}

	/** Opens the journal's quick meal panel and returns its form. */
	private static View quickMeal(TabTitleActivity diary) {
		DietLogActivity log = diary.getDietLogFragment();
		log.getView().findViewById(R.id.bt_quick_add_meal_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The panel's views are read from the fragment the tap opened.
		return log.quickMealFragment.getView();
	}

	private static void logQuickFood(TabTitleActivity diary, String name, String amount, String calories) {
		View form = quickMeal(diary);
		type(form, R.id.actv_food_description_id, name);
		type(form, R.id.et_amount_id, amount);
		type(form, R.id.et_calories_id, calories);
		form.findViewById(R.id.bt_add_food_item_id).performClick();
		// A second of looper time lets the journal show the new entry before the next step reads
		// it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Types into a suggesting field, waits for its list and picks the first row. */
	private static void pickSuggestion(View form, String typed) throws InterruptedException {
		AutoCompleteTextView field = (AutoCompleteTextView) form.findViewById(R.id.actv_food_description_id);
		// The field is focused and then typed into, as a user would.
		field.requestFocus();
		field.setText(typed);
		// Filtering runs on a worker thread and posts its results to the main looper, so each 20
		// ms pause is followed by an idle; 250 rounds allow about five seconds.
		for (int i = 0; i < 250 && field.getAdapter().getCount() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("nothing suggested for " + typed, field.getAdapter().getCount() > 0);
		field.showDropDown();
		shadowOf(Looper.getMainLooper()).idle();
		// onCommitCompletion clicks the popup row at the given position only while the drop-down
		// shows, hence showDropDown above; position 0 is the first suggestion.
		field.onCommitCompletion(new CompletionInfo(0, 0, null));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Logs 2 x 160 kcal of yogurt in the journal and opens its row. */
	private static EditFoodActivity yogurtRow() {
		TabTitleActivity diary = journal();
		// The food database is marked loaded only if the caller did so, so this row is stored with
		// or without a local food as the test sets up.
		logQuickFood(diary, "Yogurt", "2", "160");

		ListView rows = (ListView) diary.getDietLogFragment().getView().findViewById(R.id.lv_planned_events_id);
		int row = rowTitled(rows, "Yogurt");
		// The row's own id is passed, as a real tap on the list would.
		rows.performItemClick(rows.getChildAt(row), row, rows.getItemIdAtPosition(row));
		// The intent is read from the diary activity, which started the editor.
		Intent started = shadowOf(diary).getNextStartedActivity();
		assertEquals(EditFoodActivity.class.getName(), started.getComponent().getClassName());
		EditFoodActivity editor = Robolectric.buildActivity(EditFoodActivity.class, started).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Yogurt", text(editor.getWindow().getDecorView(), R.id.actv_food_description_id));
		// The amount is compared as a number, since it may be shown with decimals such as 2.0.
		assertEquals(2f, Float.parseFloat(text(editor.getWindow().getDecorView(), R.id.et_amount_id)), 0.001f);
		assertEquals("160", text(editor.getWindow().getDecorView(), R.id.et_calories_id));
		return editor;
	}

	@Test
	public void aSingleFoodRowOpensItsStoredAmountAndCalories() {
		// The food database as the start leaves it (see the tests below).
		AppUtils.markFoodDbLoaded(RuntimeEnvironment.getApplication());
		yogurtRow();
	}

	@Test
	public void withoutALocalFoodTheRowKeepsItsServingAmountAndCaloriesThroughSave() {
		EditFoodActivity editor = yogurtRow();
		// With no local food the servings list shows piece, which the save below keeps.
		assertEquals("piece", ((Spinner) editor.findViewById(R.id.sp_servings_id)).getSelectedItem().toString());
		editor.findViewById(R.id.bt_save_event_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// The saved meal is read back through the editor's eventId.
		MealCategory stored = (MealCategory) EntryManager.getEntryByType(LogState.Logged, editor.eventId, editor);
		assertEquals("piece", stored.getFoodItems().get(0).getServing());
		assertEquals(2f, stored.getFoodItems().get(0).getAmount(), 0.001f);
		// Amount 2 and calories 160 come back as they were entered.
		assertEquals(160f, stored.getFoodItems().get(0).getCalories(), 0.001f);
	}

	/** The meal editor that a journal button or row opens. */
	private static EditMealActivity openedMealEditor(TabTitleActivity diary, Runnable tap) {
		// The tap starts an EditMealActivity, whose recorded intent builds the editor.
		tap.run();
		Intent started = shadowOf(diary).getNextStartedActivity();
		EditMealActivity editor = Robolectric.buildActivity(EditMealActivity.class, started).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return editor;
	}

	/**
	 * The journal's row with that title, once the swipe tutorial, which opens the second row for six
	 * seconds, is over; the diary's example entries may stand before it, by the time of day.
	 */
	private static int rowTitled(ListView rows, String title) {
		// Seven seconds of looper time outlast the six-second tutorial, so the rows are back in
		// place before they are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		String titles = "";
		for (int i = 0; i < rows.getChildCount(); i++) {
			String shown = text(rows.getChildAt(i), R.id.tv_list_row_title);
			if (shown.equals(title))
				return i;
			// The titles seen are collected only for the failure message.
			titles += shown + "; ";
		}
		throw new AssertionError("no row " + title + " among " + titles);
	}

	private static String lunchRow(TabTitleActivity diary) {
		ListView rows = (ListView) diary.getDietLogFragment().getView().findViewById(R.id.lv_planned_events_id);
		View row = rows.getChildAt(rowTitled(rows, "Lunch"));
		// Reads, for example, Lunch, 140 calories, the form the test below compares.
		return text(row, R.id.tv_list_row_title) + ", " + text(row, R.id.tv_list_row_calories);
	}

	/** Logs Lunch, 2 x slice of rye toast at 140 kcal, from the journal's add-meal button. */
	private static void logLunch() {
		TabTitleActivity diary = journal();
		View log = diary.getDietLogFragment().getView();
		View form = openedMealEditor(diary, () -> log.findViewById(R.id.bt_add_meal_id).performClick()).getWindow().getDecorView();
		type(form, R.id.actv_meal_name_id, "Lunch");
		type(form, R.id.actv_food_description_id, "Rye toast");
		((Spinner) form.findViewById(R.id.sp_servings_id)).setSelection(5);
		// Idling lets any posted selection callback run before the amount and calories are typed.
		shadowOf(Looper.getMainLooper()).idle();
		type(form, R.id.et_amount_id, "2");
		type(form, R.id.et_calories_id, "140");
		form.findViewById(R.id.bt_add_food_item_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After the food is added, the meal itself is saved.
		form.findViewById(R.id.bt_save_event_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Reopens the journal's Lunch and taps its first food; returns the meal editor. */
	private static EditMealActivity reopenLunchItem() {
		TabTitleActivity diary = journal();
		ListView rows = (ListView) diary.getDietLogFragment().getView().findViewById(R.id.lv_planned_events_id);
		int row = rowTitled(rows, "Lunch");
		EditMealActivity editor = openedMealEditor(diary, () -> rows.performItemClick(rows.getChildAt(row), row, rows.getItemIdAtPosition(row)));
		// The meal editor's food list uses the same id as the journal's list.
		ListView foods = (ListView) editor.findViewById(R.id.lv_planned_events_id);
		foods.getAdapter().getView(0, null, foods).performClick(); // Robolectric lays this list out 0 high
		shadowOf(Looper.getMainLooper()).idle();
		return editor;
	}

	private static void assertItemShows(String serving, String amount, String calories) {
		// The latest dialog is the item editor that tapping the food opened.
		View item = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertEquals(serving, ((Spinner) item.findViewById(R.id.sp_servings_id)).getSelectedItem().toString());
		assertEquals(Float.parseFloat(amount), Float.parseFloat(text(item, R.id.et_amount_id)), 0.001f);
		assertEquals(calories, text(item, R.id.et_calories_id));
	}

	private static void saveItemAndMeal(EditMealActivity editor) {
		// The item dialog is saved first, then the meal, with no field changed.
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_save_event_id).performClick();
		editor.findViewById(R.id.bt_save_event_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Without a local food the dialog selects the item's own serving through reloadEntry. */
	@Test
	public void aReopenedMealsItemKeepsItsServingAmountAndCaloriesThroughUnchangedSaves() {
		logLunch();
		EditMealActivity editor = reopenLunchItem();
		assertItemShows("slice", "2", "140");
		saveItemAndMeal(editor);
		// Two slices entered at 140 kcal still read 140 after both unchanged saves, not 280.
		assertEquals("Lunch, 140 calories", lunchRow(journal()));
	}

	/** With pro, the typed food is stored as a local food, which the dialog loads by its id. */
	@Test
	public void withALocalFoodTheReopenedMealsItemKeepsItsAmountAndCaloriesThroughUnchangedSaves() throws InterruptedException {
		// Same flow as the test above, but with the launcher run first so the food is stored as a
		// local food.
		startProApp();
		aReopenedMealsItemKeepsItsServingAmountAndCaloriesThroughUnchangedSaves();
	}

	private static EditMealActivity mealEditor() {
		// Logged mode, as in the editors' own tests.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditMealActivity.class).putExtra("event_mode", LogState.Logged.ordinal());
		EditMealActivity editor = Robolectric.buildActivity(EditMealActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return editor;
	}

	@Test
	public void aFoodTypedOnceInTheMealEditorIsSuggestedAndFillsTheForm() throws InterruptedException {
		startProApp();
		EditMealActivity editor = mealEditor();
		View form = editor.getWindow().getDecorView();
		type(form, R.id.actv_meal_name_id, "Lunch");
		type(form, R.id.actv_food_description_id, "Quinoa bowl");
		type(form, R.id.et_amount_id, "2");
		type(form, R.id.et_calories_id, "300");
		// Only the food is added and the meal is never saved, yet a new editor must still suggest
		// the food.
		form.findViewById(R.id.bt_add_food_item_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		form = mealEditor().getWindow().getDecorView();
		// Quin is a prefix of the stored food's name.
		pickSuggestion(form, "Quin");
		assertEquals("Quinoa bowl", text(form, R.id.actv_food_description_id));
		assertEquals(2f, Float.parseFloat(text(form, R.id.et_amount_id)), 0.001f);
		// Picking the suggestion fills the name, amount 2 and calories 300 from the stored food.
		assertEquals("300", text(form, R.id.et_calories_id));
	}

	@Test
	public void theQuickMealsPreviousFoodFillsTheItem() throws InterruptedException {
		startProApp();
		TabTitleActivity diary = journal();
		// The food is logged once; a second journal then suggests it.
		logQuickFood(diary, "Yogurt", "2", "160");

		View form = quickMeal(journal());
		pickSuggestion(form, "Yog");
		assertEquals(2f, Float.parseFloat(text(form, R.id.et_amount_id)), 0.001f);
		assertEquals("160", text(form, R.id.et_calories_id));
	}

	@Test
	public void withoutALocalFoodTheQuickMealsPreviousFoodFillsItsCalories() throws InterruptedException {
		logQuickFood(journal(), "Yogurt", "2", "160");

		View form = quickMeal(journal());
		pickSuggestion(form, "Yog");
		// Without the launcher run, only the calories are checked after picking.
		assertEquals("160", text(form, R.id.et_calories_id));
	}

	@Test
	public void afterAddingAFoodTheMealEditorOffersTheSearchAgain() {
		View form = mealEditor().getWindow().getDecorView();
		View food = form.findViewById(R.id.actv_food_description_id);
		// The field has focus while the food is typed and added.
		food.requestFocus();
		type(form, R.id.actv_food_description_id, "Apple");
		type(form, R.id.et_calories_id, "95");
		form.findViewById(R.id.bt_add_food_item_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After adding a food, the search button is hidden.
		assertEquals(View.GONE, form.findViewById(R.id.ib_fatsecret_search).getVisibility());

		food.requestFocus();
		// Focusing the food field again brings the search button back.
		assertEquals(View.VISIBLE, form.findViewById(R.id.ib_fatsecret_search).getVisibility());
	}
}
