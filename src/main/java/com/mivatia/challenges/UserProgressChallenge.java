/*
 * Holds a user's measured challenge: progress toward a float target, together with the progress
 * value before the last change. setLastProgress shifts the current value into previousProgress,
 * clamps the new value to the target, recalculates points and notifies listeners unless editing.
 * Points are the total for the target scaled by the share reached; undo restores only the single
 * stored previous value.
 */
package com.mivatia.challenges;

import android.content.Context;

import com.mivatia.utils.AppUtils;

public class UserProgressChallenge extends UserChallenge {
	ProgressChallenge challenge = null;

	float currentProgress = 0;
	float previousProgress = 0;
	boolean updatedFromFit = false;
	
	public UserProgressChallenge(ProgressChallenge challenge) {
		super(challenge);
		this.challenge = challenge;
		// Falls back to the base challenge's target when no positive user target is inherited.
		this.userDefinedTarget = userDefinedTarget > 0 ? userDefinedTarget : challenge.getTarget();
	}
	
	/**
	 * Restores saved current and previous progress, while the target comes only from the
	 * superclass.
	 */
	public UserProgressChallenge(ProgressChallenge challenge, float lastCheckedTime, float lastPreviousCheckedTime) {
		super(challenge);
		this.challenge = challenge;
		this.currentProgress = lastCheckedTime;
		this.previousProgress = lastPreviousCheckedTime;
	}
	
	private UserProgressChallenge(UserProgressChallenge challenge) {
		super(challenge);
		this.challenge = (ProgressChallenge) challenge.getBasicChallenge();
		this.currentProgress = challenge.currentProgress;
		this.previousProgress = challenge.previousProgress;
	}
	
	private void onProgressChanged(Context context) {
		this.calculatePoints();
		// 4: progress changed, 6: target reached
		int changeType = 4;
		if (isTargetReached())
			changeType = 6;
		if (!isInEditingMode)
			notifyCallengeChanged(changeType, context);
	}
	
	@Override
	protected void calculatePoints() {
		// Example: progress 3 of target 5 with 50 total points gives (int)(0.6 × 50) = 30.
		accumulatedPoints = (int) (currentProgress / userDefinedTarget * this.getTotalPoints());
	}
	
	public String getAfterIcon() {
		return challenge.getAfterIcon();
	}
	
	public String getBeforeIcon() {
		return challenge.getBeforeIcon();
	}

	@Override
	public UserChallenge getCopy(Context context) {
		return new UserProgressChallenge(this);
	}
	
	@Override
	public String getDescription() {
		String desc = super.getDescription();
		String param = AppUtils.formatFloat(userDefinedTarget);
		// For origin id 25 the target is shown truncated to a whole number, for example 7.5
		// becomes "7"; other targets use AppUtils formatting.
		if (this.getOriginId() == 25)
			param = String.valueOf((int) userDefinedTarget);
		return desc.replace("@@@", param);
	}

	@Override
	public String getDynamicSetSizeAsString() {
		int flooredTarget = (int) Math.floor(userDefinedTarget);
		// A whole target such as 5.0 prints as "5", while 5.5 prints as "5.5".
		if (flooredTarget == userDefinedTarget)	return String.valueOf(flooredTarget);
		else return String.valueOf(userDefinedTarget);
	}

	public int getLastPoints() {
		// Points earned by the last change alone. Example: 1 to 3 of target 5 at 50 total gives
		// (int)(2 / 5 × 50) = 20.
		return (int) ((currentProgress - previousProgress) / this.userDefinedTarget * getTotalPoints());
	}
	
	public float getLastProgress() {
		return currentProgress;
	}
	
	public float getPreviousCheckedTime() {
		return previousProgress;
	}

	protected float getRelativeSuccess() {
		float relative = currentProgress / userDefinedTarget;
		// Capped at 1, so progress 6 of target 5 gives 1; the seek bar positioning and
		// isTargetReached rely on this cap.
		return relative > 1 ? 1 : relative;
	}
	
	@Override
	public int getTotalPoints() {
		return challenge.calculatePointsForUserTarget(userDefinedTarget);
	}

	@Override
	protected void increaseCheckings() {}

	@Override
	public boolean isContinuous() {
		return false;
	}

	@Override
	public boolean isDiscrete() {
		return false;
	}

	@Override
	public boolean isProgress() {
		return true;
	}
	
	@Override
	protected boolean isTargetReached() {
		return getRelativeSuccess() >= 1;
	}

	public boolean isUpdatedFromFit()	{ return updatedFromFit; }

	@Override
	public void restart() {
		super.restart();
		currentProgress = 0;
		previousProgress = 0;
	}
	
	public void setLastProgress(float progress, Context context) {
		this.setPreviousCheckedTime(currentProgress);
		// Example: target 5 and input 7 stores 5. The old current value becomes previousProgress
		// before the change.
		currentProgress = Math.min(progress, this.userDefinedTarget);
		this.onProgressChanged(context);
	}
	
	public void setPreviousCheckedTime(float previousTime) { this.previousProgress = previousTime;	}

	public void setUpdatedFromFit(boolean updatedByFit)	 { this.updatedFromFit = updatedByFit; }

	@Override
	protected void undoInternal() { currentProgress = previousProgress;	}
}
