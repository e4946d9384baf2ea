/*
 * Runnable that stores true under the preference key user_authorized_integration, marking the Fit
 * integration as authorized, and then shows a short confirmation toast.
 */
package com.mivatia.utils;

import android.widget.Toast;

import com.velverix.utils.R;

class FitAuthorizedRunnable implements Runnable {
    final GoogleFitBaseIntegrator integrator;
    FitAuthorizedRunnable(GoogleFitBaseIntegrator integrator) {
        this.integrator = integrator;
    }
    @Override
    public void run() {
        AppUtils.putBooleanPref(integrator.getActivity(),"user_authorized_integration", true);
        Toast.makeText(integrator.getActivity(), R.string.configuring_fit_integration_completed , Toast.LENGTH_SHORT).show();
    }
}
