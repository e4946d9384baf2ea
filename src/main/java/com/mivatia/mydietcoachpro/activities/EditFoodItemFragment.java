/*
 * Drives a meal-entry form with a food-name autocomplete, a serving spinner, amount and calorie
 * fields, a barcode scan button and a meal picture button. It implements DiaryScreenCallbacks, so
 * FoodSearchController pushes search results, servings, amounts and calories back through the
 * setters and show methods here. Several of these take an inDialog or masked flag that sends the
 * write to the same view ids inside the dialog field rather than the fragment's own view. Calls
 * meant for the host go through getHostCallbacks: a TabTitleActivity host hands them to its diet
 * log fragment, and any other host must itself be a FinishableCallback. initViews binds the fields
 * and listeners from getView(), so it and most methods here need onCreateView to have run;
 * fillEntry reads the form back into an entry, and onDestroy drops the references.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.AppLogger;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.managers.PointsManager;
import com.mivatia.mydietcoachpro.controllers.FoodSearchController;
import com.mivatia.mydietcoachpro.db.FoodDatabase;
import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.db.ServingUnit;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;
import com.mivatia.mydietcoachpro.interfaces.FinishableCallback;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.MessageDialog;
import com.mivatia.utils.ViewFader;
import com.mivatia.xzingintegration.BarcodeScanIntegrator;
import com.mivatia.xzingintegration.BarcodeScanResult;
import com.mivatia.mydietcoachprilib.R;

import java.util.ArrayList;

/**
 * Most methods find views by id through getView() or dialog on every call instead of caching them,
 * so they throw if the matching view or dialog is absent.
 */
public class EditFoodItemFragment extends Fragment implements DiaryScreenCallbacks {

    protected Spinner servingsSpinner;
    protected EditText amountEditText;
    protected EditText caloriesEditText;
    protected ImageButton searchButton;
    protected ImageButton mealPictureButton;// meal (camera) button

    protected AutoCompleteTextView foodDescriptionView;
    /**
     * Written by setServingUnit; fillEntry takes the serving from the spinner through
     * getServingName, not from this field.
     */
    protected String servingName;// serving
    /**
     * -1 means no food has been chosen; setupInputs and clearForm reset it, setFoodId sets it, and
     * fillEntry copies it into the entry.
     */
    protected long foodId = -1;
    /**
     * Created with the fragment and set to null in onDestroy, which is why onPause checks it
     * before use.
     */
    protected FoodSearchController controller = new FoodSearchController();// controller
    protected boolean selectionMade = false;
    /**
     * True only while clearAllFocus is clearing focus from the inputs, and false at every other
     * time.
     */
    public boolean clearingFocus = false;
    protected boolean initialized = false;
    /**
     * Holds the last list passed to showSearchResults, which that method changes in place by
     * adding a leading null entry.
     */
    ArrayList<FoodItem> foodItems = null;
    /**
     * Target of every inDialog or masked call; those calls look up their views in it, so it must
     * be set before they run.
     */
    protected Dialog dialog = null;
    /**
     * An empty string means no meal picture; setMealPicturePath and onActivityResult set it, and
     * clearForm empties it again.
     */
    protected String mealPicturePath = "";
    /**
     * Set true by a meal picture result; clearForm and setMealPicturePath with an empty path set
     * it back to false.
     */
    protected boolean pictureChanged = false;// changedPicture
    /**
     * Used as the default when the "last_path" preference is read, and updated from that
     * preference when a picture result arrives without data.
     */
    String lastPicturePath = "";
    /**
     * progress dialog
     */
    private ProgressDialog progressDialog = null;

    protected ImageButton scanButton = null;// barcode
    // reader-scan
    protected ImageButton pullButton = null;// barcode
    // reader-pull
    protected boolean scanning = false;// barcode result handled
    public boolean populateRequested = false;
    /**
     * Built once, on the first setupFoodSearch call that finds the food database loaded, then
     * reused on later calls.
     */
    FoodSearchAdapter searchAdapter = null;
    FoodDatabase foodDatabase = null;
    public boolean enabled = true;
    /**
     * Set when the amount field is focused by the code, so that focus does not open the keyboard.
     */
    boolean dirty = false;

    /**
     * Needs an AppCompatActivity host with a support action bar and a quick_meal_shadow view in
     * this fragment; upper_shadow in the activity is optional. hideQuickMealShadow only hides the
     * fragment's shadow and does not bring the action bar back.
     */
    public void showQuickMealShadow() {
        // hide the action bar
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        // show the shadows
        if (getActivity().findViewById(R.id.upper_shadow) != null) {
            getActivity().findViewById(R.id.upper_shadow).setVisibility(View.VISIBLE);
        }

        View quickMealShadow = getView().findViewById(R.id.quick_meal_shadow);
        quickMealShadow.setVisibility(View.VISIBLE);
    }

