// Stand-in for Google Fit: the in-memory store behind HistoryApi and SessionsApi, shared by the
// whole process.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.SessionReadResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class FitnessStore {

    /** Every data set written, with or without a session. */
    private static final List<DataSet> dataSets = new ArrayList<>();
    /**
     * Sessions by identifier (or by the session itself when it has none), with their data sets.
     * Inserting the same session again adds to its data sets.
     */
    private static final Map<Object, Session> sessions = new LinkedHashMap<>();
    private static final Map<Object, List<DataSet>> sessionDataSets = new LinkedHashMap<>();

    private FitnessStore() {
    }

    static synchronized void insert(DataSet dataSet) {
        dataSets.add(dataSet);
    }

    static synchronized void insert(SessionInsertRequest request) {
        Session session = request.getSession();
        Object key = session.getIdentifier() != null ? session.getIdentifier() : session;
        sessions.put(key, session);
        sessionDataSets.computeIfAbsent(key, k -> new ArrayList<>()).addAll(request.getDataSets());
        dataSets.addAll(request.getDataSets());
    }

    /** One bucket per bucket duration from the start time; a point counts where it starts. */
    static synchronized DataReadResult read(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long size = request.getBucketDuration(TimeUnit.MILLISECONDS);
        if (size <= 0) {
            size = Math.max(1, end - start);
        }
        List<Bucket> buckets = new ArrayList<>();
        for (long from = start; from < end; from += size) {
            long to = Math.min(from + size, end);
            List<DataPoint> points = new ArrayList<>();
            for (DataSet set : dataSets) {
                if (set.getDataType() != request.getAggregatedDataType()) {
                    continue;
                }
                for (DataPoint point : set.getDataPoints()) {
                    long time = point.getStartTime(TimeUnit.MILLISECONDS);
                    if (time >= from && time < to) {
                        points.add(point);
                    }
                }
            }
            buckets.add(new Bucket(from, to, request.getOutputDataType(), points));
        }
        return new DataReadResult(buckets);
    }

    /** Sessions overlapping the time interval, each with its data sets of the types asked for. */
    static synchronized SessionReadResult read(SessionReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        Map<Session, List<DataSet>> found = new LinkedHashMap<>();
        for (Map.Entry<Object, Session> entry : sessions.entrySet()) {
            Session session = entry.getValue();
            if (session.getStartTime(TimeUnit.MILLISECONDS) >= end
                    || session.getEndTime(TimeUnit.MILLISECONDS) <= start) {
                continue;
            }
            List<DataSet> sets = new ArrayList<>();
            for (DataSet set : sessionDataSets.get(entry.getKey())) {
                if (request.getDataTypes().contains(set.getDataType())) {
                    sets.add(set);
                }
            }
            found.put(session, sets);
        }
        return new SessionReadResult(found);
    }
}
