/*
 * On every broadcast it receives, whatever the intent holds, reloads the diet log through the
 * controller with the activity's view and application context. Any exception is logged.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivatia.utils.AppUtils;

class DietLogRefreshReceiver extends BroadcastReceiver {
    final DietLogActivity activity;

    DietLogRefreshReceiver(DietLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            activity.getController().reload(activity.getView(), activity, activity.getActivity().getApplicationContext());
        }
        catch (Exception ex){
            AppUtils.logExceptionAsync(ex, "failed to refresh diet log - refreshReceiver");
        }
    }
}
