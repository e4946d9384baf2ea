/*
 * When the dialog closes, reloads the fashion list, saves the avatar image and re-attaches the
 * category click listeners on the owning activity, in that order.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class AvatarDismissListener implements DialogInterface.OnDismissListener {
    final CustomizeAvatarActivity activity;

    AvatarDismissListener(CustomizeAvatarActivity customizeAvatarActivity) {
        activity = customizeAvatarActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.loadFashionList();
        activity.saveAvatarImage();
        activity.setCategoryClickListeners();
    }
}
