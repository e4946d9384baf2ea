/*
 * Result callback for a Fit disable request that only logs whether the request succeeded. Unlike
 * FitDisableResultCallback, it changes no preference and shows no toast.
 */
package com.mivatia.utils;

import android.util.Log;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

class FitDisableLogCallback implements ResultCallback {
    final GoogleFitBaseIntegrator integrator;

    FitDisableLogCallback(GoogleFitBaseIntegrator integrator) {
        this.integrator = integrator;
    }

    /**
     * helper method that logs disabling fit results
     */
    public void logDisableResult(Status status) {
        if (status.isSuccess()) {
            Log.i("BasicHistoryApi", "Google Fit disabled");
        } else {
            Log.e("BasicHistoryApi", "Google Fit wasn't disabled " + status);
        }
    }

    @Override
    public void onResult(Result result) {
        // The result is cast to Status, so this callback fits only pending results of that type;
        // any other result type throws ClassCastException.
        logDisableResult((Status)result);
    }
}
