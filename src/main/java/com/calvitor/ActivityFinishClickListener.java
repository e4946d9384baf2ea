/*
 * Click listener that closes the given activity by calling finish on it, whatever view was
 * clicked.
 */
package com.calvitor;

import android.view.View;

class ActivityFinishClickListener implements View.OnClickListener {
    final AndroidCompatibleActivityBase activity;

    ActivityFinishClickListener(AndroidCompatibleActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
