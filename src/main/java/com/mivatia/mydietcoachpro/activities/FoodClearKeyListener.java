/*
 * On Enter key-down in the amount field, hides the keyboard, takes focus away from the field and
 * applies the typed amount with the selected serving through updateAmount.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class FoodClearKeyListener implements android.view.View.OnKeyListener {
    final EditFoodItemFragment fragment;

    FoodClearKeyListener(EditFoodItemFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyevent) {
        boolean flag;
        // 66 is the Enter key
        if(keyevent.getAction() == 0 && i == 66) {
            ((InputMethodManager)fragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(fragment.amountEditText.getWindowToken(), 0);
            // clearingFocus is set before clearFocus, so FoodInputFocusListener skips its own
            // updateAmount on this focus loss and the amount is applied only once, here.
            fragment.clearingFocus = true;
            fragment.amountEditText.clearFocus();
            fragment.updateAmount(fragment.amountEditText, fragment.servingsSpinner);
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
}
