/*
 * Touch listener that swaps visibility: it hides the touched view and shows the view given at
 * construction.
 */
package com.mivatia.utils;

import android.view.MotionEvent;
import android.view.View;

class ShowViewOnTouchListener implements View.OnTouchListener {
    final GoogleFitBaseIntegrator integrator;
    private final View view;
    ShowViewOnTouchListener(GoogleFitBaseIntegrator integrator, View view) {
        this.view = view;
        this.integrator = integrator;
    }
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        view.setVisibility(View.GONE);
        this.view.setVisibility(View.VISIBLE);
        // Returning false leaves the event unconsumed, so the touched view's own handlers still
        // receive it.
        return false;
    }
}
