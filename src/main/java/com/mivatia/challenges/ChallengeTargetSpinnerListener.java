/*
 * Applies a target picked in a row's spinner to the challenge at that row's position, then redraws
 * its points label. Only discrete challenges react; the zero-based item index becomes a one-based
 * target, so item 0 sets target 1.
 */
package com.mivatia.challenges;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ChallengeTargetSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ChallengeListAdapter adapter;
    private final int position;
    private final TextView textView;

    ChallengeTargetSpinnerListener(ChallengeListAdapter adapter, int position,
                                   TextView textView) {
        this.adapter = adapter;
        this.position = position;
        this.textView = textView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // The stored row position selects the challenge; the position parameter is only the
        // spinner item.
        UserChallenge challenge = adapter.challenges.get(this.position);

        if (challenge.isDiscrete()) {
            // The application context is passed on to setTarget along with the one-based target.
            int target = position + 1;
            ((UserDiscreteChallenge) challenge).setTarget(adapter.activity.getApplicationContext(), target);

            this.textView.setText(String.valueOf(challenge
                    .getTotalPoints()));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
