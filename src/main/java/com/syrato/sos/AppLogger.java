/*
 * Static logging helpers: logError writes to the Android log only while AppUtils debug logging is
 * on, and logEvent and reportBugAsync each start a new thread running FlurryEventTask or
 * BugReportTask.
 */
package com.syrato.sos;

import android.content.Context;
import android.util.Log;

import com.mivatia.utils.AppUtils;

import java.util.Map;

public class AppLogger {

    public static void logError(Exception bug, String name) {
        // The exception message is preferred; a null exception or null message falls back to the
        // given name.
        if (bug != null && bug.getMessage() != null) {
            if (AppUtils.isDebugLogging()) Log.e("bug", bug.getMessage());
        } else {
            if (AppUtils.isDebugLogging()) Log.e("bug", name);
        }
    }

    public static void logEvent(String name, Map params) {
        new Thread(new FlurryEventTask(name, params)).start();
    }

    public static boolean isDebugEnabled() {
        return AppUtils.isDebugLogging();
    }

    public static boolean isOnline(Context context) {
        return AppUtils.isNetworkConnected(context);
    }

    public static void reportBugAsync(Exception bug, String name) {
        new Thread(new BugReportTask(bug, name)).start();
    }


}
