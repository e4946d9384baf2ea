/*
 * Runnable that calls finish on the given ActivityTracking activity when run.
 */
package com.mivatia.mydietcoachpro.activities;

class FinishActivityTask implements Runnable
{

	final ActivityTracking tracking;
	FinishActivityTask(ActivityTracking tracking){
		this.tracking = tracking;
	}
	@Override
	public void run() {
		tracking.finish();

	}

}
