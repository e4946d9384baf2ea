package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.mivatia.mydietcoachpro.infra.EventType;

/**
 * Click handler that asks the owning fragment's controller to open an empty meal entry for that
 * fragment; the clicked view itself is not used.
 */
class AddMealClickListener implements View.OnClickListener {

    final DailyEventsFragment owner;
    AddMealClickListener(DailyEventsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getController().openEmptyEntry(owner, EventType.eMeal);
    }
}
