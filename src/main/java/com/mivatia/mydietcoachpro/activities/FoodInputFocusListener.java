/*
 * Tracks focus on the amount field. Gaining focus hides the barcode buttons and the meal bottom
 * bar under the same conditions as the description field, then shows the keyboard. Losing focus
 * applies the amount and hides the keyboard.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


class FoodInputFocusListener implements android.view.View.OnFocusChangeListener {
    final EditFoodItemFragment fragment;

    FoodInputFocusListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        if (flag) {
            if ((fragment.dialog == null || fragment.dialog != null && !fragment.dialog.isShowing()) && !fragment.controller.isSuppressHints()) {
                fragment.hideBarcodeButtons();
                if (fragment.getActivity() instanceof EditMealActivity)
                    fragment.getActivity().findViewById(R.id.bottom_buttons_wrapper).setVisibility(View.GONE);
            }
            // A set dirty flag skips showing the keyboard for one focus gain and is then cleared,
            // so the next gain shows it again.
            if (fragment.dirty) {
                fragment.dirty = false;
            } else {
                ((InputMethodManager) fragment.getActivity().getSystemService("input_method")).showSoftInput(fragment.amountEditText, 0);
            }
        } else if (!fragment.clearingFocus) {
            // This branch is skipped while clearingFocus is set, because FoodClearKeyListener has
            // already applied the amount before clearing focus.
            fragment.updateAmount(fragment.amountEditText, fragment.servingsSpinner);
            ((InputMethodManager) fragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(fragment.amountEditText.getWindowToken(), 0);
        }
    }
}
