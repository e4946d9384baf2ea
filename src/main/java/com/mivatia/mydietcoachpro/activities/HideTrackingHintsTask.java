/*
 * Runnable that hides the finger animation and the pull-to-log hint on the tracking screen,
 * skipping the lookups once the activity is finishing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.mivatia.mydietcoachprilib.R;

class HideTrackingHintsTask implements Runnable{
	final ActivityTracking tracking;
	HideTrackingHintsTask(ActivityTracking tracking){
		this.tracking = tracking;
	}
	@Override
	public void run() {
		if (!tracking.isFinishing())
		{
			tracking.findViewById(R.id.finger_animation).setVisibility(View.GONE);
			tracking.findViewById(R.id.tv_pull_to_log).setVisibility(View.GONE);
		}
	}


}
