/*
 * Builds the long-press context menu for the weight chart. It asks the chart view for the
 * currently selected series and point, and does nothing when none is selected. For series index 1
 * it inflates the goal edit menu, and for any other index the weight edit menu. Either way the
 * menu title is the point's value followed by the activity's unit label. Any failure is logged
 * instead of thrown.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.View;

import com.mivatia.utils.AppUtils;

import org.achartengine.model.SeriesSelection;

class ChartContextMenuListener implements View.OnCreateContextMenuListener {
    final WeightChartActivity activity;

    ChartContextMenuListener(WeightChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu , View v , ContextMenu.ContextMenuInfo menuInfo) {

        try {
            SeriesSelection seriesSelection = activity.chartView.getCurrentSeriesAndPoint();
            if (seriesSelection != null) {
                if (seriesSelection.getSeriesIndex() == 1) {
                    MenuInflater inflater = activity.getActivity().getMenuInflater();
                    inflater.inflate(R.menu.edit_goal_context_menu, menu);
                    // Casting to float before String.valueOf prints the shorter float form of the
                    // value, so a chart value near 72.3 shows as "72.3".
                    menu.setHeaderTitle(String.valueOf((float)seriesSelection.getValue()) + " " + activity.getUnitLabel());
                } else {
                    MenuInflater inflater = activity.getActivity().getMenuInflater();
                    inflater.inflate(R.menu.edit_weight_context_menu, menu);
                    menu.setHeaderTitle(String.valueOf((float)seriesSelection.getValue()) + " " + activity.getUnitLabel());
                }

            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e,"weight chart context menu failed");
        }
    }
}
