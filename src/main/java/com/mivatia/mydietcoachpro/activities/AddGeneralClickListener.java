package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.mivatia.mydietcoachpro.infra.EventType;

/**
 * Click handler that asks the owning fragment's controller to open an empty general entry for that
 * fragment; the clicked view is not used.
 */
class AddGeneralClickListener implements View.OnClickListener {

    final DailyEventsFragment owner;
    AddGeneralClickListener(DailyEventsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getController().openEmptyEntry(owner, EventType.eGeneral);
    }
}
