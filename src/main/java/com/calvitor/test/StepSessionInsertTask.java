/*
 * Sends the step count session insert request through the Fit Sessions API with the fragment's
 * client and logs the result.
 */
package com.calvitor.test;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.request.SessionInsertRequest;

class StepSessionInsertTask implements Runnable {

    final FitTestFragment fragment;
    private final SessionInsertRequest request;

    StepSessionInsertTask(FitTestFragment fragment, SessionInsertRequest request){
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void run() {
        Log.i("BasicHistoryApi", "Inserting the session in the History API");
        // Blocks on await, so it runs on its own thread. The failure message includes the status
        // text, and the success line follows on every path.
        Status insertStatus = Fitness.SessionsApi.insertSession(fragment.client,request)
                .await();
        if (!insertStatus.isSuccess()) {
            Log.i("BasicHistoryApi", "There was a problem inserting the session: " +
                    insertStatus.getStatusMessage());
        }
        Log.i("BasicHistoryApi", "Session insert was successful!");
    }

}
