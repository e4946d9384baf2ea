/*
 * Checkbox listener that sends a check to EventListAdapter.markEventDone and an uncheck to
 * deleteEvent, passing the checkbox so the adapter can find the row's event id.
 */
package com.mivatia.mydietcoachpro.activities;

import android.widget.CompoundButton;

class DoneCheckedListener implements CompoundButton.OnCheckedChangeListener {


    final EventListAdapter owner;
    DoneCheckedListener(EventListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        if (isChecked) owner.markEventDone(checkBox);
        else owner.deleteEvent(checkBox);
    }
}
