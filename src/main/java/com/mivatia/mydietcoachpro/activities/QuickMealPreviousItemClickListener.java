/*
 * Fills the quick-meal form when a previous food or meal is picked from the autocomplete list. The
 * picked QuickMealDBItem comes from the QuickMealAdapter by position and is handed to
 * selectQuickMeal by name and date, and then its type decides the layout. Food items show serving,
 * amount and calorie fields and are loaded by database id. Meals show a details panel built from
 * the stored planned or logged entry, or from the item itself when that entry is gone.
 * includeExtras and scanning on the fragment record which path was taken.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.adapter.QuickMealAdapter;
import com.mivatia.mydietcoachpro.db.QuickMealDBItem;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.utils.AppUtils;

import java.util.Date;

class QuickMealPreviousItemClickListener implements AdapterView.OnItemClickListener {
    final QuickMealFragment fragment;

    /**
     * The autocomplete view whose adapter supplies the picked item and whose window token is used
     * to hide the keyboard.
     */
    private final AutoCompleteTextView autoCompleteView;

    QuickMealPreviousItemClickListener(QuickMealFragment fragment, AutoCompleteTextView autoCompleteView) {
        this.fragment = fragment;
        this.autoCompleteView = autoCompleteView;
    }

    /**
     * Shows the previous_food_item_is_not_good message centred on screen through
     * AppUtils.showCustomToast.
     */
    private void showPreviousFoodNotGoodToast(long id, boolean isRepetative) {
        AppUtils.showCustomToast(fragment.getActivity(), fragment.getString(R.string.previous_food_item_is_not_good),
                Gravity.CENTER, 10000, 0, 200, 0);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Cleared first so that it ends up true only when the meal path finds no stored entry. The
        // food path, and a meal with a stored entry, both leave it false.
        fragment.includeExtras = false;
        // Position i indexes the adapter's current list, and the cast requires the autocomplete to
        // use a QuickMealAdapter.
        QuickMealDBItem item = ((QuickMealAdapter) autoCompleteView.getAdapter()).getMealAt(i);
        String name = item.meal_name;
        Date time = item.date;
        fragment.getView().findViewById(R.id.acv_food_icon).setVisibility(View.VISIBLE);
        // This runs before the type check and outside the try block, so it happens for foods and
        // meals alike, and an exception here is not caught by this method.
        fragment.selectQuickMeal(fragment.getActivity().getApplicationContext(),
                fragment, name, time);

        try {

            // Only the exact type food_item takes the food layout; any other non-null type takes
            // the meal path, and a null type throws and lands in the catch.
            if (item.type.equals("food_item")) {

                ((ImageView) fragment.getView().findViewById(R.id.acv_food_icon)).setImageResource(R.drawable.ic_apple);
                fragment.getView().findViewById(R.id.meal_details_wrapper).setVisibility(View.GONE);
                fragment.getView().findViewById(R.id.sp_servings_id).setVisibility(View.VISIBLE);
                fragment.getView().findViewById(R.id.tv_serving_title).setVisibility(View.VISIBLE);
                fragment.getView().findViewById(R.id.tv_amount_title).setVisibility(View.VISIBLE);
                fragment.getView().findViewById(R.id.et_amount_id).setVisibility(View.VISIBLE);
                fragment.getView().findViewById(R.id.tv_calories).setVisibility(View.VISIBLE);
                fragment.getView().findViewById(R.id.et_calories_id).setVisibility(View.VISIBLE);
                fragment.getView().findViewById(R.id.edit_meal_button).setVisibility(View.GONE);
                // The controller receives the item's food_database_id together with its stored
                // calories.
                fragment.controller.loadFoodById(fragment, fragment.getActivity().getApplicationContext(), item.food_database_id, item.calories);
                // true marks the food layout, and the meal branch sets it back to false.
                fragment.scanning = true;
            } else {
                ((ImageView) fragment.getView().findViewById(R.id.acv_food_icon)).setImageResource(R.drawable.ic_small_meal);
                fragment.getView().findViewById(R.id.meal_details_wrapper).setVisibility(View.VISIBLE);
                fragment.getView().findViewById(R.id.sp_servings_id).setVisibility(View.GONE);
                fragment.getView().findViewById(R.id.tv_serving_title).setVisibility(View.GONE);
                fragment.getView().findViewById(R.id.tv_amount_title).setVisibility(View.GONE);
                fragment.getView().findViewById(R.id.et_amount_id).setVisibility(View.GONE);
                fragment.getView().findViewById(R.id.tv_calories).setVisibility(View.GONE);
                fragment.getView().findViewById(R.id.et_calories_id).setVisibility(View.GONE);
                fragment.scanning = false;
                MealCategory mp;
                // The entry is looked up by meal_origin_id as a planned entry for repeating items
                // and as a logged entry otherwise, and the result is cast to MealCategory.
                if (item.isRepetative) {

                    mp = (MealCategory) EntryManager
                            .getEntryByType(LogState.Planned, item.meal_origin_id, fragment.getActivity());


                } else {
                    mp = (MealCategory) EntryManager
                            .getEntryByType(LogState.Logged,
                                    item.meal_origin_id, fragment.getActivity());

                }

                // With no stored entry, the item's own calories are shown if they are positive and
                // the name is non-empty. Otherwise the cached quick meal of that origin id is deleted and
                // the error toast is shown.
                if (mp == null) {
                    // With no stored entry there is nothing to edit, so the edit button is hidden
                    // in both outcomes below.
                    fragment.getView().findViewById(R.id.edit_meal_button).setVisibility(View.GONE);
                    // Example: calories 350 with the name Soup shows just 350 in the details.
                    // Calories of 0 or an empty name instead delete the cached item and show the
                    // toast.
                    if (item.calories > 0 && item.meal_name.length() > 0) {
                        String string = String.valueOf(item.calories);

                        ((TextView) fragment.getView().findViewById(
                                R.id.meal_details_nutritions))
                                .setText(string);
                        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(
                                autoCompleteView.getWindowToken(), 0);

                    } else {

                        // The quick meal is removed by its origin id before the user is told the
                        // item is not usable.
                        fragment.deleteQuickMeal(fragment.getActivity()
                                .getApplicationContext(), fragment,
                                item.meal_origin_id);
                        showPreviousFoodNotGoodToast(item.meal_origin_id, item.isRepetative);
                    }

                    // This is set whether the item's own calories were shown or the item was
                    // deleted.
                    fragment.includeExtras = true;

                } else {

                    // Example: an entry with 420 calories shows 420, a space and the calories
                    // string, then a newline and the food items text from getFoodItemsTextReversed
                    // called with 0.0F.
                    String cal = String.valueOf(mp.getCalories()) + " " + fragment.getString(R.string.calories);
                    ((TextView) fragment.getView().findViewById(
                            R.id.meal_details_nutritions))
                            .setText(cal + "\n" + mp.getFoodItemsTextReversed(fragment.getActivity(), 0.0F));

                    // The tag is stored under the same R.string.meal_origin_id key that
                    // QuickMealEditClickListener reads with getTag.
                    fragment.getView().findViewById(R.id.edit_meal_button).setTag(
                            R.string.meal_origin_id,
                            item.meal_origin_id);
                    fragment.getView().findViewById(R.id.edit_meal_button).setVisibility(View.VISIBLE);
                    fragment.bindEditButton(item);
                    InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            autoCompleteView.getWindowToken(), 0);

                }
            }
        } catch (Exception e) {
            // Any failure inside the try, such as a null view or a null type, is logged and
            // reported with the same not-good toast.
            AppUtils.logExceptionAsync(e, "Quick meal - Null pointer exception while picking previous food and meal");
            showPreviousFoodNotGoodToast(-1L, false);
        }
        // This runs after the try block whether or not it failed, so the hints panel closes after
        // every pick that gets past selectQuickMeal.
        fragment.getView().findViewById(R.id.hints_wrapper).setVisibility(View.GONE);
    }
}
