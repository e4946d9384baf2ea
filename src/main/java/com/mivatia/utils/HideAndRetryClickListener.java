/*
 * Click listener that hides the view given at construction, not the clicked one, and then asks the
 * integrator to connect to Fit again.
 */
package com.mivatia.utils;

import android.view.View;

class HideAndRetryClickListener implements View.OnClickListener {
    final GoogleFitBaseIntegrator integrator;
    private final View view;
    HideAndRetryClickListener(GoogleFitBaseIntegrator integrator, View view) {
        this.view = view;
        this.integrator = integrator;
    }
    @Override
    public void onClick(View view) {
        this.view.setVisibility(View.GONE);
        integrator.connectFit();
    }
}
