/*
 * Opens the pro-app promotion screen from the reminder view, using an explicit class name on a
 * view intent. It then records the button press in the background under a fixed event label.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.view.View;

import com.mivatia.utils.AppUtils;

class ProPromptClickListener implements View.OnClickListener {
    final ViewReminderActivity activity;

    ProPromptClickListener(ViewReminderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClassName(v.getContext(), MyDietCoachProPromActivity.class.getName());
        activity.startActivity(intent);
        AppUtils.saveInBackground("View Reminder - Show Pro App Info Pressed",activity.getApplicationContext());
    }

}
