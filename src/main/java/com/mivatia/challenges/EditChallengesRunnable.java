/*
 * Shows the first-time disclaimer when run, but does nothing if the activity has already begun
 * finishing.
 */
package com.mivatia.challenges;

class EditChallengesRunnable implements Runnable {

    final EditChallengesActivity activity;

    EditChallengesRunnable(EditChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) activity.displayFirstTimeDisclaimer();
    }
}
