// Stand-in for Google Fit: the value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {

    private final int format;
    private boolean set;
    private int intValue;
    private float floatValue;

    Value(int format) {
        this.format = format;
    }

    /** Throws IllegalStateException when the field does not hold ints. */
    public int asInt() {
        if (format != Field.FORMAT_INT) {
            throw new IllegalStateException("Value is not an int");
        }
        return intValue;
    }

    /** Throws IllegalStateException when the field does not hold floats. */
    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not a float");
        }
        return floatValue;
    }

    void setInt(int value) {
        if (format != Field.FORMAT_INT) {
            throw new IllegalStateException("Value is not an int");
        }
        intValue = value;
        set = true;
    }

    void setFloat(float value) {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not a float");
        }
        floatValue = value;
        set = true;
    }

    @Override
    public String toString() {
        if (!set) {
            return "unset";
        }
        return format == Field.FORMAT_INT ? String.valueOf(intValue) : String.valueOf(floatValue);
    }
}
