/*
 * Completes one checkmark step of a discrete challenge once its animation ends. The done-checkmark
 * image numbered by index gets the challenge's after icon, the flipper moves to its next child,
 * and the matching animation helper image gets a fixed sign drawable and is raised above its
 * siblings. The activity is then told to continue with nextIndex. Views are found by building id
 * names from index and resolving them at runtime, so the layout must contain ids with those names.
 */
package com.mivatia.challenges;

import android.gesture.GestureOverlayView;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;

class CheckmarkAnimationEndListener implements Animation.AnimationListener {

    final TrackChallengesActivity activity;

    private final int index;
    private final GestureOverlayView gestureView;
    private final UserDiscreteChallenge challenge;
    private final ViewFlipper flipper;
    private final int nextIndex;

    CheckmarkAnimationEndListener(TrackChallengesActivity activity, int index, GestureOverlayView gestureView, UserDiscreteChallenge challenge, ViewFlipper flipper, int nextIndex) {
        this.activity = activity;
        this.index = index;
        this.gestureView = gestureView;
        this.challenge = challenge;
        this.flipper = flipper;
        this.nextIndex = nextIndex;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            // For index 2, this looks up the id named iv_checkmark_done_2 inside the gesture
            // overlay.
            String checkmarkDoneViewName = "iv_checkmark_done_" + String.valueOf(index);
            ImageView checkmarkDone = (ImageView) gestureView.findViewById(activity.getResources().getIdentifier(checkmarkDoneViewName, "id", activity.getPackageName()));
            checkmarkDone.setImageResource(activity.getResources().getIdentifier(challenge.getAfterIcon(), "drawable", activity.getPackageName()));
            flipper.showNext();
            String helperViewName = "animation_helper_" + String.valueOf(index);
            ImageView helperView = (ImageView) gestureView.findViewById(activity.getResources().getIdentifier(helperViewName, "id", activity.getPackageName()));
            helperView.setImageResource(R.drawable.vi_sign_brown);
            helperView.bringToFront();
            // nextIndex is passed here, not the index that just finished.
            activity.handleCheckmarkChecked(this.nextIndex, gestureView, challenge);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Track Challenges - setAnimationEndListener onAnimationEnd failed");
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
