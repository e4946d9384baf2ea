/*
 * Plain record of a measured value with id, count, timestamp and an integer goal. -1 marks an
 * unset id, value, timestamp or goal, and count starts at 0.
 */
package com.mivatia.mydietcoachpro.infra;

public class Measurement
{
	private int		id;
	private float 	value;
	private int		count;
	private long 	timestamp;
	private int 	goal;
	
	public Measurement() {
		id = -1;
		value = -1;
		count = 0;
		timestamp = -1;
		goal = -1;
	}

	public int getId() {
		return id;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public float getValue() {
		return value;
	}

	public void setGoal(int goal) {
		this.goal = goal;
	}
	
	/**
	 * The goal is stored as an int and widened to float on return.
	 */
	public float getGoal() {
		return goal;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	public int getCount() {
		return count;
	}
	
	public long getTimestamp() {
		return timestamp;
	}
}
