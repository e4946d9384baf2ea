/*
 * Opens an undo snackbar for a challenge card on long press. It tracks open snackbars in the
 * activity's shared undoViews map, keyed by the challenge's list position. Other listeners remove
 * entries from that map when they hide the snackbar, which lets a later long press open it again.
 */
package com.mivatia.challenges;

import android.view.View;

import java.util.HashMap;

import com.mivatia.utils.AppUtils;

class ChallengeLongClickListener implements View.OnLongClickListener {

    final TrackChallengesActivity activity;
    private final UserChallenge challenge;

    ChallengeLongClickListener(TrackChallengesActivity activity, UserChallenge challenge) {

        this.activity = activity;
        this.challenge = challenge;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean isOk = true;
        try {
            // indexOf returns -1 when the challenge is no longer in the list, and -1 is then used
            // as the key.
            int position = activity.challenges.indexOf(challenge);
            if (activity.undoViews != null && activity.undoViews.containsKey(position)) {
                // Returning false leaves the long press unconsumed when a snackbar is already open
                // for this position, so a second one is never stacked.
                isOk = false;
            } else {
                UserChallenge undoChallenge = challenge;
                if (activity.undoViews != null) {
                    if (activity.undoViews.containsKey(position)) {
                        activity.undoViews.remove(position);
                    }
                } else {
                    // The map is created on the first long press.
                    activity.undoViews = new HashMap<Integer, View>();
                }
                View rl = activity.showSnackbar(position, activity.getResources(), challenge);
                activity.undoViews.put(position, rl);
                view.setSelected(true);
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "Track Challenges - setContinuousChallengeState onLongClick failed");
        }
        return isOk;
    }
}
