/*
 * Asks whether to accept a list of shared food results and forwards the decision with the list to
 * a RepeatEditHandler. OK sends always-share to the edit path for the items; Cancel would send
 * always-ask to the delete path, but the constructor hides the Cancel button.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.interfaces.RepeatEditHandler;
import com.mivatia.mydietcoachpro.interfaces.RepeatUpdatePolicy;

import java.util.ArrayList;

public class ShareResultsDialog extends Dialog implements android.view.View.OnClickListener {

    Button cancelButton, okButton;
    Activity activity = null;
    RepeatEditHandler listener = null;
    ArrayList<FoodItem> sharedResults = null;

    public ShareResultsDialog(Activity context, RepeatEditHandler relistener, ArrayList<FoodItem> shareData) {
        super(context);
        activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.accept_shared_results);

        okButton = (Button) findViewById(R.id.OkButton);
        okButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.CancelButton);
        cancelButton.setOnClickListener(this);
        listener = relistener;

        sharedResults = shareData;

        // Cancel starts hidden, so a click can only reach shareDefault if the button is later made
        // visible.
        cancelButton.setVisibility(View.GONE);
    }

    private RepeatUpdatePolicy defaultChoice() {
        return RepeatUpdatePolicy.eAlwaysAsk;
    }

    /**
     * Ignores the default choice and always passes eAlways with the whole list to
     * handleEditForItems before dismissing.
     */
    protected void shareAlways() {
        RepeatUpdatePolicy policy = RepeatUpdatePolicy.eAlways;
        listener.handleEditForItems(policy, sharedResults, activity);
        this.dismiss();
    }

    /**
     * Routes the fixed eAlwaysAsk choice and the whole result list to handleDeleteForItems.
     */
    protected void shareDefault() {
        RepeatUpdatePolicy policy = defaultChoice();
        listener.handleDeleteForItems(policy, sharedResults, activity);
        this.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            shareAlways();
        } else if (v == cancelButton) {
            shareDefault();
        }
    }

}
