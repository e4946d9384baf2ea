/*
 * Stores the chosen spinner position in the tracking preferences and, only when tracking events
 * exist, recalculates goal values by passing -1f and true; clearing the selection does nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.widget.AdapterView;

public class ItemSelectionRefreshListener implements AdapterView.OnItemSelectedListener {
    final ActivityTracking tracking;

    public ItemSelectionRefreshListener(ActivityTracking activityTracking) {
        tracking = activityTracking;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, android.view.View v, int i, long lng) {
        tracking.prefs.setReasonPosition(i);
        if (tracking.trackingEvents != null) {
            tracking.trackingEvents.updateGoalValues(tracking, -1f, true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
