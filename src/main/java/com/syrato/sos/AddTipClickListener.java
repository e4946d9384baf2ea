/*
 * Handles the add-tip button: it reads the typed text and chosen category, stores the new tip,
 * optionally posts it and records a points event, optionally opens FBShare with the tip, then
 * closes the activity. Empty text only shows a warning toast and keeps the screen open.
 */
package com.syrato.sos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.calvitor.managers.PointsManager;
import com.calvitor.utilities.FBShare;
import com.mivatia.utils.AppUtils;

class AddTipClickListener implements View.OnClickListener {
    final AddTipActivity activity;

    AddTipClickListener(AddTipActivity addTipActivity) {
        activity = addTipActivity;
    }

    /**
     * Copies the spinner's selected position into the activity's categoryId and returns it.
     * Without the spinner, the previous categoryId is kept and returned.
     */
    private int readSelectedCategory() {
        Spinner spinner = activity.findViewById(R.id.sp_tips_category);
        if (spinner != null) {
            activity.categoryId = spinner.getSelectedItemPosition();
        }
        return activity.categoryId;
    }

    @Override
    public void onClick(View v) {
        CoachingTipStore tipStore = CoachingTipStore.getInstance(activity.getApplicationContext());
        String text = ((EditText) activity.findViewById(R.id.et_tip_text_box)).getText().toString();
        if (text.length() == 0) {
            Toast.makeText(activity.getApplicationContext(), R.string.you_are_trying_to_add_an_empty_tip,
                          Toast.LENGTH_SHORT).show();
        } else {
            activity.categoryId = readSelectedCategory();
            // Both numeric constructor slots start at -1. The tip then gets the chosen category
            // and a rank of 1.0.
            CoachingTip coachingTip = new CoachingTip(-1, text, -1);
            coachingTip.setCategory(activity.categoryId);
            coachingTip.setRank(1.0f);
            tipStore.addTip(coachingTip, activity.getApplicationContext());
            // Posting and points event 9 happen only when the share box is ticked.
            if (((CheckBox) activity.findViewById(R.id.cb_share_tip)).isChecked()) {
                tipStore.postTip(coachingTip);
                PointsManager.getInstance(activity).onEventGenerated(9, activity, true);
            }
            Toast.makeText(activity.getApplicationContext(), R.string.your_tip_will_be_added_to_the_chosen_category,
                          Toast.LENGTH_LONG).show();
            if (((CheckBox) activity.findViewById(R.id.cb_share_tip_fb)).isChecked()) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("fb_content", coachingTip.getMessage());
                    // The label comes from the situations array at categoryId, so an index outside
                    // that array throws and lands in the catch below.
                    bundle.putString("fb_category",
                            (String) activity.getResources().getTextArray(R.array.situations)[activity.categoryId]);
                    activity.startActivity(new Intent(activity, FBShare.class).putExtras(bundle));
                } catch (Exception e) {
                    AppUtils.logExceptionAsync(e, "opening share activity failed");
                }
            }
            // Reached on every non-empty submission, including after a failed share launch,
            // because the catch above only logs.
            activity.finish();
        }
    }
}
