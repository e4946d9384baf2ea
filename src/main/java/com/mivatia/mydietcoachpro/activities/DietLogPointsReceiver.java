/*
 * Reads a GAMIFIED_EVENT_ID extra from a broadcast. When the id is positive, it schedules a points
 * award for that id on a new Handler stored in the activity's updateHandler. Failures are logged
 * instead of thrown.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.mivatia.utils.AppUtils;

class DietLogPointsReceiver extends BroadcastReceiver {
    final DietLogActivity activity;

    DietLogPointsReceiver(DietLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();

            // With no extras, -1 is kept; a missing key makes getInt return 0. Both fail the
            // positive check below, so no award is scheduled.
            int activityType = -1;

            if (extras != null)
                activityType = extras.getInt("GAMIFIED_EVENT_ID");

            if (activityType > 0) {
                activity.updateHandler = new Handler();
                // The award runs 500 ms later on this Handler, which is kept in updateHandler.
                activity.updateHandler.postDelayed(new PointsAwardRunnable(this, activityType), 500);

            }
        }
        catch (Exception ex){
            AppUtils.logExceptionAsync(ex, "failed to refresh diet log - pointsReceiver");
        }
    }
}
