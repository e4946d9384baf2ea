/*
 * Runnable that shows the same long toast as DisableFailedToast. GoogleFitFragment posts it when a
 * connection failure has no resolution.
 */
package com.mivatia.utils;

import android.widget.Toast;

import com.velverix.utils.R;

class DisableFailedToastAlt implements Runnable {
    final GoogleFitFragment fragment;
    DisableFailedToastAlt(GoogleFitFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        Toast.makeText(fragment.getActivity(), fragment.getActivity().getText(R.string.disabling_google_fit_failed), Toast.LENGTH_LONG).show();
    }
}
