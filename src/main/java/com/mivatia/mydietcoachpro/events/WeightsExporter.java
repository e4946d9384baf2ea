/*
 * Runnable that, for users without pro, reads the weight entries from EventsDbHelper, serializes
 * them to a JSON array with Gson and writes the text to weights.json through AppUtils.writeFile.
 * It keeps the tracking activity only through a weak reference, so once the activity has been
 * collected a run does nothing. Failures while reading or writing are logged under one message,
 * and anything else under a second.
 */
package com.mivatia.mydietcoachpro.events;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.mivatia.mydietcoachpro.activities.ActivityTracking;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class WeightsExporter implements Runnable {

    /**
     * Weak so this task does not keep the activity alive; get() returns null once the activity is
     * collected.
     */
    public WeakReference<ActivityTracking> activityRef;

    WeightsExporter(TrackingListener source) {
        // Reads the listener's tracker field once here, so later changes to that field are not
        // seen.
        this.activityRef = new WeakReference<>(source.tracker);
    }

    @Override
    public void run() {
        try {
            Context context = activityRef.get();
            // The activity serves as the Context for both the pro check and the database; pro
            // users skip the export.
            if (context != null && !AppUtils.isProFromDb(context)) {		// save weights
                try {
                    ArrayList<WeightEntry> weights = new EventsDbHelper(context).
                            getWeights(-1);
                    Gson gson = new GsonBuilder().create();
                    // toJsonTree turns the list into a JsonArray, whose toString gives compact
                    // JSON text.
                    JsonArray jarray = gson.toJsonTree(weights).getAsJsonArray();
                    String weightsStr = jarray.toString();
                    AppUtils.writeFile(weightsStr,
                            "weights.json");
                } catch (Exception e) {
                    AppUtils.logExceptionAsync(e, "failed to save weights");
                }

            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e,"error opening main");
        }
    }
}
