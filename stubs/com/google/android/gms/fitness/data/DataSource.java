// Stand-in for Google Fit: where a data set comes from, and which data type it holds.
package com.google.android.gms.fitness.data;

import android.content.Context;

/**
 * Holds a data type and descriptive fields; only the data type is read back, through getDataType
 * and toString.
 */
public final class DataSource {

    public static final int TYPE_RAW = 0;

    private final DataType dataType;
    private final String appPackageName;
    private final String name;
    private final int type;

    private DataSource(Builder builder) {
        dataType = builder.dataType;
        appPackageName = builder.appPackageName;
        name = builder.name;
        type = builder.type;
    }

    /**
     * Package-private here, whereas Google Fit's DataSource offers getDataType publicly.
     */
    DataType getDataType() {
        return dataType;
    }

    @Override
    public String toString() {
        return "DataSource{" + dataType + ", " + appPackageName + ", " + name + ", type " + type + "}";
    }

    public static final class Builder {
        private DataType dataType;
        private String appPackageName;
        private String name;
        private int type = TYPE_RAW;

        public Builder setAppPackageName(String packageName) {
            appPackageName = packageName;
            return this;
        }

        public Builder setAppPackageName(Context context) {
            return setAppPackageName(context.getPackageName());
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /** Throws IllegalStateException when no data type was set. */
        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("A data source needs a data type");
            }
            return new DataSource(this);
        }
    }
}
