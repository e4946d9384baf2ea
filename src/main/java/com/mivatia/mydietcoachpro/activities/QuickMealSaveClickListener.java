/*
 * Forwards the save button click, passing the clicked view, straight to the fragment's
 * onButtonSaveClicked; nothing else happens here.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class QuickMealSaveClickListener implements View.OnClickListener {
    final QuickMealFragment fragment;

    QuickMealSaveClickListener(QuickMealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonSaveClicked(view);
    }
}
