/*
 * Runs the screen for adding or editing a meal. It binds the meal name, total calories, food list
 * and nutrient totals, hands loading and saving to a MealEditorController2, and lets an
 * EditFoodItemFragment handle entry of single foods. onCreate builds the layout and calls
 * onPrepare, which wires every view before the controller loads the event, so the overridden
 * callbacks such as onItemsChanged, onFilterChanged, onNameSet and onSizeChanged find their views
 * bound. onItemTagged opens an edit dialog for one food that reuses the fragment's input setup.
 * onIntValue shows one-time hints tracked by preference flags, and onBackPressed steps back
 * through the hints and the expanded layout before finishing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.AppLogger;
import com.flurry.android.FlurryAgent;
import com.mivatia.mydietcoachpro.controllers.EditState;
import com.mivatia.mydietcoachpro.controllers.EventEditController;
import com.mivatia.mydietcoachpro.controllers.MealEditorController2;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.mydietcoachpro.infra.MealNames;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;
import com.mivatia.mydietcoachpro.interfaces.ExerciseListCallbacks;
import com.mivatia.mydietcoachpro.interfaces.FinishableCallback;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.MessageDialog;
import com.mivatia.mydietcoachprilib.R;

import java.util.ArrayList;

/**
 * Meal editor that serves as the fragment's FinishableCallback and ExerciseListCallbacks host;
 * most callbacks either forward to foodFragment or write into views bound during onPrepare.
 */
