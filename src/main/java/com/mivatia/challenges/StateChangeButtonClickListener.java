/*
 * Sends a tap on a discrete challenge's state button to the activity's discrete-gesture handler.
 * It passes the card position, the checkmark sub-position and the gesture overlay it was built
 * with. No exception handling is done here.
 */
package com.mivatia.challenges;

import android.gesture.GestureOverlayView;
import android.view.View;

class StateChangeButtonClickListener implements View.OnClickListener {

    final TrackChallengesActivity activity;
    private final int position;
    private final int subPosition;
    private final GestureOverlayView gestureView;

    StateChangeButtonClickListener(TrackChallengesActivity activity, int position, int subPosition, GestureOverlayView gestureView) {

        this.activity = activity;
        this.position = position;
        this.subPosition = subPosition;
        this.gestureView = gestureView;
    }

    @Override
    public void onClick(View view) {
        activity.handleDiscreteGesture(position, subPosition, gestureView);
    }
}
