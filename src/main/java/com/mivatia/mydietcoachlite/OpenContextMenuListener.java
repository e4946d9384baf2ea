/*
 * Click handler that opens the EditReminder activity's context menu for the clicked view, so a
 * plain tap brings up the menu.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class OpenContextMenuListener implements View.OnClickListener {

    final EditReminder editReminder;
    OpenContextMenuListener(EditReminder adr) {
        editReminder = adr;
    }

    @Override
    public void onClick(View v) {
        editReminder.openContextMenu(v);
    }
}
