/*
 * Keeps exercise diary entries in step with an exercise edit screen and recalculates calories when
 * the duration or the exercise changes. copyEventFields moves the screen's values into an
 * ExerciseEntry. loadEvent either fills a new entry (id -1) with defaults or pushes a stored
 * entry's values to the screen. setCalorieValue and setFoodCalories look the exercise up by name
 * in ExerciseDatabase, compute calories with ActivityCalorieCalculator and send the result through
 * onPositionMoved. The three public methods catch and log any exception instead of passing it on.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;
import android.util.Log;

import com.mivatia.mydietcoachpro.db.Exercise;
import com.mivatia.mydietcoachpro.db.ExerciseDatabase;
import com.mivatia.mydietcoachpro.infra.ActivityCalorieCalculator;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.ExerciseEntry;
import com.mivatia.mydietcoachpro.interfaces.ExtendedSwipeCallbacks;
import com.mivatia.mydietcoachpro.interfaces.SwipeListCallbacks;
import com.mivatia.utils.AppUtils;

public class ExerciseEventController extends EventEditController {


    @Override
    protected void copyEventFields(SwipeListCallbacks view, Event dbEntry, Context context) {
        // The base fields are copied first. The casts below assume the view implements
        // ExtendedSwipeCallbacks and the entry is an ExerciseEntry; otherwise the
        // ClassCastException reaches the caller, because this method catches nothing.
        super.copyEventFields(view, dbEntry, context);
        ExtendedSwipeCallbacks extendedExerciseListCallbacks = (ExtendedSwipeCallbacks) view;
        ExerciseEntry exerciseEntry = (ExerciseEntry) dbEntry;
        // The view's count becomes the calories and its index becomes the duration in minutes.
        exerciseEntry.setCalories(extendedExerciseListCallbacks.getCount());
        exerciseEntry.setDurationMinutes(extendedExerciseListCallbacks.getIndex());
        String exerciseName = extendedExerciseListCallbacks.getSubtitle();
        exerciseEntry.setName(exerciseName);
        // Intensity holds the matching exercise's id, or -1 when the name is not found in
        // ExerciseDatabase.
        Exercise exerciseByName = ExerciseDatabase.getExerciseByName(exerciseName);
        if (exerciseByName != null) {
            exerciseEntry.setIntensity(exerciseByName.getId());
        } else {
            exerciseEntry.setIntensity(-1);
        }
    }


    @Override
    public void loadEvent(SwipeListCallbacks view, EventType eventType, long entryId, Context context) {

        try {
            // The base class loads first, and this method relies on it. A wrong event type only
            // logs, and only when debug logging is on.
            super.loadEvent(view, eventType, entryId, context);
            if (eventType != EventType.eExercise) {
                if (AppUtils.isDebugLogging())
                    Log.e("bug", "event type is not exercise");
            } else {

                ExtendedSwipeCallbacks extendedView = (ExtendedSwipeCallbacks) view;

                // An entryId of -1 marks a new entry: index 60 is preselected, position -1 is set
                // and the view reloads.
                if (entryId == -1) {
                    int defCal = 60;
                    extendedView.onIndexSelected(defCal);
                    extendedView.onPositionMoved(-1);
                    extendedView.onReload();
                    // A boolean preference keyed by the view's class name acts as a one-time flag.
                    // The reset, start and undo sequence runs while it reads true, then the flag
                    // is set to false and NewUserInd is set to true.
                    if (AppPreferences.getBooleanPreference(view.getClass().getName(), context)) {
                        view.onReset();
                        view.onStart2();
                        AppPreferences.putBooleanPreference(view.getClass().getName(), false, context);
                        AppUtils.putBooleanPref(context, "NewUserInd", true);
                        view.onUndo();
                    }
                } else {
                    // Reads the stored entry through the base-class field eventSource. Quantity
                    // goes to onIndexSelected, calories to onPositionMoved and the name to
                    // onNameSet.
                    ExerciseEntry entry = (ExerciseEntry) EntryManager.getEntryByType(eventSource, entryId, context);
                    extendedView.onIndexSelected(entry.getQuantity());
                    extendedView.onPositionMoved(entry.getCalories());
                    extendedView.onNameSet(entry.getName());
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "eecovc");
        }
    }

    /**
     * calculates calorie count based on user's set of values
     */
    public void setCalorieValue(ExtendedSwipeCallbacks view, int minutes, boolean restore, Context context) {

        try {
            // A negative minute count skips the calculation; onPrepare is called only when restore
            // is false.
            if (minutes < 0) {
                if (!restore) {
                    view.onPrepare();
                }
            } else {
                String exerciseName = view.getSubtitle();
                Exercise exercise = ExerciseDatabase.getExerciseByName(exerciseName);

                // If the subtitle names no known exercise, the displayed calories are left
                // unchanged.
                if (exercise != null) {
                    int cal = ActivityCalorieCalculator.calculateCalories(exercise, minutes, context);
                    view.onPositionMoved(cal);
                }
            }

        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "eecodc");
        }
    }


    public void setFoodCalories(ExtendedSwipeCallbacks view, String exerciseName, int duration, Context context) {
        try {
            Exercise exercise = ExerciseDatabase.getExerciseByName(exerciseName);

            // Calories are shown and the view dismissed only when the name matches an exercise.
            if (exercise != null) {
                int cal = ActivityCalorieCalculator.calculateCalories(exercise, duration, context);
                view.onPositionMoved(cal);
                view.onDismissed();
            }
            // The base onMessage runs even when the exercise name was not found.
            super.onMessage((SwipeListCallbacks) view, exerciseName);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "eecoes");
        }
    }


}
