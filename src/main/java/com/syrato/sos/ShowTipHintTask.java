/*
 * Runnable that counts coaching_stats runs and shows the add-tips hint dialog when the stored
 * count is 8.
 */
package com.syrato.sos;

import com.mivatia.utils.AppUtils;

class ShowTipHintTask implements Runnable {
    final CoachingStatements statements;

    ShowTipHintTask(CoachingStatements statements) {
        this.statements = statements;
    }

    @Override
    public void run() {
        if (AppUtils.getCounter("coaching_stats",
                statements.getApplicationContext()) == 8) {
            AppUtils.showInfoDialog(statements, statements.getString(R.string.did_you_know_),
                    statements.getString(R.string.you_can_add_your_own_tips_share_tips_and_rank_tips_press_the_menu_button_));
        }
        // The count is incremented after the check, so the dialog appears on the run that finds
        // exactly 8 and not again as the count grows.
        AppUtils.addToCounter("coaching_stats", 1, statements.getApplicationContext());
    }
}
