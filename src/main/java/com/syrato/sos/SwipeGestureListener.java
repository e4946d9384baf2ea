/*
 * Turns flings on the coaching screen into tip changes, and single taps into showing the swipe
 * buttons.
 */
package com.syrato.sos;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CoachingStatements statements;

    SwipeGestureListener(CoachingStatements statement) {
        this.statements = statement;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        boolean handled = false;
        try {

            // A leftward fling (negative velocityX) calls showTip(false) and a rightward one calls
            // showNextTip; both then hide the swipe buttons. Zero horizontal speed, or an
            // exception before handled is set, leaves the fling unhandled.
            if (velocityX < 0) {
                statements.showTip(false);
                statements.hideSwipeButtons();
                handled = true;
            } else if (velocityX > 0) {
                statements.showNextTip();
                statements.hideSwipeButtons();
                handled = true;
            }

        } catch (Exception ignored) {
        }

        return handled;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        statements.showSwipeButtons();
        return super.onSingleTapConfirmed(e);
    }
}
