package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.TwoButtonDialog;

/**
 * Answers the one-time "show the avatar on the home screen?" question asked when a changed avatar
 * is done: the answer is stored, and the changed avatar is saved either way.
 */
class CustomizeDialogListener implements DialogButtonListener {

    final CustomizeAvatarActivity activity;

    CustomizeDialogListener(CustomizeAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClicked(Object data, int requestCode, TwoButtonDialog dialog) {
        dialog.dismiss();
        AppPreferences.setShowAvatarOnHome(activity, true);
        activity.handleBackAction();
    }

    @Override
    public void onNegativeButtonClicked(Object data, int requestCode, TwoButtonDialog dialog) {
        dialog.dismiss();
        AppPreferences.setShowAvatarOnHome(activity, false);
        activity.handleBackAction();
    }
}
