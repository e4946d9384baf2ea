// Stand-in for the AChartEngine library: a titled series of (time, value) points, times kept as
// epoch milliseconds.
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Keeps parallel lists of epoch-millisecond times and values in insertion order; toString returns
 * the title.
 */
public class TimeSeries implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String title;
    private final List<Double> xValues = new ArrayList<>();
    private final List<Double> yValues = new ArrayList<>();

    public TimeSeries(String title) {
        this.title = title;
    }

    public synchronized void add(Date x, double y) {
        xValues.add((double) x.getTime());
        yValues.add(y);
    }

    public synchronized int getItemCount() {
        return xValues.size();
    }

    public synchronized double getX(int index) {
        return xValues.get(index);
    }

    public synchronized double getY(int index) {
        return yValues.get(index);
    }

    @Override
    public String toString() {
        return title;
    }
}
