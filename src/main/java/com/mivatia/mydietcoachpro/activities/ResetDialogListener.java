package com.mivatia.mydietcoachpro.activities;

import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.TwoButtonDialog;

/**
 * Answers "reset the avatar?": yes puts the avatar back to its default look, no keeps it.
 */
class ResetDialogListener implements DialogButtonListener {

    final CustomizeAvatarActivity activity;

    ResetDialogListener(CustomizeAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClicked(Object data, int requestCode, TwoButtonDialog dialog) {
        dialog.dismiss();
        activity.avatarEditor.reset(true);
    }

    @Override
    public void onNegativeButtonClicked(Object data, int requestCode, TwoButtonDialog dialog) {
        dialog.dismiss();
    }
}
