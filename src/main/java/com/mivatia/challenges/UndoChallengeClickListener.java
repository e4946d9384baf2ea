/*
 * Reverts a challenge's last change from its card snackbar and redraws the card. It then hides the
 * two snackbar views and removes the stored position's entries from shareViews and undoViews.
 */
package com.mivatia.challenges;

import android.view.View;

class UndoChallengeClickListener implements View.OnClickListener {

    final TrackChallengesActivity activity;
    private final UserChallenge challenge;
    private final View firstView;
    private final View secondView;
    private final int position;

    UndoChallengeClickListener(TrackChallengesActivity activity, UserChallenge challenge, View firstView, View secondView, int position) {

        this.activity = activity;
        this.challenge = challenge;
        this.firstView = firstView;
        this.secondView = secondView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        UserChallenge undoChallenge = challenge;
        undoChallenge.undo(activity);
        // The card is located by challenge id after undo, while the map cleanup below uses the
        // position stored at creation.
        int challengePosition =  activity.indexOfChallengeId(undoChallenge.getId());
        if (undoChallenge.isDiscrete()) {
            // Discrete challenges redraw their checkmarks from the count after undo. Otherwise the
            // card's level is redrawn from the continuous challenge.
            activity.undoCheckmark(activity.getResources(), activity.findChallengeLayout(challengePosition, activity.getResources()), ((UserDiscreteChallenge) undoChallenge).getAmountChecked(), undoChallenge.getId());
        } else {
            UserContinuousChallenge continuousChallenge = (UserContinuousChallenge) undoChallenge;
            activity.setContinuousChallengeLevel(activity.findChallengeLayout(challengePosition, activity.getResources()), continuousChallenge);
        }
        // The card's points and what is left are redrawn as a screen refresh draws them.
        activity.updateChallengePoints(challengePosition, activity.findChallengeLayout(challengePosition, activity.getResources()), undoChallenge.isTargetReached(), false);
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
