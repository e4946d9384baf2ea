package com.mivatia.utils;

import android.view.View;

/**
 * Click listener that hides the view given at construction with GONE, whichever view was clicked,
 * so it no longer takes layout space.
 */
class HideViewClickListener implements View.OnClickListener {
    final GoogleFitBaseIntegrator integrator;
    private final View view;
    HideViewClickListener(GoogleFitBaseIntegrator integrator, View view) {
        this.view = view;
        this.integrator = integrator;
    }
    @Override
    public void onClick(View view) {
        this.view.setVisibility(View.GONE);
    }
}
