/*
 * Forwards Google API client connection events to the integrator. A successful connection calls
 * onFitReady. Any suspension is logged with its cause if that cause is recognised, and then calls
 * onFitReset.
 */
package com.mivatia.utils;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Called when the client is connected or disconnect from the fit service.
 */
class FitConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final GoogleFitBaseIntegrator integrator;
    FitConnectionCallbacks(GoogleFitBaseIntegrator integrator) {
        this.integrator = integrator;
    }
    @Override
    public void onConnected(Bundle bundle){
        Log.i("BasicHistoryApi", "Connected!!!");
        integrator.onFitReady();
    }
    @Override
    public void onConnectionSuspended(int i) {
        // Log the reason the connection was lost
        if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
            Log.i("BasicHistoryApi", "Connection lost.  Cause: Network Lost.");
        } else if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
            Log.i("BasicHistoryApi", "Connection lost.  Reason: Service Disconnected");
        }
        // This runs for every suspension cause, including causes not logged above, so the
        // integrator is reset each time the connection is suspended.
        integrator.onFitReset();
    }
}
