/*
 * Runs the CardAction that the shared resolver in SharedResolverHolder finds for the current
 * category and tip position. The CoachingStatements screen is passed as both arguments.
 */
package com.syrato.sos;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final CoachingStatements statements;

    ActionClickListener(CoachingStatements statement) {
        this.statements = statement;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while no resolver is set or no action matches. currentTipIndex must be a
        // valid index into tips.
        if (SharedResolverHolder.resolver != null) {
            CardAction action = SharedResolverHolder.resolver.findAction(statements.categoryIndex,
                    statements.tips.get(statements.currentTipIndex).getPos());
            if (action != null) {
                action.perform(statements, statements);
            }
        }
    }
}
