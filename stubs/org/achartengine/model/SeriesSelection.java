// Stand-in for the AChartEngine library: the chart point picked by a touch.
package org.achartengine.model;

public class SeriesSelection {

    private final int seriesIndex;
    private final double xValue;
    private final double value;

    public SeriesSelection(int seriesIndex, double xValue, double value) {
        this.seriesIndex = seriesIndex;
        this.xValue = xValue;
        this.value = value;
    }

    /** Index of the series in the dataset. */
    public int getSeriesIndex() {
        return seriesIndex;
    }

    /** The point's x value (epoch milliseconds for a time series). */
    public double getXValue() {
        return xValue;
    }

    /** The point's y value. */
    public double getValue() {
        return value;
    }
}
