// Stand-in for Google Fit: the entry points the app uses. Google Fit is a service on the device, so
// this stand-in keeps what is written in memory (for the life of the process) and reads from it.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;

public final class Fitness {

    public static final Api RECORDING_API = new Api("Fitness.RECORDING_API");
    public static final Api CONFIG_API = new Api("Fitness.CONFIG_API");
    public static final ConfigApi ConfigApi = new ConfigApi();
    public static final HistoryApi HistoryApi = new HistoryApi();
    public static final SessionsApi SessionsApi = new SessionsApi();

    private Fitness() {
    }
}
