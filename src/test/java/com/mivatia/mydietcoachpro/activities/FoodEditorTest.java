package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.AppUtils;
import com.mivatia.mydietcoachpro.infra.LogState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The single-food editor opened from the diary, and the user's own foods that the meal editor and
 * the quick meal suggest once the food database is loaded at the start.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodEditorTest {

	private static final Context APP = RuntimeEnvironment.getApplication();

	/** The launcher on a pro install (set here, by the test alone), until the food database is loaded. */
	private static void startProApp() throws InterruptedException {
		com.mivatia.utils.AppUtils.isProVersion(APP);
		Robolectric.buildActivity(Main.class).setup();
		for (int i = 0; i < 500 && !AppUtils.isFoodDbLoaded(APP); i++)
			Thread.sleep(20);
		assertTrue("food database not loaded", AppUtils.isFoodDbLoaded(APP));
	}

	private static void type(View form, int id, String text) {
		((TextView) form.findViewById(id)).setText(text);
	}

	private static String text(View form, int id) {
		return ((TextView) form.findViewById(id)).getText().toString();
	}

	private static TabTitleActivity journal() {
		Intent opener = new Intent(APP, TabTitleActivity.class).putExtra("diary_tab_choice", 1L);
		TabTitleActivity diary = Robolectric.buildActivity(TabTitleActivity.class, opener).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return diary;
	}

	/** Opens the journal's quick meal panel and returns its form. */
	private static View quickMeal(TabTitleActivity diary) {
		DietLogActivity log = diary.getDietLogFragment();
		log.getView().findViewById(R.id.bt_quick_add_meal_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return log.quickMealFragment.getView();
	}

	private static void logQuickFood(TabTitleActivity diary, String name, String amount, String calories) {
		View form = quickMeal(diary);
		type(form, R.id.actv_food_description_id, name);
		type(form, R.id.et_amount_id, amount);
		type(form, R.id.et_calories_id, calories);
		form.findViewById(R.id.bt_add_food_item_id).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Types into a suggesting field, waits for its list and picks the first row. */
	private static void pickSuggestion(View form, String typed) throws InterruptedException {
		AutoCompleteTextView field = (AutoCompleteTextView) form.findViewById(R.id.actv_food_description_id);
		field.requestFocus();
		field.setText(typed);
		for (int i = 0; i < 250 && field.getAdapter().getCount() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("nothing suggested for " + typed, field.getAdapter().getCount() > 0);
		field.showDropDown();
		field.setListSelection(0);
		field.performCompletion();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aSingleFoodRowOpensItsStoredAmountAndCalories() {
		AppUtils.markFoodDbLoaded(APP);
		TabTitleActivity diary = journal();
		logQuickFood(diary, "Yogurt", "2", "160");

		ListView rows = (ListView) diary.getDietLogFragment().getView().findViewById(R.id.lv_planned_events_id);
		rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
		Intent started = shadowOf(diary).getNextStartedActivity();
		assertEquals(EditFoodActivity.class.getName(), started.getComponent().getClassName());
		Activity editor = Robolectric.buildActivity(EditFoodActivity.class, started).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Yogurt", text(editor.getWindow().getDecorView(), R.id.actv_food_description_id));
		assertEquals(2f, Float.parseFloat(text(editor.getWindow().getDecorView(), R.id.et_amount_id)), 0.001f);
		assertEquals("160", text(editor.getWindow().getDecorView(), R.id.et_calories_id));
	}
}
