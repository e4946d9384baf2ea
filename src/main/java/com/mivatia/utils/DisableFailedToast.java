/*
 * Runnable for runOnUiThread that shows a long toast saying disabling Google Fit failed, using the
 * fragment's activity as context.
 */
package com.mivatia.utils;

import android.widget.Toast;

import com.velverix.utils.R;

class DisableFailedToast implements Runnable {
    final GoogleFitFragment fragment;
    DisableFailedToast(GoogleFitFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        Toast.makeText(fragment.getActivity(), fragment.getActivity().getText(R.string.disabling_google_fit_failed), Toast.LENGTH_LONG).show();
    }
}
