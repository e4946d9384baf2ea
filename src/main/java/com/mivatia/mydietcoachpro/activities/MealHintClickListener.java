/*
 * Toggles the meal hints panel. Each click first stores true in the show-meal-hint preference,
 * then hides the panel if it is visible and calls showMealHints otherwise.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.view.View;

import com.mivatia.utils.AppUtils;

class MealHintClickListener implements android.view.View.OnClickListener {
    final EditFoodItemFragment fragment;

    MealHintClickListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onClick(View view) {
        AppUtils.putBooleanPref(fragment.getActivity(), fragment.getActivity().getString(R.string.show_meal_hint), true);
        // Visibility 0 is View.VISIBLE, so both the invisible and the gone states lead to
        // showMealHints.
        if(fragment.getView().findViewById(R.id.hints_wrapper).getVisibility() == 0) {
            fragment.getView().findViewById(R.id.hints_wrapper).setVisibility(View.GONE);
            return;
        }
        else {
            fragment.showMealHints();
            return;
        }
    }
}
