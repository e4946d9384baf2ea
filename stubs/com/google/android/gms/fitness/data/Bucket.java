// Stand-in for Google Fit: the aggregated data of one time span of a read.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {

    private final List<DataSet> dataSets;

    /**
     * Sums the points, field by field, into one point of outputType spanning startMillis to
     * endMillis. Without points the bucket's data set is empty.
     */
    public Bucket(long startMillis, long endMillis, DataType outputType, List<DataPoint> points) {
        DataSet sum = DataSet.create(new DataSource.Builder()
                .setDataType(outputType)
                .setName("aggregate")
                .build());
        if (!points.isEmpty()) {
            DataPoint total = sum.createDataPoint()
                    .setTimeInterval(startMillis, endMillis, TimeUnit.MILLISECONDS);
            for (Field field : outputType.getFields()) {
                int intSum = 0;
                float floatSum = 0;
                for (DataPoint point : points) {
                    if (point.getDataType().getFields().contains(field)) {
                        Value value = point.getValue(field);
                        if (field.getFormat() == Field.FORMAT_INT) {
                            intSum += value.asInt();
                        } else {
                            floatSum += value.asFloat();
                        }
                    }
                }
                if (field.getFormat() == Field.FORMAT_INT) {
                    total.getValue(field).setInt(intSum);
                } else {
                    total.getValue(field).setFloat(floatSum);
                }
            }
            sum.add(total);
        }
        dataSets = Collections.singletonList(sum);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
