package com.mivatia.mydietcoachpro.activities;

import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.TwoButtonDialog;

/**
 * Answers "save changes?" when a changed avatar is done: yes saves the avatar, no leaves the
 * screen without saving.
 */
class SaveChangesDialogListener implements DialogButtonListener {

    final CustomizeAvatarActivity activity;

    SaveChangesDialogListener(CustomizeAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClicked(Object data, int requestCode, TwoButtonDialog dialog) {
        dialog.dismiss();
        activity.handleBackAction();
    }

    @Override
    public void onNegativeButtonClicked(Object data, int requestCode, TwoButtonDialog dialog) {
        dialog.dismiss();
        activity.shouldFinish = true;
        activity.finish();
    }
}
