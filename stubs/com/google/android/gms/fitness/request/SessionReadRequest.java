// Stand-in for Google Fit: which sessions, and which of their data types, to read.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds a time span and the data types to return with each session.
 */
public final class SessionReadRequest {

    private final long startMillis;
    private final long endMillis;
    private final List<DataType> dataTypes;
    private final boolean allApps;

    private SessionReadRequest(Builder builder) {
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        dataTypes = Collections.unmodifiableList(new ArrayList<>(builder.dataTypes));
        allApps = builder.allApps;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** The data types whose data sets come back with each session. */
    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    @Override
    public String toString() {
        return "SessionReadRequest{" + startMillis + ".." + endMillis + ", " + dataTypes
                + (allApps ? ", all apps}" : "}");
    }

    public static final class Builder {
        private long startMillis;
        private long endMillis;
        private final List<DataType> dataTypes = new ArrayList<>();
        private boolean allApps;

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            startMillis = unit.toMillis(startTime);
            endMillis = unit.toMillis(endTime);
            return this;
        }

        /** Kept on the request; this stand-in stores sessions without their app anyway. */
        public Builder readSessionsFromAllApps() {
            allApps = true;
            return this;
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        /**
         * Builds without any checks, whereas Google Fit rejects a missing start time or an end
         * that is not after the start.
         */
        public SessionReadRequest build() {
            return new SessionReadRequest(this);
        }
    }
}
