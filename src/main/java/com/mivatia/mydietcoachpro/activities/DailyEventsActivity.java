/*
 * Abstract base for screens that show one day's events. Subclasses supply the controller, the
 * day's plan object and the LogState mode sent to editors. onCreate creates the controller,
 * inflates diet_plan, wires the day and add buttons, and calls the controller's initialize. From
 * then on the controller drives the screen through the DailyEventsListener methods here (date,
 * event list, footer, calories, toasts, editors). All three editors return under request code
 * 7452, and an OK result makes the controller refresh the day and updates the diary widget.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.BaseActivity;
import com.flurry.android.FlurryAgent;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.controllers.DayController;
import com.mivatia.mydietcoachpro.infra.DaySchedule;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.interfaces.DailyEventsListener;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class DailyEventsActivity extends BaseActivity implements DailyEventsListener {
    Typeface regularTypeface = null;
    /**
     * Stays -1 until an editor returns OK with an "event_id_string" extra.
     */
    long selectedEventId = -1;
    Typeface titleTypeface = null;

    /**
     * Must return a non-null controller by the time onCreate calls initialize on it, which
     * initController is expected to ensure.
     */
    public abstract DayController getController();

    protected abstract DaySchedule getDietPlan();

    /**
     * Its ordinal is sent to every editor as "event_mode".
     */
    protected abstract LogState getEventMode();

    protected abstract void initController(Context context);

    abstract void setPlan(DaySchedule plan);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The controller is created before super.onCreate and before any view lookup, so it
            // exists before the first use of getController.
            initController(getApplicationContext());
            super.onCreate(savedInstanceState);
            setContentView(R.layout.diet_plan);
            initHeader();
            bindNutrientViews();
            // The activity is passed for both arguments.
            getController().initialize(this, this);
            setupNextDayButton();
            setupPrevDayButton();
            setupExerciseButton();
            setupMealButton();
            setupGeneralEventButton();
            this.regularTypeface = FontUtils.getRegularTypeface(this);
            this.titleTypeface = FontUtils.getTitleTypeface(this);
            // The regular typeface goes over the whole wrapper first. The list title is set to the
            // title typeface afterwards, so it keeps that face.
            BaseActivity.applyTypeface(this.findViewById(R.id.rl_daily_events_wrapper_id), this.regularTypeface);
            ((TextView) this.findViewById(R.id.tv_diet_plan_list_title_id)).setTypeface(this.titleTypeface);
        }
        catch (Exception e) {
            AppUtils.logException(e, "creating daily activities failed");
        }
    }

    private void setupNextDayButton() {
        ((Button) this.findViewById(R.id.bt_next_day_id)).setOnClickListener(new NextDayClickListener(this));
    }

    private void setupPrevDayButton() {
        ((Button) this.findViewById(R.id.bt_prev_day_id)).setOnClickListener(new PrevDayClickListener(this));
    }

    private void bindNutrientViews() {
        LinearLayout llNutrients = (LinearLayout) this.findViewById(R.id.ll_nutrients_id);
        // The nutrient row always starts hidden. It can only be revealed through the expand
        // button, which exists only when nutrients are enabled.
        llNutrients.setVisibility(View.GONE);
        this.carbsText = (TextView)this.findViewById(R.id.tv_carbs);
        this.proteinsText = (TextView)this.findViewById(R.id.tv_proteins);
        this.fatText = (TextView)this.findViewById(R.id.tv_fat);
        this.sugarText = (TextView)this.findViewById(R.id.tv_sugar);
        this.saturatedFatText = (TextView)this.findViewById(R.id.tv_saturated_fat);
        this.monounsaturatedFatText = (TextView)this.findViewById(R.id.tv_monounsaturated_fat);
        this.transFatText = (TextView)this.findViewById(R.id.tv_trans_fat);
        this.calciumText = (TextView)this.findViewById(R.id.tv_calcium);
        this.vitaminCText = (TextView)this.findViewById(R.id.tv_vitamin_c);
        this.vitaminAText = (TextView)this.findViewById(R.id.tv_vitamin_a);
        this.ironText = (TextView)this.findViewById(R.id.tv_iron);
        this.fiberText = (TextView)this.findViewById(R.id.tv_fiber);
        this.sodiumText = (TextView)this.findViewById(R.id.tv_sodium);
        this.potassiumText = (TextView)this.findViewById(R.id.tv_potassium);
        this.cholesterolText = (TextView)this.findViewById(R.id.tv_cholesterol);
        this.polyunsaturatedFatText = (TextView)this.findViewById(R.id.tv_polyunsaturated_fat);
        this.caloriesConsumedText = (TextView)findViewById(R.id.tv_calories_consumed_text_id);

        ImageButton button = (ImageButton) this.findViewById(R.id.bt_expand_footer);

        // When nutrients are off, the expand button is removed from the layout and no listener is
        // attached.
        if (!AppUtils.shouldShowNutrients((Context) this)) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            View v = this.findViewById(R.id.v_sep_above_footer);
            final LinearLayout llExtendedNutrients = (LinearLayout) this.findViewById(R.id.ll_log_extended_footer_id);
            // The listener gets the hidden row, the button itself, the extended footer and the
            // separator, so it can toggle them together.
            button.setOnClickListener(new ExpandFooterClickListener(this, llNutrients, button, llExtendedNutrients, v));
        }
    }

    private void setupExerciseButton() {
        ((Button) this.findViewById(R.id.bt_add_exercise_id)).setOnClickListener(new DailyExerciseClickListener(this));
    }

    private void setupMealButton() {
        ((Button) this.findViewById(R.id.bt_add_meal_id)).setOnClickListener(new DailyMealClickListener(this));
    }

    private void setupGeneralEventButton() {
        ((Button) this.findViewById(R.id.bt_add_general_event_id)).setOnClickListener(new AddGeneralEventClickListener(this));
    }

    @Override
    public void showDietPlan(DaySchedule plan, ArrayList events) {
        // The plan is stored before the list is built, so getDietPlan already returns the new plan
        // while the adapter is set up.
        setPlan(plan);
        ((ListView) this.findViewById(R.id.lv_planned_events_id)).setAdapter(new EventsListAdapter(this, events));
    }

    @Override
    public void showEvents(ArrayList events) {
        // Each call installs a new adapter over the given list rather than updating the old one.
        ListView eventsList = (ListView) this.findViewById(R.id.lv_planned_events_id);
        eventsList.setAdapter(new EventsListAdapter(this, events));
        ((BaseAdapter) eventsList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void showDate(Calendar date) {
        TextView dateView = (TextView) this.findViewById(R.id.tv_diet_plan_date);
        // Gives "<date text>, <weekday name>", with the weekday taken from the days_of_week array.
        String dateStringPrefix = AppUtils.getDateText(date, this.getApplicationContext());
        Resources res = this.getResources();
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7. Monday gives 2, index 1, so
        // days_of_week must start with Sunday.
        dateView.setText(dateStringPrefix + ", " + res.getStringArray(R.array.days_of_week)[date.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    @Override
    public void hideFooter() {
        ((LinearLayout) this.findViewById(R.id.ll_plan_footer_id)).setVisibility(View.GONE);
    }

    @Override
    public void showFooter() {
        ((LinearLayout) this.findViewById(R.id.ll_plan_footer_id)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showDisclaimers() {
        View disclaimerLayout = this.findViewById(R.id.rl_diet_diary_disclaimers);
        // The disclaimers block is optional in the layout. Without it the call does nothing.
        if (disclaimerLayout != null) {
            disclaimerLayout.setVisibility(View.VISIBLE);
            disclaimerLayout.setOnTouchListener(new DisclaimerTouchListener(this));
        }
    }

    @Override
    public void setCaloriesToConsume(int calories) {
        View caloriesConsumedView = this.findViewById(R.id.tv_calories_to_consume_text_id);
        // Tolerates a layout without this view. setCaloriesToBurn below has no such check, so it
        // needs its view to be present.
        if (caloriesConsumedView != null) {
            ((TextView) caloriesConsumedView).setText(String.valueOf(calories));
        }
    }

    @Override
    public void setCaloriesToBurn(int calories) {
        ((TextView) this.findViewById(R.id.tv_calories_to_burn_text_id)).setText(String.valueOf(calories));
    }

    @Override
    public void setListTitle(String title) {
        ((TextView) this.findViewById(R.id.tv_diet_plan_list_title_id)).setText(title);
    }

    @Override
    public void openEditMeal(long itemId) {
        Intent editMeal = new Intent("android.intent.action.VIEW");
        editMeal.setClassName(this.getApplicationContext(), EditMealActivity.class.getName());
        Bundle bundle = new Bundle();
        // The id travels as a String and the mode as a LogState ordinal. Reordering LogState
        // changes what receivers decode.
        bundle.putString("event_id", String.valueOf(itemId));
        bundle.putInt("event_mode", this.getEventMode().ordinal());

        editMeal.putExtras(bundle);
        // Meal, exercise and general-event editors all share request code 7452, so one branch in
        // onActivityResult reloads the day after any of them.
        this.startActivityForResult(editMeal, 7452);
    }

    @Override
    public void openEditExercise(long eventId) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setClassName(this.getApplicationContext(), EditExerciseActivity.class.getName());

        Bundle bundle = new Bundle();
        bundle.putString("event_id", String.valueOf(eventId));
        bundle.putInt("event_mode", this.getEventMode().ordinal());
        intent.putExtras(bundle);

        this.startActivityForResult(intent, 7452);
    }

    @Override
    public void openEditGeneralEvent(long eventId) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setClassName(this.getApplicationContext(), EditGeneralEventActivity.class.getName());

        Bundle bundle = new Bundle();
        bundle.putString("event_id", String.valueOf(eventId));
        bundle.putInt("event_mode", this.getEventMode().ordinal());
        intent.putExtras(bundle);

        this.startActivityForResult(intent, 7452);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 7452: an event was edited, reload the day
        if ((requestCode == 7452) && (resultCode == Activity.RESULT_OK) && (data != null)) {
            // Defaults to -1 when the editor sent no such extra.
            this.selectedEventId = data.getLongExtra("event_id_string", -1);
            getController().refresh(this, getApplicationContext());
            // The widget is updated after the controller refresh.
            com.mivatia.mydietcoachpro.infra.AppUtils.updateDiaryWidget(this.getApplicationContext(), this);
        }
    }

    @Override
    public void showToast(String message) {
        // Shown centered, for the long duration, with zero offsets.
        AppUtils.showCustomToast(this, message, Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
    }

    @Override
    public void onCaloriesUpdated(int calories) {}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ok;
        // The shared MenuHandler sees each item first. Anything it does not handle falls back to
        // the framework default.
        if (!(ok = com.syrato.sos.MenuHandler.handleMenuItem(this, item.getItemId()))) {
            ok = super.onOptionsItemSelected(item);
        }
        return ok;
    }

    @Override
    protected void onStart() {
        // The Flurry session opens before super.onStart and closes in onStop before super.onStop.
        AdManager.startFlurrySession(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    /**
     * The nutrient and calorie text views are looked up in bindNutrientViews and stay null until
     * onCreate reaches it.
     */
    TextView carbsText = null;
    TextView proteinsText = null;
    TextView fatText = null;
    TextView sugarText = null;
    TextView saturatedFatText = null;
    TextView monounsaturatedFatText = null;
    TextView transFatText = null;
    TextView calciumText = null;
    TextView vitaminCText = null;
    TextView vitaminAText = null;
    TextView ironText = null;
    TextView fiberText = null;
    TextView sodiumText = null;
    TextView potassiumText = null;
    TextView cholesterolText = null;
    TextView polyunsaturatedFatText = null;
    TextView caloriesConsumedText = null;

}
