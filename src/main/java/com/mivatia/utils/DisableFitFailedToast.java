/*
 * Runnable that shows a long toast saying disabling Google Fit failed, taking context and text
 * from the owning callback's fragment activity.
 */
package com.mivatia.utils;

import android.widget.Toast;

import com.velverix.utils.R;

class DisableFitFailedToast implements Runnable {

  final FitDisableResultCallback owner;

  DisableFitFailedToast(FitDisableResultCallback fitDisableResultCallback) {
    this.owner = fitDisableResultCallback;
  }

  @Override
  public void run() {
    Toast.makeText(owner.fragment.getActivity(), owner.fragment.getActivity().getText(R.string.disabling_google_fit_failed),
        Toast.LENGTH_LONG).show();
  }
}
