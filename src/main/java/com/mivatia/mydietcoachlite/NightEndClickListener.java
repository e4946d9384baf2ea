/*
 * Click handler that asks the owning SetNightTimeActivity to show its managed dialog with id 1;
 * NightStartClickListener requests id 0.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class NightEndClickListener implements View.OnClickListener {

    final SetNightTimeActivity setNightTimeActivity;
    NightEndClickListener(SetNightTimeActivity adr) {
        setNightTimeActivity = adr;
    }

    @Override
    public void onClick(View v) {
        setNightTimeActivity.showDialog(1);
    }
}
