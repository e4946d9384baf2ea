package com.mivatia.mydietcoachpro.activities;

import com.mivatia.utils.AppUtils;

/**
 * Reopens the diary, then clears the "opened again" flag. Exceptions here are not caught.
 */
class ReopenDiaryRunnable implements Runnable {
    final DietLogActivity activity;

    ReopenDiaryRunnable(DietLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reopenDiary();
        AppUtils.putBooleanPref(activity.getActivity(), "diet_diary_opened_again", false);
    }
}
