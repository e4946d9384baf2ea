/*
 * Event kinds; EventFactory maps each to a subclass, and DaySchedule sums meals and exercise.
 */
package com.mivatia.mydietcoachpro.infra;

public enum EventType {
	eMeal,
	eExercise,
	eWater,
	eGeneral
}
