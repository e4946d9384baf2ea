package com.mivatia.mydietcoachpro.activities;

import android.view.View;

/**
 * Opens the item view bound at construction, not the clicked view; 1 is passed as is.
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
        activity.itemController.onItemClicked(itemView, activity.getActivity().getApplicationContext(), activity, 1);
    }
}
