package com.mivatia.mydietcoachpro.activities;

import android.view.View;

/**
 * The search button: looks the typed food up on the food server.
 */
class FatSecretButtonListener implements View.OnClickListener {
    final EditFoodItemActivity200 activity;

    FatSecretButtonListener(EditFoodItemActivity200 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        activity.foodItemController.searchFood(activity, activity.getApplicationContext(),
                activity.descriptionField.getText().toString());
    }
}
