// Stand-in for Google Analytics hit builders: builds a plain map of the hit's fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {

    private HitBuilders() {
    }

    public static class EventBuilder {

        private final Map<String, String> fields = new HashMap<>();

        public EventBuilder setCategory(String category) {
            fields.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            fields.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            fields.put("label", label);
            return this;
        }

        /**
         * Keys here are plain field names, unlike the real builder, which uses its own parameter
         * keys and adds the hit type.
         */
        public Map<String, String> build() {
            return new HashMap<>(fields);
        }
    }
}
