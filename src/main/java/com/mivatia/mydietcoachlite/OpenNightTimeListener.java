/*
 * Click handler that launches SetNightTimeActivity for a result with request code 1098, which
 * EditReminder can match when the result comes back. The intent names the target class explicitly
 * rather than relying on intent resolution.
 */
package com.mivatia.mydietcoachlite;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

class OpenNightTimeListener implements View.OnClickListener {


    final EditReminder editReminder;
    OpenNightTimeListener(EditReminder adr) {
        editReminder = adr;
    }

    @Override
    public void onClick(View v) {
        final Intent openNightTimeIntent = new Intent(Intent.ACTION_VIEW);
        openNightTimeIntent.setClassName(editReminder.getApplicationContext(), SetNightTimeActivity.class.getName());
        // Scene transition animations need API 21 (Lollipop), so older devices start the same
        // activity without the options bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bundle options = ActivityOptions.makeSceneTransitionAnimation(editReminder).toBundle();
            editReminder.startActivityForResult(openNightTimeIntent, 1098, options);
        } else {
            editReminder.startActivityForResult(openNightTimeIntent, 1098);
        }

    }
}
