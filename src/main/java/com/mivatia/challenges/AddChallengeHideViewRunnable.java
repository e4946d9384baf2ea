/*
 * Deferred task that hides one given view.
 */
package com.mivatia.challenges;

import android.view.View;

class AddChallengeHideViewRunnable implements Runnable {

    final AddChallengeActivity activity;

    private final View view;

    AddChallengeHideViewRunnable(AddChallengeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Posted tasks can run after the screen has started closing, so the view is left alone
        // once the activity is finishing.
        if (!activity.isFinishing()) {
            view.setVisibility(View.GONE);
        }
    }
}
