/*
 * Finishes its BaseActivity on any click, the same action DismissClickListener performs.
 */
package com.syrato.sos;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BaseActivity activity;

    FinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
