/*
 * Reacts to swipes on the edit-challenges list. Opening a row to the right adds its challenge to
 * the activity's challengeList, and closing the row removes it. A back-view click deletes the
 * challenge through ChallengesManager only while it is still in that list, then gives the list a
 * fresh adapter over a copy of activity.challenges. A right swipe also hides the delete and target
 * disclaimers if the delete disclaimer is showing.
 */
package com.mivatia.challenges;

import android.view.View;
import android.widget.BaseAdapter;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

public class EditChallengesSwipeListener extends com.fortysevendeg.swipelistview.BaseSwipeListViewListener {

    final EditChallengesActivity activity;

    public EditChallengesSwipeListener(EditChallengesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClickFrontView(int position) {
        try {
            activity.swipeListView.i();
            activity.swipeListView.h();
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "ecocfv");
        }
    }

    @Override
    public void onStartOpen(int position, int currentState, boolean toRight) {
        try {
            if (toRight) {
                // The list is created here on first use, which is why the close and back-view
                // handlers check it for null.
                if (activity.challengeList == null)
                    activity.challengeList = new ArrayList<UserChallenge>();
                activity.challengeList.add(
                        ((ChallengeListAdapter) activity.swipeListView
                                .getAdapter()).getChallenge(position));

                activity.handleNewUserNotifications(907);

                View delete = activity.findViewById(R.id.rl_delete_disclaimer);
                View target = activity.findViewById(R.id.rl_target_disclaimer);

                // The disclaimers are dismissed only while the delete disclaimer is visible; the
                // target disclaimer is hidden along with it.
                if (delete.getVisibility() == View.VISIBLE) {
                    int first = activity.swipeListView.getFirstVisiblePosition();
                    if (first > 0)
                        activity.swipeListView.a(first, true);
                    else activity.swipeListView.a(0, true);
                    delete.setVisibility(View.GONE);
                    target.setVisibility(View.GONE);
                    activity.swipeListView.h();
                }
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "ecoso");
        }
    }

    @Override
    public void onClosed(int position, boolean toRight) {
        try {
            // Removal matches by equals against the challenge at that position in the current
            // adapter.
            if (activity.challengeList != null) activity.challengeList
                    .remove(((ChallengeListAdapter) activity.swipeListView
                            .getAdapter()).getChallenge(position));
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "ecoc");
        }
    }

    @Override
    public void onClickBackView(int position) {
        try {
            activity.swipeListView.a(position);

            if (activity.challengeList != null) {
                UserChallenge challenge = ((ChallengeListAdapter) activity.swipeListView
                        .getAdapter()).getChallenge(position);
                // Only a challenge recorded by an earlier right swipe is deleted.
                if (activity.challengeList.contains(challenge))
                    ChallengesManager.getInstance(activity.getApplicationContext()).onChallengeDeletedOnEditMode(challenge);
            }

            // updating adapter and view
            ChallengeListAdapter adapter = new ChallengeListAdapter(activity, (ArrayList<UserChallenge>) activity.challenges.clone(), activity.swipeListView);

            activity.swipeListView.setAdapter(adapter);

            ((BaseAdapter) activity.swipeListView.getAdapter())
                    .notifyDataSetChanged();

            activity.swipeListView.h();
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "ecocbv");
        }
    }
}
