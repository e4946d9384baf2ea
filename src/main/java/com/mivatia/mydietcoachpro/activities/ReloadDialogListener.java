/*
 * Handles the reload prompt for the avatar screen: both buttons close the dialog, and only the
 * positive one then asks the activity to check the connection and load again.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.TwoButtonDialog;

class ReloadDialogListener implements DialogButtonListener {
    final CustomizeAvatarActivity activity;
    ReloadDialogListener(CustomizeAvatarActivity customizeAvatarActivity) {
        activity = customizeAvatarActivity;
    }

    @Override
    public void onNegativeButtonClicked(Object data, int retry, TwoButtonDialog dialog) {
        dialog.dismiss();}

    @Override
    public void onPositiveButtonClicked(Object data, int retry, TwoButtonDialog dialog) {

        dialog.dismiss();
        activity.checkConnectionAndLoad();
    }
}
