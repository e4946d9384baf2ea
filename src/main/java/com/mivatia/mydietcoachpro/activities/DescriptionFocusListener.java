/*
 * When the food description gains focus, the editor hides its scan button. When the field loses
 * focus, the soft keyboard is closed using the field's window token.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

/**
 * Typing a food description puts the barcode scan button away; leaving the field closes the
 * keyboard.
 */
class DescriptionFocusListener implements View.OnFocusChangeListener {
    final EditFoodItemActivity200 activity;
    private final AutoCompleteTextView descriptionField;
    private final Spinner servingsSpinner;

    DescriptionFocusListener(EditFoodItemActivity200 activity, AutoCompleteTextView descriptionField, Spinner servingsSpinner) {
        this.activity = activity;
        this.descriptionField = descriptionField;
        this.servingsSpinner = servingsSpinner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.hideScanButton();
        } else {
            // hideSoftInputFromWindow needs the token of the window holding the field. Flag 0
            // hides the keyboard however it was shown.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(descriptionField.getWindowToken(), 0);
        }
    }
}
