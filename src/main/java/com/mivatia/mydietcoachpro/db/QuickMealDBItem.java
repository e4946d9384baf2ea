/*
 * Meal record whose equality rests on meal_name and date alone.
 */
package com.mivatia.mydietcoachpro.db;

import java.util.Date;

public class QuickMealDBItem
{
	public String meal_name = "";
	public int calories = 0;
	public String picture_path = "";
	public String voice_path = "";
	public long meal_origin_id = -1;
	public String type = "";
	public Date date = null;
	public long food_database_id = -1;
	public boolean isRepetative = false;
	
	@Override
	public boolean equals(Object other)
	{
		if (other == null)
		{
			return false;
		}
		else if (this == other)
		{
			return true;
		}
		else if (other instanceof QuickMealDBItem)
		{
			if (this.meal_name.compareTo(((QuickMealDBItem) other).meal_name) != 0)
			{
				return false;
			}
			
			// A null date on either side matches any date, so two items with the same name are
			// equal when one has no date.
			if (this.date == null || ((QuickMealDBItem) other).date == null)
			{
				return true;
			}
			else
			{
				if (this.date.before(((QuickMealDBItem) other).date)) return false;
				if (this.date.after(((QuickMealDBItem) other).date)) return false;
				
				return true;
			}
		}
		else if (other instanceof String)
		{
			// Comparison with a String checks only the name, so an item named Salad equals
			// "Salad".
			return (this.meal_name.compareTo(((String) other)) == 0);
		}
		
		return false;
	}
}
