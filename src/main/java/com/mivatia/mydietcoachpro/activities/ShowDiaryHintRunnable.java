/*
 * Shows the diary hint once. It clears diet_diary_opened, shows the hint, then stores false under
 * the key given by the show_diary_hint string. Exceptions are logged, so a failure in
 * showDiaryHint skips the last write and leaves that flag as it was.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class ShowDiaryHintRunnable implements Runnable {
    final DietLogActivity activity;

    ShowDiaryHintRunnable(DietLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // diet_diary_opened is reset to false before showDiaryHint runs and the hint shows.
            AppPreferences.putBooleanPreference("diet_diary_opened", false, activity.getActivity().getApplicationContext());
            activity.showDiaryHint();
            AppUtils.putBooleanPref(activity.getActivity(), activity.getActivity().getString(R.string.show_diary_hint), false);
        }
        catch (Exception ex){
            AppUtils.logExceptionAsync(ex, "dlaorr");
        }
    }
}
