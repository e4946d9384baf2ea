/*
 * Exercise with a name, a calorie figure and an id that stays -1 until set. Ordering compares
 * names ignoring case, so the name must not be null.
 */
package com.mivatia.mydietcoachpro.db;

public class Exercise
{
	private String name;
	private int calories;
	private int id;

	public Exercise()
	{
		name = "";
		calories = 0;
		id = -1;
	}
	
	public int compareByName(Exercise a_other)
	{
		return name.compareToIgnoreCase(a_other.name);
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String a_name)
	{
		this.name = a_name;
	}
	
	public int getCalories()
	{
		return calories;
	}

	public void setCalories(int a_calories)
	{
		this.calories = a_calories;
	}

	public void setId(int a_id) {
		this.id = a_id;
	}

	public int getId() {
		return id;
	}
}
