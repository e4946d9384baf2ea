/*
 * When an animation ends, anchors the animated view below the weights container with a top margin
 * taken from resources and brings the up arrow to the front. owner.tracker supplies the views and
 * resources, so it must still be set when this callback fires.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivatia.animation.AnimationEndCallback;
import com.mivatia.mydietcoachprilib.R;

class LayoutAnimationEndListener implements AnimationEndCallback {
    final TrackingListener owner;

    LayoutAnimationEndListener(TrackingListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationFinished(View view) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.weights_container_id);
        params.setMargins(0, owner.tracker.getResources().getDimensionPixelSize(R.dimen.previous_measurements_top_margin), 0, 0);
        ((ImageView) owner.tracker.findViewById(R.id.nav_arrow_up)).bringToFront();
    }
}
