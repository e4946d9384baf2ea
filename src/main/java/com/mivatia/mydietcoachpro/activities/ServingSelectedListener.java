package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * A serving picked in the form sets the amount and calories for it.
 */
class ServingSelectedListener implements AdapterView.OnItemSelectedListener {
    final EditFoodItemActivity200 activity;

    ServingSelectedListener(EditFoodItemActivity200 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.foodItemController.chooseServing(activity, position, activity.getApplicationContext());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
