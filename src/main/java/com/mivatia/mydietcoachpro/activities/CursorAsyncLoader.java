/*
 * Loads a Cursor on a background thread through the support AsyncTaskLoader and manages the
 * cursor's lifetime. Subclasses supply buildCursor; loadInBackground waits briefly and calls it,
 * and deliverResult hands the result to a started loader while closing the cursor held before.
 * lastCursor is the single cursor kept between calls: onStartLoading redelivers it and reloads
 * when content changed or nothing is cached, and onReset cancels work and closes it.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

public abstract class CursorAsyncLoader extends AsyncTaskLoader  {

    Cursor lastCursor = null;

    public CursorAsyncLoader(Context context) {
        super(context);
    }

    /**
     * Synchronized, so concurrent background loads build cursors one at a time; the 50 ms sleep
     * runs before each build, and an interruption only prints the trace and carries on.
     */
    private synchronized Cursor loadCursorDelayed() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Cursor cursor = buildCursor();
        Log.i("cur", "Cusrsor loader loadInBackground - buildingCursor");

        if (cursor != null) {
            Log.i("cur", "Cusrsor loader loadInBackground - getCountBefore");
            Log.i("cur", "Cusrsor loader loadInBackground - getCountAfter");
        }
        return cursor;
    }

    protected abstract Cursor buildCursor();

    public void deliverCursor(Cursor cursor) {
        // After a reset nothing will receive the result, so the cursor is closed here instead of
        // being kept.
        if (this.isReset()) {
            if (cursor != null) {
                Log.i("cur", "Cusrsor loader deliverResult - isReset - Closing cursor");
                cursor.close();
            }

        } else {
            Cursor oldCursor = this.lastCursor;
            this.lastCursor = cursor;
            if (this.isStarted()) {
                Log.i("cur", "Cusrsor loader deliverResult - super.deliverResults");
                super.deliverResult(cursor);
            }

            // The old cursor is closed only after the new one is delivered, and never when the
            // same cursor is redelivered, as onStartLoading does with lastCursor.
            if (oldCursor != null && oldCursor != cursor && !oldCursor.isClosed()) {
                Log.i("cur", "Cusrsor loader deliverResult - closing load cursor");
                oldCursor.close();
            }

        }
    }

    public Cursor getCursor() {

        return loadCursorDelayed();
    }

    public void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            Log.i("cur", "Cusrsor loader onCanceled - cursorClose");
            cursor.close();
        }

    }

    @Override
    public void deliverResult(Object data) {
        this.deliverCursor((Cursor) data);
    }

    @Override
    public Object loadInBackground() {
        return this.getCursor();
    }

    @Override
    public void onCanceled(Object data) {
        this.closeCursor((Cursor) data);
    }

    @Override
    protected void onReset() {
        super.onReset();
        Log.i("cur", "Cusrsor loader onReset - onStopLoading");
        this.onStopLoading();
        if (this.lastCursor != null && !this.lastCursor.isClosed()) {
            Log.i("cur", "Cusrsor loader onReset - lastCursor.close");
            this.lastCursor.close();
        }

        this.lastCursor = null;
    }

    @Override
    protected void onStartLoading() {
        if (this.lastCursor != null) {
            Log.i("cur", "Cusrsor loader onStartLoading - deliverResult");
            this.deliverCursor(this.lastCursor);
        }

        // A cached cursor is shown first; a fresh load follows if content changed while stopped or
        // nothing has been loaded yet.
        if (this.takeContentChanged() || this.lastCursor == null) {

            Log.i("cur", "Cusrsor loader onStartLoading - forceLoad");
            this.forceLoad();
        }

    }

    @Override
    protected void onStopLoading() {
        Log.i("cur", "Cusrsor loader onStopLoading - cancelLoad");
        this.cancelLoad();
    }
}
