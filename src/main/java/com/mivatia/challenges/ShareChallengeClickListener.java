/*
 * Shares one challenge's text from its card snackbar, then closes that snackbar. Without a network
 * connection it shows a toast and shares nothing. In both cases the two snackbar views are hidden
 * and the position's entries are removed from shareViews and undoViews. A share log is sent
 * afterwards, and any exception is logged.
 */
package com.mivatia.challenges;

import android.view.View;
import android.widget.Toast;

import com.calvitor.R;
import com.calvitor.utilities.ShareHelper;
import com.mivatia.utils.AppUtils;

class ShareChallengeClickListener implements View.OnClickListener {

    final TrackChallengesActivity activity;
    private final UserChallenge challenge;
    private final View firstView;
    private final View secondView;
    private final int position;

    ShareChallengeClickListener(TrackChallengesActivity activity, UserChallenge challenge, View firstView, View secondView, int position) {

        this.activity = activity;
        this.challenge = challenge;
        this.firstView = firstView;
        this.secondView = secondView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            if (!AppUtils.isNetworkConnected(activity)) {
                Toast.makeText(activity, R.string.you_are_not_online, Toast.LENGTH_LONG).show();
            } else {
                String stringToShare = challenge.getStringForSharing(activity);
                ShareHelper sh = new ShareHelper(activity, stringToShare, null, "", false);
                sh.share();
            }
            // The snackbar is hidden even when offline, so the share attempt always closes it.
            firstView.setVisibility(View.GONE);
            secondView.setVisibility(View.GONE);
            if (activity.shareViews != null && activity.shareViews.containsKey(position)) {
                activity.shareViews.remove(position);
            }
            if (activity.undoViews != null && activity.undoViews.containsKey(position)) {
                activity.undoViews.remove(position);
            }
            AppUtils.sendLogAsync("Track Challenges share specific challenge initated", activity.getApplicationContext());
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "TrackChalleneges - Share Intent (action mode) failed");
        }
    }
}
