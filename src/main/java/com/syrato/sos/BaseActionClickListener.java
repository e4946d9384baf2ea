/*
 * Click handler that opens the overlay of the BaseActivity it was built with.
 */
package com.syrato.sos;

import android.view.View;

class BaseActionClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseActionClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openOverlay();
    }
}
