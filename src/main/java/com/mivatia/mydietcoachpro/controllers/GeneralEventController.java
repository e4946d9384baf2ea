/*
 * Handles general diary events. On save it copies the view's header text into the event name; on
 * load it either runs a one-time first-use sequence for a new entry or shows the stored event's
 * name as the view's tag.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;
import android.util.Log;

import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.interfaces.HeaderSwipeCallbacks;
import com.mivatia.mydietcoachpro.interfaces.SwipeListCallbacks;
import com.mivatia.utils.AppUtils;

public class GeneralEventController extends EventEditController {


    @Override
    protected void copyEventFields(SwipeListCallbacks view, Event dbEntry, Context context) {
        // The base fields are copied first; the view must implement HeaderSwipeCallbacks or the
        // cast throws.
        super.copyEventFields(view, dbEntry, context);
        HeaderSwipeCallbacks extendedExerciseListCallbacks = (HeaderSwipeCallbacks) view;
        dbEntry.setName(extendedExerciseListCallbacks.getHeader());
    }


    @Override
    public void loadEvent(SwipeListCallbacks view, EventType eventType, long entryId, Context context) {

        try {
            super.loadEvent(view, eventType, entryId, context);
            // A mismatched event type is only logged, and only when debug logging is on.
            if (eventType != EventType.eGeneral) {
                if (AppUtils.isDebugLogging())
                    Log.e("bug", "event type is not exercise");
            } else if (entryId == -1) {
                // A one-time flag keyed by the view's class name; it is cleared after the reset
                // and start calls.
                if (AppPreferences.getBooleanPreference(view.getClass().getName(), context)) {
                    view.onReset();
                    view.onStart2();
                    AppPreferences.putBooleanPreference(view.getClass().getName(), false, context);
                }
            } else {
                // Reads the base-class field event after super.loadEvent has run.
                view.onTagChanged(event.getName());
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "geeeovc");
        }
    }

}
