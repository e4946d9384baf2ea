/*
 * Handles focus changes on the food search field. On focus gain it hides the barcode controls,
 * makes sure the field uses a FoodSearchAdapter and shows the keyboard; unless hints are
 * suppressed, it also shows the add-food button and the meal hints. On focus loss it hides the
 * keyboard and shows the extended title. Most steps depend on the controller's isSuppressHints and
 * isInDialog flags, and the keyboard steps are skipped while the fragment's clearingFocus flag is
 * set.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;


class FoodSearchFocusListener implements android.view.View.OnFocusChangeListener {
    final EditFoodItemFragment fragment;
    /**
     * The field and spinner passed to setupFoodSearch; both are fixed at construction.
     */
    private final AutoCompleteTextView textView;
    private final Spinner spinner;

    FoodSearchFocusListener(EditFoodItemFragment fragment1, AutoCompleteTextView autocompletetextview, Spinner spinner1) {
        fragment = fragment1;
        textView = autocompletetextview;
        spinner = spinner1;
    }

    private void noOp()
    {
    }

    private void showTitle()
    {
        // The extended title is looked up in the activity, and nothing happens if the layout has
        // no such view.
        View view4 = fragment.getActivity().findViewById(R.id.rl_extended_title);
        if(view4 != null)
            view4.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        if(flag)
        {
            // A null dialog counts the same as a dialog that is not showing.
            if(fragment.dialog == null || fragment.dialog != null && !fragment.dialog.isShowing())
            {
                if(!fragment.controller.isSuppressHints())
                {
                    fragment.hideBarcodeButtons();
                    if(fragment.getActivity() instanceof EditMealActivity)
                        fragment.getActivity().findViewById(R.id.bottom_buttons_wrapper).setVisibility(View.GONE);
                }
            }
            // setupFoodSearch runs only while the field's adapter is not yet a FoodSearchAdapter,
            // so repeated focus gains do not rebuild the search.
            if(!fragment.controller.isSuppressHints() && !(textView.getAdapter() instanceof FoodSearchAdapter))
                fragment.setupFoodSearch(textView, spinner, false);
            if(!fragment.clearingFocus)
                ((InputMethodManager)fragment.getActivity().getSystemService("input_method")).showSoftInput(textView, 0);
            // The quick meal shadow is shown only outside dialog mode.
            if(!fragment.controller.isInDialog())
                fragment.showQuickMealShadow();
            fragment.populateRequested = false;
            if(!fragment.controller.isSuppressHints())
            {
                noOp();
                // Value 19 is reported before showAddFoodButton runs, and 0 afterwards, except
                // in dialog mode (read only), where only 19 is reported.
                fragment.reportValue(19);
                fragment.controller.showAddFoodButton(fragment.getActivity(), fragment);
                if(!fragment.controller.isInDialog())
                    fragment.reportValue(0);
                fragment.showMealHints();
            }
        } else
        {
            // If clearingFocus was already set when focus was lost, the keyboard is left as it is.
            if(!fragment.clearingFocus)
            {
                ((InputMethodManager)fragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                fragment.clearingFocus = true;
                fragment.clearingFocus = false;
            }
            if(!fragment.controller.isSuppressHints())
                showTitle();
        }
    }
}
