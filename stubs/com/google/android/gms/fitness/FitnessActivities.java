// Stand-in for Google Fit: the activity names the app compares sessions against.
package com.google.android.gms.fitness;

/**
 * Only running and walking names here; Google Fit's class lists many more activities.
 */
public final class FitnessActivities {

    public static final String RUNNING = "running";
    public static final String RUNNING_JOGGING = "running.jogging";
    public static final String RUNNING_SAND = "running.sand";
    public static final String RUNNING_TREADMILL = "running.treadmill";
    public static final String WALKING = "walking";
    public static final String WALKING_FITNESS = "walking.fitness";
    public static final String WALKING_NORDIC = "walking.nordic";
    public static final String WALKING_TREADMILL = "walking.treadmill";

    private FitnessActivities() {
    }
}
