/*
 * Base state for a challenge a user has taken on. It wraps a BasicChallenge for description, units
 * and origin id, and tracks earned points, a user target and an editing flag, while subclasses
 * supply the counting logic. addCheck and undo run the subclass step first; onCheckingsChanged
 * then recomputes points and, unless editing, reports a flag set to ChallengesManager. Sharing
 * text is chosen from the same points and target state.
 */
package com.mivatia.challenges;

import android.content.Context;

import com.calvitor.R;

import java.util.Random;

public abstract class UserChallenge {

	/**
	 * Stays -1 only until a constructor assigns a random id; setID can replace it.
	 */
	protected int id = -1;
	// Each subclass keeps the same object in its own typed "challenge" field, which is the one
	// saved; two fields of one name would make Gson refuse the class.
	private transient BasicChallenge challenge = null;
	protected int accumulatedPoints = 0;
	/**
	 * -1 until setLastTarget stores a user-chosen target.
	 */
	protected float userDefinedTarget = -1;
	/**
	 * While true, checks and undos still recompute points, but ChallengesManager is not notified.
	 */
	protected boolean isInEditingMode = false;

	public int getId(){
		return id;
	}
	
	public void setID(int id){	
		this.id = id;
	}

	public UserChallenge(BasicChallenge challenge){
		
		this.challenge = challenge;
		// nextInt(1000000) yields a value from 0 to 999999.
		id = new Random().nextInt(1000000);
	}
	/**
	 * The copy keeps the same BasicChallenge reference and the progress fields but draws a new
	 * random id.
	 */
	public UserChallenge(UserChallenge prevUserChallenge){
		
		this.challenge = prevUserChallenge.getBasicChallenge();		
		id = new Random().nextInt(1000000);
		accumulatedPoints = prevUserChallenge.accumulatedPoints;
		userDefinedTarget = prevUserChallenge.userDefinedTarget;
		isInEditingMode = prevUserChallenge.isInEditingMode;
	}

	public String getIconInEditingMode(){
		return challenge.getIconInEditingMode();
	}
	
	public String getDynamicSetSizeAsString(){
		return "";
	}

    /**
     * Defaults for challenges without repetitions: the getter returns -1, the setter ignores its
     * value and hasRepetitions is false.
     */
    public int getRepetitions() { return -1; }

    public void setRepetitions(int repetitions) {
    }

    public boolean hasRepetitions() { return false;}
	public void setAccumulatedPoints(int points) { this.accumulatedPoints = points; }
	protected abstract void calculatePoints();
	public abstract boolean isDiscrete();
	public abstract boolean isProgress();
	public abstract boolean isContinuous();
	protected abstract boolean isTargetReached();
	protected abstract void increaseCheckings();
	protected abstract void undoInternal();
	public abstract int getTotalPoints();

	public int getAccumulatedPoints() { return accumulatedPoints; }
	public float getUserDefinedTarget() {  return userDefinedTarget;  }
	
	public void setLastTarget(float target){

        userDefinedTarget = target;
	}	
	public int getOriginId(){

		return challenge.getOriginId();
	}

    BasicChallenge getBasicChallenge(){
		
		return challenge;
	}
	
	public String getDescriptionOrigin(){
		
		return challenge.getDescription();
	}    

    protected void notifyCallengeChanged(int pointsDiff, Context context) {
    	
    	ChallengesManager challengeManager = ChallengesManager.getInstance(context);
        challengeManager.onChallengeChanged(context, this, pointsDiff);
    }

    public String getDescription(){
        return challenge.getDescription();
    }

	public String getSingleUnit(){
		return challenge.getSingleUnit();
	}	

	public String getPluralUnits(){
		return challenge.getPluralUnits();
	}	

    public UserChallenge getCopy(Context context) {
        // The base version yields null; UserContinuousChallenge overrides it to return a real
        // copy.
        return null;
    }	

    private void onCheckingsChanged(Context context, boolean shouldAddPoints){

        // Points are recomputed before the flags are built and before the manager is told.
        calculatePoints();
        // Flags are OR-ed onto 4: 2 when the target is reached, and for origin id 1, 64 on undo or
        // 32 on a check. For example, a check on an origin-1 challenge that reaches its target
        // sends 4|2|32 = 38.
        int changeType = 4;

        if(isTargetReached()) {
            changeType |= 2;
        }

        if (getOriginId() == 1) {

            if (shouldAddPoints) changeType |= 64;
            else changeType = changeType |= 32;
        }

        if (!isInEditingMode) {
            notifyCallengeChanged(changeType, context);
        }
    }

    public void restart() {
        accumulatedPoints = 0;
    }

	public void addCheck(Context context) {
        increaseCheckings();
        onCheckingsChanged(context, false);
	}

    public void undo(Context context) {

        // undo passes true, which selects flag 64 rather than 32 for origin id 1.
        undoInternal();

        onCheckingsChanged(context, true);
    }

	public String getStringForSharing(Context context) {

        String sharingMessage;

        // Three messages. A reached target names the points earned. Points above zero without the
        // target add the achievements suffix. Otherwise the text states commitment.
        if (isTargetReached()) {

            sharingMessage = new StringBuilder(context.getString(R.string.share_prefix)).append("\"")
                    .append(getDescription())
                    .append("\" ").append(context.getString(R.string.and_got_))
                    .append(getAccumulatedPoints())
                    .append(context.getString(R.string._points)).toString();
        }
        else if (getAccumulatedPoints() > 0) {

            sharingMessage =  new StringBuilder(context.getString(R.string.i_took_up_today_the_challenge_)).append("\"")
                    .append(getDescription())
                    .append("\" ")
                    .append(context.getString(R.string.and_got_))
                    .append(getAccumulatedPoints())
                    .append(context.getString(R.string._points))
                    .append(" ")
                    .append(context.getString(R.string.for_my_achievments)).toString();
        }

        else {

            sharingMessage =  new StringBuilder(context.getString(R.string.i_took_up_today_the_challenge_)).append("\"")
                    .append(getDescription())
                    .append("\" ")
                    .append(context.getString(R.string.and_i_m_fully_commited)).toString();
        }

        return sharingMessage;
	}

}
