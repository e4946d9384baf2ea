// Stand-in for Google Fit: the data points of one data source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {

    private final DataSource source;
    private final List<DataPoint> points = new ArrayList<>();

    private DataSet(DataSource source) {
        this.source = source;
    }

    public static DataSet create(DataSource source) {
        return new DataSet(source);
    }

    /** A new point of this set's data type; add() puts it in the set. */
    public DataPoint createDataPoint() {
        return new DataPoint(source.getDataType());
    }

    /** Throws IllegalArgumentException for a point of another data type. */
    public synchronized void add(DataPoint point) {
        if (point.getDataType() != getDataType()) {
            throw new IllegalArgumentException(point.getDataType() + " point in a "
                    + getDataType() + " data set");
        }
        points.add(point);
    }

    public DataType getDataType() {
        return source.getDataType();
    }

    public synchronized List<DataPoint> getDataPoints() {
        return new ArrayList<>(points);
    }
}
