/*
 * Posted for the tracker screen. While the switch hint is hidden and the off switch is showing, it
 * shows the hint on at most two runs in total, counted in preferences, and blinks the off switch
 * and its handle on every run. It does nothing once owner.tracker is null.
 */
package com.mivatia.mydietcoachpro.events;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class SwitchHintRunnable implements Runnable {
    final TrackingListener owner;

    SwitchHintRunnable(TrackingListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.tracker != null) {
            try {
                if ((owner.tracker.findViewById(R.id.switch_hint).getVisibility() == View.GONE) && (owner.tracker.findViewById(R.id.switch_off).getVisibility() == View.VISIBLE)) {
                    int counter = AppUtils.getIntPref(owner.tracker.getApplicationContext(), owner.tracker.getString(R.string.switch_hint_key), 0);
                    // Counters 0 and 1 show the hint and store 1 and 2; from 2 on, only the blink
                    // runs.
                    if (counter < 2) {
                        owner.tracker.showViewTree(owner.tracker.findViewById(R.id.switch_hint));
                        owner.tracker.findViewById(R.id.switch_hint).bringToFront();
                        AppUtils.putIntPref(owner.tracker.getApplicationContext(), owner.tracker.getString(R.string.switch_hint_key), (counter + 1));
                    }
                    AlphaAnimation blinkanimation = new AlphaAnimation(1, 0); // fade from opaque to transparent
                    blinkanimation.setDuration(300); // milliseconds
                    blinkanimation.setInterpolator(new LinearInterpolator()); //do not alter animation rate
                    // Five passes of 300 ms alternate fade out and fade in, ending on a fade out,
                    // 1.5 seconds in all. Both views share this one animation object.
                    blinkanimation.setRepeatCount(4); //blink times
                    blinkanimation.setRepeatMode(Animation.REVERSE); //reverse direction on each repeat
                    owner.tracker.findViewById(R.id.switch_off).startAnimation(blinkanimation);
                    owner.tracker.findViewById(R.id.switch_handle).startAnimation(blinkanimation);
                }
            } catch (Exception e) {
                AppUtils.logExceptionAsync(e, "trackinglistener - unhideHandle - run failed");
            }
        }

    }
}
