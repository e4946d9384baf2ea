/*
 * Calls showTip(false) on click. When a handler exists, a pending HideSwipeButtonsTask is
 * cancelled first, so it cannot hide the buttons shown right after.
 */
package com.syrato.sos;

import android.view.View;

class PreviousTipClickListener implements View.OnClickListener {
    final CoachingStatements statements;

    PreviousTipClickListener(CoachingStatements statement) {
        this.statements = statement;
    }

    @Override
    public void onClick(View view) {
        statements.showTip(false);
        if (statements.handler != null) {
            statements.handler.removeCallbacks(statements.hideSwipeButtonsTask);
            statements.showSwipeButtons();
        }
    }
}