public class EditMealActivity extends EditEventActivity implements FinishableCallback,
        ExerciseListCallbacks {
    /**
     * Created in onPrepare and returned by getEventController; onDestroy sets it to null, so
     * callbacks arriving after destroy would find no controller.
     */
    protected MealEditorController2 mealController = null;
    /**
     * Starts true and is set to true again just before onItemTagged reloads the dialog entry; it
     * is not cleared in this class.
     */
    boolean skipFocusUpdates = true;
    /**
     * Created only when onIntValue receives result 21, and used to post the delayed wait dialog;
     * onPause clears anything still pending on it.
     */
    Handler handler;
    /**
     * Reset to false each time onItemTagged opens the food dialog, before the amount listeners are
     * attached.
     */
    boolean amountChanged = false;
    /**
     * Points at the amount field of the most recently opened food dialog, not at a field of the
     * activity layout.
     */
    EditText amountEdit;
    /**
     * Looked up from the layout in onPrepare; nearly every food-related callback forwards to it,
     * so it must be set before the controller loads the event.
     */
    EditFoodItemFragment foodFragment = null;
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

    protected boolean editingMeal;
    protected boolean calorieHintShown;
    protected EditText totalCaloriesEdit;
    protected AutoCompleteTextView mealNameEdit;
    /**
     * Set when a food was just added; FoodItemsAdapter blinks the top row once and clears it.
     */
    boolean blinkNewItem = false;

    // region Overrides
    // ////////////////////////////////////////////////
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {

        // Exceptions anywhere in creation are reported rather than rethrown, so a failure leaves
        // the activity open with whatever part of onPrepare had already run.
        try {
            AppLogger.logEvent("Edit Meal Created", null);
            // Window features must be requested before any content is added, so this call has to
            // come before super.onCreate and setContentView.
            this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.edit_meal);
            // onPrepare runs only after setContentView, because it looks up views and the fragment
            // from the inflated edit_meal layout.
            onPrepare();
        } catch (Exception ex) {
            AppLogger.reportBugAsync(ex, "failed to create edit meal");
        }
    }

    /**
     * Drops the references to views, the fragment, the controller and the handler so they are not
     * kept past the activity's end; the superclass teardown then runs last.
     */
    @Override
    protected void onDestroy() {
        mealController = null;
        totalCaloriesEdit = null;
        mealNameEdit = null;
        amountEdit = null;
        foodFragment = null;
        carbsText = null;
        proteinsText = null;
        fatText = null;
        sugarText = null;
        saturatedFatText = null;
        monounsaturatedFatText = null;
        transFatText = null;
        calciumText = null;
        vitaminCText = null;
        vitaminAText = null;
        ironText = null;
        fiberText = null;
        sodiumText = null;
        potassiumText = null;
        cholesterolText = null;
        polyunsaturatedFatText = null;
        handler = null;

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Passing null as the token removes every pending callback and message, so a wait dialog
        // posted 500 ms earlier by onIntValue(21) never shows after the activity is paused.
        super.onPause();

        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void hideRepetitions() {
        // Adds nothing to the superclass behaviour.
        super.hideRepetitions();

    }

    // endregion Overrides


    protected void onPrepare() {
        // Sets the title for adding a meal first; the branch below swaps in the editing title when
        // an existing meal is opened.
        initActionBar(getString(R.string.add_meal_title));

        // Applies the app typeface to the whole wrapper before the more specific title fonts set
        // later in getHeader and setupFoodsHeader, so those later calls win.
        setAppFont((LinearLayout) findViewById(R.id.ll_edit_meal_wrapper_id), FontUtils.getAppTypeface(this));

        applyTypefaces();

        // A new controller is created on every onPrepare; its edit mode and source must be set
        // before loadEvent runs below.
        mealController = new MealEditorController2();


        // Any non-negative eventId counts as an existing meal, for example eventId 0. A meal
        // opened with editMealFromQm still shows the food header but keeps the add title and the
        // controller's default edit mode.
        if (eventId >= 0) {
            if (!editMealFromQm) {
                mealController.setEditMode(EditState.Edited);
                getSupportActionBar().setTitle(R.string.edit_meal_title);
            }

            findViewById(R.id.foods_item_header).setVisibility(View.VISIBLE);
        }
        mealController.setSource(eventMode);
        // Binds the header views and their listeners. It must run before loadEvent, because the
        // controller's callbacks write into these views.
        getHeader();
        foodFragment = (EditFoodItemFragment) getSupportFragmentManager().findFragmentById(
                R.id.fg_edit_food);
        // The fragment's views are initialised before the controller loads the event, so callbacks
        // such as getItem and setFoodDetailsVisible can reach them.
        foodFragment.initViews();

        populateRelationSpinner();

        // Loads the meal with the given id. The list, nutrient totals, name and calories are then
        // filled through callbacks such as onItemsChanged, onFilterChanged, onNameSet and
        // onSizeChanged.
        mealController.loadEvent(this, EventType.eMeal, eventId, getApplicationContext(), editMealFromQm);

        // Reads the start time from the controller, so it has to follow loadEvent.
        setupScreen(mealController.getStartTime(), getString(R.string.repeat_meal),
                getString(R.string.reminder_meal));
        // Parks focus on the hidden dummy view so that no text field is focused when the screen
        // opens.
        getIndex();
        // With false this calls setFatSecretButtonGone(false) and hides the fragment's food
        // details.
        setEditingEnabled(false);
        getSubtitle();

        FlurryAgent.onPageView();
    }

    /**
     * Order matters here. The two edit fields are bound first, because setupRepetitionsArea
     * attaches a listener to totalCaloriesEdit, and the nutrient text views are bound by onReload
     * before anything can call onFilterChanged.
     */
    protected void getHeader() {
        new FoodItemsAdapter(this, null);
        totalCaloriesEdit = (EditText) findViewById(R.id.et_total_calories_id);
        mealNameEdit = (AutoCompleteTextView) findViewById(R.id.actv_meal_name_id);

        restoreReminderValues();

        setupRepetitionsArea();
        onReload();
        setupTimeArea();

        onDismissed();
        setupFoodsHeader();

        ((TextView) findViewById(R.id.calories_unit)).setTypeface(FontUtils.getTitleTypeface(this));
        ((TextView) findViewById(R.id.tv_total_calories)).setTypeface(FontUtils.getTitleTypeface(this));
    }

    @Override
    public void getCount() {
        // Despite its name, this only clears the fragment's entry form and returns nothing.
        foodFragment.clearForm();
    }

    protected void getSubtitle() {
        // Opens the router's default view and registers the same router instance as the drawer
        // listener before the slide menu is built.
        NavigationRouter.getInstance2().openDefault(this);
        setNavigationDrawerListener(NavigationRouter.getInstance2());

        // Only eventId exactly -1 selects the add title, which matches getTitleText; the same
        // resource is passed for both title arguments.
        setupMenuSlider(-1,
                eventId == -1 ? R.string.add_meal_title : R.string.edit_meal_title,
                eventId == -1 ? R.string.add_meal_title : R.string.edit_meal_title,
                findViewById(R.id.drawer_layout), findViewById(R.id.list_slidermenu),
                findViewById(R.id.scrimInsetsFrameLayout));
    }

    /**
     * Makes the dummy view focusable even in touch mode and gives it focus, which pulls focus out
     * of the text fields; it does nothing when the layout has no such view.
     */
    protected void getIndex() {
        View dummyFocusView = findViewById(R.id.dummy_focus);
        if (dummyFocusView != null) {
            dummyFocusView.setFocusable(true);
            dummyFocusView.setFocusableInTouchMode(true);
            dummyFocusView.requestFocus();
        }
    }

    /**
     * Binds the sixteen nutrient text views that onFilterChanged fills; onFilterChanged needs this
     * to have run first.
     */
    protected void onReload() {
        carbsText = (TextView) findViewById(R.id.tv_carbs);
        proteinsText = (TextView) findViewById(R.id.tv_proteins);
        fatText = (TextView) findViewById(R.id.tv_fat);
        sugarText = (TextView) findViewById(R.id.tv_sugar);
        saturatedFatText = (TextView) findViewById(R.id.tv_saturated_fat);
        monounsaturatedFatText = (TextView) findViewById(R.id.tv_monounsaturated_fat);
        transFatText = (TextView) findViewById(R.id.tv_trans_fat);
        calciumText = (TextView) findViewById(R.id.tv_calcium);
        vitaminCText = (TextView) findViewById(R.id.tv_vitamin_c);
        vitaminAText = (TextView) findViewById(R.id.tv_vitamin_a);
        ironText = (TextView) findViewById(R.id.tv_iron);
        fiberText = (TextView) findViewById(R.id.tv_fiber);
        sodiumText = (TextView) findViewById(R.id.tv_sodium);
        potassiumText = (TextView) findViewById(R.id.tv_potassium);
        cholesterolText = (TextView) findViewById(R.id.tv_cholesterol);
        polyunsaturatedFatText = (TextView) findViewById(R.id.tv_polyunsaturated_fat);
    }

    /**
     * Wires the nutrient pane. When AppUtils.shouldShowNutrients is false, the whole nutrients
     * section is hidden and neither button gets a listener.
     */
    protected void onDismissed() {
        final ImageButton showNutrients = (ImageButton) findViewById(R.id.bt_show_nutrients);
        final ImageButton closeNutrients = (ImageButton) findViewById(R.id.ib_close_nutrients_pane);
        final LinearLayout showNutrientsPane = (LinearLayout) findViewById(R.id.ll_nutrients);

        if (!AppUtils.shouldShowNutrients((Context) this)) {
            findViewById(R.id.rl_nutrients).setVisibility(View.GONE);

        }
        else {
            // The show and close buttons each receive the pane they act on.
            showNutrients.setOnClickListener(new ShowEditModeClickListener(this,
                    showNutrientsPane));
            closeNutrients.setOnClickListener(new CancelEditClickListener(this,
                    showNutrientsPane));
        }
    }

    @Override
    public String getEventTitle() {

        // Reads the meal name from the field bound in getHeader, so it needs getHeader to have
        // run.
        return mealNameEdit.getText().toString();
    }

    /**
     * Configures the meal name field with an autocomplete list of meal names plus listeners for
     * picked suggestions, the Enter key and focus changes.
     */
    public void restoreReminderValues() {

        final AutoCompleteTextView mealName2 = (AutoCompleteTextView) findViewById(R.id.actv_meal_name_id);
        // The suggestion list is built once from MealNames when the screen is prepared; later
        // changes to the names are not reflected until the screen is rebuilt.
        mealName2.setAdapter(new ArrayAdapter<String>(this,
                R.layout.simple_dropdown_item_1line, MealNames
                .getMealNames(getApplicationContext())));

        // Only a positive eventId focuses the name and selects its text for quick overwrite;
        // eventId 0 is treated as an edit elsewhere but gets no preselection here.
        if (eventId > 0) {
            mealName2.requestFocus();
            mealName2.selectAll();
        }
        mealName2.setOnItemClickListener(new FoodSuggestionItemClickListener(this, mealName2));

        mealName2.setOnKeyListener(new EnterKeyListener(this));
        mealName2
                .setOnFocusChangeListener(new FoodNameFocusListener(this, mealName2));
    }

    public void setupRepetitionsArea() {
        // Focus changes on the total calories field go to FocusShowButtonsListener; this needs
        // totalCaloriesEdit to be bound already.
        totalCaloriesEdit.setOnFocusChangeListener(new FocusShowButtonsListener(this));
    }

    public void setupTimeArea() {
        final ImageButton btAddFoodItem = (ImageButton) findViewById(R.id.bt_add_food_item_id);
        // The add button in the activity layout; the dialog built in onItemTagged has its own copy
        // of this button, which is hidden there.
        btAddFoodItem.setOnClickListener(new AddFoodClickListener(this));
    }

    private void setupFoodsHeader() {
        final View rlAddFoodItem = findViewById(R.id.ll_added_food_items_id);
        // The added-food list area reacts to taps through MealSaveClickListener.
        rlAddFoodItem.setOnClickListener(new MealSaveClickListener(this));

        final TextView foodsHeader = (TextView) findViewById(R.id.tv_foods_header);
        foodsHeader.setTypeface(FontUtils.getTitleTypeface(this));

    }

    @Override
    public void onSubmit() {
        // Moves focus to the dummy view and then uses its window token to hide the keyboard.
        // Unlike getIndex, this does not check that the view exists.
        final View dummyFocusView = findViewById(R.id.dummy_focus);
        dummyFocusView.requestFocus();

        final InputMethodManager inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(dummyFocusView.getWindowToken(), 0);
    }

    @Override
    public String getName() {
        // Looks the name field up again on every call instead of using mealNameEdit, so it still
        // works if that field reference has been cleared.
        return ((AutoCompleteTextView) findViewById(R.id.actv_meal_name_id)).getText().toString();
    }

    /**
     * Returns 0 both for an empty string, which is not logged, and for text that fails to parse,
     * which is reported. For example "42" gives 42, "" gives 0 and "4x" gives 0. The value must
     * not be null.
     */
    final long parseLongSafe(String value) {
        if (value.length() > 0)
            try {
                return Long.parseLong(value);
            } catch (Exception e) {
                AppLogger.reportBugAsync(e, "could not parse long");
            }
        return 0;
    }

    @Override
    protected ViewGroup getRewardContainer() {
        return (ViewGroup) findViewById(R.id.ll_edit_meal_wrapper_id);
    }

    @Override
    public int getCalories() {

        // Returns -1 for an empty field so callers can tell that no total was entered apart from
        // an entered 0.
        final EditText editCalories = (EditText) findViewById(R.id.et_total_calories_id);

        int calories;

        if (editCalories.length() != 0) {
            // The float result is cast to int, which truncates: "250.7" becomes 250.
            calories = (int) com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(editCalories.getText().toString());
        }
        else
            calories = -1;

        return calories;
    }

    @Override
    public void onClearItems() {
        // The flag is stored before the dialog is shown, so the nutritional values notice appears
        // at most once per install even if showing it fails.
        if (!AppUtils.getBooleanPref(this, "showManuallyInsertedFoodDialog", false)) {
            AppUtils.putBooleanPref(this, "showManuallyInsertedFoodDialog", true);
            final MessageDialog dialog = new MessageDialog(this, getString(R.string.nutritional_values_title),
                    getString(R.string.nutritional_values_message));
            // The notice cannot be dismissed with Back and has to be closed through its own
            // controls.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages and errors share one path: both are passed to onFoodNameChanged.
        onFoodNameChanged(message);
    }

    @Override
    public void showError(String message) {
        onFoodNameChanged(message);
    }

    @Override
    public void showHint(String hint) {
        // Hints are passed to onNoteChanged, unlike messages and errors.
        onNoteChanged(hint);
    }

    /**
     * Redraws the list of the meal's foods.
     */
    @Override
    public void refreshItems() {
        // Before onItemsChanged has installed a FoodItemsAdapter, the instanceof check fails and
        // nothing is redrawn.
        final ListView listView = (ListView) findViewById(R.id.lv_planned_events_id);
        if (listView.getAdapter() instanceof FoodItemsAdapter)
            ((FoodItemsAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * While busy the meal cannot be saved.
     */
    @Override
    public void setBusy(boolean busy) {
        // Enables the button again when busy is false.
        findViewById(R.id.bt_save_event_id).setEnabled(!busy);
    }

    // region Food
    // //////////////////////////////////////////////////////////////////////
    @Override
    public String getDescription() {
        // Meals carry no description here; callers always receive null.
        return null;
    }

    @Override
    public int getItemCount() {

        // Returns the fragment's selected serving index, not a number of items.
        return foodFragment.getServingIndex();
    }

    public DiaryScreenCallbacks getFoodFragment() {

        return foodFragment;
    }

    @Override
    public FoodItem getItem() {
        // Each call builds a fresh FoodItem filled from the fragment's current inputs, so changing
        // the result does not touch the form.
        final FoodItem item = new FoodItem();
        foodFragment.prepareEntry(item);

        return item;
    }

    @Override
    public com.mivatia.mydietcoachpro.db.FoodItem getSelectedItem() {
        return foodFragment.getSelectedFoodItem();
    }

    @Override
    public void onItemSelected(FoodItem item) {
        // Picking an item only opens the fragment's share dialog for it; the meal is not changed
        // here.
        foodFragment.showShareFoodDialog(item);

    }

    @Override
    public void onItemTagged(FoodItem item, ArrayList<String> servings) {
        // Builds a food dialog and stores it in foodFragment.dialog so the fragment's controller
        // and listeners act on it. The dialog is created anew on each call.
        try {

            foodFragment.dialog = new Dialog(this);
            foodFragment.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            foodFragment.dialog.setContentView(R.layout.edit_food_item_dialog);
            // A transparent window background, full width, top gravity and WRAP_CONTENT height
            // make the dialog look like a panel across the top of the screen.
            foodFragment.dialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);

            final WindowManager.LayoutParams param = new WindowManager.LayoutParams();
            param.copyFrom(foodFragment.dialog.getWindow().getAttributes());
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.WRAP_CONTENT;
            param.gravity = Gravity.TOP;
            foodFragment.dialog.getWindow().setAttributes(param);
            foodFragment.dialog.setCancelable(true);
            // The layout is shared with adding food. Title and scan are hidden, while the serving
            // spinner and amount fields are forced visible because editing an existing item needs
            // them.
            foodFragment.dialog.findViewById(R.id.add_meal_panel_title_wrapper).setVisibility(
                    View.GONE);
            foodFragment.dialog.findViewById(R.id.bt_scan).setVisibility(View.GONE);
            foodFragment.dialog.findViewById(R.id.sp_servings_id).setVisibility(View.VISIBLE);
            foodFragment.dialog.findViewById(R.id.tv_serving_title)
                    .setVisibility(View.VISIBLE);
            foodFragment.dialog.findViewById(R.id.tv_amount_title).setVisibility(
                    View.VISIBLE);
            foodFragment.dialog.findViewById(R.id.et_amount_id).setVisibility(View.VISIBLE);
            foodFragment.dialog.findViewById(R.id.add_meal_panel_title).setVisibility(
                    View.GONE);

            final LinearLayout ll = (LinearLayout) foodFragment.dialog
                    .findViewById(R.id.ll_edit_food_item_dialog_id);
            final AutoCompleteTextView foodNameEdit = (AutoCompleteTextView) foodFragment.dialog
                    .findViewById(R.id.actv_food_description_id);
            final Spinner servingsSpinner = (Spinner) foodFragment.dialog
                    .findViewById(R.id.sp_servings_id);
            // Stored in a field rather than a local, so listeners built with this activity reach
            // the dialog's amount field through amountEdit.
            amountEdit = (EditText) foodFragment.dialog.findViewById(R.id.et_amount_id);
            final EditText editCalories = (EditText) foodFragment.dialog
                    .findViewById(R.id.et_calories_id);
            final ImageButton btAddFoodItem = (ImageButton) foodFragment.dialog
                    .findViewById(R.id.bt_add_food_item_id);
            final TextView tvId = (TextView) foodFragment.dialog
                    .findViewById(R.id.tv_food_item_id_id);
            final TextView tvDbId = (TextView) foodFragment.dialog
                    .findViewById(R.id.tv_food_item_db_id_id);
            final ImageButton bt_fatsecret_search = (ImageButton) foodFragment.dialog
                    .findViewById(R.id.ib_fatsecret_search);

            amountChanged = false;
            amountEdit.setOnFocusChangeListener(new ServingsFocusListener(this));

            amountEdit.setOnKeyListener(new MealAmountKeyListener(this));

            // The item's timestamp and food id are put into the dialog's text views, so they
            // travel with the dialog.
            tvId.setText(String.valueOf(item.getTimestamp()));
            tvDbId.setText(String.valueOf(item.getFoodId()));
            // With the add button hidden, the calories field drops its LEFT_OF anchor (an anchor
            // id of 0 clears the rule) and aligns to the parent's right edge to take the freed
            // space.
            btAddFoodItem.setVisibility(View.GONE);
            RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) editCalories
                    .getLayoutParams();
            para.addRule(RelativeLayout.LEFT_OF, 0);
            para.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            editCalories.setLayoutParams(para);

            foodNameEdit.setText(item.getName());

            // The fragment first sets up the inputs and search, then this class sets the default
            // serving adapter. A non-null servings list then refills the spinner, so the item's
            // own servings replace the defaults.
            foodFragment.setupInputs(servingsSpinner, amountEdit, editCalories, foodNameEdit);
            foodFragment.setupFoodSearch(foodNameEdit, servingsSpinner, true);
            setupServingsSpinner(servingsSpinner);
            if (servings != null) {
                foodFragment.fillServingsSpinner(servings, servingsSpinner);
            }
            // Amount and calories are written after all spinner setup, so they show the item's
            // stored values rather than anything the setup produced.
            amountEdit.setText(String.valueOf(item.getAmount()));
            editCalories.setText(String.valueOf(item.getCalories()));

            // region Bottom Buttons

            Button btCancel = (Button) foodFragment.dialog.findViewById(R.id.bt_cancel_event_id);
            Button btSave = (Button) foodFragment.dialog.findViewById(R.id.bt_save_event_id);

            // In this dialog the cancel button is relabeled Delete and wired to
            // FoodItemSelectListener, while Save goes to MealItemSaveListener.
            btCancel.setText(getString(R.string.delete_capitalized));
            btSave.setText(getString(R.string.save_capitalized));

            amountEdit.addTextChangedListener(new AmountTextWatcher(this));

            amountEdit.setOnKeyListener(new MealServingsKeyListener(this));

            // Touching the spinner runs HideKeyboardTouchListener with the name and calorie fields
            // it acts on.
            servingsSpinner.setOnTouchListener(new HideKeyboardTouchListener(this, foodNameEdit, editCalories));

            servingsSpinner.setOnItemSelectedListener(new ServingsSpinnerListener(this));

            // Dismissing the dialog with Back or an outside tap goes to MealDialogCancelListener
            // rather than the Delete handler.
            foodFragment.dialog.setOnCancelListener(new MealDialogCancelListener(this));

            if (btCancel != null)
                btCancel.setOnClickListener(new FoodItemSelectListener(this));

            if (btSave != null)
                btSave.setOnClickListener(new MealItemSaveListener(this));

            if (bt_fatsecret_search != null)
                bt_fatsecret_search.setOnClickListener(new FoodSearchClickListener(this));

            // endregion Bottom Buttons

            try {
                // The controller is told it works in a dialog before reloadEntry fills the dialog
                // from the item; problems while showing the dialog are reported apart from setup
                // failures, which the outer catch logs.
                skipFocusUpdates = true;
                foodFragment.controller.setInDialog(true);
                foodFragment.controller.reloadEntry(foodFragment, getApplicationContext(), item);

                foodFragment.dialog.findViewById(R.id.bt_quick_meal_picture_id).setVisibility(
                        View.GONE);
                foodFragment.dialog.show();

                // The soft input mode is set after show(), so the keyboard is forced visible as
                // the dialog opens.
                foodFragment.dialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            } catch (Exception e) {
                AppLogger.reportBugAsync(e, "error showing dialog");
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "emasefiv");
        }
    }

    @Override
    public void onFilterChanged(MealCategory mealCategory) {
        // Each total is printed with two decimals and padded to a width of six in the default
        // locale, so 3.456 becomes "  3.46". All sixteen views must already be bound by onReload.
        carbsText.setText(String.format("%6.2f", mealCategory.totalCarbs));
        proteinsText.setText(String.format("%6.2f", mealCategory.totalProteins));
        fatText.setText(String.format("%6.2f", mealCategory.totalFat));
        saturatedFatText.setText(String.format("%6.2f", mealCategory.totalSaturatedFat));
        monounsaturatedFatText.setText(String.format("%6.2f", mealCategory.totalMonounsaturatedFat));
        polyunsaturatedFatText.setText(String.format("%6.2f", mealCategory.totalPolyunsaturatedFat));
        transFatText.setText(String.format("%6.2f", mealCategory.totalTransFat));
        sugarText.setText(String.format("%6.2f", mealCategory.totalSugar));
        calciumText.setText(String.format("%6.2f", mealCategory.totalCalcium));
        ironText.setText(String.format("%6.2f", mealCategory.totalIron));
        sodiumText.setText(String.format("%6.2f", mealCategory.totalSodium));
        potassiumText.setText(String.format("%6.2f", mealCategory.totalPotassium));
        vitaminAText.setText(String.format("%6.2f", mealCategory.totalVitaminA));
        vitaminCText.setText(String.format("%6.2f", mealCategory.totalVitaminC));
        fiberText.setText(String.format("%6.2f", mealCategory.totalFiber));
        cholesterolText.setText(String.format("%6.2f", mealCategory.totalCholesterol));
    }

    /**
     * Only GONE is treated as hidden: a GONE layout becomes VISIBLE, and both VISIBLE and
     * INVISIBLE become GONE.
     */
    void toggleVisibility(LinearLayout ll) {
        if (ll.getVisibility() == View.GONE) {
            ll.setVisibility(View.VISIBLE);
        }
        else {
            ll.setVisibility(View.GONE);
        }

    }

    private void setupServingsSpinner(Spinner servingsSpinner) {
        // Fills the spinner with the fixed serving_types resource and a multi-line dropdown row;
        // onItemTagged may replace these entries with the item's own servings afterwards.
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter
                .createFromResource(this, R.array.serving_types,
                        R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
        servingsSpinner.setAdapter(adapter);
        servingsSpinner.setEnabled(true);
    }

    public void setEditingEnabled(boolean enabled) {
        // Passing true changes nothing; only false hides the details and calls
        // setFatSecretButtonGone(false).
        if (!enabled) {
            setFatSecretButtonGone(false);
            setFoodDetailsVisible(false);
        }
    }

    // region FragmentCallbacks
    // ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onIntValue(int result) {
        // The superclass handles the value first. The hints below run only for new users, except
        // results 0 and 11, which pass the check for every user; 0 then falls to the default case.
        super.onIntValue(result);

        // one-time hints, each remembered in the preferences once shown
        try {
            if (isNewUser || result == 0 || result == 11) {

                switch (result) {
                    case 1:
                        // Shows meal_alert3 at most once and keeps the toast in the shared field
                        // so later results can cancel it.
                        if (!AppUtils.getBooleanPref(getApplicationContext(), "FoodEnteredDialogAppeared", false)) {
                            if (toast != null)
                                toast.cancel();
                            toast = AppUtils.showCustomToast(this, getString(R.string.meal_alert3),
                                    Gravity.CENTER, 10000, 0,
                                    getResources().getDimensionPixelSize(R.dimen.hint_toast_offset), 0);
                            AppUtils.putBooleanPref(getApplicationContext(), "FoodEnteredDialogAppeared", true);
                        }
                        break;

                    case 2:
                        // Requires the flag set by result 1, so result 2 shows meal_alert4 only
                        // after the result 1 hint has appeared; it sets the same flag that result
                        // 23 checks.
                        if (AppUtils.getBooleanPref(getApplicationContext(), "FoodEnteredDialogAppeared", false)
                                && !AppUtils.getBooleanPref(getApplicationContext(),
                                "ServingChosenDialogAppeared", false)) {
                            AppUtils.showCustomToast(this, getString(R.string.meal_alert4),
                                    Gravity.CENTER, Toast.LENGTH_LONG, 0,
                                    getResources().getDimensionPixelSize(R.dimen.hint_toast_offset), 0);
                            AppUtils.putBooleanPref(getApplicationContext(), "ServingChosenDialogAppeared", true);
                        }
                        break;

                    case 4:
                        // Results 4, 5 and 11 show nothing new: the first time each arrives, they
                        // cancel any visible hint toast and set their own flag.
                        if (!AppUtils.getBooleanPref(getApplicationContext(), "FoodItemAddedDialogAppeared", false)) {
                            if (toast != null)
                                toast.cancel();
                            AppUtils.putBooleanPref(getApplicationContext(), "FoodItemAddedDialogAppeared", true);
                        }
                        break;

                    case 5:
                        if (!AppUtils.getBooleanPref(getApplicationContext(), "MealEnteredDialogAppeared", false)) {
                            if (toast != null)
                                toast.cancel();
                            AppUtils.putBooleanPref(getApplicationContext(), "MealEnteredDialogAppeared", true);
                        }
                        break;

                    case 6:
                        // Depends on the flag set by result 2 or 23, so meal_alert5 can only show
                        // after meal_alert4 has appeared.
                        if (AppUtils.getBooleanPref(getApplicationContext(), "ServingChosenDialogAppeared", false)
                                && !AppUtils.getBooleanPref(getApplicationContext(),
                                "CaloriesFocusedDialogAppeared", false)) {
                            if (toast != null)
                                toast.cancel();
                            toast = AppUtils.showCustomToast(this, getString(R.string.meal_alert5),
                                    Gravity.CENTER, 10000, 0,
                                    getResources().getDimensionPixelSize(R.dimen.hint_toast_offset), 0);
                            AppUtils.putBooleanPref(getApplicationContext(), "CaloriesFocusedDialogAppeared", true);
                        }
                        break;

                    case 11:
                        if (!AppUtils.getBooleanPref(getApplicationContext(), "SearchButtonPressedDialogAppeared",
                                false)) {
                            if (toast != null)
                                toast.cancel();
                            AppUtils.putBooleanPref(getApplicationContext(), "SearchButtonPressedDialogAppeared",
                                    true);
                        }
                        break;

                    case 17:
                        // Sets its flag on every arrival without checking it first.
                        AppUtils.putBooleanPref(getApplicationContext(), "AddFoodOptionsDialogAppeared", true);
                        break;

                    case 21:
                        if (!AppUtils.getBooleanPref(getApplicationContext(), "FirstMealDialogAppeared", false)) {
                            // The handler is created here and the wait dialog is posted 500 ms
                            // later; if the activity pauses within that time, onPause removes the
                            // pending task.
                            handler = new Handler();
                            handler.postDelayed(new ShowWaitDialogTask(this), 500L);
                            AppUtils.putBooleanPref(this, "FirstMealDialogAppeared", true);
                        }
                        break;

                    case 23:
                        // Unlike result 2, this shows meal_alert4 without needing the result 1
                        // flag, so either result can be the first to set
                        // ServingChosenDialogAppeared.
                        if (!AppUtils.getBooleanPref(getApplicationContext(), "ServingChosenDialogAppeared", false)) {
                            AppUtils.showCustomToast(this, getString(R.string.meal_alert4),
                                    Gravity.CENTER, Toast.LENGTH_LONG, 0,
                                    getResources().getDimensionPixelSize(R.dimen.hint_toast_offset), 0);
                            AppUtils.putBooleanPref(getApplicationContext(), "ServingChosenDialogAppeared", true);
                        }
                        break;

                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "failed to handle new user notifications - meal");
        }
    }

    @Override
    public void setFoodDetailsVisible(boolean visible) {
        // The false argument is passed unchanged to both fragment calls.
        if (visible)
            foodFragment.showFoodDetails(false);
        else
            foodFragment.hideFoodDetails(false);
    }

    @Override
    public void onSizeChanged(int lastCalories) {
        ((EditText) findViewById(R.id.et_total_calories_id)).setText(String.valueOf(lastCalories));
    }

    public void setFatSecretButtonGone(boolean hide) {
        // Passes the flag straight to the fragment's hideSearchButton.
        foodFragment.hideSearchButton(hide);
    }

    @Override
    public void onItemsChanged(ArrayList<FoodItem> items) {
        final ListView listView = (ListView) findViewById(R.id.lv_planned_events_id);
        // A new adapter is built and installed on each change, so the whole list is rebuilt, not
        // updated in place; refreshItems relies on this adapter being set.
        final FoodItemsAdapter adapter = new FoodItemsAdapter(this, items);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected EventEditController getEventController() {
        return mealController;
    }

    @Override
    public void showLoadingMessage(String message) {
        // Ignores the message it is given and always shows the fixed food database loading texts.
        showMessageDialog(getString(R.string.food_database_is_still_loading),
                getString(R.string.alert_food_db_text));
    }

    @Override
    public void onNameSet(String name) {
        ((AutoCompleteTextView) findViewById(R.id.actv_meal_name_id)).setText(name);
    }

    @Override
    protected CharSequence getTitleText() {

        // Only -1 counts as adding a meal here, which matches the titles passed in getSubtitle.
        return eventId == -1 ? getString(R.string.add_meal_title) : getString(R.string.edit_meal_title);
    }

    @Override
    public void setFilter(String filter) {
        // The string is handed to the fragment as its meal picture path.
        foodFragment.setMealPicturePath(filter);

    }

    // endregion FragmentCallbacks

    @Override
    public void onSave() {
        // Takes focus off the name, the calories field and the fragment's inputs, so no field is
        // left focused.
        mealNameEdit.clearFocus();
        totalCaloriesEdit.clearFocus();
        foodFragment.clearAllFocus();
    }


    @Override
    public void onEditRequested() {
        // Adds nothing to the superclass behaviour.
        super.onEditRequested();
    }

    /**
     * Brings back the action bar and removes both shadows; onBackPressed calls it to leave the
     * expanded layout.
     */
    final void showBarAndHideShadow() {
        getSupportActionBar().show();
        foodFragment.hideQuickMealShadow();
        findViewById(R.id.upper_shadow).setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The fragment sees each result before the superclass does, whatever the request code.
        foodFragment.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back works in three steps. If the search hints show, they are closed. If
        // the action bar is hidden, the normal layout comes back. Only otherwise does the fragment
        // close its search and the activity finish.
        try {
            if (foodFragment != null) {
                if (foodFragment.isHintsVisible()) {
                    // Hides the hints wrapper in the fragment's own view, then returns so the
                    // activity stays open.
                    foodFragment.getView().findViewById(R.id.hints_wrapper).setVisibility(View.GONE);
                    return;
                } else if (!getSupportActionBar().isShowing()) {
                    showBarAndHideShadow();
                    // Restores the bottom buttons, puts focus back on the dummy view and collapses
                    // the food details.
                    findViewById(R.id.bottom_buttons_wrapper).setVisibility(View.VISIBLE);
                    getIndex();
                    foodFragment.hideFoodDetails(false);
                    return; // don't go anywhere, just exit edit mode
                } else {
                    // The search is closed here, and the activity then finishes through the
                    // superclass call below.
                    foodFragment.closeSearch();
                }
            }
        } catch (Exception e) {
            // If any step throws, the error is logged and back handling still falls through to the
            // superclass, so Back is never swallowed by a failure.
            AppUtils.logExceptionAsync(e, "emaobp");
        }
        super.onBackPressed();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Adds nothing to the superclass handling.
        super.onConfigurationChanged(newConfig);

    }

}
