/*
 * Opens the host activity's context menu for the clicked view only when the chart reports a
 * selected series point, so a click with no selection does nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import org.achartengine.model.SeriesSelection;

class ChartMenuClickListener implements View.OnClickListener {
    final WeightChartActivity activity;

    ChartMenuClickListener(WeightChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SeriesSelection seriesSelection = activity.chartView.getCurrentSeriesAndPoint();
        if (seriesSelection != null)
            activity.getActivity().openContextMenu(v);
    }
}
