/*
 * Click handler that closes the night-time activity without calling setResult, so the caller
 * receives the default canceled result and nothing is saved.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class NightTimeCancelListener implements View.OnClickListener {

    final SetNightTimeActivity setNightTimeActivity;
    NightTimeCancelListener(SetNightTimeActivity adr) {
        setNightTimeActivity = adr;
    }

    @Override
    public void onClick(View v) {
        setNightTimeActivity.finish();
    }
}