    /**
     * Only a FoodSearchAdapter has its database closed; once showSearchResults has swapped in a
     * SharedResultsAdapter, nothing is closed here. Failures are logged and swallowed, so
     * onDestroy always carries on past this call.
     */
    private void closeSearchAdapter() {
        if (foodDescriptionView != null) {
            try {
                ListAdapter adapter = foodDescriptionView.getAdapter();
                if (adapter instanceof FoodSearchAdapter) {
                    ((FoodSearchAdapter) adapter).closeDatabase();
                }
            } catch (Exception ex) {
                AppUtils.logExceptionAsync(ex, "failed to close SQL DB");
            }
        }
    }

    /**
     * The test is made on the argument, but the cast uses getActivity(); every caller here passes
     * getActivity(), so the two agree. A host that is neither TabTitleActivity nor
     * FinishableCallback makes the cast throw.
     */
    private FinishableCallback getHostCallbacks(FragmentActivity activity) {
        return  (activity instanceof TabTitleActivity ?
                ((TabTitleActivity) getActivity()).getDietLogFragment() : (FinishableCallback) getActivity());
    }

    /**
     * Restores the static serving_types list, and also the enabled state and background that
     * fillServingsSpinner or lockServings may have switched off.
     */
    private void setDefaultServings(Spinner spinner) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.serving_types, R.layout.myspinner_layout);
        adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setEnabled(true);
        spinner.setBackgroundResource(R.drawable.quick_meal_spinner_background_selector);
    }

    /**
     * Empty text gives 0 with no report; "2.5" gives 2.5f; unparseable text such as "abc" is
     * reported as a bug and also gives 0, so callers never see an exception for bad numbers.
     */
    private float parseFloatOrZero(String string) {
        float $;
        if (string.length() > 0)
            try {
                $ = Float.parseFloat(string);
            } catch (Exception e) {
                AppLogger.reportBugAsync(e, "could not parse float");
                $ = 0;
            }
        else
            $ = 0;
        return $;
    }

    /**
     * Starts an asynchronous MealPictureLoadTask; callers assign mealPicturePath first, as
     * onActivityResult does.
     */
    private void loadMealPicture() {
        new MealPictureLoadTask(this).execute();
    }

    float readCalories(EditText edit) {
        return parseFloatOrZero(edit.getText().toString());
    }

    String readFoodName(AutoCompleteTextView view) {
        return view.getText().toString();
    }

    /**
     * Needs the view from onCreateView. Inputs are set up before their listeners and the food
     * search, and onViewsInitialized runs last so a subclass sees every field bound.
     */
    public void initViews() {
        scanButton = (ImageButton) getView().findViewById(R.id.bt_scan);
        pullButton = (ImageButton) getView().findViewById(R.id.bt_pull);
        // The pull button begins hidden whatever the scanner setting is.
        pullButton.setVisibility(View.GONE);
        if (!AppUtils.shouldShowBarcodeScanner(getActivity().getApplicationContext()))
            scanButton.setVisibility(View.GONE);
        else
            scanButton.setVisibility(View.VISIBLE);
        scanButton.setOnClickListener(new BarcodeScanClickListener(this));
        pullButton.setOnClickListener(new FoodClickListener(this));
        getView().findViewById(R.id.info_btn).setOnClickListener(new MealHintClickListener(this));

        servingsSpinner = (Spinner) getView().findViewById(R.id.sp_servings_id);
        amountEditText = (EditText) getView().findViewById(R.id.et_amount_id);
        caloriesEditText = (EditText) getView().findViewById(R.id.et_calories_id);
        foodDescriptionView = (AutoCompleteTextView) getView().findViewById(
                R.id.actv_food_description_id);
        searchButton = (ImageButton) getView().findViewById(R.id.ib_fatsecret_search);
        mealPictureButton = (ImageButton) getView().findViewById(R.id.bt_quick_meal_picture_id);

        TextView addMealPanelTitle
                = (TextView) getView().findViewById(R.id.add_meal_panel_title);
        if (addMealPanelTitle != null){
            addMealPanelTitle.setTypeface(FontUtils.getHeaderTypeface(getActivity()));
        }

        // The camera button is shown only under TabTitleActivity; setupPictureButton, which runs
        // later, can still make it INVISIBLE when the device has no camera.
        if (getActivity() instanceof TabTitleActivity)
            mealPictureButton.setVisibility(View.VISIBLE);
        else
            mealPictureButton.setVisibility(View.GONE);

        // The fourth argument is not read by setupInputs, so null is passed.
        setupInputs(servingsSpinner, amountEditText, caloriesEditText, null);// spinner,amount,calories,food Id

        setupAmountListeners();
        setupCaloriesListeners();
        setupFoodSearch(foodDescriptionView, servingsSpinner, false);// food description
        setupPictureButton();
        setupSearchButton();

        onViewsInitialized();
    }

    /**
     * String concatenation writes the float as Java prints it, so 2 becomes "2.0" and 1.5 stays
     * "1.5".
     */
    @Override
    public void setAmount(float amount, boolean inDialog) {
        // When inDialog is true the dialog's field is written, so dialog must be non-null.
        if (inDialog)
            ((EditText) dialog.findViewById(R.id.et_amount_id)).setText("" + amount);
        else
            amountEditText.setText("" + amount);
    }

    @Override
    public void reportValue(int number) {
        // Forwards the number to the host's onIntValue through getHostCallbacks.
        getHostCallbacks(getActivity()).onIntValue(number);
    }

    @Override
    public void awardPoints(int eventId, boolean show) {
        // Points are awarded only when the host callback is non-null and also a
        // GamificationListener; otherwise the event is dropped without notice.
        FinishableCallback activity = getHostCallbacks(getActivity());
        if (activity == null || !(activity instanceof GamificationListener))
            return;
        PointsManager.getInstance(getActivity()).onEventGenerated(eventId, (GamificationListener) activity, show);
    }

    /**
     * There are three paths: in the dialog, it only sets the selection; outside it and not from
     * onCreate, the SpinnerSelectionListener is taken off for the setSelection call and put back
     * after it; from onCreate, the listener stays attached for the change.
     */
    @Override
    public void setServingSelection(int position, boolean inDialog, boolean fromOnCreate) {
        // inDialog targets the dialog's spinner, so dialog must be non-null here.
        if (inDialog)
            ((Spinner) dialog.findViewById(R.id.sp_servings_id)).setSelection(position, false);
        else if (!fromOnCreate) {
            AdapterView.OnItemSelectedListener listener = servingsSpinner
                    .getOnItemSelectedListener();
            servingsSpinner.setOnItemSelectedListener(null);
            servingsSpinner.setSelection(position, false);
            servingsSpinner.setOnItemSelectedListener(listener);
        } else
            servingsSpinner.setSelection(position);
    }

    @Override
    public void setFoodId(long id) {
        foodId = id;
    }

    @Override
    public void showSharedResults(final Context context, final ArrayList<FoodItem> results,
            final boolean showExtraAction) {
        // The context and showExtraAction arguments are not read; the dialog is built on the host
        // activity with the controller and the given results.
        new ShareResultsDialog(getActivity(), controller, results).show();
    }

    public void showScanButtonIfEnabled(final View view) {
        // Any exception is swallowed and only logged when debug logging is on.
        try {
            if (AppUtils.shouldShowBarcodeScanner((Context) getActivity()))
                showScanButton();
        } catch (Exception e) {
            if (AppUtils.isDebugLogging())
                Log.d("bug", e.getStackTrace().toString());
        }
    }

    public void setFoodSearchListeners(AutoCompleteTextView autoCompleteTextView,
            Spinner spinner) {
        // These listeners are attached on every setupFoodSearch call, even when the food database
        // is not loaded and no adapter is set.
        autoCompleteTextView.setOnKeyListener(
                new FoodSearchKeyListener(this, autoCompleteTextView, spinner));
        autoCompleteTextView.setOnFocusChangeListener(
                new FoodSearchFocusListener(this, autoCompleteTextView, spinner));
    }

    protected void setupFoodSearch(AutoCompleteTextView view,
            Spinner spinner, boolean freshInstall) {
        // The database-backed adapter is attached only when the food database is loaded and the
        // controller does not suppress hints; reloadEntry turns suppression on, so a later call
        // after it skips this block.
        if (com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(getActivity().getApplicationContext())
                && !controller.isSuppressHints()) {
            if (searchAdapter == null) {
                foodDatabase = FoodDatabase
                        .getInstance(getActivity());
                searchAdapter = new FoodSearchAdapter(
                        this, foodDatabase,
                        R.layout.fatsecret_search_results,
                        null,
                        new String[] { "FoodDescription",
                                "NutrientsDescription" },
                        new int[] { R.id.text1,
                                R.id.tv_food_description }, 0);
                searchAdapter.setViewBinder(new FoodCursorViewBinder(this));
                searchAdapter.setCursorToStringConverter(new FoodCursorToStringConverter(
                        this));
            }
            if (searchAdapter != null)
                searchAdapter.setFreshInstall(freshInstall);
            // The current text is saved and cleared before the adapter and watcher are attached,
            // then written back, so restoring, for example, "apple" passes through the newly added
            // searchAdapter watcher with the refresh flag already set on a fresh install.
            String text = view.getText().toString();
            view.setText("");
            view.setAdapter(searchAdapter);
            view.setOnItemClickListener(searchAdapter);
            view.addTextChangedListener(searchAdapter);
            if (freshInstall && searchAdapter != null)
                searchAdapter.setRefreshPending(true);
            view.setText(text);
        }
        setFoodSearchListeners(view, spinner);
    }

    /**
     * Empty text counts as 0 and other text is parsed as a float, then sent to the controller with
     * the spinner's current position. A parse failure is reported and the controller is not
     * called.
     */
    protected void updateAmount(EditText amountEditText, Spinner servingsSpinner) {
        try {
            String $;
            double value;
            $ = amountEditText.getText().toString();
            if ($.length() == 0)
                value = 0;
            else
                value = Float.parseFloat($);
            controller.onAmountChanged(this,
                    servingsSpinner.getSelectedItemPosition(), (float) value);
        } catch (Exception e) {
            AppLogger.reportBugAsync(e, "cannot parse amount");
        }
    }

    /**
     * Besides the default servings and decimal number input, this clears foodId to -1 and resets
     * the controller, so each call starts the form with no food chosen.
     */
    protected void setupInputs(Spinner spinner, EditText amountEditText,
            EditText caloriesEditText, AutoCompleteTextView foodIdEditText) {
        setDefaultServings(spinner);
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        caloriesEditText.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        foodId = -1;
        controller.reset();
    }

    @Override
    public void setServingUnit(ServingUnit m_ServingUnit) {
        servingName = m_ServingUnit.name;
    }

    /**
     * Takes the infra FoodItem, a different type from the db FoodItem used by the search methods,
     * hence the qualified name.
     */
    public void showShareFoodDialog(com.mivatia.mydietcoachpro.infra.FoodItem item) {
        new ShareFoodDialog(getActivity(),
                controller, item,
                AppPreferences
                        .getSharingFoodPreference(getActivity()
                                .getApplicationContext())).show();
    }

    public void reloadEntry(DiaryScreenCallbacks callback, Context context,
            com.mivatia.mydietcoachpro.infra.FoodItem item) {
        // Suppression is turned on before the reload, so the reload runs with hints off and a
        // later setupFoodSearch does not attach the adapter.
        controller.setSuppressHints(true);
        controller.reloadEntry(callback, context, item);
    }

    /**
     * A non-empty path replaces the current one and starts loading it; an empty path only clears
     * pictureChanged and keeps the previous path.
     */
    public void setMealPicturePath(String path) {
        if (path.length() > 0) {
            mealPicturePath = path;
            new MealPictureLoadTask(this).execute();
        } else {
            pictureChanged = false;
        }
    }

    @Override
    public void setFoodName(String text, boolean fromList) {
        try {
            AutoCompleteTextView view;
            // fromList selects the dialog's text view, so dialog must be set in that case.
            if (fromList)
                view = (AutoCompleteTextView) dialog
                        .findViewById(R.id.actv_food_description_id);
            else
                view = (AutoCompleteTextView) getView().findViewById(
                        R.id.actv_food_description_id);
            // The adapter is taken off while the text is written and then put back under its own
            // type, so the view has no adapter to filter against during the change.
            ListAdapter adapter = view.getAdapter();
            view.setAdapter(null);
            view.setText(text);
            // Puts the cursor at the start so the beginning of a long name stays in sight.
            view.setSelection(0);
            if (adapter instanceof FoodSearchAdapter)
                view.setAdapter(((FoodSearchAdapter) adapter));
            else if (adapter instanceof SharedResultsAdapter)
                view.setAdapter(((SharedResultsAdapter) adapter));
            if (getActivity() instanceof TabTitleActivity) {
                ((ImageView)getView().findViewById(R.id.acv_food_icon)).setImageResource(R.drawable.ic_apple);
                ((ImageView)getView().findViewById(R.id.acv_food_icon)).setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "efifsfn");
        }
    }

    /**
     * A list with exactly one serving disables the spinner with the disabled background; any other
     * size, empty or null included, leaves it enabled with the normal background.
     */
    protected void fillServingsSpinner(ArrayList<String> arrayList, Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.myspinner_layout, arrayList);
        adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (arrayList != null && arrayList.size() == 1) {
            spinner.setEnabled(false);
            spinner.setBackgroundResource(R.drawable.spinner_background_white_disabled);
        } else {
            spinner.setEnabled(true);
            spinner.setBackgroundResource(R.drawable.quick_meal_spinner_background_selector);
        }
    }

    /**
     * inDialog fills the dialog's spinner, so dialog must be set in that case.
     */
    @Override
    public void setServings(ArrayList<String> servings, boolean inDialog) {
        if (inDialog)
            fillServingsSpinner(servings, (Spinner) dialog
                    .findViewById(R.id.sp_servings_id));
        else
            fillServingsSpinner(servings, servingsSpinner);
    }

    @Override
    public void showSearchResults(ArrayList<FoodItem> list, boolean inDialog, Boolean localResults) {
        try {
            AutoCompleteTextView view;
            if (inDialog)
                view = (AutoCompleteTextView) dialog
                        .findViewById(R.id.actv_food_description_id);
            else
                view = (AutoCompleteTextView) getView().findViewById(
                        R.id.actv_food_description_id);
            // The caller's list is kept and changed in place rather than copied.
            foodItems = list;
            ArrayList<String> arr = new ArrayList<String>();
            arr.add("");
            for (int j1 = 0; j1 < list.size(); j1++) {
                arr.add((list.get(j1)).description);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                    R.layout.mutiline_autocomplete, android.R.id.text1, arr);
            // A null is put first only when the list is empty or does not already start with one,
            // so [A, B] becomes [null, A, B], and passing that list again leaves it as it is.
            if (foodItems.size() == 0 || foodItems.get(0) != null)
                foodItems.add(0, null);// leading null placeholder entry
            // The view shows results through SharedResultsAdapter built on foodItems with its
            // leading null; selections go to FoodSuggestionClickListener with the same
            // localResults flag.
            view.setAdapter(new SharedResultsAdapter(this, getActivity()
                    .getApplicationContext(), R.id.text1, foodItems, localResults));
            view.setOnItemClickListener(new FoodSuggestionClickListener(this, localResults));
            adapter.notifyDataSetChanged();
            // Opens the dropdown at once instead of waiting for the user to type.
            view.showDropDown();
            if (localResults)
                AppUtils.sendLogAsync("Displayed local search results menu", getActivity().getApplicationContext());

        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "efifdfdsr");
        }
    }

    @Override
    public void showFoodDetails(boolean inDialog) {
        // When inDialog is true but dialog is null, this falls through to the fragment's own
        // views.
        if (inDialog && dialog != null)
            dialog.findViewById(R.id.rl_food_details).setVisibility(View.VISIBLE);
        else {
            // The fields are made INVISIBLE first and VISIBLE again after fadeIn is started, the
            // same pattern showCaloriesDetails uses.
            amountEditText.setVisibility(View.INVISIBLE);
            servingsSpinner.setVisibility(View.INVISIBLE);
            caloriesEditText.setVisibility(View.INVISIBLE);

            getView().findViewById(R.id.rl_food_details).setVisibility(View.VISIBLE);
            ViewFader.fadeIn(amountEditText);
            ViewFader.fadeIn(caloriesEditText);
            ViewFader.fadeIn(servingsSpinner);
            amountEditText.setVisibility(View.VISIBLE);
            servingsSpinner.setVisibility(View.VISIBLE);
            caloriesEditText.setVisibility(View.VISIBLE);

            getView().findViewById(R.id.tv_serving_title).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.tv_amount_title).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.tv_calories).setVisibility(View.VISIBLE);
        }
    }

    float readAmount(EditText edit) {
        return parseFloatOrZero(edit.getText().toString());
    }

    /**
     * Empty hook called at the end of initViews for subclasses to override.
     */
    public void onViewsInitialized() {
    }

    /**
     * The cast drops the fraction, so 123.7 is shown as "123".
     */
    @Override
    public void setCalories(float cals, boolean inDialog) {
        if (inDialog)
            ((EditText) dialog.findViewById(R.id.et_calories_id)).setText("" + (int) cals);
        else
            caloriesEditText.setText("" + (int) cals);
    }

    protected void searchFood(View view) {
        AutoCompleteTextView text = (AutoCompleteTextView) view
                .findViewById(R.id.actv_food_description_id);
        try {
            // The trimmed text must have more than two characters: " ab " trims to length 2 and
            // opens the message dialog, while "egg" is searched, passing the untrimmed text to the
            // controller.
            if (text.getText().toString().trim().length() <= 2) {
                // This local dialog hides the field of the same name inside this method.
                MessageDialog dialog = new MessageDialog(view.getContext(),
                        getString(R.string.app_name),
                        getString(R.string.invalid_character_for_food_search),
                        false);
                dialog.setCancelable(true);
                dialog.show();
            } else
                controller.searchFoodItem(this, getActivity()
                        .getApplicationContext(), text.getText().toString());
        } catch (Exception e) {
            if (AppUtils.isDebugLogging())
                Log.e("bug", e.getMessage());
        }
    }

    /**
     * Copies the form into the item, then brings the scan button back and hides the pull button
     * when the scanner setting allows.
     */
    public void prepareEntry(com.mivatia.mydietcoachpro.infra.FoodItem item) {
        fillEntry(item);
        if (AppUtils.shouldShowBarcodeScanner(getActivity().getApplicationContext())) {
            scanButton.setVisibility(View.VISIBLE);
            if (pullButton != null) pullButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress(String msg) {
        // Each call makes a new indeterminate dialog and replaces the stored reference; cancelling
        // it is handled by FoodLookupCancelListener.
        progressDialog = ProgressDialog.show(getActivity(),
                "", msg, true);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new FoodLookupCancelListener(this));
    }

    public void hideFoodDetails(boolean masked) {
        // masked with a null dialog falls back to the fragment's own details panel.
        if (masked && dialog != null)
            dialog.findViewById(R.id.rl_food_details)
                    .setVisibility(View.GONE);
        else
            getView().findViewById(R.id.rl_food_details).setVisibility(
                    View.GONE);
    }

    protected void setupSearchButton() {
        searchButton.setOnClickListener(new FoodViewClickListener(this));
    }

    /**
     * slide left and fade out
     *
     * @param view
     */
    public void slideOut(View view) {
        AnimationSet set = new AnimationSet(true);// share interpolator
        Animation animAlpha = new AlphaAnimation(1.0f, 0.0f);
        Animation animTrans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animAlpha.setDuration(250);
        animTrans.setDuration(250);
        set.setInterpolator(new AccelerateInterpolator());
        set.addAnimation(animAlpha);
        set.addAnimation(animTrans);
        set.setDuration(250);// ms
        view.startAnimation(set);
        set.setAnimationListener(new FoodAnimationListener(this));
    }

    /**
     * Blank or unparseable calorie and amount fields are stored as 0, the name is the raw text,
     * and the serving comes from getServingName.
     */
    public void fillEntry(com.mivatia.mydietcoachpro.infra.FoodItem entry) {
        entry.setCalories(readCalories(caloriesEditText));
        entry.setAmount(readAmount(amountEditText));
        entry.setFoodId(getFoodId());
        entry.setName(readFoodName(foodDescriptionView));
        entry.setServing(getServingName());
    }

    @Override
    public void hideProgress(String query) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSearchButton(boolean masked) {
        if (masked && dialog != null)
            dialog.findViewById(R.id.ib_fatsecret_search).setVisibility(View.VISIBLE);
        else
            getView().findViewById(R.id.ib_fatsecret_search).setVisibility(
                    View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the button's space in the layout, and the click listener is attached whether
     * or not a camera exists.
     */
    protected void setupPictureButton() {
        if (AppUtils.hasNoCamera(getActivity().getApplicationContext()))
            mealPictureButton.setVisibility(View.INVISIBLE);
        mealPictureButton.setOnClickListener(new MealPictureClickListener(this));
    }

    @Override
    public void notifyMessage(String text) {
        getHostCallbacks(getActivity()).onFoodNameChanged(text);
    }

    public void hideSearchButton(boolean masked) {
        if (masked && dialog != null)
            dialog.findViewById(R.id.ib_fatsecret_search).setVisibility(View.GONE);
        else
            getView().findViewById(R.id.ib_fatsecret_search).setVisibility(
                    View.GONE);
    }

    public void hideQuickMealShadow() {
        View quickMealShadow = getView().findViewById(R.id.quick_meal_shadow);
        quickMealShadow.setVisibility(View.GONE);
    }

    @Override
    public void setSelectionMade(boolean made) {
        selectionMade = made;
    }

    /**
     * The amount field gets a focus listener, a text watcher and a key listener, all bound to this
     * fragment.
     */
    public void setupAmountListeners() {
        amountEditText.setOnFocusChangeListener(new FoodInputFocusListener(this));
        amountEditText.addTextChangedListener(new AmountTextWatcher(this));
        amountEditText.setOnKeyListener(new FoodClearKeyListener(this));
    }

    @Override
    public void lockServings(boolean emptyAc) {
        if (!emptyAc) {
            servingsSpinner.setEnabled(false);
            servingsSpinner.setBackgroundResource(R.drawable.spinner_background_white_disabled);
        }
    }

    public void setupCaloriesListeners() {
        // cals
        caloriesEditText.setOnFocusChangeListener(new FoodDescriptionFocusListener(this));
    }

    @Override
    public void unlockServings(boolean emptyAc) {
        if (!emptyAc) {
            servingsSpinner.setEnabled(true);
            servingsSpinner.setBackgroundResource(R.drawable.quick_meal_spinner_background_selector);
        }
    }

    /**
     * The hints are shown once: the show_meal_hint preference defaults to true and is set to false
     * after display, so a later call only hides the empty hints_wrapper and returns.
     */
    public void showMealHints() {
        try {
            if (!AppUtils.getBooleanPref(getActivity(), getActivity().getString(R.string.show_meal_hint), true)) {
                // remove empty container
                getView().findViewById(R.id.hints_wrapper).setVisibility(View.GONE);
                return;
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getView().findViewById(
                    R.id.search_hint).getLayoutParams();
            // The search hint's right margin is the small value when the search icon is already
            // visible and the normal value otherwise; this is read before showSearchButton makes
            // the icon visible further down.
            int margin = getActivity().getResources().getDimensionPixelSize(R.dimen.add_meal_search_hint_margin);
            View icon = getView().findViewById(R.id.ib_fatsecret_search);
            if (icon.getVisibility() == View.VISIBLE)
                margin = getActivity().getResources().getDimensionPixelSize(R.dimen.add_meal_search_hint_margin_small);
            lp.setMargins(lp.leftMargin, lp.topMargin, margin, lp.bottomMargin);
            getView().findViewById(R.id.search_hint).setLayoutParams(lp);

            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) getView().findViewById(
                    R.id.search_arrow).getLayoutParams();
            lp2.setMargins(lp2.leftMargin, lp2.topMargin, getActivity().getResources().getDimensionPixelSize(R.dimen.add_meal_search_arrow_margin), lp2.bottomMargin);
            getView().findViewById(R.id.search_arrow).setLayoutParams(lp2);

            getView().findViewById(R.id.duplicate_meal_hint).setVisibility(View.GONE);
            getView().findViewById(R.id.or_hint).setVisibility(View.GONE);
            View wrapper = getView().findViewById(R.id.hints_wrapper);
            wrapper.setVisibility(View.VISIBLE);

            // Each of the three labels is optional; for Russian the default bold face is used,
            // otherwise the header typeface.
            TextView t = (TextView) wrapper.findViewById(R.id.tv_use_auto_suggest);
            if (t != null) {
                if (AppUtils.isRussian()) {
                    t.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    t.setTypeface(FontUtils.getHeaderTypeface(getActivity()));
                }
            }
            t = (TextView) wrapper.findViewById(R.id.tv_or);
            if (t != null) {
                if (AppUtils.isRussian()) {
                    t.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    t.setTypeface(FontUtils.getHeaderTypeface(getActivity()));
                }
            }
            t = (TextView) wrapper.findViewById(R.id.tv_couldnet_find);
            if (t != null) {
                if (AppUtils.isRussian()) {
                    t.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    t.setTypeface(FontUtils.getHeaderTypeface(getActivity()));
                }
            }

            // One listener instance serves both the search hint and the auto-suggest hint.
            View.OnTouchListener listener = new HintsTouchListener(this);
            getView().findViewById(R.id.search_hint)
                    .setOnTouchListener(listener);
            getView().findViewById(R.id.autosuggest_hint)
                    .setOnTouchListener(listener);
            showSearchButton(false);

            AppUtils.putBooleanPref(getActivity(), getActivity().getString(R.string.show_meal_hint), false);
            // Focus moves to a dummy view so none of the input fields holds it while the hints are
            // on top.
            View view = getView().findViewById(R.id.edit_food_item_dummy_focus);
            view.requestFocus();
            getView().findViewById(R.id.hints_wrapper).bringToFront();
        } catch (Exception ex) {
            // Any failure while laying out the hints is only logged.
            AppUtils.sendLogAsync("efifsh", getActivity());
        }
    }

    /**
     * A visible spinner gives its selected item; a hidden one gives entry 13 of serving_types, the
     * same index getServingIndex returns in that case.
     */
    public String getServingName() {
        Spinner spinner = (Spinner) getView().findViewById(R.id.sp_servings_id);
        if (spinner.getVisibility() == View.VISIBLE)
            return (String) spinner.getSelectedItem();
        else {
            String[] arr = getActivity().getResources().getStringArray(R.array.serving_types);
            return arr[13];
        }
    }

    protected long getFoodId() {
        return foodId;
    }

    @Override
    public void onEntryUpdated() {
    }

    @Override
    public int getServingIndex() {
        Spinner spinner = (Spinner) getView().findViewById(R.id.sp_servings_id);
        // ArrayAdapter item ids equal positions, so this is the selected position; a hidden
        // spinner gives 13, matching getServingName's fallback entry.
        if (spinner.getVisibility() == View.VISIBLE)
            return (int) spinner.getSelectedItemId();
        else
            return 13;
    }

    /**
     * animate the scan button out
     */
    @Override
    public void hideScanButton() {
        // Only a visible button is animated, so calling this twice does not start a second slide.
        if (scanButton != null && scanButton.getVisibility() == View.VISIBLE) {
            slideOut(scanButton);
        }
    }

    public void hideBarcodeButtons() {
        // Both buttons must be bound, which initViews does together.
        if (scanButton != null && pullButton != null) {
            scanButton.setVisibility(View.GONE);
            pullButton.setVisibility(View.GONE);
        }
    }

    public void showScanButton() {
        // Acts only when the scan button is GONE; an INVISIBLE scan button is left as it is.
        if (scanButton != null && scanButton.getVisibility() == View.GONE) {
            scanButton.setVisibility(View.VISIBLE);
            pullButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than OK return here, before super.onActivityResult is called.
        if (resultCode != Activity.RESULT_OK)
            return;
        try {
            if (requestCode == 49374) {// barcode scanner request code
                BarcodeScanResult result = BarcodeScanIntegrator.parseActivityResult(
                        requestCode, resultCode, data);
                // A result the integrator cannot parse is reported to the host as a message and
                // nothing is searched.
                if (result == null) {
                    notifyMessage("Eror in UPC");
                    return;
                }
                String upc = result.getUpc();
                String foodId = result.getFoodId();
                controller.searchUpc(this, getActivity()
                        .getApplicationContext(), upc, foodId);
                scanning = true;

            } else if (requestCode == 8210) {// meal picture request code
                pictureChanged = true;
                if (data != null) {
                    String path = null;
                    // The "meal_picture_path" extra is used when present; otherwise the
                    // "last_path" preference, with lastPicturePath as its default. An empty result
                    // keeps the previous path.
                    path = (data.getStringExtra("meal_picture_path") == null ? AppUtils
                                    .getStringPref(getActivity().getApplicationContext(),
                                            "last_path", lastPicturePath) : data.getStringExtra("meal_picture_path"));
                    if (path != null && path.length() > 0)
                        mealPicturePath = path;
                } else {
                    // The tip toast appears while the counter is below 2: counter 0 shows it and
                    // becomes 1, counter 1 shows it and becomes 2, counter 2 and above show
                    // nothing.
                    if (AppUtils.getIntFromDb("MealPictureTaken",
                            getActivity().getApplicationContext()) < 2) {
                        Toast.makeText(
                                getActivity().getApplicationContext(), R.string.press_the_thumbnail_in_order_to_view_the_large_photo_or_to_replace_it, Toast.LENGTH_LONG)
                                .show();
                        AppUtils.addToCounter("MealPictureTaken", 1,
                                getActivity().getApplicationContext());
                    }
                    lastPicturePath = AppUtils
                            .getStringPref(getActivity()
                                    .getApplicationContext(), "last_path", lastPicturePath);
                    mealPicturePath = lastPicturePath;
                }
                // After either path, the picture is loaded and the calorie field is revealed, and
                // this also runs when the path did not change.
                loadMealPicture();
                showCaloriesDetails();// show amt+cals
                AppUtils.sendLogAsync("Meal picture taken", getActivity().getApplicationContext());
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "taking meal picture failed");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here; the fields are bound later by initViews.
        View rootView = inflater.inflate(R.layout.edit_food_item, container, false);
        if (getActivity() != null) {
            boolean isEdit = getActivity() instanceof EditEventActivity;
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any callback that touches these fields will throw, and the host must stop
        // calling in.
        controller = null;
        servingsSpinner = null;
        amountEditText = null;
        caloriesEditText = null;
        searchButton = null;
        mealPictureButton = null;
        // Must run before foodDescriptionView is cleared, because it reaches the adapter through
        // that view.
        closeSearchAdapter();
        foodDescriptionView = null;
        dialog = null;
        progressDialog = null;
        scanButton = null;
        pullButton = null;
        searchAdapter = null;
        foodDatabase = null;
    }

    @Override
    public void onPause() {
        // Tasks are cancelled only once showProgress has run at least once, since hideProgress
        // leaves the reference set.
        if (controller != null && progressDialog != null)
            controller.cancelTasks();
        super.onPause();
    }

    public void onScanBarcodeClicked(View view) {
        try {
            // Builds the integrator on the host activity and starts a scan with its default code
            // types; failures are logged only in debug mode.
            BarcodeScanIntegrator integrator = new BarcodeScanIntegrator(
                    getActivity());
            integrator.initiateScan(BarcodeScanIntegrator.DEFAULT_CODE_TYPES);
        } catch (Exception e) {
            if (AppUtils.isDebugLogging())
                Log.d("bug", e.getStackTrace().toString());
        }
    }

    public boolean isHintsVisible() {
        // Returns false when the fragment has no view yet or anymore.
        return getView() != null && getView().findViewById(R.id.hints_wrapper).getVisibility() == View.VISIBLE;
    }

    public void closeSearch() {
        closeSearchAdapter();
    }

    @Override
    public void hideKeyboard() {
        // Uses the food description view's window token, so that view must still be bound.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(foodDescriptionView.getWindowToken(), 0);
    }

    public FoodItem getSelectedFoodItem() {
        // Returns the controller's db FoodItem, not the infra type that fillEntry fills.
        return controller.getFoodItem();
    }

    @Override
    public void requestDelete() {
        getHostCallbacks(getActivity()).onDeleteRequested();
    }

    /**
     * Resets the form to its defaults: an empty name with the default hint, calories "0", amount
     * "1", the default servings, foodId -1, a reset controller, no picture with the camera icon
     * restored, the search button gone, and the scan button back when enabled.
     */
    public void clearForm() {
        foodDescriptionView.setHint(R.string.edit_meal_add_food_name_def_text);
        foodDescriptionView.setText("");
        foodDescriptionView.selectAll();
        caloriesEditText.setText("0");
        caloriesEditText.clearFocus();
        setDefaultServings(servingsSpinner);
        amountEditText.setText("1");
        foodId = -1;
        controller.reset();
        mealPicturePath = "";
        pictureChanged = false;
        searchButton.setVisibility(View.GONE);
        mealPictureButton.setImageResource(R.drawable.quick_meal_camera_selector);
        if (AppUtils.shouldShowBarcodeScanner((Context) getActivity()))
            showScanButton();
    }

    public void clearAllFocus() {
        // The flag is raised only for the duration of these clearFocus calls and lowered right
        // after.
        clearingFocus = true;
        foodDescriptionView.clearFocus();
        amountEditText.clearFocus();
        foodDescriptionView.clearFocus();
        caloriesEditText.clearFocus();
        servingsSpinner.clearFocus();
        clearingFocus = false;
    }

    @Override
    public void showCaloriesDetails() {
        // Uses the same invisible, fade-in, visible pattern as showFoodDetails, but only for the
        // calorie label and field; amount and serving views are left untouched.
        TextView view = (TextView) getView().findViewById(R.id.tv_calories);
        RelativeLayout rl = (RelativeLayout) getView().findViewById(R.id.rl_food_details);
        view.setVisibility(View.INVISIBLE);
        caloriesEditText.setVisibility(View.INVISIBLE);
        rl.setVisibility(View.VISIBLE);
        ViewFader.fadeIn(rl);
        ViewFader.fadeIn(caloriesEditText);
        ViewFader.fadeIn(view);
        getView().findViewById(R.id.tv_calories).setVisibility(View.VISIBLE);
        caloriesEditText.setVisibility(View.VISIBLE);
    }

    @Override
    public View getContentView() {
        // Gives the controller the fragment's root view, which is null before onCreateView or
        // after the view is destroyed.
        return getView();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

}
