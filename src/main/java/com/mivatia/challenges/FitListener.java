/*
 * Receives fitness history results: running or walking distance, step totals, a no-data notice,
 * connection failures and a stop notice.
 */
package com.mivatia.challenges;

import com.google.android.gms.common.ConnectionResult;

public interface FitListener {
	public void onStopped();
	public void onWalkingDistance(float dist);
	public void onStepsReady(int steps);
	public void onConnectionFailed(ConnectionResult connectionResult);
	public void onNoData();
	public void onRunningDistance(float distance);
}
