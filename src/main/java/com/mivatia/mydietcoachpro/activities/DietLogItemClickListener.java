package com.mivatia.mydietcoachpro.activities;

import android.view.View;

/**
 * Adds one glass of water, redrawing the view bound at construction, not the clicked view.
 */
class DietLogItemClickListener implements View.OnClickListener {
    final DietLogActivity activity;
    private final View itemView;

    DietLogItemClickListener(DietLogActivity activity, View itemView){
        this.activity = activity;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        activity.dietLogController.addWater(itemView, activity.getActivity().getApplicationContext(), activity, 1);
    }
}
