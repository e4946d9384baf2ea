/*
 * Runs a quick-meal entry form on top of EditFoodItemFragment. initViews resets the form, points
 * the description field's suggestions at the quick-meal cache, wires the save, info and search
 * listeners, and sets scanning to true. Picking a cached meal through selectQuickMeal stores its
 * cache index, fills in its calories and clears scanning. onButtonSaveClicked checks the input,
 * hands it to the controller and then calls initViews again, so every save returns the form to its
 * starting state. selectedIndex and mealPicturePath are shared between these steps and reset after
 * every save attempt.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.AppLogger;
import com.flurry.android.FlurryAgent;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.adapter.QuickMealAdapter;
import com.mivatia.mydietcoachpro.controllers.MealEditorController2;
import com.mivatia.mydietcoachpro.db.FoodDatabase;
import com.mivatia.mydietcoachpro.db.QuickMealCache;
import com.mivatia.mydietcoachpro.db.QuickMealDBItem;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Quick-meal editor. A save takes one of two paths: a full food item while scanning is true,
 * or a quick entry from description and calories once a cached quick meal is selected.
 */
public class QuickMealFragment extends EditFoodItemFragment {

	/**
	 * Cache position of the quick meal picked from the suggestions, or -1 when none is picked.
	 * selectQuickMeal sets it and saveQuickMeal receives it. onButtonSaveClicked puts it back to
	 * -1 at the end of every call, whether the save succeeded, was refused or threw.
	 */
	private int selectedIndex = -1;

	/**
	 * Kept so setupFoodSearch can detach the previous watcher. initViews runs again after each
	 * save and would otherwise add one more watcher to the description field each time.
	 */
	private QuickMealTextWatcher searchTextWatcher;

	private void closeSearchAdapter() {
	}

	private ArrayList<String> getServingTypes() {
		// Arrays.asList returns a fixed-size view of the resource array, so its entries are copied
		// into a growable ArrayList for setServings.
		List<String> servings = Arrays.asList(getActivity().getResources().getStringArray(R.array.serving_types));
		ArrayList<String> servingsArray = new ArrayList<String>();
		servingsArray.addAll(servings);
		return servingsArray;
	}

	private void showSearchHint() {
		// The picture button is shown only when the device has a camera; otherwise its visibility
		// is left as it was.
		if (!AppUtils.hasNoCamera(getActivity())) {
			mealPictureButton.setVisibility(View.VISIBLE);
		}
	}

	private void focusDummyView() {
		getView().findViewById(R.id.qm_dumb_focus).requestFocus();
	}


	/**
	 * Each call replaces the edit button's click listener with one tied to the given cache item.
	 */
	void bindEditButton(QuickMealDBItem qmdbItem) {
		(getView().findViewById(R.id.edit_meal_button)).setOnClickListener(new QuickMealEditClickListener(this,qmdbItem));
	}


	private com.mivatia.mydietcoachpro.db.FoodItem createDbEntry(FoodItem foodItem) {
		// Runs saveTransientData on foodItem with the current serving index first. It then returns
		// the database food with foodItem's id, or null when the food database is not loaded, and
		// that result becomes the item logQuickMeal updates.
		MealEditorController2.saveTransientData(foodItem, getActivity(), getServingIndex());
		FoodDatabase db = FoodDatabase.getInstance(getActivity());
		return (com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(getActivity())) ? db.getFoodById(foodItem.getFoodId()) : null;
	}

