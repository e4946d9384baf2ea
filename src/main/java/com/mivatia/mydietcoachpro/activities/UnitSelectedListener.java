/*
 * Saves the chosen weight unit whenever the unit spinner changes: the raw position goes into the
 * tracking preferences, and position 0 maps to pounds while any other position maps to kilograms
 * in AppPreferences.
 */
package com.mivatia.mydietcoachpro.activities;

import android.widget.AdapterView;

import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.WeightMethod;

public class UnitSelectedListener implements AdapterView.OnItemSelectedListener {
    final ActivityTracking tracking ;

    public UnitSelectedListener(ActivityTracking activityTracking) {
        tracking = activityTracking;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, android.view.View v, int i, long lng) {
        tracking.prefs.setWeightMethod(i);
        AppPreferences.setWeightMethod(i == 0 ?
                WeightMethod.eLbs : WeightMethod.eKgs, tracking);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
