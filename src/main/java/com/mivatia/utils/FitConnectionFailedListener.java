package com.mivatia.utils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/*
     * Called when the client fails to connect to the fit service.
     */
class FitConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    final GoogleFitBaseIntegrator integrator;
    FitConnectionFailedListener(GoogleFitBaseIntegrator integrator) {
        this.integrator = integrator;
    }
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // All failure handling, including any resolution, is left to the integrator.
        integrator.handleConnectionFailure(result);
    }
};
