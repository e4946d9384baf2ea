/*
 * Links a progress challenge's seek bar to its floating value label and a view flipper. Seek bar
 * progress is a percentage of the user's target, and it is converted to a value only while the
 * user drags. The value is committed to the challenge once the drag ends. The flipper cycles while
 * a touch is active and stops once the result is stored.
 */
package com.mivatia.challenges;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;

class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final TrackChallengesActivity activity;
    private final UserChallenge challenge;
    private final UserProgressChallenge progressChallenge;
    private final TextView valueText;
    private final ViewFlipper flipper;

    ProgressSeekBarListener(TrackChallengesActivity activity, UserChallenge challenge, UserProgressChallenge progressChallenge, TextView valueText, ViewFlipper flipper) {

        this.activity = activity;
        this.challenge = challenge;
        this.progressChallenge = progressChallenge;
        this.valueText = valueText;
        this.flipper = flipper;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //set the text when the progress changes
        try {
            if (fromUser) {
                // Example: progress 40 with a user target of 5 gives 0.40 × 5 = 2, formatted by
                // AppUtils.
                String strProgress = AppUtils.formatFloat((float) (progress / 100.0 * challenge.getUserDefinedTarget()));
                valueText.setText(strProgress);
                int pos = activity.getThumbLeft(seekBar);
                valueText.setX(pos);
                flipper.setX(pos);
            } else {
                Log.i("pos", "ThumbLeft: " + String.valueOf(activity.getThumbLeft(seekBar)));
                View flOver = activity.findViewById(R.id.ll_track_challenges_wrapper);
                // For programmatic changes, the flipper is placed by the stored success ratio
                // instead of the thumb. Example: a 1000 px wrapper at density 2 with success 0.5
                // gives (1000 − 64) × 0.5 = 468, so the flipper x is the wrapper's left edge plus
                // 468.
                float relWidth = (flOver.getWidth() - 32 * AppUtils.getDensity(activity)) * progressChallenge.getRelativeSuccess();
                int xPos = (int) (flOver.getLeft() + relWidth);
                Log.i("pos", "xpos: " + String.valueOf(xPos));
                flipper.setX(xPos);
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "SetProgressChallenge onProgressChanged failed");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        try {
            valueText.setVisibility(View.VISIBLE);
            // The flipper switches views every 200 ms while touched.
            flipper.setFlipInterval(200);
            flipper.startFlipping();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "SetProgressChallenge onStartTrackingTouch failed");
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            UserChallenge undoChallenge = challenge;
            // The position is looked up by challenge id at drop time, not kept from when the
            // listener was built.
            int position = activity.indexOfChallengeId(undoChallenge.getId());
            int pos = activity.getThumbLeft(seekBar);

            float sizeToSet = (float) (seekBar.getProgress() / 100.0 * challenge.getUserDefinedTarget());

            // setLastProgress keeps the old value for undo, clamps the new one to the target, and
            // notifies listeners. updatedFromFit is then cleared to mark the change as manual.
            progressChallenge.setLastProgress(sizeToSet, activity);
            progressChallenge.setUpdatedFromFit(false);
            boolean targetReached = challenge.isTargetReached();

            LinearLayout challengeLayout = activity.findChallengeLayout(position, activity.getResources());

            activity.updateChallengePoints(position, challengeLayout, targetReached, true);

            if (targetReached) {
                // Once the target is reached, the bar is disabled so the value can no longer be
                // dragged.
                seekBar.setEnabled(false);
            }

            valueText.setX(pos);
            flipper.stopFlipping();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "SetProgressChallenge onStopTrackingTouch failed");
        }
    }
}
