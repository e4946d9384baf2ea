/*
 * Click handler that asks the owning fragment's controller to open an empty exercise entry for
 * that fragment; the clicked view itself is not used.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.mivatia.mydietcoachpro.infra.EventType;

class AddExerciseClickListener implements View.OnClickListener {

    final DailyEventsFragment owner;
    AddExerciseClickListener(DailyEventsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getController().openEmptyEntry(owner, EventType.eExercise);
    }
}
