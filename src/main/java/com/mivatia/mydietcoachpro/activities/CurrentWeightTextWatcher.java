/*
 * Debounces typing in the current-weight field. Each text change removes every pending callback
 * and message on the activity's shared extraHandler, creating the handler on first use. It then
 * posts a DelayedWeightUpdater with the latest text 8000 ms later, so only the last edit before an
 * eight-second pause is applied.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.mivatia.utils.AppUtils;

class CurrentWeightTextWatcher implements TextWatcher {
    final ActivityTracking activity;

    CurrentWeightTextWatcher(ActivityTracking activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        try {
            if (activity.extraHandler != null) activity.extraHandler.removeCallbacksAndMessages(null);
            else activity.extraHandler = new Handler();
            int delay = 8000;
            activity.extraHandler.postDelayed(new DelayedWeightUpdater(this, s), delay);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e,"settextwactherforcurrentweight onTextChanged failed");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
