/*
 * Calls showTip(true) on click. When the screen has a handler, it first cancels a pending
 * HideSwipeButtonsTask and then shows the swipe buttons again.
 */
package com.syrato.sos;

import android.view.View;

class NextTipClickListener implements View.OnClickListener {
    final CoachingStatements statements;

    NextTipClickListener(CoachingStatements statements) {
        this.statements = statements;
    }

    @Override
    public void onClick(View view) {
        statements.showTip(true);
        if (statements.handler != null) {
            statements.handler.removeCallbacks(statements.hideSwipeButtonsTask);
            statements.showSwipeButtons();
        }
    }
}
