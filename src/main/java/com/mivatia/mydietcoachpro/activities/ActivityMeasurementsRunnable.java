/*
 * Adds one pin value to the pins of the measurements list's adapter and redraws the weights
 * through the tracking activity. It then registers a global layout listener that receives the list
 * view, the values list and the index. Any exception is logged rather than thrown, such as a
 * missing view or an adapter of another type.
 */
package com.mivatia.mydietcoachpro.activities;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import com.mivatia.mydietcoachpro.adapater.WeightChartAdapter;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import java.util.List;

class ActivityMeasurementsRunnable implements Runnable {
    final ActivityTracking tracking;
    /**
     * The pin value that each run adds to the adapter's pin list.
     */
    private final int value;
    private final List values;
    /**
     * Passed unchanged to the layout listener, together with values.
     */
    private final int index;

    ActivityMeasurementsRunnable(ActivityTracking tracking, int value, List values, int index) {
        this.tracking = tracking;
        this.value = value;
        this.values = values;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            RecyclerView pinsView = (RecyclerView) tracking.findViewById(R.id.previous_measurements_recycler_view);
            WeightChartAdapter adapter = (WeightChartAdapter) pinsView.getAdapter();

            List<Integer> pins = adapter.getPinTypes();

            pins.add(value);

            tracking.displayWeights(pins);

            ViewTreeObserver viewTreeObserver = pinsView.getViewTreeObserver();

            // Adding a listener to an observer that is no longer alive throws
            // IllegalStateException, so when isAlive is false the listener is never registered.
            if (viewTreeObserver.isAlive())
                viewTreeObserver.addOnGlobalLayoutListener(new WeightsLayoutListener(this, pinsView, values, index));
        }
        catch (Exception ex){
            AppUtils.logExceptionAsync(ex, "activitytracking - animateEachWeight run failed");
        }
    }
}
