/*
 * A weight reading with its date. Weight -1 and a null date mean no reading, which
 * ActivityCalorieCalculator detects by checking for a weight above zero.
 */
package com.mivatia.mydietcoachpro.infra;

import java.util.Calendar;

public class WeightEntry
{
	private float 		weight;
	private Calendar 	date;
	
	public WeightEntry() {
		weight = -1;
		date = null;
	}
	
	public float getWeight() {
		return weight;
	}
	
	public void setWeight(float newValue) {
		weight = newValue;
	}
	
	public void setDate(Calendar newValue) {
		date = newValue;
	}
		
	public Calendar getDate() {
		return date;
	}
}
