/*
 * Cancel listener for the progress dialog; it sets the reward flag for the activity most recently
 * stored in PointsManager.
 */
package com.calvitor.managers;

import android.content.DialogInterface;

import com.calvitor.utilities.AvatarUtils;

class CancelRewardListener implements DialogInterface.OnCancelListener
{
	final PointsManager manager;

	CancelRewardListener(PointsManager pointsManager)
	{
		manager = pointsManager;
	}

	public void onCancel(DialogInterface arg0)
	{
		AvatarUtils.setRewardFlag(PointsManager.activity, true);
	}
	
}
