/*
 * Opens the weight chart's add-weight dialog whenever the attached view is clicked.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class WeightChartClickListener implements View.OnClickListener {
    final WeightChartActivity activity;

    WeightChartClickListener(WeightChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAddWeightDialog();
    }
}
