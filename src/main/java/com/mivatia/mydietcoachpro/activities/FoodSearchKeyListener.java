/*
 * Handles keys in the food search field. Every key event first makes sure the field has a
 * FoodSearchAdapter. On Enter key-down the listener hides the keyboard and, when no food is chosen
 * yet (foodId is -1), starts a controller search with the typed text.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

class FoodSearchKeyListener implements android.view.View.OnKeyListener {
    final EditFoodItemFragment fragment;
    private final AutoCompleteTextView textView;
    private final Spinner spinner;

    FoodSearchKeyListener(EditFoodItemFragment fragment1, AutoCompleteTextView autocompletetextview, Spinner spinner1) {
        fragment = fragment1;
        textView = autocompletetextview;
        spinner = spinner1;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyevent) {
        boolean flag = false;
        // This runs for every key event, including key-up and keys other than Enter.
        if(!(textView.getAdapter() instanceof FoodSearchAdapter))
            fragment.setupFoodSearch(textView, spinner, false);
        // 66 is the Enter key
        if(keyevent.getAction() == 0 && i == 66) {
            ((InputMethodManager)fragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // When a food is already selected, Enter is consumed without starting a new search.
            if(fragment.foodId != -1L) {
                flag = true;
            } else {
                // clearingFocus stays true only around the search call, so FoodSearchFocusListener
                // skips its keyboard handling if the field loses focus during the call.
                fragment.clearingFocus = true;
                fragment.foodId = -1L;
                fragment.controller.searchFoodItem(fragment, fragment.getActivity().getApplicationContext(), textView.getText().toString());
                fragment.populateRequested = false;
                fragment.clearingFocus = false;
                flag = true;
            }
        }
        // Only Enter key-down is consumed; other keys return false and still reach the field.
        return flag;
    }
}
