/*
 * Resume-time work for the tracking screen. With Fit integration, it shows the challenges fragment
 * through a fragment transaction and attaches the activity to it; without it, it updates the
 * challenge state directly. The screen is then reported to analytics, and any failure is logged.
 */
package com.mivatia.challenges;

import android.app.FragmentTransaction;
import android.util.Log;

import com.calvitor.utilities.AnalyticsTracker;
import com.mivatia.utils.AppUtils;

class ResumeStateRunnable implements Runnable {

    final TrackChallengesActivity activity;

    ResumeStateRunnable(TrackChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Log.d("fragment", "running");
            if (activity.hasFitIntegration()) {
                Log.d("fragment", "updating from google fit");
                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                transaction.show(activity.challengesFragment);
                transaction.commit();
                if (activity.challengesFragment != null) {
                    activity.challengesFragment.attach(activity);
                }
            } else {
                Log.d("fragment", "initializing fragment");
                if (activity.hasFitIntegration()) {
                    activity.initFragment();
                }
                Log.d("fragment", "updating challenges state");
                activity.updateChallengesState();
            }
            // The tracked screen is reported under this runnable's class, not the activity's
            // class.
            AnalyticsTracker.trackScreen(this.getClass());
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "TrackChallengesActivity - onResume - run failed");
        }
    }
}
