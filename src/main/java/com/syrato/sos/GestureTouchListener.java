/*
 * Feeds every touch on its view to the screen's gestureDetector and returns true. This consumes
 * the event, so the view keeps receiving the rest of each gesture and flings can be detected.
 */
package com.syrato.sos;

import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
    final CoachingStatements statements;

    GestureTouchListener(CoachingStatements statements) {
        this.statements = statements;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        statements.gestureDetector.onTouchEvent(event);
        return true;
    }
}
