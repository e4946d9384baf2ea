// Stand-in for Google Fit: a read of one data type, summed into time buckets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {

    private final DataType aggregatedType;
    private final DataType outputType;
    private final long bucketMillis;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder builder) {
        aggregatedType = builder.aggregatedType;
        outputType = builder.outputType;
        bucketMillis = builder.bucketMillis;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    /** The data type whose points are read. */
    public DataType getAggregatedDataType() {
        return aggregatedType;
    }

    /** The data type the points are summed into. */
    public DataType getOutputDataType() {
        return outputType;
    }

    /** Zero when no bucket size was set: the whole time range is then one bucket. */
    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private DataType aggregatedType;
        private DataType outputType;
        private long bucketMillis;
        private long startMillis;
        private long endMillis;

        /** One aggregate per request: a later call replaces an earlier one. */
        public Builder aggregate(DataType inputType, DataType outputType) {
            aggregatedType = inputType;
            this.outputType = outputType;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit unit) {
            startMillis = unit.toMillis(startTime);
            endMillis = unit.toMillis(endTime);
            return this;
        }

        /** Throws IllegalStateException when nothing to aggregate was set. */
        public DataReadRequest build() {
            if (aggregatedType == null) {
                throw new IllegalStateException("A data read request needs an aggregate");
            }
            return new DataReadRequest(this);
        }
    }
}
