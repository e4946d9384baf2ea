package com.mivatia.challenges;

import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.TwoButtonDialog;

/**
 * Confirms the drink-water question: yes prepares a water cup. The negative button only closes
 * the dialog.
 */
class ConfirmDialogListener implements DialogButtonListener {

    final TrackChallengesActivity activity;

    ConfirmDialogListener(TrackChallengesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClicked(Object dialogInstance, int action, TwoButtonDialog dialog) {
        // The dialog is dismissed before the water cup is prepared and the cards redrawn.
        dialog.dismiss();
        activity.prepareWaterCup(true);
    }

    @Override
    public void onNegativeButtonClicked(Object dialogInstance, int action, TwoButtonDialog dialog) {
        dialog.dismiss();
    }
}