	/**
	 * Shows the search hints once, then marks them as shown.
	 */
	public void hideActionBar() {
		try {
			// The preference defaults to true, so the hints appear on first use. This branch
			// writes false at its end, so later calls take the else branch and hide the wrapper.
			if (AppUtils.getBooleanPref(QuickMealFragment.this.getActivity(), QuickMealFragment.this.getActivity().getString(R.string.show_quick_meal_hint), true)) {
				RelativeLayout.LayoutParams hintParams = (RelativeLayout.LayoutParams) getView().findViewById(R.id.search_hint)
						.getLayoutParams();
				int margin = getActivity().getResources().getDimensionPixelSize(R.dimen.qm_search_hint_margin);
				// When the picture button is not visible, for example on a device without a
				// camera, the hint gets the smaller right margin. Only the right margin changes;
				// the others are copied from the current params.
				if (getView().findViewById(R.id.bt_quick_meal_picture_id).getVisibility() != View.VISIBLE) {
					margin = getActivity().getResources().getDimensionPixelSize(R.dimen.qm_search_hint_margin_small);
				}
				hintParams.setMargins(hintParams.leftMargin, hintParams.topMargin, margin, hintParams.bottomMargin);
				getView().findViewById(R.id.search_hint).setLayoutParams(hintParams);

				getView().findViewById(R.id.hints_wrapper).setVisibility(View.VISIBLE);

				QuickMealTouchListener onTouchHint = new QuickMealTouchListener(this);
				getView().findViewById(R.id.search_hint).setOnTouchListener(onTouchHint);
				getView().findViewById(R.id.autosuggest_hint).setOnTouchListener(onTouchHint);

				// Each hint label is looked up inside hints_wrapper and skipped if it is absent.
				// Russian text gets the bold system face, and other languages get the app's
				// regular font.
				TextView tvUseAutoSuggest = (TextView)getView().findViewById(R.id.hints_wrapper).findViewById(R.id.tv_use_auto_suggest);
				if (null != tvUseAutoSuggest) {
					if (AppUtils.isRussian()) {
						tvUseAutoSuggest.setTypeface(Typeface.DEFAULT_BOLD);
					} else {
						tvUseAutoSuggest.setTypeface(FontUtils.getRegularFont(getActivity()));
					}
				}
				TextView tvOr = (TextView)getView().findViewById(R.id.hints_wrapper).findViewById(R.id.tv_or);
				if (null != tvOr) {
					if (AppUtils.isRussian()) {
						tvOr.setTypeface(Typeface.DEFAULT_BOLD);
					} else {
						tvOr.setTypeface(FontUtils.getRegularFont(getActivity()));
					}
				}
				TextView tvCouldntFind = (TextView)getView().findViewById(R.id.hints_wrapper).findViewById(R.id.tv_couldnet_find);
				if (null != tvCouldntFind) {
					if (AppUtils.isRussian()) {
						tvCouldntFind.setTypeface(Typeface.DEFAULT_BOLD);
					} else {
						tvCouldntFind.setTypeface(FontUtils.getRegularFont(getActivity()));
					}
				}

				AppUtils.putBooleanPref(QuickMealFragment.this.getActivity(), QuickMealFragment.this.getActivity().getString(R.string.show_quick_meal_hint), false);
				showSearchButton(false);
			} else {
				getView().findViewById(R.id.hints_wrapper).setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// Any failure while laying out the hints is logged under a short tag rather than
			// thrown, so the screen keeps working without them.
			AppUtils.logExceptionAsync(e, "qmfsh");
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void initViews() {
		// The base setup runs first; the steps below then override parts of it for quick meals.
		super.initViews();

		getView().findViewById(R.id.edit_meal_button).setVisibility(View.GONE);
		closeSearchAdapter();
		// don't open keyboard on search box
		focusDummyView();

		getView().findViewById(R.id.quick_meal_shadow).setVisibility(View.VISIBLE);

		// Same camera check as showSearchHint, here made against the application context.
		if (!AppUtils.hasNoCamera(getActivity().getApplicationContext())) {
			mealPictureButton.setVisibility(View.VISIBLE);
		}

		setServings(getServingTypes(), false);

		// Every fresh form starts on the full food-item path. Only selectQuickMeal turns this off,
		// and the initViews call after each save turns it back on.
		scanning = true;
		getView().findViewById(R.id.acv_food_icon).setVisibility(View.GONE);
		reportValue(18);
		setServingSelection(4, false, true);
		// Points the description field at the quick-meal cache. Because initViews repeats after
		// every save, setupFoodSearch must replace its text watcher rather than add another.
		setupFoodSearch(foodDescriptionView, servingsSpinner, false);

		ImageButton bt = (ImageButton)getView().findViewById(R.id.bt_add_food_item_id);
		// The save listener is attached only when the button is found in the layout.
		if (null != bt) {
			bt.setOnClickListener(new QuickMealSaveClickListener(this));
		}

		getView().findViewById(R.id.info_btn).setOnClickListener(new QuickMealHintsClickListener(this));

		TextView tvTitle = (TextView)getView().findViewById(R.id.add_meal_panel_title);
		tvTitle.setText(getActivity().getString(R.string.quick_meal_title));
		hideFoodDetails(false);

		getView().findViewById(R.id.meal_details_wrapper).setVisibility(View.GONE);
		// New RelativeLayout params make the wrapper fill the width and wrap its height, and they
		// also drop any layout rules the wrapper had.
		getView().findViewById(R.id.ll_add_food_wrapper).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void reportValue(int i) {
		super.reportValue(i);
	}

	public void deleteQuickMeal(Context context, DiaryScreenCallbacks callbacks, long originDietName) {
		// Removes cached quick meals by their origin value. Failures are logged and never reach
		// the caller.
		try {
			QuickMealCache cache = QuickMealCache.getInstance(context);
			cache.removeByOrigin(originDietName,context);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "deleting quick meal failed");
		}
	}


	public	void selectQuickMeal(Context context, DiaryScreenCallbacks callbacks, String dietName, Date date) {
		try {
			// The lookup uses both name and date, so two meals with the same name on different
			// dates stay distinct. The match is used only when the index is non-negative and the
			// cache returns an item.
			int index = QuickMealCache.getInstance(context).indexOfNameAndDate(dietName, date);
			QuickMealDBItem qmdb = QuickMealCache.getInstance(context).getItem(index);
					if (index >= 0 && null != qmdb) {
						setSelectedIndex(index);
						setCalories(qmdb.calories);
						// Clearing scanning sends the next save through saveQuickMeal with this
						// index.
						scanning = false;
						showSearchHint();
					}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "selecting quick meal failed");
		}
	}


	@Override
	protected void setupFoodSearch(final AutoCompleteTextView et, Spinner servingsSpinner, boolean enabled) {
		et.setHint(R.string.name_of_food_or_meal);
		// The suggestion list is built from the cache items as they are now, and a new adapter is
		// made on each call.
		QuickMealAdapter adapter = new QuickMealAdapter(et.getContext(), R.layout.autocomplete_dropdown_with_icon,
						QuickMealCache.getInstance(getActivity().getApplicationContext()).getItems());
		et.setAdapter(adapter);
		et.setOnItemClickListener(new QuickMealPreviousItemClickListener(this,et));
		// Removing the old watcher first keeps a single QuickMealTextWatcher on the field across
		// repeated initViews calls.
		if (null != searchTextWatcher) {
			et.removeTextChangedListener(searchTextWatcher);
		}
		searchTextWatcher = new QuickMealTextWatcher(this);
		et.addTextChangedListener(searchTextWatcher);
			et.setOnFocusChangeListener(new QuickMealSearchFocusListener(this));
	}


	@Override
	public void showFoodDetails(boolean enabled) {
		super.showFoodDetails(enabled);
		reportValue(17);
	}

	public void setCalories(int value) {
		caloriesEditText.setText(String.valueOf(value));
	}


	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("ActivityResult","I'm called here");
	}

	/**
	 * Add new item to db.
	 * 
	 * @param view
	 */
	public void onButtonSaveClicked(View view) {
		try {
			// Calories are cut at the first dot only when the dot is not the first character. For
			// example, "250.7" becomes "250" and parses to 250, while ".5" is left as it is.
			String calText = caloriesEditText.getText().toString();

			String description = foodDescriptionView.getText().toString();
			int dotIndex = calText.indexOf('.');
			if (dotIndex > 0) {
				calText = calText.substring(0, dotIndex);
			}
			int caloriesValue = 0;
			if (calText.length() > 0) {
				// A parser result of -1 becomes 0. The check below still looks at calText, so
				// non-empty text other than "0" passes it even when the saved value is 0.
				caloriesValue = com.mivatia.mydietcoachpro.infra.AppUtils.parseIntOrMinusOne(calText);
				if (-1 == caloriesValue) {
					caloriesValue = 0;
				}
			}
			// Saves only when there is some input: calories text other than "0", a description, or
			// a changed picture. "0.0" is cut to "0" above and so counts as no calories; with an
			// empty description and no new picture, the toast is shown instead.
			if ((calText.length() != 0 && !calText.equalsIgnoreCase("0")) || description.length() != 0 || pictureChanged) {
				FoodItem foodItem = null;
				if (scanning) {
					foodItem = new FoodItem();
					foodItem.setCalories(caloriesValue);

					float am = com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(amountEditText.getText().toString());
					// An amount at or below zero, such as 0 or -2, is saved as 1.
					if (am <= ((float)0)) {
						am = 1f;
					}

					foodItem.setAmount(am);
					foodItem.setFoodId(getFoodId());
					foodItem.setName(description);
					foodItem.setServing(getServingName());

					com.mivatia.mydietcoachpro.db.FoodItem selectedMeal = getSelectedFoodItem();
					// A food already selected in the editor is updated. Otherwise createDbEntry
					// looks one up by the food id, which can yield null.
					com.mivatia.mydietcoachpro.db.FoodItem dbFoodToUpdate = (null != selectedMeal) ? selectedMeal : createDbEntry(foodItem);
					controller.logQuickMeal(getActivity().getApplicationContext(), this, foodItem, dbFoodToUpdate,
							foodId,mealPicturePath, true);
				} else {
					foodItem = new FoodItem();

					// Only the transient fields for the current serving index go into this item.
					// Description and calories are passed as separate arguments, together with
					// selectedIndex.
					MealEditorController2.saveTransientData(foodItem, getActivity(), getServingIndex());

					controller.saveQuickMeal(getActivity(), this, foodItem, description, caloriesValue,  selectedIndex, mealPicturePath, includeExtras);
				}

				// Rebuilding the form after a save turns scanning back on and binds the listeners
				// again.
				initViews();
				hideFoodDetails(false);
			} else {
				Toast.makeText(getActivity().getApplicationContext(), R.string.please_enter_description_photo_or_calories, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			AppUtils.logExceptionAsync(e, "Failed to save quick meal");
		}
		// Runs whether or not the save succeeded: it hides the soft keyboard for the description,
		// amount and calories fields. A failure here is only printed.
		try {
			AutoCompleteTextView descriptionView = (AutoCompleteTextView) getView().findViewById(R.id.actv_food_description_id);
			InputMethodManager imn = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imn.hideSoftInputFromWindow(descriptionView.getWindowToken(), 0);
		  	((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((EditText)getView().findViewById(R.id.et_amount_id)).getWindowToken(), 0);
		  	((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((EditText)getView().findViewById(R.id.et_calories_id)).getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reset after every attempt, so a refused or failed save also drops the selected cached
		// meal and the picture path.
		selectedIndex=-1;
		mealPicturePath = "";
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// If inflation throws, the error is reported and null is returned, leaving the fragment
		// without a view.
		View view = null;
		try {
			AppLogger.logEvent("Quick Meal Created", null);
			view = inflater.inflate(R.layout.qm_edit_food_item, container, false);
			FlurryAgent.onPageView();
		} catch (Exception e) {
			AppLogger.reportBugAsync(e, "failed to create edit meal");
		}
		return view;
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
	}

	public void startSearchTask() {
		View v = getView();
		if (null != v) {
			// INVISIBLE rather than GONE keeps the space taken by the serving and amount controls.
			// Nothing happens if the view does not exist yet.
			v.findViewById(R.id.sp_servings_id).setVisibility(View.INVISIBLE);
			v.findViewById(R.id.tv_serving_title).setVisibility(View.INVISIBLE);
			v.findViewById(R.id.tv_amount_title).setVisibility(View.INVISIBLE);
			v.findViewById(R.id.et_amount_id).setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Passed to saveQuickMeal on the quick-save path.
	 */
	boolean includeExtras = false;

}
