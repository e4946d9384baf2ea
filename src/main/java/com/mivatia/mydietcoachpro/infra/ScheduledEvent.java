/*
 * Pairs an event with the Calendar time of one occurrence. compareByTime orders by hour, then
 * minute, then event id, ignoring date and seconds. For example, 08:15 with id 3 compared to 08:15
 * with id 5 returns -1. Both time and event must be set before comparing or calling toString.
 */
package com.mivatia.mydietcoachpro.infra;

import java.util.Calendar;

/**
 * Holds an event plus a manual time.<br/>
 * This is used by the scheduler for 
 * date sensitive displays.
 *
 */
public class ScheduledEvent {

	private Event event=null;
	
	private Calendar time=null;
	
	public int compareByTime(ScheduledEvent rhs) {
		
		int result=1;
		
		int t1=time.get(Calendar.HOUR_OF_DAY);
		int t2=rhs.time.get(Calendar.HOUR_OF_DAY);
		
		int m1=time.get(Calendar.MINUTE);
		int m2=rhs.time.get(Calendar.MINUTE);
		
		if(t1  > t2) {
			
			result= 1;
		}
		else if(t1 < t2) {
			result= -1;
		}
		else if(m1  > m2) {
			
			result= 1;
		}
		else if(m1 < m2) {
			result= -1;
		}
		else if(event.getId() > rhs.getEvent().getId() ) {
			result= 1;
		}
		else if(event.getId() < rhs.getEvent().getId() ) {
			result= -1;
		}
		else
		{
			// Zero results only when the hour, minute and event id are all equal.
			result= 0;
		}
		return result;
	}
	
	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}
	
	
	public void setTime(Calendar time) {
		this.time = time;	
	}
	
	public Calendar getTime() {
		return time;	
	}

	
	
	
	
	public String toString() {
		String log="";
		
		
		log +="\r\n event id: " + event.getId();
		log +="\r\n event hour: " + time.get(Calendar.HOUR_OF_DAY);
		log +="\r\n event minute: " + time.get(Calendar.MINUTE);		
		return log;
	}
	
	
}
