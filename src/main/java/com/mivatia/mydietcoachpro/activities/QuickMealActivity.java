/*
 * Quick-meal screen built on EditFoodItemActivity200. It hides the amount and servings controls
 * and suggests meal names from QuickMealCache. It saves either a quick meal with typed calories
 * or, after a barcode scan, a full meal entry through FoodItemController. onCreate runs the parent
 * setup inside onCreateQuickMealActivity and replaces the description field's food-database search
 * with cache-backed suggestions. onIntValue shows tips guarded and recorded by boolean
 * preferences, and lifecycle and dialog callbacks are also forwarded to Kiwi.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.amazon.android.Kiwi;
import com.syrato.sos.AppLogger;
import com.flurry.android.FlurryAgent;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.QuickMealDBItem;
import com.mivatia.mydietcoachpro.db.QuickMealCache;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachpro.interfaces.FoodItemView;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.MessageDialog;
import com.mivatia.utils.ViewFader;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class QuickMealActivity extends EditFoodItemActivity200 {

	/**
	 * -1 until a cached meal is picked by name; passed to saveQuickMeal as is.
	 */
	private int selectedQuickMealId = -1;

    /**
     * Padding is given in dp and scaled to pixels; at density 2.0 it becomes 10 px left and 90 px
     * right.
     */
    private void adjustTitlePadding() {

		TextView header = (TextView) findViewById(R.id.title);
		float scale = AppUtils.getDensity(this);
		header.setPadding((int)(5 * scale), 0, (int)(45 * scale), 0);

	}

    /**
     * The history button appears only when the cache holds at least one meal, and a layout without
     * that button is skipped.
     */
    private void setupHistoryButton() {
        if (QuickMealCache.getInstance(this).getItems().size() > 0) {
            ImageButton history = (ImageButton) findViewById(R.id.ib_title_action_button1);
            if (history != null) {
                history.setVisibility(View.VISIBLE);
                history.setImageResource(R.drawable.history);
                findViewById(R.id.v_splitter).setVisibility(View.INVISIBLE);
                history.setOnClickListener(new HistoryButtonListener(this));
            }
        }
    }


    /**
     * Both focusable flags are set first, since requestFocus has no effect on a view that cannot
     * take focus.
     */
    private void focusCaloriesField() {
        caloriesField.setFocusable(true);
        caloriesField.setFocusableInTouchMode(true);
        caloriesField.requestFocus();
    }

    @Override
    protected ViewGroup getRewardContainer() {
		 return (ViewGroup)findViewById(R.id.ll_quick_meal_wrapper);
	}


    /**
     * Fades back in the controls that onCreateQuickMealActivity made INVISIBLE, then triggers the
     * tip for startup type 17.
     */
    @Override
    public void onReset() {
		ViewFader.fadeIn(amountField);
		ViewFader.fadeIn(servingsSpinner);

        amountField.setVisibility(View.VISIBLE);
		servingsSpinner.setVisibility(View.VISIBLE);
		findViewById(R.id.tv_serving_title).setVisibility(View.VISIBLE);
		findViewById(R.id.tv_amount_title).setVisibility(View.VISIBLE);
		onIntValue(17);
	}


    /**
     * Looks the name up in the cache; only a found index with a record sets the id and calories.
     * Clearing barcodeScanned makes the next save take the quick-meal path.
     */
    public void selectQuickMeal(Context context, FoodItemView foodView, String descriptionText) {

		try {
			QuickMealCache db = QuickMealCache.getInstance(context);
            int id = db.indexOfName(descriptionText);
            QuickMealDBItem quickMealItem = QuickMealCache.getInstance(context).getItem(id);
            if (id >= 0 && quickMealItem != null) {
                setSelectedQuickMealId(id);
                setCaloriesValue(quickMealItem.calories);
                barcodeScanned = false;
            }

        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "selecting quick meal failed");
		}
	}

    /**
     * Replaces the parent's database search: suggestions are the names of cached quick meals, in
     * cache order. This runs from initViews and again later in onCreateQuickMealActivity; each run
     * sets a new adapter and item listener.
     */
    @Override
    protected void setupFatSecretSearch(AutoCompleteTextView descriptionField1, Spinner servingsSpinner1, boolean dialogMode) {
		descriptionField1.setHint(R.string.name_of_food_or_meal);
		QuickMealCache db = QuickMealCache.getInstance(getApplicationContext());
		
		
		ArrayList<String> namesList = new ArrayList<String>();
		for (QuickMealDBItem item : db.getItems())
			namesList.add(item.meal_name);
		
		 ArrayAdapter<String> adapter = new ArrayAdapter<String>
         (getApplicationContext(), R.layout.singleline_autocomplete, namesList);

        descriptionField1.setAdapter(adapter);

        descriptionField1.setOnItemClickListener(new QuickMealItemClickListener(this));

        descriptionField1.addTextChangedListener(new QuickMealTextWatcher(this));
	}
	
	
	/**
	 * Type 18 comes from creation and 17 from onReset. Each tip is guarded by a preference that is
	 * set once it shows; type 19 only sets the preference without showing anything. Type 2 keeps
	 * its toast in the inherited toast field, and the parent handles every type afterwards.
	 */
	@Override
	public void onIntValue(int startupType) {
		
		if (startupType == 18) {
			// On large screens the dialog uses the update wording, otherwise the new-feature
			// wording; it cannot be cancelled.
			if (!AppUtils.getBooleanPref(this, "Upgrade22quickmealmessage", false)) {
                MessageDialog messageDialog;
                if (AppUtils.isLargeScreen(this)) {
				 messageDialog = new MessageDialog(this, getString(R.string.quick_meal_update_title), getString(R.string.quick_meal_update_message));
	       		} else {
	       			messageDialog = new MessageDialog(this, getString(R.string.quick_meal_new_title), getString(R.string.quick_meal_new_message));

	       		}
	       		messageDialog.setCancelable(false);
	       		messageDialog.setOnDismissListener(new UpgradeDismissListener(this));
				messageDialog.show();
				AppUtils.putBooleanPref(this, "Upgrade22quickmealmessage", true);
			}

            if (AppUtils.getBooleanPref(getApplicationContext(), "QuickMealOpened", false) && !AppUtils.getBooleanPref(getApplicationContext(), "WidgetDialogAppeared", false)) {
                // API level 14 and above get a different widget text.
                String widgetMessage = Build.VERSION.SDK_INT >= 14 ? getString(R.string.diary_widget_text_4_0)
                        : getString(R.string.diary_widget_text);
                AppUtils.showInfoDialog(this, getString(R.string.wanna_log_even_faster_), widgetMessage);

				AppUtils.putBooleanPref(getApplicationContext(), "WidgetDialogAppeared", true);
			}
			
		} else if (startupType == 17) {
			if (!AppUtils.getBooleanPref(getApplicationContext(), "QuickFoodSearched", false)) {
				AppUtils.showCustomToast(this, getString(R.string.choose_string_and_amount_to_calculate_calories), Gravity.CENTER, 10000, 0, 20, 0);
                AppUtils.putBooleanPref(getApplicationContext(), "QuickFoodSearched", true);
			}
				
		} else if (startupType == 2) {
			if (AppUtils.getBooleanPref(getApplicationContext(), "QuickFoodSearched", false) && !AppUtils.getBooleanPref(getApplicationContext(), "QMServingChosenDialogAppeared", false)) {
				toast = AppUtils.showCustomToast(this, getString(R.string.meal_alert4), Gravity.CENTER, 10000, 0, 20, 0);
                AppUtils.putBooleanPref(getApplicationContext(), "QMServingChosenDialogAppeared", true);
			}
			
		} else if (startupType == 19) {
			if (AppUtils.getBooleanPref(getApplicationContext(), "QuickFoodSearched", false) && !AppUtils.getBooleanPref(getApplicationContext(), "QMServingChosenDialogAppeared", false)) {
                AppUtils.putBooleanPref(getApplicationContext(), "QMServingChosenDialogAppeared", true);
			}
		}
		
		super.onIntValue(startupType);
	}


    @Override
    protected CharSequence getTitleText() {
		return getString(R.string.quick_add_meal_or_food);
	}



    public void setCaloriesValue(int calories) {
        caloriesField.setText(String.valueOf(calories));

    }

    public void setSelectedQuickMealId(int selectedQuickMeal) {
		this.selectedQuickMealId = selectedQuickMeal;
	}

	@Override
    public void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {

        // Kiwi gets the result first; the parent's barcode and picture handling runs only when
        // Kiwi does not consume it.
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, imageReturnedIntent)) {
            super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        }

	}

    public void onButtonSaveClicked(View view) {

        // Keyboard hiding is in its own try, so a failure there does not stop the save.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String caloriesString = caloriesField.getText().toString();
            String descriptionString = descriptionField.getText().toString();
            int calories = 0;

            // A parse result of -1 is treated as unreadable, so text like "abc" leaves calories at
            // 0.
            if (caloriesString.length() > 0) {
                int caloriesInt1 = com.mivatia.mydietcoachpro.infra.AppUtils.parseIntOrMinusOne(caloriesString);
                if (caloriesInt1 != -1) {
                    calories = caloriesInt1;
                }
            }

            // Rejects the save only when calories are empty or "0" and there is neither a
            // description nor a picture; calories "0" with description "apple" still saves.
            if (caloriesString.length() == 0 || caloriesString.equalsIgnoreCase("0")) {
                if (descriptionString.length() == 0 && !hasMealPicture) {

                    Toast.makeText(getApplicationContext(), R.string.please_enter_description_photo_or_calories, Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // After a scan, a full FoodItem is saved. An empty or non-positive amount becomes 1,
            // so "" parses to 0 and is stored as 1.
            if (barcodeScanned) {
                FoodItem mealEntry = new FoodItem();
                mealEntry.setCalories(calories);
                String amountString = this.amountField.getText().toString();
                float amount = com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(amountString);
                mealEntry.setAmount(amount <= 0 ? 1 : amount);
                mealEntry.setFoodId(getSelectedItemIdValue());
                mealEntry.setName(descriptionString);
                mealEntry.setServing(getSelectedServing());
                foodItemController.saveMealEntry(getApplicationContext(), this, mealEntry, getCurrentFoodItem(), selectedItemId, mealPicturePath);

            } else {
                // Without a scan, the quick meal is saved with selectedQuickMealId, which stays -1
                // for a name not picked from the cache.
                foodItemController.saveQuickMeal(getApplicationContext(), this, descriptionString, calories, selectedQuickMealId, mealPicturePath);
            }

        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "Failed to save quick meal");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }






    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is called inside onCreateQuickMealActivity, not here.
        onCreateQuickMealActivity(savedInstanceState);
        Kiwi.onCreate(this, true);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // A dialog from Kiwi wins; otherwise the parent builds it.
        Dialog d = Kiwi.onCreateDialog(this, id);
        return d != null ? d : super.onCreateDialog(id);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        Dialog d = Kiwi.onCreateDialog(this, id);
        return d != null ? d : super.onCreateDialog(id, args);
    }

    /**
     * super.onCreate must precede setContentView, and initViews needs the layout. The scan and
     * pull buttons are looked up after initViews, so hideScanButton does nothing before that. Any
     * exception is logged, which can leave the screen partly set up.
     */
    protected void onCreateQuickMealActivity(Bundle savedInstanceState) {

        try {

            AppLogger.logEvent("Quick Meal Created", null);

            super.onCreate(savedInstanceState);

            setContentView(R.layout.add_quick_meal_enhanced);

            initActionBar(getTitleText().toString());

            adjustTitlePadding();
            initRootView((LinearLayout)findViewById(R.id.ll_quick_meal_wrapper));
            initViews();

            scanButton = (Button) findViewById(R.id.bt_scan);
            pullButton = (Button) findViewById(R.id.bt_pull);

            if (AppUtils.hasNoCamera(getApplicationContext())) {
                scanButton.setVisibility(View.GONE);
            } else {
                scanButton.setVisibility(View.VISIBLE);

            }

            // INVISIBLE keeps the space, so onReset can reveal these controls without shifting the
            // layout.
            amountField.setVisibility(View.INVISIBLE);
            servingsSpinner.setVisibility(View.INVISIBLE);
            findViewById(R.id.tv_serving_title).setVisibility(View.INVISIBLE);
            findViewById(R.id.tv_amount_title).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_info_button_id).setVisibility(View.GONE);
            findViewById(R.id.bt_add_food_item_id).setVisibility(View.GONE);

            focusCaloriesField();


            if (AppUtils.shouldShowBarcodeScanner(getApplicationContext())) {
                findPictureButton().setVisibility(View.VISIBLE);

            }
            onIntValue(18);

            // Preselects position 4 in the servings list, which initViews filled from the serving
            // types.
            setServingSelection(4, false);

            setupFatSecretSearch(descriptionField, servingsSpinner, false);

            setupHistoryButton();

            FlurryAgent.onPageView();
        } catch (Exception e) {
            AppLogger.logError(e, "failed to create edit meal");
        }

    }



    /**
     * Each lifecycle hook below runs the parent first and then notifies Kiwi.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Kiwi.onDestroy(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Kiwi.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Kiwi.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Kiwi.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Kiwi.onStop(this);
    }

}
