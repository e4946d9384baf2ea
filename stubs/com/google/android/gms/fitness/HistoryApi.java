// Stand-in for Google Fit: writing data sets to, and reading summed data from, the in-memory
// store.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

/**
 * Keeps data sets in memory and ignores the client; insertData always reports success, unlike
 * Google Fit, which can fail.
 */
public final class HistoryApi {

    HistoryApi() {
    }

    public PendingResult<Status> insertData(GoogleApiClient client, DataSet dataSet) {
        FitnessStore.insert(dataSet);
        return new PendingResult<>(Status.SUCCESS);
    }

    public PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
        return new PendingResult<>(FitnessStore.read(request));
    }
}
