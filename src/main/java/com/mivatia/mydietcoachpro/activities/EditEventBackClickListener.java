/*
 * Back click: shows the support action bar again, then finishes the activity; nothing is saved in
 * this handler.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

class EditEventBackClickListener implements View.OnClickListener {
    final EditEventActivity activity;

    EditEventBackClickListener(EditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSupportActionBar().show();
        activity.finish();
    }
}
