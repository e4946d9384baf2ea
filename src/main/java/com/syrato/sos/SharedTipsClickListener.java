/*
 * Starts SharedTipsActivity from an SOS screen and logs, rather than throws, any failure to launch
 * it.
 */
package com.syrato.sos;

import android.content.Intent;
import android.view.View;

import com.mivatia.utils.AppUtils;

class SharedTipsClickListener implements View.OnClickListener {
    final SOS sos;

    SharedTipsClickListener(SOS sos) {
        this.sos = sos;
    }

    @Override
    public void onClick(View view) {
        // Any exception from building or starting the intent is caught here, so a failed launch
        // leaves the click with no effect instead of crashing.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setClassName(sos.getApplicationContext(), SharedTipsActivity.class.getName());
            sos.startActivity(i);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "err");
        }
    }
}
