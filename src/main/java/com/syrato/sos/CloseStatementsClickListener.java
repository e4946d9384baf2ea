/*
 * Click handler that finishes the CoachingStatements screen it holds, on any click.
 */
package com.syrato.sos;

import android.view.View;

class CloseStatementsClickListener implements View.OnClickListener {
    final CoachingStatements statements;

    CloseStatementsClickListener(CoachingStatements statements) {
        this.statements = statements;
    }

    @Override
    public void onClick(View view) {
        statements.finish();
    }
}
