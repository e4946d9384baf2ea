/*
 * Creates a blank Event subclass for each EventType; a null or unmatched type returns null.
 */
package com.mivatia.mydietcoachpro.infra;

public class EventFactory {

	public static Event create(EventType type) {
		
		if(type == EventType.eMeal) {
			return new MealCategory(); 
		}
		else if(type == EventType.eExercise) {
			return new ExerciseEntry(); 
		}
		else if(type == EventType.eWater) {
			return new WaterEntry(); 
		}
		else if(type == EventType.eGeneral) {
			return new OtherCategory(); 
		}
		return null;
	}
}
