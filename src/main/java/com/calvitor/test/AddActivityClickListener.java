/*
 * Adds a fitness record from the activity's form each time the add button is clicked.
 */
package com.calvitor.test;

import android.view.View;

class AddActivityClickListener implements View.OnClickListener{

    final TestFitActivity activity;

    AddActivityClickListener(TestFitActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Both fields must hold integers, or Integer.valueOf throws NumberFormatException.
        int duration = Integer.valueOf(activity.durationField.getText().toString());
        int distance = Integer.valueOf(activity.distanceField.getText().toString());
        int position = activity.activityTypeSpinner.getSelectedItemPosition();

        // Any position other than 0 or 1 inserts a step count, using the distance value as the
        // count.
        if(position == 0){

            activity.fitFragment.addRunningSession(duration, distance);

        }else if(position == 1){

            activity.fitFragment.addWalkingSession(duration, distance);

        }else{

            activity.fitFragment.insertStepCount(duration, distance);

        }

    }

}
