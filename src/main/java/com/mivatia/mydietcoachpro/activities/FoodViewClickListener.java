/*
 * On any click, starts a food search over the fragment's root view; the clicked view itself is not
 * used.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class FoodViewClickListener implements android.view.View.OnClickListener {
    final EditFoodItemFragment fragment;

    FoodViewClickListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onClick(View view) {
        fragment.searchFood(fragment.getView());
    }
}
