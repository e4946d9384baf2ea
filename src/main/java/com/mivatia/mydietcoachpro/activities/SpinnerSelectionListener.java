package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * A serving picked in the food form sets the amount and calories for it. The one selection that
 * the controller makes itself (selectionMade) is passed over.
 */
class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final EditFoodItemFragment fragment;

    SpinnerSelectionListener(EditFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.selectionMade) {
            fragment.selectionMade = false;
            return;
        }
        if (fragment.controller != null && fragment.getActivity() != null)
            fragment.controller.onServingTypeChosen(fragment, position, fragment.getActivity().getApplicationContext());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
