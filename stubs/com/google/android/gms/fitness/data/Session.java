// Stand-in for Google Fit: a stretch of time spent on one activity.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/**
 * Holds a session's descriptive fields and its time span in milliseconds; unlike Google Fit's
 * Session, it offers no getters for name or description.
 */
public final class Session {

    private final String name;
    private final String description;
    private final String identifier;
    private final String activity;
    private final long startMillis;
    private final long endMillis;

    private Session(Builder builder) {
        name = builder.name;
        description = builder.description;
        identifier = builder.identifier;
        activity = builder.activity;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    /** One of the FitnessActivities names; "unknown" when none was set. */
    public String getActivity() {
        return activity;
    }

    public String getIdentifier() {
        return identifier;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public String toString() {
        return "Session{" + identifier + ", " + name + ", " + description + ", " + activity + "}";
    }

    public static final class Builder {
        private String name;
        private String description;
        private String identifier;
        private String activity = "unknown";
        private long startMillis;
        private long endMillis;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit unit) {
            startMillis = unit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit unit) {
            endMillis = unit.toMillis(time);
            return this;
        }

        /**
         * Builds without any checks, whereas Google Fit rejects a session with no start time or
         * with an end before its start.
         */
        public Session build() {
            return new Session(this);
        }
    }
}
