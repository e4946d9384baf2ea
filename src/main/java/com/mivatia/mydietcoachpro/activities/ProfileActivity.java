/*
 * Hosts the profile form: spinners and text fields for units, gender, age, height, current and
 * goal weight, activity level, weekly goal and daily calories, plus a BMI label. The activity
 * passes itself as the ProfileView to ProfileController: loadProfile in onCreate, refreshProfile
 * in onResume, and saveValues in onPause and after each calculation. The generic interface setters
 * and getters below each map onto one specific widget. Listeners are attached in commit and
 * finishEditing and removed in clear and reset, and onDestroy runs clear before dropping its view
 * references. Daily calories are either typed by the user (saveDailyCalories) or calculated
 * (calculateDailyGoal), and the manual_daily_calories preference records which.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;

import com.syrato.sos.AppLogger;
import com.syrato.sos.BaseActivity;
import com.flurry.android.FlurryAgent;
import com.calvitor.AndroidCompatibleActivityBase;
import com.calvitor.utilities.ProfileView;
import com.mivatia.mydietcoachpro.adapater.SpinnerRowAdapter;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.controllers.ProfileController;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.WeightMethod;
import com.mivatia.mydietcoachpro.interfaces.ViewStyleSetter;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.MessageDialog;
import com.mivatia.utils.TwoButtonDialog;

public class ProfileActivity extends AndroidCompatibleActivityBase implements ProfileView, ViewStyleSetter, DialogButtonListener {

    private Spinner measureMethodSpinner;
    private Spinner weightMethodSpinner;
    private Spinner genderSpinner;
    private Spinner activityLevelSpinner;
    private EditText ageEdit;
    private EditText feetEdit;
    private EditText inchesEdit;
    private EditText currentWeightEdit;
    private EditText goalWeightEdit;
    private EditText weeklyGoalEdit;
    private EditText heightCmEdit;
    private EditText dailyCaloriesEdit;
    private TextView bmiText;
    private TextView heightText;
    private TextView heightText2;
    private TextView weeklyGoalText;
    private MessageDialog warningDialog;
    /**
     * Follows the manual_daily_calories mode: true once the user has typed or kept a daily calorie
     * value, false after a calculated goal is accepted.
     */
    private boolean userEdited;
    /**
     * The two watchers and the focus listener are created lazily by the ensure methods and then
     * reused, so clear and reset remove exactly the instances that commit and finishEditing
     * attached.
     */
    private TextWatcher inputWatcher;
    private TextWatcher calorieWatcher;
    private OnFocusChangeListener focusListener;

    /**
     * Last spinner positions pushed in by setRadius, setVisibleValue and setPaddingValue;
     * bindViews resets all three to 0.
     */
    int activityIndex;
    int genderIndex;
    int weightMethodIndex;

    ProfileController dailyGoalController = new ProfileController();
    private Handler handler = new Handler();

    boolean calorieWarningShown = false;

    /**
     * Switches to manual mode and stores the typed daily calories. Only values of 0 and above are
     * stored. An empty field therefore stores 0, while a negative result from getFlags is dropped
     * even though the manual flag has already been set.
     */
    final void saveDailyCalories() {
        userEdited = true;
        AppUtils.putBooleanPref(getApplicationContext(), getString(R.string.manual_daily_calories), true);

        int newGoal = getFlags();
        if (newGoal >= 0) {
            AppPreferences.setDailyCaloriesGoal(newGoal, getApplicationContext());
        }
    }

    /**
     * Fills a spinner from a string-array resource, using spinner_row (text in sp_row) for the
     * closed view and spinner_dropdown for the open list.
     */
    private void populateSpinner(Spinner s, int res) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_row, R.id.sp_row, getResources().getStringArray(res));
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        s.setAdapter(spinnerArrayAdapter);
    }

    /**
     * showMeasures comes from the new_user_diary preference, which defaults to true. On that
     * branch the flag is cleared at once and the button gets ProfileBackClickListener. Later
     * visits take the CloseProfileClickListener branch unless the flag is set to true again.
     */
    private void setupContinueButton(boolean showMeasures) {
        if (!showMeasures) {
            findViewById(R.id.continue_btn).setOnClickListener(new CloseProfileClickListener(this));
        } else {
            AppUtils.putBooleanPref(this, this.getString(R.string.new_user_diary), false);
            findViewById(R.id.continue_btn).setOnClickListener(new ProfileBackClickListener(this));
        }
    }

    /**
     * The navigation router is registered as the drawer listener before the drawer, list and scrim
     * views are wired in.
     */
    private void setupDrawer() {
        NavigationRouter.getInstance2().openDefault(this);
        setNavigationDrawerListener(NavigationRouter.getInstance2());
        setupMenuSlider(3, R.string.app_name, R.string.app_name,
                findViewById(R.id.drawer_layout),
                findViewById(R.id.list_slidermenu),
                findViewById(R.id.scrimInsetsFrameLayout));
    }

    /**
     * Must run after setContentView(R.layout.profile), since every lookup is by id in that layout.
     * Activity level uses SpinnerRowAdapter, which gets both the entries and the explanations
     * arrays; the other three spinners use plain adapters.
     */
    private void bindViews() {
        measureMethodSpinner = (Spinner) findViewById(R.id.sp_measure_method_id);
        weightMethodSpinner = (Spinner) findViewById(R.id.sp_weight_method_id);
        genderSpinner = (Spinner) findViewById(R.id.sp_gender_id);
        ageEdit = (EditText) findViewById(R.id.et_age_id);
        feetEdit = (EditText) findViewById(R.id.et_feet_id);
        inchesEdit = (EditText) findViewById(R.id.et_inches_id);
        currentWeightEdit = (EditText) findViewById(R.id.et_current_weight_id);
        goalWeightEdit = (EditText) findViewById(R.id.et_goal_weight_id);
        activityLevelSpinner = (Spinner) findViewById(R.id.sp_activity_level_id);
        weeklyGoalEdit = (EditText) findViewById(R.id.et_weekly_goal_id);
        dailyCaloriesEdit = (EditText) findViewById(R.id.tv_daily_calories_calc_id);
        bmiText = (TextView) findViewById(R.id.tv_bmi_calc_id);
        heightCmEdit = (EditText) findViewById(R.id.et_height_id);
        heightText = (TextView) findViewById(R.id.tv_height_text_id);
        heightText2 = (TextView) findViewById(R.id.tv_height_text_2_id);
        weeklyGoalText = (TextView) findViewById(R.id.tv_weekly_goal_text_id);

        populateSpinner(weightMethodSpinner, R.array.measurements_entries_types);
        populateSpinner(measureMethodSpinner, R.array.measurment_entries);

        SpinnerRowAdapter activityLevelAdapter = new SpinnerRowAdapter(this,
                R.layout.spinner_row, getResources().getStringArray(R.array.activity_level_entries),
                getResources().getStringArray(R.array.activity_level_explanations));
        activityLevelSpinner.setAdapter(activityLevelAdapter);

        populateSpinner(genderSpinner, R.array.gender_entries);


        activityIndex = 0;
        genderIndex = 0;
        weightMethodIndex = 0;
    }

    /**
     * Shows the profile explanation and adds 1 to the ProfileViewed counter, the same name
     * onCreate checks before posting viewedCheckTask.
     */
    final void showExplainDialog() {
        MessageDialog alert = new MessageDialog(this, getString(R.string.profile_explain_title), getString(R.string.profile_explain));
        alert.setCancelable(true);
        alert.show();
        AppUtils.addToCounter("ProfileViewed", 1, this.getApplicationContext());
    }

    /**
     * Lets the controller refresh the calories from the current form, saves all values, then marks
     * the daily goal as calculated rather than manual. Errors are only logged, so a failure in the
     * refresh or save leaves the manual flag as it was.
     */
    final void calculateDailyGoal() {
        try {
            dailyGoalController.refreshCalories(this, getApplicationContext());

            dailyGoalController.saveValues(this, getApplicationContext());
            AppUtils.putBooleanPref(getApplicationContext(), getString(R.string.manual_daily_calories), false);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "calculateDCG failed");
        }
    }

    private void ensureFocusListener() {
        if (focusListener == null) {
            focusListener = new ProfileFieldFocusListener(this);
        }

    }

    private void ensureCalorieWatcher() {
        if (calorieWatcher == null) {
            calorieWatcher = new CalorieTextWatcher(this);
        }
    }

    private void ensureInputWatcher() {
        if (inputWatcher == null) {
            inputWatcher = new InputTextWatcher(this);
        }
    }

    /**
     * Shows at most one of two warnings and returns whether it did. The weight-loss warning wins
     * when its preference (default true) is still set and the weekly goal is too high; showing it
     * clears that preference, so it appears once. Otherwise, the calorie warning shows when
     * getFlags is below 1200 and its counter is under 2, then the counter goes up, so it appears
     * at most twice.
     */
    final boolean showWarningIfNeeded() {
        boolean showed = false;
        boolean warningShowed = AppUtils.getBooleanPref(getApplicationContext(), getString(R.string.show_weight_loss_warning_dialog), true);
        int warningShowed2 = AppUtils.getIntPref(getApplicationContext(), getString(R.string.show_calories_warning_dialog), 0);
        // Both warnings are skipped while the previous warning dialog is still on screen, so two
        // warnings never stack.
        if (warningDialog == null || (warningDialog != null && !warningDialog.isShowing()))

        {
            // Mode 0 is pounds and mode 1 is any other weight method. For example, a weekly goal
            // of 1.5 exceeds the limit of 1 in mode 1 but not the limit of 3 in mode 0.
            int mode = AppPreferences.getWeightMethod(getApplicationContext()) == WeightMethod.eLbs ? 0 : 1;
            if (warningShowed && (mode == 0 && getAlpha() > 3 || (mode == 1 && getAlpha() > 1))) {
                warningDialog = new MessageDialog(this, getString(R.string.warning_title), getString(R.string.weight_loss_warning_message));
                warningDialog.setCancelable(true);
                warningDialog.show();
                AppUtils.putBooleanPref(getApplicationContext(), getString(R.string.show_weight_loss_warning_dialog), false);
                showed = true;
            } else if (getFlags() < 1200 && warningShowed2 < 2) {
                warningDialog = new MessageDialog(this, getString(R.string.warning_title), getString(R.string.calories_warning_message));
                warningDialog.setCancelable(true);
                warningDialog.show();
                AppUtils.putIntPref(getApplicationContext(), getString(R.string.show_calories_warning_dialog), warningShowed2 + 1);

                showed = true;
            }
        }
        return showed;
    }

    @Override
    public void requestCalculation() {
        calculateDailyGoal();
    }

    /**
     * Splits total inches into the feet and inches fields. The cast applies to val before the
     * division, so 67.5 gives 67 / 12 = 5 feet and (int)(67.5 - 60) = 7 inches; getScale turns
     * these back into 67.
     */
    @Override
    public void setScaleValue(float val) {
        int feet = (int) val / 12;

        feetEdit.setText(String.valueOf(feet));
        inchesEdit.setText(String.valueOf((int) (val - (feet * 12))));

    }

    @Override
    public void setIndexValue(int index) {
        // Index 9 only records that its flag was seen, without showing anything. Index 12 shows
        // the second profile info dialog once and records that it did.
        switch (index) {
            case 9:
                if (!AppUtils.getBooleanPref(getApplicationContext(), "CalculateDailyGoalDialogAppeared", false)) {
                    AppUtils.putBooleanPref(getApplicationContext(), "CalculateDailyGoalDialogAppeared", true);
                }

                break;

            case 12:
                if (!AppUtils.getBooleanPref(getApplicationContext(), "DailyGoalCalculatedDialogAppeared", false)) {
                    AppUtils.showInfoDialog(this, getString(R.string.profile_alert_title2), getString(R.string.profile_alert2));
                    AppUtils.putBooleanPref(getApplicationContext(), "DailyGoalCalculatedDialogAppeared", true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setNameValue(String d) {
        // Shows the given text in a plain dialog whose single continue button is handled by
        // DismissDialogClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        builder.setMessage(d)
                .setPositiveButton(R.string.continue_capitalized, new DismissDialogClickListener(this));

        AlertDialog myDailog = builder.create();
        myDailog.show();

    }

    @Override
    public void setActiveValue(boolean bo) {
        // true shows the feet-and-inches row and hides the centimetres row, and false does the
        // reverse, so exactly one height input is visible.
        View tr_cms = findViewById(R.id.tr_cms_id);
        View tr_inches = findViewById(R.id.tr_inches_id);

        if (bo) {
            tr_inches.setVisibility(View.VISIBLE);
            tr_cms.setVisibility(View.GONE);
        } else {
            tr_cms.setVisibility(View.VISIBLE);
            tr_inches.setVisibility(View.GONE);
        }
    }


    /**
     * Undoes finishEditing on the daily calories field. Afterwards, text changes there, including
     * those from setStride, reach neither the calorie watcher nor the focus listener until
     * finishEditing runs again.
     */
    @Override
    public void reset() {


        if (calorieWatcher != null) {
            dailyCaloriesEdit.removeTextChangedListener(calorieWatcher);
        }
        dailyCaloriesEdit.setOnFocusChangeListener(null);

    }

    @Override
    public void setMinValue(float val) {
        // Rounds to two decimals before display: 70.456 * 100 = 7045.6 rounds to 7046, which is
        // shown as 70.46.
        float rval = Math.round(val * 100) / (float) 100;

        currentWeightEdit.setText(String.valueOf(rval));

    }

    /**
     * Writes the measure method selection, which getCurrentIndex reads back.
     */
    @Override
    public void setMaxValue(int index) {
        measureMethodSpinner.setSelection(index);
    }

    @Override
    public void setTitleValue(String title) {

        heightText.setText(title);
        heightText2.setText(title);
    }

    /**
     * true selects gender position 0 and false selects position 1. isReady reports true for
     * position 0, so the two mirror each other.
     */
    @Override
    public void setVisibleValue(boolean bo) {
        genderIndex = bo ? 0 : 1;
        genderSpinner.setSelection(bo ? 0 : 1);
    }

    /**
     * Detaches every listener that commit and finishEditing may have added. Each view is
     * null-checked because onDestroy calls this even when onCreate failed before bindViews ran,
     * since onCreate catches its own exceptions.
     */
    @Override
    public void clear() {

        if (inputWatcher != null) {
            if (ageEdit != null)
                ageEdit.removeTextChangedListener(inputWatcher);
            if (inchesEdit != null)
                inchesEdit.removeTextChangedListener(inputWatcher);
            if (feetEdit != null)
                feetEdit.removeTextChangedListener(inputWatcher);
            if (heightCmEdit != null)
                heightCmEdit.removeTextChangedListener(inputWatcher);
            if (currentWeightEdit != null)
                currentWeightEdit.removeTextChangedListener(inputWatcher);
            if (goalWeightEdit != null)
                goalWeightEdit.removeTextChangedListener(inputWatcher);
            if (weeklyGoalEdit != null)
                weeklyGoalEdit.removeTextChangedListener(inputWatcher);
        }
        if (calorieWatcher != null && dailyCaloriesEdit != null) {
            dailyCaloriesEdit.removeTextChangedListener(calorieWatcher);
        }

        if (currentWeightEdit != null)
            currentWeightEdit.setOnFocusChangeListener(null);
        if (weeklyGoalEdit != null)
            weeklyGoalEdit.setOnFocusChangeListener(null);
        if (dailyCaloriesEdit != null)
            dailyCaloriesEdit.setOnFocusChangeListener(null);
        if (ageEdit != null)
            ageEdit.setOnFocusChangeListener(null);
        if (feetEdit != null)
            feetEdit.setOnFocusChangeListener(null);
        if (heightCmEdit != null)
            heightCmEdit.setOnFocusChangeListener(null);
        if (goalWeightEdit != null)
            goalWeightEdit.setOnFocusChangeListener(null);

        if (measureMethodSpinner != null)
            measureMethodSpinner.setOnItemSelectedListener(null);
        if (activityLevelSpinner != null)
            activityLevelSpinner.setOnItemSelectedListener(null);
        if (genderSpinner != null)
            genderSpinner.setOnItemSelectedListener(null);
        if (weightMethodSpinner != null)
            weightMethodSpinner.setOnItemSelectedListener(null);
    }

    @Override
    public void setMarginValue(float val) {
        // Same two-decimal rounding as setMinValue, applied to the goal weight field.
        float rval = Math.round(val * 100) / (float) 100;

        goalWeightEdit.setText(String.valueOf(rval));

    }

    /**
     * Records and selects the weight method position; getCount reads the spinner back.
     */
    @Override
    public void setPaddingValue(int index) {
        weightMethodIndex = index;
        weightMethodSpinner.setSelection(index);
    }

    @Override
    public void setHintValue(String text) {
        weeklyGoalText.setText(text);
    }

    /**
     * Attaches the input watcher to age, inches, feet, centimetres, current weight and weekly
     * goal. The focus listener covers those fields except inches, plus goal weight and daily
     * calories. Weekly goal also gets a key listener, finishEditing adds the calorie watcher, and
     * the four spinner listeners come last; clear removes all of these.
     */
    @Override
    public void commit() {

        ensureInputWatcher();
        ensureFocusListener();


        ageEdit.addTextChangedListener(inputWatcher);
        inchesEdit.addTextChangedListener(inputWatcher);
        feetEdit.addTextChangedListener(inputWatcher);
        heightCmEdit.addTextChangedListener(inputWatcher);
        currentWeightEdit.addTextChangedListener(inputWatcher);
        weeklyGoalEdit.addTextChangedListener(inputWatcher);
        ageEdit.setOnFocusChangeListener(focusListener);
        feetEdit.setOnFocusChangeListener(focusListener);
        heightCmEdit.setOnFocusChangeListener(focusListener);
        goalWeightEdit.setOnFocusChangeListener(focusListener);
        currentWeightEdit.setOnFocusChangeListener(focusListener);
        weeklyGoalEdit.setOnFocusChangeListener(focusListener);
        weeklyGoalEdit.setOnKeyListener(new ProfileKeyListener(this));
        dailyCaloriesEdit.setOnFocusChangeListener(focusListener);
        this.finishEditing();
        weightMethodSpinner.setOnItemSelectedListener(new ProfileFirstSpinnerListener(this));
        OnItemSelectedListener genderListener = new ProfileSecondSpinnerListener(this);
        OnItemSelectedListener activityListener = new ProfileThirdSpinnerListener(this);
        OnItemSelectedListener sizeListener = new ProfileCountrySpinnerListener(this);
        measureMethodSpinner.setOnItemSelectedListener(sizeListener);
        activityLevelSpinner.setOnItemSelectedListener(activityListener);
        genderSpinner.setOnItemSelectedListener(genderListener);

    }

    @Override
    public void setWidthValue(float val) {
        // Same rounding as setMinValue, except that a negative weekly goal leaves the field empty
        // instead of showing a negative number.
        float rval = Math.round(val * 100) / (float) 100;

        weeklyGoalEdit.setText(rval >= 0 ? String.valueOf(rval) : "");
    }

    /**
     * The value written here is shown in the age field, and getMode parses it back.
     */
    @Override
    public void setHeightValue(int val) {
        ageEdit.setText(String.valueOf(val));

    }

    @Override
    public void finishEditing() {
        ensureCalorieWatcher();
        this.dailyCaloriesEdit.addTextChangedListener(calorieWatcher);
        ensureFocusListener();
        this.dailyCaloriesEdit.setOnFocusChangeListener(focusListener);
    }

    @Override
    public void setSpacing(float val) {
        int ival = (int) val;
        // Whole numbers show without decimals, for example 22.0 as "22", and others show two
        // decimals, for example 22.456 as "22.46". The format always uses a dot as the decimal
        // separator, so getMinimum can parse this text back.
        String text = ival == val ? String.valueOf(ival) : String.format(Locale.US, "%.2f", val);
        bmiText.setText(text);
    }

    /**
     * Records and selects the activity level position; getSize reads the spinner back.
     */
    @Override
    public void setRadius(int index) {

        this.activityIndex = index;
        activityLevelSpinner.setSelection(index);
    }

    @Override
    public int getCurrentIndex() {
        return measureMethodSpinner.getSelectedItemPosition();
    }

    @Override
    public void setStep(float val) {
        float rval = Math.round(val * 100) / (float) 100;
        // A height of zero or less in centimetres leaves the field empty; getMaximum parses the
        // field back.
        heightCmEdit.setText((rval > 0 ? String.valueOf(rval) : ""));
    }

    @Override
    public void setStride(int val) {
        // Writes daily calories as a whole number, which getFlags parses back.
        dailyCaloriesEdit.setText(String.valueOf(val));

    }

    @Override
    public int getCount() {
        return weightMethodSpinner.getSelectedItemPosition();
    }

    @Override
    public boolean isReady() {
        return genderSpinner.getSelectedItemPosition() == 0;
    }

    @Override
    public int getMode() {
        // Reads the age field as an int through parseIntOrMinusOne.
        return com.mivatia.mydietcoachpro.infra.AppUtils.parseIntOrMinusOne(ageEdit.getText().toString());
    }

    /**
     * Combines the feet and inches fields into total inches, or returns -1 when feet is empty or
     * both parts are 0 or less. Examples: 5 and 7 give 67, 5 and an empty field give 60, and an
     * empty feet field gives -1 whatever the inches. A feet value of -1 with 5 inches gives 5,
     * because a negative feet value is dropped.
     */
    @Override
    public float getScale() {

        float totalInches = -1;
        String feetStr = feetEdit.getText().toString();
        String inchesStr = inchesEdit.getText().toString();
        if (feetStr.length() != 0) {
            float feetVal = com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(feetStr);
            float inchesVal = (inchesStr.length() == 0 ? 0 : com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(inchesStr));

            if (feetVal <= 0 && inchesVal <= 0) {
                return totalInches;
            }
            if (feetVal < 0) {
                totalInches = inchesVal;
            } else if (inchesVal < 0) {
                totalInches = feetVal * 12;
            } else {
                totalInches = inchesVal + (feetVal * 12);
            }

        }

        return totalInches;
    }

    @Override
    public float getRatio() {
        return com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(currentWeightEdit.getText().toString());
    }

    @Override
    public float getOffset() {
        return com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(goalWeightEdit.getText().toString());
    }

    @Override
    public int getSize() {
        return activityLevelSpinner.getSelectedItemPosition();
    }

    /**
     * The weekly goal read here is what showWarningIfNeeded compares against 3 or 1.
     */
    @Override
    public float getAlpha() {
        return com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(weeklyGoalEdit.getText().toString());
    }

    @Override
    public int getFlags() {
        // An empty field returns 0 without parsing; other text goes through parseIntOrMinusOne.
        // Both saveDailyCalories and showWarningIfNeeded rely on this value.
        String number = dailyCaloriesEdit.getText().toString();
        return number.length() == 0 ? 0 : com.mivatia.mydietcoachpro.infra.AppUtils.parseIntOrMinusOne(number);
    }

    /**
     * The layout is set before any lookup. bindViews runs before loadProfile, because every setter
     * and getter passed to the controller dereferences the bound widgets. Any exception is logged
     * and the activity stays open with whatever was set up by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            AppLogger.logEvent("Profile Created", null);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.profile);
            AppUtils.putBooleanPref(this, "PROFILE_VIEWED", true);
            super.initActionBar(this.getString(R.string.profile));
            setupContinueButton(AppUtils.getBooleanPref(this, this.getString(R.string.new_user_diary), true));

            bindViews();
            // Defaults to manual mode when the preference has never been written.
            userEdited = AppUtils.getBooleanPref(getApplicationContext(), getString(R.string.manual_daily_calories), true);

            BaseActivity.applyTypeface(findViewById(R.id.ll_settings_id), this);
            ((TextView) findViewById(R.id.bmi_tv)).setTypeface(FontUtils.getTypeface(this));
            ((TextView) findViewById(R.id.dcg_tv)).setTypeface(FontUtils.getTypeface(this));

            // if didn't see tip yet - show it
            if (AppUtils.getIntFromDb("ProfileViewed", getApplicationContext()) == 0) {
                // The task runs one second later unless onPause removes it first.
                handler.postDelayed(this.viewedCheckTask, 1000);
            }

            dailyGoalController.loadProfile(this, this);
            weightMethodSpinner.setFocusableInTouchMode(true);
            weightMethodSpinner.requestFocus();

            BaseActivity.applyTypeface(findViewById(R.id.ll_settings_id), this);

            setupDrawer();
            FlurryAgent.onPageView();
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "profile failed");
        }

    }

    /**
     * clear runs first because it needs the view references that are nulled right after it.
     */
    @Override
    protected void onDestroy() {
        clear();
        measureMethodSpinner = null;
        weightMethodSpinner = null;
        genderSpinner = null;
        activityLevelSpinner = null;
        ageEdit = null;
        feetEdit = null;
        inchesEdit = null;
        currentWeightEdit = null;
        goalWeightEdit = null;
        weeklyGoalEdit = null;
        heightCmEdit = null;
        dailyCaloriesEdit = null;
        bmiText = null;
        heightText = null;
        heightText2 = null;
        weeklyGoalText = null;
        inputWatcher = null;
        calorieWatcher = null;
        focusListener = null;
        super.onDestroy();
    }

    /**
     * The negative choice keeps the user's typed daily calories: saveDailyCalories sets manual
     * mode and stores the field value.
     */
    @Override
    public void onNegativeButtonClicked(Object sender, int dialogId, TwoButtonDialog dialog) {
        userEdited = true;
        saveDailyCalories();
        dialog.dismiss();
    }

    /**
     * Cancels the pending tip task, dismisses and drops any warning dialog, and saves the form
     * through the controller. It then sends a broadcast with the REFRESH action. Errors are
     * logged, and super.onPause still runs.
     */
    @Override
    protected void onPause() {

        try {
            if (handler != null && this.viewedCheckTask != null)
                handler.removeCallbacks(this.viewedCheckTask);
            if (warningDialog != null) {
                if (warningDialog.isShowing())
                    warningDialog.dismiss();
                warningDialog = null;
            }

            if (dailyGoalController != null) {
                dailyGoalController.saveValues(this, this.getApplicationContext());
            }
            Intent i = new Intent();
            i.setAction("com.mivatia.mydietcoachprolib.broadcast.REFRESH");
            sendBroadcast(i);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "paop");
        }

        super.onPause();
    }

    /**
     * The positive choice returns to a calculated goal. It clears user_edited_dcg and runs the
     * controller's setupProfileForm, validateProfile and saveValues in that order. It may then
     * show a warning for the new values.
     */
    @Override
    public void onPositiveButtonClicked(Object sender, int dialogId, TwoButtonDialog dialog) {
        userEdited = false;
        AppUtils.putBooleanPref(getApplicationContext(), getString(R.string.user_edited_dcg), false);
        dailyGoalController.setupProfileForm(this, getApplicationContext());
        dailyGoalController.validateProfile(this, getApplicationContext());
        dailyGoalController.saveValues(this, getApplicationContext());
        showWarningIfNeeded();
        dialog.dismiss();
    }

    @Override
    protected void onResume() {

        // Refreshes the form through the controller on every resume, including the first one right
        // after onCreate's loadProfile.
        dailyGoalController.refreshProfile(this, this);

        super.onResume();
    }

    @Override
    protected void onStart() {
        // Starts the Flurry session that onStop ends.
        AppUtils.startFlurrySession(this);
        AppUtils.sendScreenView(this, this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    protected void onStop() {

        // Hides the soft keyboard for whichever view holds focus before the activity leaves the
        // screen.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    public float getMinimum() {
        // Reads back the BMI label text that setSpacing wrote.
        return com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(bmiText.getText().toString());
    }

    @Override
    public float getMaximum() {

        return com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(this.heightCmEdit.getText().toString());
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Posted from onCreate with a one-second delay and removed in onPause.
     */
    private Runnable viewedCheckTask = new ProfileUpdateRunnable(this);

}
