/*
 * Tracks where a logged food entry came from, how it was marked, whether it is deleted, its sort
 * position and a dirty flag. The defaults describe an unmarked, normal entry taken from the plan
 * with no sort position. copy() returns a separate object carrying every field.
 */
package com.mivatia.mydietcoachpro.infra;

public class FoodLogState {

	private LogSource	source;
	private LogMark		mark;
	private LogStatus	status;
	private int			sortOrder;

	/**
	 * Package-private, so classes in this package can set it directly as well as through setDirty.
	 */
	boolean				dirty;
	
	public FoodLogState() {
		source = LogSource.BasedOnPlan;
		mark = LogMark.NotMarked;
		status = LogStatus.Normal;
		sortOrder = -1;
		dirty = false;
	}
	
	public LogSource getSource() {
		return source;
	}
	
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	public void setStatus(LogStatus status) {
		this.status = status;
	}

	public void setSource(LogSource source) {
		this.source = source;
	}

	public void setMark(LogMark mark) {
		this.mark = mark;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
	
	public LogMark getMark() {
		return mark;
	}

	public LogStatus getStatus() {
		return status;
	}
	
	public int getSortOrder() {
		return sortOrder;
	}

	/**
	 * Field-by-field copy, so later setter calls on the copy leave the original unchanged.
	 */
	public FoodLogState copy() {
		FoodLogState other = new FoodLogState();
		other.status = status;
		other.source = source;
		other.mark = mark;
		other.sortOrder = sortOrder;
		other.dirty = dirty;
		
		return other;
	}
		
	public boolean isDirty() {
		return dirty;
	}
}
