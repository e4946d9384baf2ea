/*
 * Logs uncaught exceptions for the preview screen. When debug logging is on, it writes the
 * throwable's message followed by its stack trace to the error log; otherwise it does nothing.
 */
package com.mivatia.mydietcoachlite;

import android.util.Log;

import com.mivatia.utils.AppUtils;

class CrashLogger
implements java.lang.Thread.UncaughtExceptionHandler
{
    final MyPicturesPreview previewInstance;

    CrashLogger(MyPicturesPreview demypictureprev)
    {
        previewInstance = demypictureprev;
    }

    public void uncaughtException(Thread thread, Throwable throwable)
    {
        if(AppUtils.isDebugLogging())
            Log.e("uncaugt", (new StringBuilder(String.valueOf(throwable.getMessage()))).append(Log.getStackTraceString(throwable)).toString());
    }
}
