/*
 * Toggles one weekday in the repetitions panel. Whether the day is on is kept in the view's
 * Boolean tag. Each click also checks the at-days button and marks the event as changed.
 */
package com.mivatia.mydietcoachpro.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;

class RepetitionDayClickListener implements View.OnClickListener {
    final EditEventActivity activity;

    RepetitionDayClickListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RadioButton atDaysChbx = ((RadioButton) activity.findViewById(R.id.rb_at_days_id));
        atDaysChbx.setChecked(true);

        Boolean clickedDay = (Boolean) v.getTag();

        // A null tag counts as off, so the first click on a day turns it on.
        if (clickedDay != null && clickedDay) {
            // Off shows grey text on the unchecked background; on shows white text on the checked
            // background.
            v.setTag(false);
            ((TextView)v).setBackgroundResource(R.drawable.repetitions_days_unchecked_background);
            ((TextView) v).setTextColor(Color.parseColor("#9a9a9a"));

        } else {
            v.setTag(true);
            ((TextView)v).setBackgroundResource(R.drawable.repetitions_checked_day);
            ((TextView) v).setTextColor(Color.WHITE);
        }

        activity.getEventController().markChanged(activity);
    }
}
