package com.mivatia.mydietcoachpro.infra;

import android.content.Context;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;

import java.util.ArrayList;

/**
 * Base class for an event in the system.
 * <br/>
 * An event is the main entity of the system.
 * An event represents a "reason" to perform an action.
 * In addition to the properties of this class,
 * an event contains a collection of reminders to invoke
 * effects in the system.<br/>
 * An event has a parent - if it is based on a plan, or can 
 * be the parent of child events which implement its requested effects.
 *
 */
public class Event   {
	
	/**
	 * -1 is the unset id. copyAsUpdate resets a copy's id to this value.
	 */
	protected long eventId=-1;
	
	protected String name="";
	
	protected String fallbackName="";
	protected Reminder recurrence=null;		
	protected ArrayList<ReminderItem> reminders=new ArrayList<ReminderItem>();

	
	/**
	 * For a plan-based change, this holds the id of the planned event it stands in for;
	 * copyAsUpdate sets it.
	 */
	private long serverId=-1;

	private long parentId=-1;

	private LogState logState=LogState.Planned;

	private ChangeType changeType=ChangeType.None;
	
	private boolean hidden=false;
	
	private boolean basedOnPlan=false;
	
	private boolean flagged=false;

	public String getDisplayName() {

		// name must not be null, since its length is read.
		return getName().length() == 0 ?  fallbackName : getName();
	}
	public String getNote() {
		return note;
	}
	private String note="";
	FoodLogState changeTracker=new FoodLogState();
	
	public void setBasedOnPlan(boolean basedOnPlan) {
		this.basedOnPlan = basedOnPlan;
	}

	public boolean isFlagged() {
		return flagged;
	}
	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}
	
	/**
	 * sets event duration in minutes
	 * for relevant event types
	 */
	public void setDurationMinutes(int dur) {
	}
	
	
	public void setName(String name) {
		this.name=name;

	}
	public void setChangeTracker(FoodLogState sl) {
		changeTracker=sl;
	}
	
	public void onLoaded() {
		
	}
	
	/**
	 * No-ops here. getCalories returns 0, so an event type that does not override it adds nothing
	 * to the totals.
	 */
	public void setCalories(int t) {}

	public void setCount(int c) {}
	public void setServerId(long id) {
		serverId=id;
	}
	public EventType getEventType() {
		// Null here. copy passes this to EventFactory, which needs a concrete type.
		return null;
	}
	
	public String getCaloriesText(Context con, float calories) {		
		
		return getCalories() + " " + con.getString(R.string.calories);
	
	}
	
	public boolean persist(Context con) {
		
		EventsDbHelper dbHelper=new EventsDbHelper(con);
		// Logged events go through the logged-event store, all others through the planned one.
		return getLogState() == LogState.Logged ? dbHelper.addLoggedEvent(this) :dbHelper.addPlannedEvent(this);

	}
	
	public void setLogState(LogState ls) {
		this.logState=ls;
	}
	
	public String getName() {return name;}
	
	
	
	public boolean saveChanges(Context con) {

		EventsDbHelper dbHelper=new EventsDbHelper(con);
		boolean updated=false;

		if(getLogState() == LogState.Logged) {
			//for deleted items a persisted tag will be inserted to 
			//the Db to capture changes
			if(changeTracker.getMark() != LogMark.Deleted) {
				changeTracker.setMark(LogMark.Edited);
			}

			updated=  dbHelper.updateLoggedEvent(this); 
		}
		else {
		
			updated=dbHelper.updatePlannedEvent(this);
		}
		return updated;
	}
	
	public Reminder getRecurrence() {
		return recurrence;
	}

	public void setRecurrence(Reminder recurrence) {
		this.recurrence = recurrence;
	}

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}
	
	/**
	 * deletes the entry permanently and based on current 
	 * status 
	 */
	public boolean deleteFromDb(Context con) {
		
		EventsDbHelper dbHelper=new EventsDbHelper(con);
		boolean deleted=false;
		
		if(getLogState() == LogState.Logged) {
			
			// The mark is set before the delete call, so the helper sees Deleted.
			changeTracker.setMark(LogMark.Deleted);
			deleted=  dbHelper.deleteLoggedEvent(this);
		}
		else {
			deleted=dbHelper.deletePlannedEvent(this);
		}
		return deleted;
	}
	
	public long getServerId() {
		return serverId;
	}
	public String getSubtitle(Context con) {
		return "";
	}
	
	/**
	 * The reminders list is shallow-cloned, so both events share the same ReminderItem objects.
	 * recurrence must not be null.
	 */
	public Event copy() {
	
		Event e=EventFactory.create(getEventType());
		e.eventId=eventId;
		e.hidden=hidden;
		e.basedOnPlan=basedOnPlan;
		e.changeType=changeType;		
		
		
		e.logState=logState;
		e.serverId=serverId;
		e.parentId=parentId;
	
		e.changeTracker=changeTracker.copy();
	
		e.reminders= (ArrayList<ReminderItem>) reminders.clone();
		e.recurrence=recurrence.copyForEntry(e);
		
		e.name=name;
		e.flagged=flagged;
		e.note=note;
		return e;
	}
	public long getId() {
		return eventId;
	}
	public boolean isBasedOnPlan() {
		return basedOnPlan;
	}
	public ChangeType getChangeType() {
		return changeType;
	}
	public LogState getLogState() {
		return logState;
	}
	public void setNote(String note) {
		this.note=note;
	}
	public void setId(long id) {
		this.eventId=id;
	}
	public void setChangeType(ChangeType changeType) {
		this.changeType = changeType;
	}
	

	//returns a copy that refers to this event as a plan-based change
	public Event copyAsUpdate(ChangeType change) {
	
		Event newItem= copy();
		newItem.setId(-1); //reset id
		Reminder r= newItem.getRecurrence();
		r.getTimeInMillis();
		
		newItem.setServerId(getId());
		newItem.setChangeType(change);
		newItem.basedOnPlan=true;

		return newItem;
	}

	public String toString() {
		String log="";

		log +="event type: " + getEventType();
		log +="\r\n event name: " + getName();
		log +="\r\n event mode: " + getLogState();
		log +="\r\n event id: " + getId();
		// recurrence must not be null here.
		log += recurrence.toString();
		return log;
	}
	
	
	public int getQuantity() {
		return 0;
	}
	
	public int getCalories() {
		return 0;
	}
	/**
	 * Returns the same field as getChangeType.
	 */
	public ChangeType getChangeKind() {
		return changeType;
	}
	public FoodLogState getChangeTracker() {
		return changeTracker;
	}
	
	public int getSortOrder() {
		return -1;
	}
	
	public boolean hasRecurrence() {
		// A missing recurrence counts as not recurring.
		return getRecurrence() == null ? false : getRecurrence().isRepeating();
	}
}
