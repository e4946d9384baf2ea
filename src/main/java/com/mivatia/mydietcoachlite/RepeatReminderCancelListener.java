/*
 * Click handler that closes the repeat-choice activity without calling setResult, so the caller
 * receives the default canceled result and no pattern.
 */
package com.mivatia.mydietcoachlite;

import android.view.View;

class RepeatReminderCancelListener implements View.OnClickListener {

    final RepeatReminder repeatReminder;
    RepeatReminderCancelListener(RepeatReminder adr) {
        repeatReminder = adr;
    }

    @Override
    public void onClick(View v) {
        repeatReminder.finish();
    }
}
