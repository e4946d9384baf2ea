/*
 * Runnable that shows a long toast saying Google Fit was disabled, reaching the activity through
 * the callback's fragment. FitDisableResultCallback posts it after a successful disable.
 */
package com.mivatia.utils;

import android.widget.Toast;

import com.velverix.utils.R;

class GoogleFitDisabledToast implements Runnable {
    final FitDisableResultCallback callback;
    GoogleFitDisabledToast(FitDisableResultCallback fitDisableResultCallback) {
        this.callback = fitDisableResultCallback;
    }
    @Override
    public void run() {
        Toast.makeText(callback.fragment.getActivity(), callback.fragment.getActivity().getText(R.string.google_fit_was_disabled), Toast.LENGTH_LONG).show();
    }
}
