/*
 * Click handler that calls the controller's showNextDay with the stored anchor view rather than
 * the clicked one, the diet plan's current date and the application context.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class ViewActionClickListener implements View.OnClickListener {

    final DailyEventsFragment owner;
    private final View anchorView;

    ViewActionClickListener(DailyEventsFragment owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        owner.getController().showNextDay(anchorView, owner, owner.getDietPlan().getDate(), owner.getActivity().getApplicationContext());
    }

}
