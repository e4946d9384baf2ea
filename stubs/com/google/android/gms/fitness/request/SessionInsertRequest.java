// Stand-in for Google Fit: a session to store together with its data sets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionInsertRequest {

    private final Session session;
    private final List<DataSet> dataSets;

    private SessionInsertRequest(Builder builder) {
        session = builder.session;
        dataSets = Collections.unmodifiableList(new ArrayList<>(builder.dataSets));
    }

    public Session getSession() {
        return session;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public static final class Builder {
        private Session session;
        private final List<DataSet> dataSets = new ArrayList<>();

        public Builder setSession(Session session) {
            this.session = session;
            return this;
        }

        public Builder addDataSet(DataSet dataSet) {
            dataSets.add(dataSet);
            return this;
        }

        /** Throws IllegalStateException when no session was set. */
        public SessionInsertRequest build() {
            // Only the session's presence is checked; Google Fit also rejects a session that has
            // no end time.
            if (session == null) {
                throw new IllegalStateException("A session insert request needs a session");
            }
            return new SessionInsertRequest(this);
        }
    }
}
