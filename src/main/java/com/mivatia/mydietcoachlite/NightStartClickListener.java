/*
 * Click handler that asks the owning SetNightTimeActivity to show its managed dialog with id 0;
 * NightEndClickListener requests id 1.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class NightStartClickListener implements View.OnClickListener {

    final SetNightTimeActivity setNightTimeActivity;
    NightStartClickListener(SetNightTimeActivity adr) {
        setNightTimeActivity = adr;
    }

    @Override
    public void onClick(View v) {
        setNightTimeActivity.showDialog(0);
    }
}
