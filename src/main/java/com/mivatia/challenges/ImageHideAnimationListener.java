/*
 * Runs the steps that follow the end of a checkmark image's hide animation on a challenge card.
 * The card layout is looked up again by position when the animation ends, so the work is done on
 * the current view. Undo is offered through showUndoForChallenge, which receives the hidden image.
 */
package com.mivatia.challenges;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class ImageHideAnimationListener implements Animation.AnimationListener {

    final TrackChallengesActivity activity;
    private final ImageView imageView;
    private final int position;
    private final boolean markChecked;
    private final UserChallenge challenge;

    ImageHideAnimationListener(TrackChallengesActivity activity, ImageView imageView, int position, boolean markChecked, UserChallenge challenge) {

        this.activity = activity;
        this.imageView = imageView;
        this.position = position;
        this.markChecked = markChecked;
        this.challenge = challenge;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The image is hidden first, then state is updated, and the undo snackbar is offered last.
        imageView.setVisibility(View.GONE);
        // markChecked is passed as the target-reached flag, and true is passed as the final
        // argument, where UndoChallengeClickListener passes false.
        activity.updateChallengePoints(position, activity.findChallengeLayout(position, activity.getResources()), markChecked, true);
        activity.showUndoForChallenge(challenge, imageView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
