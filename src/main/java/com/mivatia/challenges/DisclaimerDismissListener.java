/*
 * Hides the clicked view and the given disclaimer view. It then passes the first visible list
 * position, or 0 when that position is not above 0, to the swipe list together with true. Failures
 * are logged, not thrown.
 */
package com.mivatia.challenges;

import android.view.View;

import com.mivatia.utils.AppUtils;

class DisclaimerDismissListener implements View.OnClickListener {

    final EditChallengesActivity activity;
    private final View disclaimerView;

    DisclaimerDismissListener(EditChallengesActivity activity, View disclaimerView) {
        this.activity = activity;
        this.disclaimerView = disclaimerView;
    }

    @Override
    public void onClick(View v) {
        try {
            v.setVisibility(View.GONE);
            this.disclaimerView.setVisibility(View.GONE);
            int first = activity.swipeListView.getFirstVisiblePosition();
            if (first > 0)
                activity.swipeListView.a(first, true);
            else activity.swipeListView.a(0, true);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Edit Challenges - displayFirstTimeDisclaimer onTouch failed");
        }
    }
}
