/*
 * Writes test fitness data to Google Fit: a running or walking session with a distance data set,
 * or a bare step count data set. Each method builds a time window that ends now and reaches back
 * the given number of hours. It wraps the data in a session insert request or data set and starts
 * an insert task on a new thread, which uses the fragment's client. The client and the authPending
 * flag come from GoogleFitBaseIntegrator, and TestFitActivity calls connectFit on resume.
 */
package com.calvitor.test;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvitor.R;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.mivatia.utils.GoogleFitBaseIntegrator;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class FitTestFragment extends GoogleFitBaseIntegrator {

    /**
     * Duration is in hours, and the distance is stored as a float on a single distance-delta point
     * spanning the whole window. For example, duration 2 at 10:00 gives a window from 8:00 to
     * 10:00.
     */
    public void addRunningSession(int duration, int distance){

        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime = cal.getTimeInMillis();
        // Negating the duration moves the calendar back; a duration of 0 gives a window that
        // starts and ends at the same instant.
        cal.add(Calendar.HOUR_OF_DAY, duration * -1);
        long startTime = cal.getTimeInMillis();

        SessionInsertRequest insertRequest;

        // The identifier is the current time in milliseconds, so sessions built within the same
        // millisecond share it.
        Session session = new Session.Builder()
                .setName("running")
                .setDescription("Long run around Shoreline Park")
                .setIdentifier(String.valueOf(Calendar.getInstance().getTimeInMillis()))
                .setActivity("running")
                .setStartTime(startTime, TimeUnit.MILLISECONDS)
                .setEndTime(endTime, TimeUnit.MILLISECONDS)
                .build();

        DataSet distanceDataSet = DataSet.create(
                new DataSource.Builder()
                        .setAppPackageName(getActivity())
                        .setDataType(DataType.TYPE_DISTANCE_DELTA)
                        .setName("BasicHistoryApi - distance")
                        .setType(DataSource.TYPE_RAW)
                        .build()
        );

        DataPoint distancePoint = distanceDataSet.createDataPoint().setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        distancePoint.setFloatValues(distance);
        distanceDataSet.add(distancePoint);
        // Logged before anything is sent; the insert task logs the real outcome.
        Log.i("BasicHistoryApi","Data insert was successful!");

        insertRequest = new SessionInsertRequest.Builder()
                .setSession(session)
                .addDataSet(distanceDataSet)
                .build();

        // Insert on a new thread, since the task blocks on await().
        Thread thread = new Thread(new RunningSessionInsertTask(this, insertRequest));
        thread.start();

    }


    /**
     * Uses the same window and distance set as addRunningSession, with the activity set to
     * walking. A second request adds a fixed step count of 555 over the same window to the same
     * session.
     */
    public void addWalkingSession(int duration, int distance){

        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime = cal.getTimeInMillis();
        cal.add(Calendar.HOUR_OF_DAY, duration * -1);
        long startTime = cal.getTimeInMillis();

        SessionInsertRequest insertRequest;

        Session session = new Session.Builder()
                .setName("running")
                .setDescription("Long run around Shoreline Park")
                .setIdentifier(String.valueOf(Calendar.getInstance().getTimeInMillis()))
                .setActivity("walking")
                .setStartTime(startTime, TimeUnit.MILLISECONDS)
                .setEndTime(endTime, TimeUnit.MILLISECONDS)
                .build();

        DataSet distanceDataSet = DataSet.create(
                new DataSource.Builder()
                        .setAppPackageName(getActivity())
                        .setDataType(DataType.TYPE_DISTANCE_DELTA)
                        .setName("BasicHistoryApi - distance")
                        .setType(DataSource.TYPE_RAW)
                        .build()
        );

        DataPoint distancePoint = distanceDataSet.createDataPoint().setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        distancePoint.setFloatValues(distance);
        distanceDataSet.add(distancePoint);
        Log.i("BasicHistoryApi", "Data insert was successful!");

        insertRequest = new SessionInsertRequest.Builder()
                .setSession(session)
                .addDataSet(distanceDataSet)
                .build();

        // Insert on a new thread, since the task blocks on await().
        Thread thread = new Thread(new WalkingSessionInsertTask(this, insertRequest));
        // The two requests go out on separate threads that run independently, so which one reaches
        // the service first is not fixed. Both carry the same session, identifier included.
        thread.start();



        DataSet stepCountDataSet = DataSet.create(
                new DataSource.Builder()
                        .setAppPackageName(getActivity())
                        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .setName("BasicHistoryApi - distance")
                        .setType(DataSource.TYPE_RAW)
                        .build()
        );

        DataPoint stepCountPoint = stepCountDataSet.createDataPoint().setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        stepCountPoint.setIntValues(555);
        stepCountDataSet.add(stepCountPoint);
        Log.i("BasicHistoryApi", "Data insert was successful!");

        insertRequest = new SessionInsertRequest.Builder()
                .setSession(session)
                .addDataSet(stepCountDataSet)
                .build();

        // Insert on a new thread, since the task blocks on await().
        thread = new Thread(new StepSessionInsertTask(this, insertRequest));
        thread.start();


    }

    /**
     * Inserts the distance argument as the step count over a window of duration hours ending now.
     * It goes straight into the history as a data set, with no session.
     */
    public void insertStepCount(int duration, int distance) {

        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime = cal.getTimeInMillis();

        cal.add(Calendar.HOUR_OF_DAY, duration * -1);
        long startTime = cal.getTimeInMillis();

        DataSet stepCountDataSet = DataSet.create(
                new DataSource.Builder()
                        .setAppPackageName(getActivity())
                        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .setName("BasicHistoryApi - step count")
                        .setType(DataSource.TYPE_RAW)
                        .build()
        );

        DataPoint stepCountPoint = stepCountDataSet.createDataPoint().setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        stepCountPoint.setIntValues(distance);
        stepCountDataSet.add(stepCountPoint);


        Log.i("BasicHistoryApi", "Inserting the dataset in the History API");
        // Insert on a new thread, since the task blocks on await().
        Thread thread = new Thread(new DataSetInsertTask(this, stepCountDataSet));
        thread.start();

    }

    /**
     * Inflates without attaching, since the fragment manager adds the returned view to the
     * container. A saved state restores the base class's authPending flag from the
     * "auth_state_pending" key.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fit_integration_control, container, false);

        if (savedInstanceState != null) {
            authPending = savedInstanceState.getBoolean("auth_state_pending");
        }

        return rootView;
    }



}
