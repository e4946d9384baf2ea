package com.calvitor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.TimerTask;

/**
 * Timer task that takes the reward header off its parent on the UI thread. Once the header is
 * gone (removed here or tapped away) or the activity is finishing, the task cancels itself.
 */
class OverlayRemovalTask extends TimerTask {

    private final Activity hostActivity;
    private final ViewGroup parent;
    private final View overlayView;

    OverlayRemovalTask(OverlayAttachRunnable owner, Activity hostActivity, ViewGroup parent, View overlayView) {
        this.hostActivity = hostActivity;
        this.parent = parent;
        this.overlayView = overlayView;
    }

    @Override
    public void run() {
        if (overlayView.getParent() != parent || hostActivity.isFinishing()) {
            cancel();
            return;
        }
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (overlayView.getParent() == parent) {
                    parent.removeView(overlayView);
                }
            }
        });
    }
}
