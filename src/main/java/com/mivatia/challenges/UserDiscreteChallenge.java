/*
 * Holds a user's checkmark-based challenge: a count of checks against a whole-number target, with
 * an optional repetition count. Points are the per-check value times the checks made. The
 * per-check value scales with repetitions relative to the base challenge's default, and the total
 * is the target times that value. Undo and restart step the check count back; display text and
 * icons come from the wrapped DiscreteChallenge.
 */
package com.mivatia.challenges;

import android.content.Context;

public class UserDiscreteChallenge extends UserChallenge {
	private int amountChecked = 0;
	protected int target = -1;
	protected int lastRepetitions = -1;
	private DiscreteChallenge challenge = null;

	public UserDiscreteChallenge(DiscreteChallenge challenge) {
		super(challenge);
		this.challenge = challenge;
		// Uses the inherited userDefinedTarget when it is positive, otherwise the base challenge's
		// default target.
		this.target = userDefinedTarget > 0 ? (int) userDefinedTarget : getDefualtTarget();
		// Copies the base default repetitions when positive; otherwise the count stays -1 and
		// hasRepetitions is false.
		if (lastRepetitions == -1 && challenge.getDefaultRepetitions() > 0 )
			lastRepetitions = challenge.getDefaultRepetitions();
	}
	
	public UserDiscreteChallenge(DiscreteChallenge challenge, int target, int amountChecked, int lastRepetitions) {
		super(challenge);
		this.challenge = challenge;
		this.target = target;
		this.amountChecked = amountChecked;
		this.lastRepetitions = lastRepetitions;		
	}
	
	/**
	 * The copy constructor backs getCopy and copies the target, check count and repetitions.
	 */
	private UserDiscreteChallenge(UserDiscreteChallenge challenge) {
		super(challenge);
		this.challenge = (DiscreteChallenge) challenge.getBasicChallenge(); 
		this.target = challenge.target;
		this.amountChecked = challenge.amountChecked;
		this.lastRepetitions = challenge.lastRepetitions;
	}
	
	@Override
	public void calculatePoints() {
		accumulatedPoints = getCheckmarkPoints() * amountChecked;
	}
	
	public String getAfterIcon() {
		return challenge.getAfterIcon();
	}
	
	public int getAmountChecked() {
		return amountChecked;
	}
	
	public String getBeforeIcon() {
		return challenge.getBeforeIcon();
	}
	
	public int getCheckmarkPoints() {
		// Example: base points 10, repetitions 15, default repetitions 10 gives (int)(10 × 15 /
		// 10) = 15. Without repetitions, the base 10 is used unchanged.
		return hasRepetitions() ? (int) (challenge.getCheckmarkPoints() * getRepetitions() * 1d / challenge.getDefaultRepetitions()) : challenge.getCheckmarkPoints();
	}

	@Override
	public UserChallenge getCopy(Context context) {
		return new UserDiscreteChallenge(this);
	}

	public String getDarkIcon() {
		return challenge.getDarkIcon();
	}
	
	public int getDefualtTarget() {
		return challenge.getDefualtTarget();
	}

	@Override
	public String getDescription() {
		String desc = super.getDescription();
		// With repetitions, the "@@@" placeholder in the inherited description is filled with the
		// count; otherwise the base challenge's display description is used.
		if (hasRepetitions())	return desc.replace("@@@", String.valueOf(getRepetitions()));
		else return  challenge.getDisplayDescription();
	}

	@Override
	public String getDynamicSetSizeAsString() {
		return String.valueOf(lastRepetitions);
	}

	@Override
	public int getRepetitions() {
		return lastRepetitions;
	}

	public int getTarget() {
		return target;
	}

	@Override
	public int getTotalPoints() {
		// Example: target 5 at 15 points per check gives 75; calculatePoints with 3 checks gives
		// 45.
		return target * getCheckmarkPoints();
	}

	@Override
	public boolean hasRepetitions()		{ return lastRepetitions > 0; }

	@Override
	protected void increaseCheckings() {
		this.amountChecked++;
	}

	@Override
	public boolean isContinuous() {
		return false;
	}

	@Override
	public boolean isDiscrete() {
		return true;
	}

	@Override
	public boolean isProgress() {
		return false;
	}

	@Override
	protected boolean isTargetReached() {
		// Checks beyond the target still count as reached.
		return amountChecked >= target;
	}

	@Override
	public void restart() {
		super.restart();
		amountChecked = 0;
	}

	@Override
	public void setRepetitions(int repetitions)			{ this.lastRepetitions = repetitions; }

	/**
	 * Sets both the local target and the inherited userDefinedTarget, so a later constructor call
	 * with this value keeps it.
	 */
	public void setTarget(Context context, int target) 	{ this.target = target; userDefinedTarget = target; }

	@Override
	protected void undoInternal() {
		// The count never goes below 0, so undoing with no checks does nothing.
		if (amountChecked > 0) amountChecked--;
	}
}
