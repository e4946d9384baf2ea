/*
 * Finishes its CoachingStatements screen on any click, like CloseStatementsClickListener.
 */
package com.syrato.sos;

import android.view.View;

class QuitClickListener implements View.OnClickListener {
    final CoachingStatements statements;

    QuitClickListener(CoachingStatements statements) {
        this.statements = statements;
    }

    @Override
    public void onClick(View view) {
        statements.finish();
    }
}
