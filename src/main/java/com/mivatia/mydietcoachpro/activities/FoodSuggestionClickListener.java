/*
 * Handles a tap on a food suggestion. It finds the description field and servings spinner either
 * in the fragment's dialog or in its own view, and runs setupFoodSearch on them again. It then
 * hands the food item at the tapped position to the controller, as a shared food or a FatSecret
 * food depending on the mode given at construction.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;


class FoodSuggestionClickListener implements android.widget.AdapterView.OnItemClickListener {
    final EditFoodItemFragment fragment;
    /**
     * Chooses which controller selection method is called; it is unboxed on every click, so it
     * must not be null.
     */
    private final Boolean integerMode;

    FoodSuggestionClickListener(EditFoodItemFragment fragment1, Boolean boolean1) {
        fragment = fragment1;
        integerMode = boolean1;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        AutoCompleteTextView autocompletetextview;
        Spinner spinner;
        // In dialog mode both views come from the fragment's dialog, which must therefore be
        // non-null.
        if(fragment.controller.isInDialog())
        {
            autocompletetextview = (AutoCompleteTextView)fragment.dialog.findViewById(R.id.actv_food_description_id);
            spinner = (Spinner)fragment.dialog.findViewById(R.id.sp_servings_id);
        } else
        {
            autocompletetextview = (AutoCompleteTextView)fragment.getView().findViewById(R.id.actv_food_description_id);
            // Outside dialog mode, the spinner is the fragment's own servingsSpinner field and is
            // not looked up in the view.
            spinner = fragment.servingsSpinner;
        }
        fragment.setupFoodSearch(autocompletetextview, spinner, false);
        // Position i indexes foodItems, so that list must match the adapter rows. foodItems
        // is set to null afterwards and must be filled again before the next click. Integer mode
        // passes 0, otherwise 0.0F.
        if(integerMode.booleanValue())
            fragment.controller.onSharedFoodSelected(fragment, fragment.getActivity().getApplicationContext(), fragment.foodItems.get(i), 0);
        else
        fragment.controller.onFatSecretFoodSelected(fragment, fragment.getActivity().getApplicationContext(), fragment.foodItems.get(i), 0.0F);
        fragment.scanning = true;
        fragment.populateRequested = false;
        fragment.foodItems = null;
    }
}
