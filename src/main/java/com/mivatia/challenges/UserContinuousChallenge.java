/*
 * Continuous challenge counting hours within the user's waking day, taken from the night-hours
 * setting. The day starts at night end and ends at night start, or at midnight. Each check records
 * the hours elapsed since day start, and points are that share of the day times the challenge's
 * total.
 */
package com.mivatia.challenges;

import android.content.Context;

import com.mivatia.utils.AppUtils;

import java.util.Calendar;

public class UserContinuousChallenge extends UserChallenge {

	/**
	 * Typed view of the same object the base class wraps.
	 */
	ContinuousChallenge challenge = null;
	long currentCheckSum = 0;
	/**
	 * The value before the last check, restored by undo and used for the last gap.
	 */
	long previousCheckSum = 0;
	int settingsNightStart = -1;
	int settingsNightEnd = -1;
	
    public UserContinuousChallenge(Context context, ContinuousChallenge continuousChallenge, long currentCheckSum, long previousCheckSum) {
        super(continuousChallenge);

    	challenge = continuousChallenge;
    	this.currentCheckSum = currentCheckSum;   
    	this.previousCheckSum = previousCheckSum;
    	setSettingsNightTime(context);
    }

    public UserContinuousChallenge(Context context, ContinuousChallenge continuousChallenge) {
        super(continuousChallenge);

    	challenge = continuousChallenge;    	
    	setSettingsNightTime(context);
    }
	private UserContinuousChallenge(Context context, UserContinuousChallenge prevUserChallenge){
		
		super(prevUserChallenge);
		
		challenge = (ContinuousChallenge)prevUserChallenge.getBasicChallenge();
		currentCheckSum = prevUserChallenge.currentCheckSum;
		previousCheckSum = prevUserChallenge.previousCheckSum;
		
		// Night settings are read again rather than copied.
		setSettingsNightTime(context);
		
	}


	private void setSettingsNightTime(Context context){
		
		// Index 0 feeds night start and index 2 feeds night end.
		settingsNightStart = AppUtils.getNightHoursValues(context)[0];		
		settingsNightEnd = AppUtils.getNightHoursValues(context)[2];
		
	}
	
	public int getLastPoints() {

		float lastGap = (float)currentCheckSum - previousCheckSum;

		// For example, with a day from 7 to 23 (16 h), checks moving from 3 to 7 hours and a total
		// of 80: 4 / 16 * 80 = 20 points.
		return (int)(lastGap / getDayTimeHours() * getTotalPoints());
	}

	public float getCurrentTime(){

		Calendar calendar = Calendar.getInstance();
		int hour24hrs = calendar.get(Calendar.HOUR_OF_DAY);
		return hour24hrs; 	
	}

	private float getDayStartHour() {
		return settingsNightEnd;
	}	

	public float getDayEndHour(){
		// A night from 1 to 7 has start < end, so the day ends at 24; a night from 23 to 7 ends
		// the day at 23.
		return settingsNightStart < settingsNightEnd ? 24 : settingsNightStart;
	}

	public String getAvoidIcon(){
		return this.challenge.getAvoidIcon();
	}


	private float getDayTimeHours(){
        return getDayEndHour() - getDayStartHour();
	}

    @Override
    protected void calculatePoints() {
        // Truncated toward zero: 5 of 16 hours with a total of 80 gives 25.
        accumulatedPoints = (int)((currentCheckSum / getDayTimeHours())*getTotalPoints());
    }

    @Override
    public  UserChallenge getCopy(Context context) {
        return new UserContinuousChallenge(context, this);
    }

	@Override
	protected void undoInternal() {

		// Only one step back is kept; a second undo leaves the value unchanged.
		currentCheckSum = previousCheckSum;
	}

	@Override
	protected boolean isTargetReached(){

		return (getRelativeSuccess() >= 1);
	}


	//capped at 1
	protected float getRelativeSuccess(){

		float successInDecimal = (float)currentCheckSum / getDayTimeHours();

		if (successInDecimal > 1) {
			successInDecimal = 1;
		}

		return successInDecimal;
	}

	@Override
	protected void increaseCheckings(){
        previousCheckSum = currentCheckSum;
        currentCheckSum = (long) (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - getDayStartHour());

        // Forces at least one hour of progress per check. Checking again at 10 with a day start of
        // 7 would repeat 3, so it becomes 4.
        if ((int)(currentCheckSum - previousCheckSum) < 1) {

            currentCheckSum = previousCheckSum + 1;
        }
	}

	@Override
	public void restart() {
		super.restart();
		
		currentCheckSum = 0;
 		previousCheckSum =0;
	}

	@Override
	public int getTotalPoints(){
		return challenge.getTotalPoints();
	}

	@Override
	public boolean isDiscrete() {
		return false;
	}

	@Override
	public boolean isProgress() {
		return false;
	}

	@Override
	public boolean isContinuous() {
		return true;
	}
}
