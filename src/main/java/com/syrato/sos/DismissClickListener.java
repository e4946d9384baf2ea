/*
 * Click handler that finishes the BaseActivity it holds, closing that screen on any click.
 */
package com.syrato.sos;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final BaseActivity activity;

    DismissClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
