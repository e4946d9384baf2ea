/*
 * Long-pressing a discrete challenge's checkmark asks the activity to show undo for that
 * challenge. The activity's return value is passed back as whether the press was consumed.
 */
package com.mivatia.challenges;

import android.view.View;

import com.mivatia.utils.AppUtils;

class CheckmarkLongClickListener implements View.OnLongClickListener {

    final TrackChallengesActivity activity;

    private final UserDiscreteChallenge challenge;

    CheckmarkLongClickListener(TrackChallengesActivity activity, UserDiscreteChallenge challenge) {
        this.activity = activity;
        this.challenge = challenge;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            return activity.showUndoForChallenge(challenge, v);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - onCheckmarkChecked onLongClick failed");
        }
        return true; // the long click counts as consumed when the undo handling fails
    }
}
