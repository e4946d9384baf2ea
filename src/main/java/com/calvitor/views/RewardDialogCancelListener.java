/*
 * Treats cancelling the reward dialog like closing it with a button, by marking the reward as
 * shown.
 */
package com.calvitor.views;

import android.content.DialogInterface;

class RewardDialogCancelListener implements DialogInterface.OnCancelListener
{
    private final RewardDialog dialog;

    RewardDialogCancelListener(RewardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface arg0)
    {
        dialog.markRewardShown();
    }

}
