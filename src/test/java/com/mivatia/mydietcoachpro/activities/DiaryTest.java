/*
 * Opens TabTitleActivity on a chosen diary tab through the diary_tab_choice extra, then acts on
 * the journal fragment, the charts page's dialog or the home-screen widget. Each test checks both
 * the views and what EventsDbHelper, DayEntries or the widget read back. The diary helper is the
 * common entry: it builds the activity and advances the main looper by a second so delayed work
 * has run before a test touches the views.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.DayEntries;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The diary: the journal's water glasses and the charts page's add-weight dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

	private static TabTitleActivity diary(long tab) {
		// Tab 1 opens the journal and tab 2 the charts page, as the tests below use them; the
		// extra is passed as a long.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabTitleActivity.class).putExtra("diary_tab_choice", tab);
		TabTitleActivity diary = Robolectric.buildActivity(TabTitleActivity.class, intent).setup().get();
		// The journal fills its list 500 ms after the pager is set up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return diary;
	}

	@Test
	public void addingWaterShowsAGlassAndStoresIt() {
		TabTitleActivity diary = diary(1L);
		View journal = diary.getDietLogFragment().getView();
		journal.findViewById(R.id.bt_add_water_event_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// One tap adds one glass view to the row and one water entry for today in storage.
		assertEquals(1, ((ViewGroup) journal.findViewById(R.id.ll_water_id)).getChildCount());
		assertEquals(1, DayEntries.countWaterEntries(Calendar.getInstance(), diary));
	}

	@Test
	public void theChartsAddButtonStoresTheTypedWeight() {
		TabTitleActivity diary = diary(2L);
		// No weight is stored before the dialog, so the value read later can only come from it.
		assertNull(new EventsDbHelper(diary).getEarliestWeight());
		diary.findViewById(R.id.add).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_add_weight_id)).setText("80");
		dialog.findViewById(R.id.bt_save_weight_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// The typed text 80 is stored and read back as the float 80.
		assertEquals(80f, new EventsDbHelper(diary).getEarliestWeight().getWeight(), 0.001f);
	}

	@Test
	public void withNoCalorieGoalTheJournalShowsNoCaloriesLeftAfterAMeal() {
		TabTitleActivity diary = diary(1L);
		DietLogActivity log = diary.getDietLogFragment();
		log.getView().findViewById(R.id.bt_quick_add_meal_id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The quick meal panel is a fragment inside the journal, reached through the log's
		// quickMealFragment field.
		View form = log.quickMealFragment.getView();
		((TextView) form.findViewById(R.id.actv_food_description_id)).setText("Yogurt");
		((TextView) form.findViewById(R.id.et_amount_id)).setText("2");
		((TextView) form.findViewById(R.id.et_calories_id)).setText("160");
		form.findViewById(R.id.bt_add_food_item_id).performClick();
		// Idling for a second, not just until the queue is empty, also runs work the journal posts
		// with a delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		// After a 160-calorie entry with no daily goal set, the counter reads 0, not a negative
		// number.
		assertEquals("0", ((TextView) log.getView().findViewById(R.id.tv_calories_left_text_id)).getText().toString());
	}

	@Test
	public void theWidgetShowsTodaysCaloriesLeft() {
		Context app = RuntimeEnvironment.getApplication();
		AppPreferences.setDailyCaloriesGoal(1700, app);
		AppWidgetManager widgets = AppWidgetManager.getInstance(app);
		// Robolectric creates the widget from the provider and layout and runs its update, so the
		// view is filled without any activity.
		int id = shadowOf(widgets).createWidget(DiaryWidgetProvider.class, R.layout.diary_widget);
		View widget = shadowOf(widgets).getViewFor(id);
		assertNotNull(widget);
		// With the goal at 1700, the widget's calories-left field shows 1700.
		assertEquals("1700", ((TextView) widget.findViewById(R.id.tv_calories_left_text_id)).getText().toString());
	}
}
