/*
 * Click handler that hides whichever view was clicked, with GONE so it also gives up its layout
 * space.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class HidePanelListener implements View.OnClickListener {


    final EditReminder editReminder;
    HidePanelListener(EditReminder adr) {
        editReminder = adr;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
    }
}
