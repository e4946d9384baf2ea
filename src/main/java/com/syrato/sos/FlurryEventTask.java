/*
 * Runnable that sends one Flurry event with the given name and parameter map. AppLogger.logEvent
 * runs it on a new thread, and failures are logged only while debug logging is on.
 */
package com.syrato.sos;

import com.flurry.android.FlurryAgent;

import java.util.Map;

class FlurryEventTask implements Runnable {

    private final String eventName;
    private final Map eventParams;

    FlurryEventTask(String eventName, Map eventParams) {
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    public void run() {
        try {
            FlurryAgent.logEvent(eventName, eventParams);
        } catch (Exception e) {
            if (AppLogger.isDebugEnabled()) AppLogger.logError(e, "flurry bug");
        }

    }
}
