/*
 * Clears the edit activity's challengeAdded flag when the blink started by
 * ChallengeListAdapter.animateAddedChallenge ends, so later redraws of the last row no longer
 * blink it.
 */
package com.mivatia.challenges;

import android.view.animation.Animation;

class AddedChallengeAnimationListener implements Animation.AnimationListener {

    final ChallengeListAdapter adapter;

    AddedChallengeAnimationListener(ChallengeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        adapter.activity.challengeAdded = false;
    }


    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }
}
