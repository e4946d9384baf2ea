package com.mivatia.utils;

import android.util.Log;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * On success, clears user_authorized_integration and posts a confirmation toast. On failure, posts
 * DisableFitFailedToast. Both are posted through runOnUiThread.
 */
class FitDisableResultCallback implements ResultCallback {
    final GoogleFitFragment fragment;
    FitDisableResultCallback(GoogleFitFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * helper method that handles disabling fit results
     */
    public void handleDisableResult(Status status) {
        if (status.isSuccess()) {
            // The preference is cleared only when the disable request succeeded.
            AppUtils.putBooleanPref(fragment.getActivity(),"user_authorized_integration", false);
            fragment.getActivity().runOnUiThread(new GoogleFitDisabledToast(this));
            String message = "Google Fit disabled";
            Log.i("BasicHistoryApi", message);
        } else {
            fragment.getActivity().runOnUiThread(new DisableFitFailedToast(this));
            String message = "Google Fit wasn't disabled " + status;
            Log.e("BasicHistoryApi", message);
        }
    }
    @Override
    public void onResult(Result result) {
        // The result must be a Status, or the cast throws.
        handleDisableResult((Status)result);
    }
}
