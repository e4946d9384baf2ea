/*
 * Runnable for runOnUiThread that shows a long toast saying disabling Google Fit failed because of
 * a connection error, using the fragment's activity as context.
 */
package com.mivatia.utils;

import android.widget.Toast;

import com.velverix.utils.R;

class DisableConnectionErrorToast implements Runnable {
    final GoogleFitFragment fragment;
    DisableConnectionErrorToast(GoogleFitFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        Toast.makeText(fragment.getActivity(), fragment.getActivity().getText(R.string.disabling_google_fit_failed_connection_error), Toast.LENGTH_LONG).show();
    }
}
