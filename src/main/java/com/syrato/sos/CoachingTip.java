/*
 * Value object for one tip, holding its position, message, image resource, category, id, stamp and
 * rank, with -1 and empty strings as unset defaults. compareTo orders tips by descending rank. A
 * new tip's rank is -1, the UNRANKED value.
 */
package com.syrato.sos;

public class CoachingTip {
	public static final int UNRANKED = -1;
	public static final int GOOD_RANK = 1;
	private int miPos = -1;
	private String msMessage = "";
	int miImageResource = -1;
	CardAction mAction = null;
	private int miCategory = -1;
	private int id = -1;
	private String stamp = "";
	private float miRank = -1;

	public CoachingTip(int iPos, String iMessage, int iImageResource) {
		miPos = iPos;
		msMessage = iMessage;
		miImageResource = iImageResource;
	}
	
	/**
	 * The class does not declare Comparable. For ranks 3 and 1 this returns -1, so an ascending
	 * sort using it lists the rank-3 tip first; equal ranks return 0.
	 */
	public int compareTo(CoachingTip coachingTip) {
		if (miRank > coachingTip.getRank()) {
			return -1;	//means this tip is better
		} else if (miRank < coachingTip.getRank()) {
			return 1;   // means this tip is worse
		}
		return 0;   // means equal
	}

	public int getCategory() {
		return miCategory;
	}

	public int getID() {
		return id;
	}

	public int getImage() {
		return miImageResource;
	}

	public String getMessage() {
		return msMessage;
	}

	public int getPos() {
		return miPos;
	}
	
	public float getRank() {
		return miRank;
	}

	public String getStamp() {
		return stamp;
	}

	public void setCategory(int category) {
		this.miCategory = category;
	}

	public void setID(int iID) {
		this.id = iID;
	}

	public void setMessage(String sBody) {
		this.msMessage = sBody;
	}

	public void setPos(int miPos) {
		this.miPos = miPos;
	}
	
	public void setRank(float rank) {
		miRank = rank;
	}

	public void setStamp(String stamp) {
		this.stamp = stamp;
	}
}
