/*
 * Sends the walking session insert request through the Fit Sessions API with the fragment's client
 * and logs the outcome.
 */
package com.calvitor.test;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.request.SessionInsertRequest;

class WalkingSessionInsertTask implements Runnable {

    final FitTestFragment fragment;
    private final SessionInsertRequest request;

    WalkingSessionInsertTask(FitTestFragment fragment, SessionInsertRequest request){
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void run() {
        Log.i("BasicHistoryApi", "Inserting the session in the History API");
        // await blocks the calling thread until the service replies. On failure the status message
        // is logged, and the success line below still runs afterwards.
        Status insertStatus = Fitness.SessionsApi.insertSession(fragment.client,request)
                .await();
        if (!insertStatus.isSuccess()) {
            Log.i("BasicHistoryApi", "There was a problem inserting the session: " +
                    insertStatus.getStatusMessage());
        }
        Log.i("BasicHistoryApi", "Session insert was successful!");
    }

}
