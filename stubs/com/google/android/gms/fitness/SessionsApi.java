// Stand-in for Google Fit: writing sessions to, and reading them from, the in-memory store.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;

/**
 * Keeps sessions in memory and ignores the client; insertSession always reports success, unlike
 * Google Fit, which can fail.
 */
public final class SessionsApi {

    SessionsApi() {
    }

    public PendingResult<Status> insertSession(GoogleApiClient client,
            SessionInsertRequest request) {
        FitnessStore.insert(request);
        return new PendingResult<>(Status.SUCCESS);
    }

    public PendingResult<SessionReadResult> readSession(GoogleApiClient client,
            SessionReadRequest request) {
        return new PendingResult<>(FitnessStore.read(request));
    }
}
