/*
 * Hides a card's two snackbar views and drops that position's entries from the activity's
 * shareViews and undoViews maps. Dropping the undoViews entry allows ChallengeLongClickListener to
 * open a snackbar for the position again.
 */
package com.mivatia.challenges;

import android.view.View;

class HideViewsRunnable implements Runnable {

    final TrackChallengesActivity activity;
    private final View firstView;
    private final View secondView;
    private final int position;

    HideViewsRunnable(TrackChallengesActivity activity, View firstView, View secondView, int position) {

        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
        this.position = position;
    }

    @Override
    public void run() {
        // Skipped once the activity is finishing; only firstView is null-checked, and secondView
        // is assumed to be present alongside it.
        if (!activity.isFinishing() && (firstView != null)) {
            firstView.setVisibility(View.GONE);
            secondView.setVisibility(View.GONE);
            if (activity.shareViews != null && activity.shareViews.containsKey(position)) {
                activity.shareViews.remove(position);
            }
            if (activity.undoViews != null && activity.undoViews.containsKey(position)) {
                activity.undoViews.remove(position);
            }
        }
    }
}
