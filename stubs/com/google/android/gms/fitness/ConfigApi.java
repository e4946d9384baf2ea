// Stand-in for Google Fit: turning Google Fit off for the app. There is no access to revoke here,
// so it always works; stored data stays.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class ConfigApi {

    ConfigApi() {
    }

    public PendingResult<Status> disableFit(GoogleApiClient client) {
        return new PendingResult<>(Status.SUCCESS);
    }
}
