/*
 * Inserts one raw data set into the Fit history through the fragment's client and logs the
 * outcome.
 */
package com.calvitor.test;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataSet;

class DataSetInsertTask implements Runnable {

    final FitTestFragment fragment;
    private final DataSet dataSet;

    DataSetInsertTask(FitTestFragment fragment, DataSet dataSet){
        this.fragment = fragment;
        this.dataSet = dataSet;
    }

    @Override
    public void run() {

        // await blocks until the service answers, so this must run off the UI thread. The success
        // message below is logged whether or not the insert succeeded.
        Status insertStatus =
                Fitness.HistoryApi.insertData(fragment.client, dataSet)
                        .await();
        if (!insertStatus.isSuccess()) {
            Log.i("BasicHistoryApi", "There was a problem inserting the dataset.");
        }

        Log.i("BasicHistoryApi", "Data insert was successful!");
    }

}
