package com.mivatia.mydietcoachpro.activities;

import com.mivatia.utils.AppUtils;

/**
 * Reopens the diary, then shows a message. Exceptions here are not caught.
 */
class ReopenDiaryRunnable implements Runnable {
    final DietLogActivity activity;

    ReopenDiaryRunnable(DietLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reopenDiary();
        AppUtils.showMessage(activity.getActivity(), "diet_diary_opened_again", false);
    }
}
