/*
 * Enter's key-down hides the keyboard and is always consumed. A search through the food item
 * controller, with the app context and the field's current text, runs only when the selected item
 * id is -1. Other keys return false.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

/**
 * Enter in the food description closes the keyboard and, when no food is chosen yet, looks the
 * text up on the food server.
 */
class DescriptionKeyListener implements View.OnKeyListener {
    final EditFoodItemActivity200 activity;
    private final AutoCompleteTextView descriptionField;
    private final Spinner servingsSpinner;

    DescriptionKeyListener(EditFoodItemActivity200 activity, AutoCompleteTextView descriptionField, Spinner servingsSpinner) {
        this.activity = activity;
        this.descriptionField = descriptionField;
        this.servingsSpinner = servingsSpinner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.hideKeyboard();
            // An id of -1 means nothing is picked. With a food already chosen, Enter only closes
            // the keyboard, so the choice is kept.
            if (activity.getSelectedItemIdValue() == -1)
                activity.foodItemController.searchFood(activity, activity.getApplicationContext(),
                        descriptionField.getText().toString());
            return true;
        }
        return false;
    }
}
