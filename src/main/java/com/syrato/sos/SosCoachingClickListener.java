/*
 * Opens CoachingStatements for a fixed item rather than a tapped one. On Android 5.0 and later it
 * uses a scene transition from the SOS activity, and a plain start before that.
 */
package com.syrato.sos;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

class SosCoachingClickListener implements View.OnClickListener {
    final SOS sos;

    SosCoachingClickListener(SOS sos) {
        this.sos = sos;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        // The fixed position 12 is sent as a string under the same "situationPos" key that
        // CategoryClickListener fills from a tapped row.
        bundle.putString("situationPos", String.valueOf(12));
        intent.putExtras(bundle);
        intent.setClassName(view.getContext(), CoachingStatements.class.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sos.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(sos).toBundle());
        } else {
            sos.startActivity(intent);
        }
    }
}
