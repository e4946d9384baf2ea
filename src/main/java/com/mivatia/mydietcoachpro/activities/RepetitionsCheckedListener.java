/*
 * Reacts to the repetitions toggle. When checked, it refreshes the label, selects today if no day
 * is selected and moves focus to the save wrapper. When unchecked, it calls onCancel and then
 * updates the repeat days.
 */
package com.mivatia.mydietcoachpro.activities;

import android.widget.CompoundButton;

import com.mivatia.mydietcoachprilib.R;

class RepetitionsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final EditEventActivity activity;

    RepetitionsCheckedListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning repetitions on selects today when hasSelectedDays reports none. Turning them off
        // clears every day check.
        if (isChecked) {
            activity.updateRepetitionsLabel();
            if (!activity.hasSelectedDays())
                activity.selectToday();
            // Focus moves to the save wrapper, taking it away from any text field.
            activity.findViewById(R.id.save_repetitions_wrapper).requestFocus();
        } else {
            activity.onCancel();
            activity.updateRepeatDays();
        }
    }
}
