/*
 * When the food description gains focus, no fragment dialog is showing and hints are not
 * suppressed, hides the barcode buttons and, inside an EditMealActivity, the bottom button bar.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.view.View;


class FoodDescriptionFocusListener implements android.view.View.OnFocusChangeListener {
    final EditFoodItemFragment fragment;

    FoodDescriptionFocusListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        // A null dialog counts the same as a dialog that is not showing.
        if(flag && (fragment.dialog == null || fragment.dialog != null && !fragment.dialog.isShowing()) && !fragment.controller.isSuppressHints()) {
            fragment.hideBarcodeButtons();
            if(fragment.getActivity() instanceof EditMealActivity)
                fragment.getActivity().findViewById(R.id.bottom_buttons_wrapper).setVisibility(View.GONE);
        }
    }
}
