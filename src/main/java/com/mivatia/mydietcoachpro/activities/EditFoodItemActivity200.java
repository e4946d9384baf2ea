/*
 * Activity base for editing one food item. It wires a description AutoCompleteTextView, a servings
 * Spinner and amount and calories EditTexts to a FoodItemController, and implements FoodItemView
 * so the controller can push results back into those views. initViews sets the fields up in a
 * fixed order, then gives subclasses the onViewsInitialized hook before binding the search button.
 * Most FoodItemView setters take a dialogMode flag that picks between the activity's own views and
 * same-id views inside the dialog field, which must be non-null whenever that flag is true.
 * Barcode scans and meal pictures return through onActivityResult, and the search adapter is
 * closed on back press and on destroy.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.AppLogger;
import com.mivatia.mydietcoachprilib.R;

import com.mivatia.mydietcoachpro.controllers.FoodItemController;
import com.mivatia.mydietcoachpro.db.FoodDatabase;
import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.db.SearchResult;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.interfaces.FinishableCallback;
import com.mivatia.mydietcoachpro.interfaces.FoodItemView;
import com.mivatia.utils.AppUtils;
import com.mivatia.xzingintegration.ScanIntegrator;
import com.mivatia.xzingintegration.ScanResult;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class EditFoodItemActivity200 extends EditEventActivity implements FoodItemView, FinishableCallback {

    /**
     * -1 means no item is chosen. setupFormFields puts it back to -1, and the controller sets it
     * through setSelectedItemId.
     */
    protected long selectedItemId = -1;
    protected Spinner servingsSpinner;
    protected EditText amountField;

    protected FoodItemController foodItemController = new FoodItemController();
    protected boolean flagN = false;
    protected boolean flagO = false;
    protected boolean flagP = false;

    /**
     * Holds the list last given to showSearchResults, with a null kept at index 0 for the blank
     * first row.
     */
    ArrayList searchResults = null;
    protected Dialog dialog = null;

    protected ImageButton fatSecretButton;
    /**
     * Exposed through getMealPicturePath only while hasMealPicture is true; otherwise that getter
     * returns "".
     */
    protected String mealPicturePath = "";

    protected boolean hasMealPicture = false;

    String lastPicturePath = "";

    protected EditText caloriesField;
    protected boolean flagQ;
    protected String selectedFoodName;

    protected AutoCompleteTextView descriptionField;

    private ProgressDialog progressDialog = null;

    protected Button scanButton = null;
    protected Button pullButton = null;

    /**
     * Set once a scanned barcode has been handed to the controller; QuickMealActivity reads it to
     * choose between a full meal entry and a quick meal on save.
     */
    protected boolean barcodeScanned = false;
    protected boolean flagY = false;

    /**
     * Built once in setupFatSecretSearch and reused on later calls, including dialog-mode ones;
     * fatSecretDb is the FoodDatabase instance it reads.
     */
    FatSecretSearchAdapter fatSecretAdapter = null;
    FoodDatabase fatSecretDb = null;

    /**
     * Runs a new FatSecretSearchTask bound to this activity; onActivityResult calls it after a
     * picture result.
     */
    private void startFatSecretSearch() {
		FatSecretSearchTask task = new FatSecretSearchTask(this);
		task.execute();
	}

	private void populateServingsSpinner(Spinner servingsSpinner1) {
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.serving_types, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
        servingsSpinner1.setAdapter(adapter1);
	}


    /**
     * Closes only a FatSecretSearchAdapter attached to the description field, so a field holding
     * any other adapter is left alone. Errors are logged and not rethrown, so onBackPressed and
     * onDestroy still reach their super calls.
     */
    private void closeFatSecretAdapter() {
        if (descriptionField != null) {
            try {
                ListAdapter adapter = descriptionField.getAdapter();
                if (adapter instanceof FatSecretSearchAdapter) {
                    FatSecretSearchAdapter secretSearchAdapter = (FatSecretSearchAdapter) adapter;
                    secretSearchAdapter.close();
                }
            } catch (Exception e) {
                AppUtils.logExceptionAsync(e, "failed to close SQL DB");
            }
        }
    }

    /**
     * Order matters: setupFormFields resets the controller and selectedItemId before any listener
     * can fire, and fatSecretButton must be looked up before bindFatSecretButton uses it.
     */
    protected void initViews() {

        servingsSpinner = (Spinner) findViewById(R.id.sp_servings_id);
        amountField = (EditText) findViewById(R.id.et_amount_id);
        caloriesField = (EditText) findViewById(R.id.et_calories_id);
        descriptionField = (AutoCompleteTextView)findViewById(R.id.actv_food_description_id);
        fatSecretButton = (ImageButton) this
                .findViewById(R.id.ib_fatsecret_search);
        // The null description argument is not read by setupFormFields.
        setupFormFields(servingsSpinner, amountField, caloriesField, null);
        bindAmountListeners();
        bindCaloriesListeners();
        setupFatSecretSearch(descriptionField, servingsSpinner, false);
        setupPictureButton();
        onViewsInitialized();
        bindFatSecretButton();
    }

    /**
     * Empty hook that runs after every field is wired and before the search button is bound.
     */
    public void onViewsInitialized () {
        //for inherited classes
    }

    protected void bindFatSecretButton() {
        fatSecretButton.setOnClickListener(new FatSecretButtonListener(this));
	}



    /**
     * Planned entries remove the button with GONE. Otherwise a disabled scanner only makes it
     * INVISIBLE, which keeps its layout slot, and the click listener is attached in both cases.
     */
    protected void setupPictureButton() {
        ImageButton imagebuton = findPictureButton();

        if (eventMode == LogState.Planned) {
            imagebuton.setVisibility(View.GONE);

        } else {

            if (!AppUtils.shouldShowBarcodeScanner(getApplicationContext())) {
                imagebuton.setVisibility(View.INVISIBLE);

            }

            imagebuton.setOnClickListener(new PictureButtonListener(this));
        }
    }

    /**
     * Layouts use one of two ids for the picture button; if neither is present this returns null
     * and setupPictureButton would throw on it.
     */
    protected ImageButton findPictureButton() {
        ImageButton imagebuton = (ImageButton) this
                .findViewById(R.id.bt_take_meal_picture_id);

        if (imagebuton == null) {

            imagebuton = (ImageButton) this
                    .findViewById(R.id.bt_quick_meal_picture_id);
        }
        return imagebuton;
    }


	public String getMealPicturePath() {
		if (hasMealPicture) {
			return mealPicturePath;
		} else {
			return "";
		}
	}

    public void bindAmountListeners() {
        amountField.setOnFocusChangeListener(new AmountFocusListener(this));
        amountField.addTextChangedListener(new AmountTextWatcher(this));
        amountField.setOnKeyListener(new AmountKeyListener(this));

	}



    public void bindCaloriesListeners() {
        caloriesField.setOnKeyListener(new CaloriesKeyListener(this));
        caloriesField.setOnFocusChangeListener(new CaloriesFocusListener(this));
	}

    /**
     * Reads the spinner by id on each call; the cast assumes the adapter holds Strings, as the
     * adapter built in fillServingSpinner does.
     */
    public String getSelectedServing() {
        String selected = (String) ((Spinner) this.findViewById((R.id.sp_servings_id))).getSelectedItem();
        return selected;
	}

    public FragmentActivity getHostActivity() {
        return this;
	}

    protected long getSelectedItemIdValue() {
        return selectedItemId;
    }

    /**
     * The food's description is the entry's title.
     */
    @Override
    public String getEventTitle() {
        return descriptionField.getText().toString();
    }

    // ========================== interface FoodItemView

	@Override
    public void onReset() {
		
	}

	@Override
    public int getSelectedServingId() {
        // For the ArrayAdapter used here the item id equals the position, so this is the index of
        // the chosen serving, narrowed to int.
        int selectedId = (int) ((Spinner) this
                .findViewById(R.id.sp_servings_id)).getSelectedItemId();
		
		return selectedId;
	}

	@Override
    public void hideScanButton() {
		// Animates only a button that is currently visible, so repeated calls do not restart the
		// animation.
		if (scanButton != null) {
			if (scanButton.getVisibility() == View.VISIBLE) {
				animateOutView(scanButton);				
			}
		}		
	}

	
	/**
	 * Swaps the pull button for the scan button, and only when the scan button is GONE; pullButton
	 * must be non-null whenever scanButton is.
	 */
	public void showPullButton() {
		if (scanButton != null) {
			if (scanButton.getVisibility() == View.GONE) {
				scanButton.setVisibility(View.VISIBLE);
				pullButton.setVisibility(View.GONE);
			}
		}		
		
	}

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the description field's window token, so descriptionField must already be bound.
        imm.hideSoftInputFromWindow(descriptionField.getWindowToken(), 0);
    }



	public FoodItem getCurrentFoodItem() {
		return foodItemController.getFoodItem();
	}

	@Override
    public Activity asActivity() {
        return getHostActivity();
	}

	@Override
    public void setAmount(float amount, boolean dialogMode) {
        // String.valueOf on a float keeps the decimal, so 2 is shown as "2.0".
        if (dialogMode) {
			((EditText)dialog.findViewById(R.id.et_amount_id)).setText(String.valueOf(amount));

		} else {
            amountField.setText(String.valueOf(amount));
		}
	}

	@Override
    public void setServingSelection(int position, boolean dialogMode) {
		if (dialogMode) {
			((Spinner)dialog.findViewById(R.id.sp_servings_id)).setSelection(position);

		} else {
			servingsSpinner.setSelection(position);
		}
	}

	@Override
    public void setSelectedItemId(long id) {
		selectedItemId = id;
    }

	@Override
	public void showFoodListDialog(Context context, ArrayList foodList, boolean dialogMode) {
		// This local dialog shadows the dialog field; the context and dialogMode arguments are not
		// consulted.
		ShareResultsDialog dialog = new ShareResultsDialog(this, foodItemController, foodList);	
		dialog.show();
	}

	public void animateOutView(final View view) {
		 
        // Fades from opaque to transparent while sliding left by the view's own width, both over
        // 250 ms with one shared accelerating interpolator. Without fillAfter the view snaps back
        // at the end unless the listener changes it.
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(1.0f, 0.0f);

        Animation slideRightAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);

        animation.setDuration(250);
        slideRightAnim.setDuration(250);
        set.setInterpolator(new AccelerateInterpolator());
        set.addAnimation(animation);
        set.addAnimation(slideRightAnim);
        set.setDuration(250);
        view.startAnimation(set);
        // Attached right after startAnimation; both run on the UI thread before the first
        // animation frame.
        set.setAnimationListener(new HideAnimationListener(this));
        
	}

    /**
     * The listeners receive the exact field and spinner, so the same classes serve both the
     * activity views and the dialog views.
     */
    public void bindDescriptionListeners(AutoCompleteTextView descriptionField1, Spinner servingsSpinner1) {
        descriptionField1.setOnKeyListener(new DescriptionKeyListener(this, descriptionField1, servingsSpinner1));
        descriptionField1.setOnFocusChangeListener(new DescriptionFocusListener(this, descriptionField1, servingsSpinner1));
    }


    /**
     * Does nothing unless the food database is loaded, in which case the field keeps whatever
     * adapter it had. The adapter starts with no cursor and maps the "FoodDescription" and
     * "NutrientsDescription" columns to text1 and tv_food_description. Each call adds the adapter
     * as one more text watcher on the field it receives.
     */
    protected void setupFatSecretSearch(AutoCompleteTextView descriptionField1, Spinner servingsSpinner1, boolean dialogMode) {
        if (com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(getApplicationContext())) {
            if (fatSecretAdapter == null) {
                fatSecretDb = FoodDatabase.getInstance(this);
                fatSecretAdapter = new FatSecretSearchAdapter(this, fatSecretDb,
                        R.layout.fatsecret_search_results, null,
                        new String[] { "FoodDescription", "NutrientsDescription" },
                        new int[] { R.id.text1, R.id.tv_food_description }, 0);

                fatSecretAdapter.setCursorToStringConverter(new FatSecretCursorConverter(this));

            }

            if (fatSecretAdapter != null) {
                // Local search is turned on only for dialog-mode setups.
                fatSecretAdapter.setLocalSearchEnabled(dialogMode);
            }


            descriptionField1.setAdapter(fatSecretAdapter);
            descriptionField1.setOnItemClickListener(fatSecretAdapter);
            descriptionField1.addTextChangedListener(fatSecretAdapter);
            bindDescriptionListeners(descriptionField1, servingsSpinner1);

        }
    }

    /**
     * Empty text counts as 0. Text such as "1.5" gives 1.5 with the current serving position,
     * while unparsable text throws, is logged, and leaves the controller unchanged.
     */
    protected void updateFromAmount(EditText amount1, Spinner servingsSpinner1) {

        try {
            String amountString = amount1.getText().toString();

            float am = 0;
            if (amountString.length() == 0) {
                am = 0;
            } else {
                am = Float.parseFloat(amountString);

            }

            foodItemController.updateAmount(this, servingsSpinner1.getSelectedItemPosition(), am);

        } catch (Exception e) {
            AppLogger.logError(e, "cannot parse amount");
        }

    }


    protected void setupFormFields(Spinner servingsSpinner1, EditText amountField1, EditText caloriesField1, AutoCompleteTextView descriptionField) {
        populateServingsSpinner(servingsSpinner1);
        servingsSpinner1.setOnItemSelectedListener(new ServingSelectedListener(this));
        // The number and decimal flags allow digits and a decimal point but no sign.
        amountField1.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        caloriesField1.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        selectedItemId = -1;
        // Resetting the controller last clears any item state left by earlier input.
        foodItemController.reset();
    }

	@Override
    public void onFoodSelected(SearchResult searchResult) {
		// Only the name is stored; the rest of the result is not used here.
		selectedFoodName = searchResult.name;
	}
	
	@Override
    public void setDescription(String descriptionText, boolean dialogMode) {

        AutoCompleteTextView descriptionText1;

        if (dialogMode) {
            descriptionText1 = (AutoCompleteTextView) dialog
                    .findViewById(R.id.actv_food_description_id);
        } else {
            descriptionText1 = (AutoCompleteTextView) this
                    .findViewById(R.id.actv_food_description_id);

        }

        descriptionText1.setText(descriptionText);
	}
	
	protected void fillServingSpinner(ArrayList foodNames, Spinner servingsSpinner) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item,
                (ArrayList<String>) foodNames);
        adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
        servingsSpinner.setAdapter(adapter);
		// A single serving leaves nothing to choose, so the spinner is disabled; an empty list or
		// several entries keep it enabled.
		if (foodNames != null && foodNames.size() == 1) {
			servingsSpinner.setEnabled(false);
		} else { 
			servingsSpinner.setEnabled(true);
		}
		
		
	}

	@Override
    public void updateServings(ArrayList servingsList, boolean dialogMode) {

        Spinner servingsSpinner1;

        if (dialogMode) {
            servingsSpinner1 = (Spinner) dialog
                    .findViewById(R.id.sp_servings_id);

        } else {
            servingsSpinner1 = servingsSpinner;
        }
		fillServingSpinner(servingsList, servingsSpinner1);
	}

	

	@Override
    public void showSearchResults(ArrayList array, boolean dialogMode, Boolean localSearch) {

            final AutoCompleteTextView descriptionText1;

            if (dialogMode) {
                descriptionText1 = (AutoCompleteTextView) dialog
                        .findViewById(R.id.actv_food_description_id);
            } else {

                descriptionText1 = (AutoCompleteTextView) this
                        .findViewById(R.id.actv_food_description_id);

            }

        searchResults = array;
		
		 // Null entries are skipped, so after the leading "" the positions here can drift from
		 // those in array.
		 ArrayList<String> descriptions = new ArrayList<String>();
		 descriptions.add("");
		 for (int i = 0; i < array.size(); i++) {
			 if (array.get(i) != null) {
				 descriptions.add(((FoodItem) array.get(i)).description);
			 }
			 
		 }

		ArrayAdapter<String> searchAdapter = new ArrayAdapter<String>(
                this, R.layout.mutiline_autocomplete, android.R.id.text1, descriptions);

		// keep a leading empty slot in the results list
		if (searchResults.size() == 0 || searchResults.get(0) != null) {
			searchResults.add(0, null);
		}
		
	

        // The dropdown is driven by LocalSearchAdapter over searchResults, including its leading
        // null.
        descriptionText1.setAdapter(new LocalSearchAdapter(this, getApplicationContext(), R.id.text1, searchResults, localSearch));
		 
		 
		 descriptionText1.setOnItemClickListener(new SearchResultClickListener(this, localSearch));

         searchAdapter.notifyDataSetChanged();

         // Opens the list at once instead of waiting for more typing.
         descriptionText1.showDropDown();

		if (localSearch){
			AppUtils.sendLogAsync("Displayed local search results menu", getApplicationContext());		
		}
	}

    @Override
    public void setCalories(float calories, boolean dialogMode) {
        // Calories are truncated toward zero, so 152.8 is shown as "152".
        if (dialogMode) {
            ((EditText) dialog.findViewById(R.id.et_calories_id))
                    .setText(String.valueOf((int) calories));
        } else {
            caloriesField.setText(String.valueOf((int) calories));
        }
    }

    public void searchFatSecret(String query) {
        // A non-empty query is stored in mealPicturePath before the task starts; an empty one only
        // clears hasMealPicture.
        if (query.length() > 0) {
            mealPicturePath = query;
            FatSecretSearchTask task = new FatSecretSearchTask(this);
            task.execute();
        } else {
            hasMealPicture = false;
        }
    }

	@Override
    public void showProgress(String text) {
        // Each call replaces progressDialog, so hideProgress can dismiss only the most recent one.
        progressDialog = ProgressDialog.show(this, "", text, true);
        progressDialog.setCancelable(true);
        progressDialog.
                setOnCancelListener(new ProgressCancelListener(this));
        TextView messageView = (TextView) progressDialog.findViewById(android.R.id.message);
        // Relies on the platform's message view id inside ProgressDialog; the text is then drawn
        // in white.
        messageView.setTextColor(Color.WHITE);
    }
	
	@Override
    public void hideProgress(String text) {
		// The text argument is not used.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
    public void close() {
		finish();
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK skip both branches and the super call.
        if (resultCode == android.app.Activity.RESULT_OK) {
            try {
                if (requestCode == 49374) { //barcode
                    ScanResult barcode = ScanIntegrator.parseActivityResult(requestCode, resultCode, data);
                    // An unparsable barcode shows an error name and returns before
                    // super.onActivityResult.
                    if (barcode == null) {
                        onFoodNameChanged("Eror in UPC");
                        return;
                    }
                    String barcodeText = barcode.getText();
                    String barcodeFormat = barcode.getFormat();

                    foodItemController.handleBarcode(this, getApplicationContext(), barcodeText, barcodeFormat);
                    barcodeScanned = true;

                } else if (requestCode == 8210) {//picture
                    // hasMealPicture is set before the path is known. A non-empty
                    // "meal_picture_path" extra replaces the path; an empty extra keeps the
                    // previous one.
                    hasMealPicture = true;

                    if (data != null) {
                        String path = data.getStringExtra("meal_picture_path");
                        if (path != null && path.length() > 0) {
                            mealPicturePath = path;
                        }
                    } else {

                        // With no data, a tip is shown while the "MealPictureTaken" counter is
                        // below 2. The path then comes from the "last_path" preference, falling
                        // back to lastPicturePath.
                        if (AppUtils.getIntPref(getApplicationContext(), "MealPictureTaken", 0) < 2) {
                            Toast.makeText(getApplicationContext(), R.string.press_the_thumbnail_in_order_to_view_the_large_photo_or_to_replace_it,
                                    Toast.LENGTH_LONG).show();
                            AppUtils.putIntPref(getApplicationContext(), "MealPictureTaken", 1);
                        }

                        lastPicturePath = AppUtils.getStringPref(getApplicationContext(), "last_path", lastPicturePath);
                        mealPicturePath = lastPicturePath;
                    }
                    startFatSecretSearch();
                    AppUtils.sendLogAsync("Meal picture taken", getApplicationContext());

                }

            } catch (Exception e) {
                // Failures in either branch are logged, and super.onActivityResult still runs
                // afterwards.
                AppUtils.logExceptionAsync(e, "taking meal picture failed");

            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the adapter before super, since super finishes the activity.
        closeFatSecretAdapter();
        super.onBackPressed();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        closeFatSecretAdapter();
    }

    @Override
    protected void onPause() {
        // progressDialog is never cleared after dismissal, so the controller is disposed on every
        // pause once a progress dialog has been shown.
        if (foodItemController != null && progressDialog != null) {
            foodItemController.dispose();
        }
        super.onPause();
    }

    public void onPullBarcodeClicked(View view) {
        try {

            // The scan button is shown only on devices with a camera; errors are logged only when
            // debug logging is on.
            if (!AppUtils.hasNoCamera(this)) {
                showPullButton();
            }
        } catch (Exception e) {
            if (AppUtils.isDebugLogging()) {
                Log.d("bug", e.getStackTrace().toString());

            }
        }

    }

    public void onScanBarcodeClicked(View view) {
        try {
            ScanIntegrator scanner = new ScanIntegrator(this);
            // The scan result comes back through onActivityResult's barcode branch.
            scanner.startScan(ScanIntegrator.DEFAULT_FORMATS);
        } catch (Exception e) {
            if (AppUtils.isDebugLogging()) {
                Log.d("bug", e.getStackTrace().toString());

            }
        }
    }
}
