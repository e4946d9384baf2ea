/*
 * Asks the user how edits to a repeated food item should be shared and reports the choice to a
 * RepeatEditHandler. With no existing policy it shows the radio choices and hides Cancel; with a
 * policy it hides the choices, pre-checks the matching option and shows Cancel. Confirming passes
 * the chosen policy and the food item to handleEditForItem or handleDeleteForItem, then dismisses.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.interfaces.RepeatEditHandler;
import com.mivatia.mydietcoachpro.interfaces.RepeatUpdatePolicy;
import com.mivatia.utils.AppUtils;

public class ShareFoodDialog extends Dialog implements android.view.View.OnClickListener {

    Button cancelButton, okButton;
    Context context = null;
    RepeatEditHandler listener = null;
    com.mivatia.mydietcoachpro.infra.FoodItem shareData = null;

    public ShareFoodDialog(Context context, RepeatEditHandler relistener, com.mivatia.mydietcoachpro.infra.FoodItem shareData, RepeatUpdatePolicy repeatPolicy) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.share_food_dialog);

        okButton = (Button) findViewById(R.id.OkButton);
        okButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.CancelButton);
        cancelButton.setOnClickListener(this);
        listener = relistener;
        this.shareData = shareData;

        // Policy values other than the three listed fall back to always-ask, the same as the
        // no-policy case.
        if (repeatPolicy != null) {
            cancelButton.setVisibility(View.VISIBLE);
            findViewById(R.id.radio_group).setVisibility(View.GONE);
            if (repeatPolicy == RepeatUpdatePolicy.eAlwaysAsk) {
                ((RadioButton) findViewById(R.id.cb_always_ask)).setChecked(true);
            } else if (repeatPolicy == RepeatUpdatePolicy.eNever) {
                ((RadioButton) findViewById(R.id.cb_never_share)).setChecked(true);
            } else if (repeatPolicy == RepeatUpdatePolicy.eAlways) {
                ((RadioButton) findViewById(R.id.cb_always_share)).setChecked(true);
            } else {
                ((RadioButton) findViewById(R.id.cb_always_ask)).setChecked(true);
            }
        } else {
            ((RadioButton) findViewById(R.id.cb_always_ask)).setChecked(true);
            cancelButton.setVisibility(View.GONE);
            findViewById(R.id.radio_group).setVisibility(View.VISIBLE);
        }
    }

    private RepeatUpdatePolicy getSelectedChoice() {

        // Always-ask is returned when no radio button is checked; each call also logs the choice
        // asynchronously, so one OK tap can log it twice.
        RepeatUpdatePolicy defaultPolicy = RepeatUpdatePolicy.eAlwaysAsk;
        if (((RadioButton) findViewById(R.id.cb_always_ask)).isChecked()) {
            defaultPolicy = RepeatUpdatePolicy.eAlwaysAsk;
        } else if (((RadioButton) findViewById(R.id.cb_never_share)).isChecked()) {
            defaultPolicy = RepeatUpdatePolicy.eNever;
        } else if (((RadioButton) findViewById(R.id.cb_always_share)).isChecked()) {
            defaultPolicy = RepeatUpdatePolicy.eAlways;
        }

        AppUtils.sendLogAsync("User preference for sharing food chosen: " + defaultPolicy.toString(), context);

        return defaultPolicy;
    }

    /**
     * Passes the current choice to the edit path; listener must be non-null, as the constructor
     * stores it without a check.
     */
    protected void shareSelected() {
        RepeatUpdatePolicy policy = getSelectedChoice();
        listener.handleEditForItem(policy, shareData, context);
        this.dismiss();
    }

    /**
     * Same as shareSelected but routes the choice to the handler's delete path.
     */
    protected void shareDefault() {
        RepeatUpdatePolicy policy = getSelectedChoice();
        listener.handleDeleteForItem(policy, shareData, context);
        this.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            // Example: in the first-time dialog (Cancel hidden) with never-share checked, OK takes
            // the delete path; with always-share checked, or any choice while Cancel is visible,
            // OK takes the edit path.
            if (cancelButton.getVisibility() == View.GONE && getSelectedChoice() == RepeatUpdatePolicy.eNever) {
                shareDefault();
            } else
                shareSelected();
        } else if (v == cancelButton) {
            shareDefault();
        }
    }
}
