/*
 * Sends one session insert request through the Fit Sessions API on whichever thread runs it, using
 * the fragment's client, and logs the result.
 */
package com.calvitor.test;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.request.SessionInsertRequest;

class RunningSessionInsertTask implements Runnable {

    final FitTestFragment fragment;
    private final SessionInsertRequest request;

    RunningSessionInsertTask(FitTestFragment fragment, SessionInsertRequest request){
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void run() {
        Log.i("BasicHistoryApi", "Inserting the session in the History API");
        // await blocks until the service answers, so this must not run on the UI thread. A failure
        // logs the status message, and the success line after it is logged in both cases.
        Status insertStatus = Fitness.SessionsApi.insertSession(fragment.client,request)
                .await();
        if (!insertStatus.isSuccess()) {
            Log.i("BasicHistoryApi", "There was a problem inserting the session: " +
                    insertStatus.getStatusMessage());
        }
        Log.i("BasicHistoryApi", "Session insert was successful!");
    }

}
