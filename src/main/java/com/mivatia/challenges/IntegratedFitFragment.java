/*
 * Reads step and distance history from Google Fit, from the start of the previous day until now,
 * and reports the totals to a FitListener. attach stores the listener and connects the client.
 * When the base class calls onFitReady, a HistoryFetchTask runs fetchHistory in the background:
 * processBuckets sums the step buckets, then processSessions splits distance sessions from all
 * apps into running and walking totals. Each pass ends in its totals or in onNoData, so onNoData
 * can arrive twice per fetch. Every listener call dereferences the field directly.
 */
package com.mivatia.challenges;

import com.calvitor.R;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessActivities;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.mivatia.utils.GoogleFitBaseIntegrator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class IntegratedFitFragment extends GoogleFitBaseIntegrator {

	/**
	 * Set by attach and cleared by onCreateView; fetch results reach it on the HistoryFetchTask
	 * worker thread, not the main thread.
	 */
	FitListener listener;

	/**
	 * Blocks up to one minute for the session read. Only TYPE_DISTANCE_DELTA points in sessions
	 * whose activity is one of four running or four walking types are counted; any other activity
	 * is skipped.
	 */
	private void processSessions(SessionReadRequest readRequest) {
		SessionReadResult readResult = Fitness.SessionsApi.readSession(client, readRequest).await(1, TimeUnit.MINUTES);

		// Log the count of returned sessions.
		Log.i("BasicHistoryApi", "Session read was successful. Number of returned sessions is: " + readResult.getSessions().size());

		// Totals span all matching sessions, so runs of 2000 and 1500 produce a single
		// onRunningDistance(3500).
		float walk = 0, run = 0;
		// Log each session.
		for (Session session : readResult.getSessions()) {
			// Process the session
			final String actType = session.getActivity();
			Log.i("BasicHistoryApi", "Activity type: " + actType);

			if (actType.equals(FitnessActivities.RUNNING) || actType.equals(FitnessActivities.RUNNING_JOGGING)
					|| actType.equals(FitnessActivities.RUNNING_SAND) || actType.equals(FitnessActivities.RUNNING_TREADMILL)) {

				for (DataSet dataSet : readResult.getDataSet(session)) {
					Log.i("BasicHistoryApi", "Data returned for Data type: " + dataSet.getDataType().getName());
					final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

					for (DataPoint dp : dataSet.getDataPoints()) {
						Log.i("BasicHistoryApi", "Data point:");
						Log.i("BasicHistoryApi", "\tType: " + dp.getDataType().getName());
						Log.i("BasicHistoryApi",
								"\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
						Log.i("BasicHistoryApi", "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

						if (dp.getDataType().equals(DataType.TYPE_DISTANCE_DELTA)) {
							for (Field field : dp.getDataType().getFields()) {
								Log.i("BasicHistoryApi", "\tField: " + field.getName() + " Value: "
										+ dp.getValue(field));

								// Sums every field of the point; unlike processBuckets, the loop
								// does not pick a field by name.
								run += dp.getValue(field).asFloat();
							}
						}
					}
				}

			} else if (actType.equals(FitnessActivities.WALKING) || actType.equals(FitnessActivities.WALKING_FITNESS)
					|| actType.equals(FitnessActivities.WALKING_NORDIC) || actType.equals(FitnessActivities.WALKING_TREADMILL)) {
				for (DataSet dataSet : readResult.getDataSet(session)) {
					Log.i("BasicHistoryApi", "Data returned for Data type: " + dataSet.getDataType().getName());
					final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

					for (DataPoint dp : dataSet.getDataPoints()) {
						Log.i("BasicHistoryApi", "Data point:");
						Log.i("BasicHistoryApi", "\tType: " + dp.getDataType().getName());
						Log.i("BasicHistoryApi",
								"\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
						Log.i("BasicHistoryApi", "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

						if (dp.getDataType().equals(DataType.TYPE_DISTANCE_DELTA)) {
							for (Field field : dp.getDataType().getFields()) {
								Log.i("BasicHistoryApi", "\tField: " + field.getName() + " Value: "
										+ dp.getValue(field));

								walk += dp.getValue(field).asFloat();
							}
						}
					}
				}
			}
		}

		// Running and walking are reported separately and both may fire. onNoData fires only when
		// neither total is positive, for example when the only session is cycling.
		boolean reported = false;
		if (run > 0) {			
			listener.onRunningDistance(run);
			reported = true;
		}
		if (walk > 0) {		
			listener.onWalkingDistance(walk);
			reported = true;
		}
		if (!reported)
			listener.onNoData();
	}

	/**
	 * Sums FIELD_STEPS over every step-count point in every bucket, so buckets holding 4000 and
	 * 2500 produce one onStepsReady(6500). An empty bucket list or a zero total ends in onNoData
	 * instead.
	 */
	private void processBuckets(DataReadResult dataReadResult) {
		int result = 0;
		// Used for aggregated data
		if (dataReadResult.getBuckets().size() > 0) {
			Log.i("BasicHistoryApi", "Number of returned buckets of DataSets is: " + dataReadResult.getBuckets().size());
			for (Bucket bucket : dataReadResult.getBuckets()) {
				List<DataSet> dataSets = bucket.getDataSets();
				for (DataSet dataSet : dataSets) {
					Log.i("BasicHistoryApi", "Data returned for Data type: " + dataSet.getDataType().getName());
					final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

					for (DataPoint dp : dataSet.getDataPoints()) {
						Log.i("BasicHistoryApi", "Data point:");
						Log.i("BasicHistoryApi", "\tType: " + dp.getDataType().getName());
						Log.i("BasicHistoryApi",
								"\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
						Log.i("BasicHistoryApi", "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
						if (dp.getDataType().equals(DataType.TYPE_STEP_COUNT_DELTA)) {
							for (Field field : dp.getDataType().getFields()) {
								if (field.equals(Field.FIELD_STEPS)) {
									result += dp.getValue(field).asInt();
								}
							}
						}
					}
				}
			}
		}
		boolean reported = false;
		if (result > 0) {			
			listener.onStepsReady(result);
			reported = true;
		}
		if (!reported)
			listener.onNoData();

	}

	/**
	 * Runs the step pass and then the session pass in sequence on the calling thread. Both block
	 * on await, so this has to run off the main thread, as HistoryFetchTask does.
	 */
	final void fetchHistory() {
		DataReadRequest readRequest = buildDataReadRequest();

		DataReadResult dataReadResult = Fitness.HistoryApi.readData(client, readRequest).await(1, TimeUnit.MINUTES);
		processBuckets(dataReadResult);

		// In addition to the above, note that sessions can also include
		// multiple data sets representing, for example, the steps, distance,
		// and calories expended during that exercise.

		SessionReadRequest readSessionReq = buildSessionReadRequest();
		processSessions(readSessionReq);

	}

	/**
	 * Start is the current time set to hour 0 and minute 0, then moved back one day, with seconds
	 * and milliseconds left unchanged. At 14:37:25 on the 10th, the range runs from 00:00:25 on
	 * the 9th to 14:37:25 on the 10th.
	 */
	private DataReadRequest buildDataReadRequest() {

		Calendar calNow = Calendar.getInstance();
		Date now = new Date();
		calNow.setTime(now);

		Calendar calStart = Calendar.getInstance();
		calStart.set(Calendar.HOUR_OF_DAY, 0);
		calStart.set(Calendar.MINUTE, 0);
		calStart.add(Calendar.DAY_OF_MONTH, -1);
		long startTime = calStart.getTimeInMillis();
		long endTime = calNow.getTimeInMillis();

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		Log.i("BasicHistoryApi", "Range Start: " + dateFormat.format(startTime));
		Log.i("BasicHistoryApi", "Range End: " + dateFormat.format(endTime));

		// The range is shorter than two days, so one-day buckets give at most two: the first 24
		// hours of the range, then the remainder up to now.
		DataReadRequest readRequest = new DataReadRequest.Builder()
				.aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
				// Analagous to a "Group By" in SQL, defines how data should be
				// aggregated.
				// bucketByTime allows for a time span, whereas bucketBySession
				// would allow
				// bucketing by "sessions", which would need to be defined in
				// code.
				.bucketByTime(1, TimeUnit.DAYS).setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS).build();

		return readRequest;
	}

	/**
	 * Uses the same range as buildDataReadRequest and requests distance-delta data from sessions
	 * written by any app; processSessions then filters those sessions by activity.
	 */
	private SessionReadRequest buildSessionReadRequest() {
		// Set a start and end time for our query, starting at midnight of the
		// previous day and ending at this moment.
		Calendar calNow = Calendar.getInstance();
		Date now = new Date();
		calNow.setTime(now);

		Calendar calStart = Calendar.getInstance();
		calStart.set(Calendar.HOUR_OF_DAY, 0);
		calStart.set(Calendar.MINUTE, 0);
		calStart.add(Calendar.DAY_OF_MONTH, -1);
		long startTime = calStart.getTimeInMillis();
		long endTime = calNow.getTimeInMillis();

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		Log.i("BasicHistoryApi", "Range Start: " + dateFormat.format(startTime));
		Log.i("BasicHistoryApi", "Range End: " + dateFormat.format(endTime));
		// Build a session read request
		SessionReadRequest readRequest = new SessionReadRequest.Builder().setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
				.readSessionsFromAllApps().read(DataType.TYPE_DISTANCE_DELTA).build();

		return readRequest;
	}

	/**
	 * Hands the blocking fetch to a background task instead of running it inside this callback.
	 */
	@Override
	protected void onFitReady() {
		new HistoryFetchTask(this).execute();
	}

	@Override
	protected void handleConnectionFailure(ConnectionResult connectionResult) {
		listener.onConnectionFailed(connectionResult);
	}

	/**
	 * Stores the listener before buildClient, so callbacks triggered by connecting find it set.
	 * connect is skipped if buildClient left client null.
	 */
	public void attach(FitListener l) {
		listener = l;
		buildClient();
		if (client != null)
			client.connect();
	}

	@Override
	protected void onFitReset() {
		super.onFitReset();
		listener.onStopped();
	}

	/**
	 * Calls the base handler directly, so, unlike the override above, the listener is not told
	 * about the failure.
	 */
	public void notifyConnectionFailed(ConnectionResult connectionResult) {
		super.handleConnectionFailure(connectionResult);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		// Clears any listener set earlier, so results reach a listener only if attach is called
		// after the view is created.
		listener=null;
		View full = inflater.inflate(R.layout.fit_inetgrated_fragement, container, false);
		// The pending-authorization flag is restored from the key auth_state_pending only when the
		// fragment is recreated with saved state.
		if (savedInstance != null) {
			// Restore value of members from saved state
			authPending = savedInstance.getBoolean("auth_state_pending");
		}
		return full;
	}

}
