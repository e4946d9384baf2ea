// Stand-in for Google Fit: the sessions a session read found, with their data sets.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SessionReadResult implements Result {

    private final Map<Session, List<DataSet>> dataSets;

    /** dataSets maps each session found to its data sets, in the order sessions are listed. */
    public SessionReadResult(Map<Session, List<DataSet>> dataSets) {
        this.dataSets = new LinkedHashMap<>(dataSets);
    }

    public List<Session> getSessions() {
        return new ArrayList<>(dataSets.keySet());
    }

    /** Empty for a session this result does not hold. */
    public List<DataSet> getDataSet(Session session) {
        List<DataSet> sets = dataSets.get(session);
        return sets == null ? Collections.<DataSet>emptyList() : sets;
    }
}
