/*
 * Handles a pick in the first settings choice dialog. The tapped row is mapped to a
 * RepeatUpdatePolicy stored in sharingFoodsMode, the dialog is closed, and a toast reminds the
 * user to press save.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.interfaces.RepeatUpdatePolicy;

class SettingsFirstChoiceDialogListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;

    SettingsFirstChoiceDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Rows 0, 1 and 2 map to eAlways, eNever and eAlwaysAsk; any other index leaves
        // sharingFoodsMode unchanged.
        switch (which) {
            case 0:
                activity.sharingFoodsMode = RepeatUpdatePolicy.eAlways;
                break;

            case 1:
                activity.sharingFoodsMode = RepeatUpdatePolicy.eNever;
                break;

            case 2:
                activity.sharingFoodsMode = RepeatUpdatePolicy.eAlwaysAsk;
                break;
        }


        dialog.cancel();

        // Only the activity field changes here; whether the choice is kept depends on the later
        // save.
        Toast.makeText(activity.getApplicationContext(), R.string.don_t_forget_to_press_the_save_button_when_you_finish,
                Toast.LENGTH_LONG).show();
    }
}
