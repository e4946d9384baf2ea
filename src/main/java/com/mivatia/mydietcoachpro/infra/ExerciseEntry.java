/*
 * An exercise event that keeps calories, minutes and intensity and maps Event's generic accessors
 * onto them. setCount and getSortOrder use intensity, while setDurationMinutes and getQuantity use
 * minutes. copy starts from Event.copy and then copies the three exercise fields.
 */
package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.mydietcoachprilib.R;

public class ExerciseEntry extends Event{
	
	private int calories = 0;
	private int minutes = 0;
    private int intensity = 0;
	

	ExerciseEntry()
	{
		fallbackName = "Exercise";
	}

    public int getIntensity() {
        return intensity;
    }

    @Override
    public EventType getEventType() {

        return  EventType.eExercise;
    }


    @Override
    public int getSortOrder()
    {
        return getIntensity();
    }

    @Override
    public int getQuantity() {
        return minutes;
    }

    @Override
    public void setCalories(int calories) {
        this.calories = calories;
    }


    @Override
    public void setDurationMinutes(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public void setCount(int intensity) {

        this.setIntensity(intensity );
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    @Override
    public int getCalories() {
        return calories;
    }

    @Override
    public String getSubtitle(Context ctx)
    {
        return ctx.getString(R.string.exercise_capitalize);
    }

    @Override
    public Event copy() {

        // The cast needs Event.copy to return an ExerciseEntry; otherwise a ClassCastException is
        // thrown.
        ExerciseEntry copy =    ((ExerciseEntry) super.copy());
        copy.calories = calories;
        copy.minutes= minutes;
        copy.intensity = intensity;
        return copy;
    }
}
