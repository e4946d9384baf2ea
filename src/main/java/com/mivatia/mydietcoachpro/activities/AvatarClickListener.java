/*
 * Undoes the last avatar change when the view is clicked: restores the editor state, hides the
 * undo bar, restores the item selection, then refreshes the fashion item list adapter.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.calvitor.adapters.FashionItemListAdapter;

class AvatarClickListener implements View.OnClickListener {
    final CustomizeAvatarActivity activity ;
    AvatarClickListener(CustomizeAvatarActivity customizeAvatarActivity) {

    activity = customizeAvatarActivity;
    }

    @Override
    public void onClick(View v) {
        activity.avatarEditor.restoreState();
        activity.undoSnackbar.setVisibility(View.GONE);
        activity.avatarClickHandler.restoreSelection();
        FashionItemListAdapter.refreshInstance();
    }
}
