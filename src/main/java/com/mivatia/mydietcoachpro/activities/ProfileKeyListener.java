/*
 * Any key event on the attached view asks the profile activity to show its calorie warning if
 * needed. Returning false leaves the key to normal handling.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;

class ProfileKeyListener implements View.OnKeyListener {

    final ProfileActivity activity;

    ProfileKeyListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        activity.showWarningIfNeeded();
        return false;
    }
}
