/*
 * Raw comparator that casts both arguments to ScheduledEvent and delegates to compareByTime; the
 * schedule it holds is not consulted.
 */
package com.mivatia.mydietcoachpro.infra;

import java.util.Comparator;

class ScheduleComparator implements Comparator {
	
	final DaySchedule schedule;
	
	
	ScheduleComparator(DaySchedule schedule) {
		this.schedule=schedule; 
	}
	public int compareItems(ScheduledEvent e1, ScheduledEvent e2) {
		
		return e1.compareByTime(e2);
	}
	@Override
	public int compare(Object lhs, Object rhs) {
		return compareItems((ScheduledEvent)lhs, (ScheduledEvent)rhs);
	}


}
