/*
 * Runs the avatar screen's delete action mode. Creating it inflates the delete menu, titles the
 * bar with a zero count and turns on the fashion item adapter's selection mode through a static
 * flag. Destroying it turns that flag off again. Any action item opens a yes/no dialog.
 */
package com.mivatia.mydietcoachpro.activities;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.calvitor.adapters.FashionItemListAdapter;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.TwoButtonDialog;

/**
 * The delete action mode of the avatar screen: while it is on, taps on fashion items select them;
 * its delete item asks for confirmation, which CustomizeAvatarActivity handles.
 */
class ActionModeCallback implements ActionMode.Callback {

    final CustomizeAvatarActivity activity;

    ActionModeCallback(CustomizeAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.customize_avatar_delete, menu);
        // The title starts at zero items; this callback never updates the count itself.
        mode.setTitle(0 + " " + activity.getString(R.string.items_selected));
        FashionItemListAdapter.setSelectionModeStatic(true);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // false tells the framework the menu was not changed, so nothing is redrawn.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The clicked item is not checked, so every action item opens this same dialog.
        TwoButtonDialog dialog = new TwoButtonDialog(activity, null, activity,
                activity.getString(R.string.delete_fashion_items_title),
                activity.getString(R.string.delete_fashion_items_message),
                activity.getString(R.string.yes_capitalized),
                activity.getString(R.string.no_capitalized));
        dialog.show();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        FashionItemListAdapter.setSelectionModeStatic(false);
    }
}
