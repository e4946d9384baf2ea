/*
 * Watches the count field of one edit-challenges row and writes each positive number typed there
 * into the adapter's challenge at the stored position, then redraws that row's points label.
 * Discrete challenges take the value as a whole repetition count and progress challenges take it
 * as the last target. Other kinds parse the value but change nothing.
 */
package com.mivatia.challenges;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.mivatia.utils.AppUtils;

class ChallengeCountWatcher implements android.text.TextWatcher {

    final ChallengeListAdapter adapter;
    private final int position;
    private final TextView textView;

    ChallengeCountWatcher(ChallengeListAdapter adapter, int position,
                          TextView textView) {
        this.adapter = adapter;
        this.position = position;
        this.textView = textView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The position is fixed when the row is bound, so a recycled row needs a new watcher;
        // ChallengeListAdapter.getView removes all watchers before adding one.
        UserChallenge challenge = adapter.challenges.get(position);

        try {
            String next = s.toString();
            // Parsing as float lets both kinds share one path; for a discrete challenge 2.9
            // becomes 2 repetitions.
            float reps = Float.parseFloat(next);

            // Zero and negative values are ignored, after truncation for discrete counts.
            if (challenge.isDiscrete() ? (int) reps > 0 : reps > 0) {
                if (challenge.isDiscrete()) {
                    challenge.setRepetitions((int) reps);
                    textView.setText(String.valueOf(challenge
                            .getTotalPoints()));
                } else if (challenge.isProgress()) {
                    challenge.setLastTarget(reps);
                    textView.setText(String.valueOf(challenge
                            .getTotalPoints()));
                }
            }
        } catch (NumberFormatException ex) {
            // input is not a number yet, ignore it
        } catch (Exception ex) {
            // Any other failure from the challenge setters is logged and the edit is dropped
            // without rethrowing.
            AppUtils.logExceptionAsync(ex, "EditChallenges - afterTextChanged failed");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
