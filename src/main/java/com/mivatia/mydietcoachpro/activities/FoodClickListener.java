/*
 * Each click on the attached view is passed, with that view, to the fragment's
 * showScanButtonIfEnabled.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class FoodClickListener implements android.view.View.OnClickListener {
    final EditFoodItemFragment fragment;

    FoodClickListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onClick(View view) {
        fragment.showScanButtonIfEnabled(view);
    }
}
