/*
 * Runs the activity's new-user notification handling with code 832 unless the activity is
 * finishing. Any exception is ignored.
 */
package com.mivatia.challenges;

class DelayedReopenRunnable implements Runnable {

    final ActivityDismissListener outer;

    DelayedReopenRunnable(ActivityDismissListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        try {
            if (!outer.activity.isFinishing()) {
                outer.activity.handleNewUserNotification(832);
            }
        } catch (Exception ex) {
        }
    }
}
