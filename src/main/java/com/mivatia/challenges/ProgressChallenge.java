/*
 * Challenge with a numeric default target: its description shows that target, and its points scale
 * with a target the user picks.
 */
package com.mivatia.challenges;

public class ProgressChallenge extends BasicChallenge {
	
	private float defualtTarget;	
	private String afterIcon = null;
	private String beforeIcon = null;
	private int totalPoints;
	
	@Override
	public String getDisplayDescription(){
		
		// For example, target 5 turns "Walk @@@ km" into "Walk (5) km".
		return getDescription().replace("@@@", "(" + getDynamicSetSizeAsString() + ")");
	}
	
	public int calculatePointsForUserTarget(float newTarget){
		
		// Proportional and truncated: default 10, total 50 and user target 15 give 75.
		return (int)((newTarget / defualtTarget) * totalPoints);
		
	}
	
	public float getTarget(){
		return this.defualtTarget;
	}
	
	public String getBeforeIcon(){
		return this.beforeIcon;
	}
	
	public String getAfterIcon(){
		return this.afterIcon;
	}
	
	@Override
	public String getDynamicSetSizeAsString(){

        // 5.0 prints as "5", while 2.5 stays "2.5".
        float floor = (int)Math.floor(this.defualtTarget);
        return (floor == this.defualtTarget) ? String.valueOf((int)floor) : String.valueOf(this.defualtTarget);
	}	
	
	@Override
	public boolean hasDynamicSetSize(){
		return true;
	}

	protected ProgressChallenge() {
		super(null, 0, null, null, 0, 0, 0, null);		
	}
}
