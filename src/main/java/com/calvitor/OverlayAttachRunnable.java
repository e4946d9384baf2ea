/*
 * Attaches an overlay view to a parent on the current thread. In a RelativeLayout the overlay is
 * placed top-centre, in a LinearLayout it is inserted as the first child, and in any other layout
 * it is appended. It is then brought to the front and given a click listener, and an
 * OverlayRemovalTask is scheduled on a new Timer. A null parent makes it do nothing.
 */
package com.calvitor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Timer;

class OverlayAttachRunnable implements Runnable {
    final ViewGroup parent;
    final View overlayView;
    private final Activity hostActivity;

    OverlayAttachRunnable(final ViewGroup parent, final View overlayView, Activity hostActivity) {
        this.parent = parent;
        this.overlayView = overlayView;
        this.hostActivity = hostActivity;
    }

    @Override
    public void run() {
        if (parent != null) {

            //relative layout
            if (parent instanceof RelativeLayout) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                overlayView.setLayoutParams(lp);
                parent.addView(overlayView);
            }
            //linear layout
            else if (parent instanceof LinearLayout) {
                // Index 0 makes it the first child, which is the top row in a vertical
                // LinearLayout.
                parent.addView(overlayView, 0);
            } else {
                parent.addView(overlayView);
            }
            overlayView.bringToFront();
            overlayView.setOnClickListener(new OverlayClickListener(this));

            Timer myTimer = new Timer();
            // First run after 2 s, then every 5 s on the Timer's own thread, until the Timer or
            // task is cancelled.
            myTimer.scheduleAtFixedRate(new OverlayRemovalTask(this, hostActivity, parent, overlayView), 2000, 5 * 1000);
        }

    }
}
