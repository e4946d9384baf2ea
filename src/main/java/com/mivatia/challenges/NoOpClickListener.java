/*
 * Swallows taps on the view it is attached to. Setting a click listener also makes the view
 * clickable, so taps stop at this view.
 */
package com.mivatia.challenges;

import android.view.View;

class NoOpClickListener implements android.view.View.OnClickListener {

    final TrackChallengesActivity activity;

    NoOpClickListener(TrackChallengesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Noop
    }
}
