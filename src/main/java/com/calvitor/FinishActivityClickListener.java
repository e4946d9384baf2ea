/*
 * Click listener that calls finish on the given activity, whichever view triggers the click.
 */
package com.calvitor;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {

    final AndroidCompatibleActivityBase activity;

    FinishActivityClickListener(AndroidCompatibleActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
