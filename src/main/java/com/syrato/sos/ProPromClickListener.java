/*
 * Opens a promotion activity from an SOS screen, with a boolean extra set. On Android 5.0 and
 * later it uses a scene transition animation, and a plain start before that.
 */
package com.syrato.sos;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

class ProPromClickListener implements View.OnClickListener {

    final SOS sos;

    ProPromClickListener(SOS sos) {
        this.sos = sos;
    }

    protected void openProPromActivity() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The target is named only by a string, so it resolves only when an activity with that
        // class name is installed; otherwise startActivity throws ActivityNotFoundException.
        intent.setClassName(sos.getApplicationContext(), "com.mivatia.mydietcoachpro.activities.MyDietCoachProPromActivity");
        Bundle bundle = new Bundle();
        bundle.putBoolean("pro_feature_prom", true);

        intent.putExtras(bundle);

        // ActivityOptions.makeSceneTransitionAnimation exists only from API 21 (Lollipop), hence
        // the version split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sos.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(sos).toBundle());
        } else {
            sos.startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        openProPromActivity();
    }
}
