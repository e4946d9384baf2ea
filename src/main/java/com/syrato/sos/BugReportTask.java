/*
 * Runnable that logs a bug through AppLogger.logError, then sends a Flurry event named bug with
 * the given name as bug_name. Flurry failures are logged only in debug mode.
 */
package com.syrato.sos;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

class BugReportTask implements Runnable{

    private final Exception bug;
    private final String name;

    BugReportTask(Exception bug, String name) {
        this.bug = bug;
        this.name = name;
    }

    @Override
    public void run() {
        AppLogger.logError(bug, name);
            try {
                Map<String, String> params = new HashMap<>();
                params.put("bug_name", name);
                FlurryAgent.logEvent("bug", params);
            } catch (Exception e) {
                if (AppLogger.isDebugEnabled()) AppLogger.logError(e, "flurry bug");
            }
    }
}
