package com.mivatia.utils;

import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.Fitness;
import com.velverix.utils.R;

/**
 * Connects to Google Fit and disables the Fit integration once connected.
 */
public class GoogleFitFragment extends GoogleFitBaseIntegrator {

    /**
     * Must be set by authorize() before any connection callback, since those call it without a
     * null check.
     */
    ConnectionStateListener integrationListener = null;
    @Override
    protected void onFitReady()
    {
        // The listener hears "connected" right away, before the disable result arrives.
        disableFit();
        integrationListener.onConnectionChanged(true);
    }

    @Override
    protected void handleConnectionFailure(ConnectionResult result){
            // Called whenever the API client fails to connect.
            Log.i("BasicHistoryApi", "Connection failed. Cause: " + result.toString());
            // With no resolution, the error dialog (request code 0) and a failure toast are shown,
            // and the listener gets false.
            if (!result.hasResolution()) {
                // Show the localized error dialog
                GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), getActivity(), 0).show();
                getActivity().runOnUiThread(new DisableFailedToastAlt(this));
                integrationListener.onConnectionChanged(false);
                return;
            }
            // The failure has a resolution. Resolve it.
            if (!authPending) {
                try {
                    Log.i("BasicHistoryApi", "Attempting to resolve failed connection");
                    authPending = true;
                    // authPending is set before the attempt and cleared again if starting the
                    // resolution throws. Request code 1 identifies the result.
                    result.startResolutionForResult(getActivity(), 1);
                } catch (IntentSender.SendIntentException e) {
                    Log.e("BasicHistoryApi", "Exception while starting resolution activity", e);
                    authPending = false;
                }
            }
        integrationListener.onConnectionChanged(false);
    }

    public void authorize(ConnectionStateListener listener) {
        integrationListener = listener;
        // The client is built lazily. If it is still null afterwards, a failure toast is shown and
        // the listener gets false.
        if(client == null){
            buildClient();
        }
        if (client != null){
         client.connect();
        }else{
            getActivity().runOnUiThread(new DisableFailedToast(this));
            integrationListener.onConnectionChanged(false);
        }
    }

    @Override
    protected void onFitReset() {
        // A suspended connection is reported as a connection-error toast and as disconnected.
        getActivity().runOnUiThread(new DisableConnectionErrorToast(this));
        integrationListener.onConnectionChanged(false);
    }

    /** disable Google Fit service if the client is connected */
    @Override
    protected void disableFit(){
        if( client != null && client.isConnected()){
            // The outcome arrives later in FitDisableResultCallback.
            PendingResult resultPe = Fitness.ConfigApi.disableFit(client);
            resultPe.setResultCallback(new FitDisableResultCallback(this));
        }else{
            Log.e("BasicHistoryApi", "Google Fit wasn't connected");
        }
    }

    /** auth pending state is restored from the savedInstanceState bundle */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fit_inetgrated_fragement, container, false);

        // Restore whether an authorization request is pending
        if (savedInstanceState != null) {
            // The key must match the one the pending state is saved under.
            authPending = savedInstanceState.getBoolean("auth_state_pending");
        }
        return view;
    }
}
