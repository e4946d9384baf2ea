// Stand-in for Google Fit: one reading of a data type over a time interval.
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataType dataType;
    private final Value[] values;
    private long startMillis;
    private long endMillis;

    DataPoint(DataType dataType) {
        this.dataType = dataType;
        List<Field> fields = dataType.getFields();
        values = new Value[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Value(fields.get(i).getFormat());
        }
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit unit) {
        startMillis = unit.toMillis(startTime);
        endMillis = unit.toMillis(endTime);
        return this;
    }

    /** One value per field of the data type, in field order; the fields must hold ints. */
    public DataPoint setIntValues(int... newValues) {
        checkCount(newValues.length);
        for (int i = 0; i < newValues.length; i++) {
            values[i].setInt(newValues[i]);
        }
        return this;
    }

    /** One value per field of the data type, in field order; the fields must hold floats. */
    public DataPoint setFloatValues(float... newValues) {
        checkCount(newValues.length);
        for (int i = 0; i < newValues.length; i++) {
            values[i].setFloat(newValues[i]);
        }
        return this;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** Throws IllegalArgumentException for a field the data type does not have. */
    public Value getValue(Field field) {
        int index = dataType.getFields().indexOf(field);
        if (index < 0) {
            throw new IllegalArgumentException(field + " is not a field of " + dataType);
        }
        return values[index];
    }

    private void checkCount(int count) {
        if (count != values.length) {
            throw new IllegalArgumentException(dataType + " has " + values.length + " fields, got "
                    + count + " values");
        }
    }
}
