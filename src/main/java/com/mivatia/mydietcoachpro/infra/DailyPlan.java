/*
 * A DaySchedule for one date, with nothing added to its superclass.
 */
package com.mivatia.mydietcoachpro.infra;

import java.util.Calendar;

public class DailyPlan extends DaySchedule
{

	public DailyPlan(Calendar date)
	{
		super(date);
	}

}
