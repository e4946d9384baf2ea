/*
 * Backs the edit-challenges swipe list, with one row for each UserChallenge in the list it was
 * given. A row splits the challenge description around an "@@@" marker so an editable count sits
 * between prefix and suffix text, and adds a target-unit spinner. Each binding attaches a
 * ChallengeTargetSpinnerListener and a ChallengeCountWatcher, which change the same challenge
 * objects and redraw the row's points label. While the activity's challengeAdded flag is set, the
 * last row blinks, and AddedChallengeAnimationListener clears the flag when the blink ends.
 */
package com.mivatia.challenges;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.calvitor.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.RemoveAllWatchersEditText;

import java.util.ArrayList;

class ChallengeListAdapter extends BaseAdapter {
    /**
     * Rows are read from this list by position, and the row listeners change its challenges in
     * place; the constructor stores the given list without copying it.
     */
    ArrayList<UserChallenge> challenges = null;

    /**
     * Supplies the challengeAdded flag, the typeface, resources, the package name and the Lollipop
     * check.
     */
    final EditChallengesActivity activity;
    private SwipeListView listView;

    ChallengeListAdapter(EditChallengesActivity activity, ArrayList challenges,
                         SwipeListView listView) {
        super();
        this.activity = activity;
        this.challenges = challenges;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // A null list reads as an empty list.
        return challenges == null ? 0 : challenges.size();
    }

    public UserChallenge getChallenge(int position) {
        return challenges.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getChallenge(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the challenge's own id, not from its position.
        return challenges.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        View v = convertView;
        // A recycled row is reused as it is; only a missing row is inflated.
        if (v == null) {
            try {
                LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = li.inflate(R.layout.edit_challenge_row, null);
            } catch (Exception ex) {
                AppUtils.logExceptionAsync(ex, "Edit Challenges - getView failed to display suggested challenges");
                // v is still null here, so a failed inflation returns null.
                return v;
            }
        }
        try {
            listView.a(v, position);

            // Stops a blink left on a recycled row from showing on the challenge bound now.
            v.clearAnimation();

            UserChallenge challenge = challenges.get(position);
            if (challenge != null) {
                String text = challenge.getDescriptionOrigin();

                Typeface face = FontUtils.getTypeface(activity);

                TextView textSuff = ((TextView) v
                        .findViewById(R.id.tv_challenge_text_suff));


                TextView points = ((TextView) v
                        .findViewById(R.id.tv_points));

                Spinner spinner = (Spinner) v
                        .findViewById(R.id.sp_event_times);

                TextView textPrefix = ((TextView) v
                        .findViewById(R.id.tv_challenge_text_prefix));

                RemoveAllWatchersEditText countET = (RemoveAllWatchersEditText) v
                        .findViewById(R.id.et_counts_in_event);
                // The recycled EditText may still hold a watcher bound to an earlier position.
                // Removing every watcher first leaves only the one added at the end of this
                // binding, and the setText below fires no watcher.
                countET.removeAllWatchers();

                TextView tvTimes = ((TextView) v
                        .findViewById(R.id.tv_count));

                textSuff.setTypeface(face);
                textPrefix.setTypeface(face);
                countET.setTypeface(face);
                tvTimes.setTypeface(face);

                // Challenges with repetitions or progress show an editable count; all others show
                // only their plain description.
                if (challenge.hasRepetitions() || challenge.isProgress()) {
                    int idx = text.indexOf("@@@");
                    // For "Walk @@@ times" the prefix is "Walk " and the suffix is " times". A
                    // marker at index 0, or no marker, shows the whole text with the suffix
                    // hidden.
                    if (idx > 0) {
                        String prefix = text.substring(0, idx);
                        String suffix = text.substring(idx + "@@@".length(),
                                text.length());

                        textPrefix.setText(prefix);
                        textSuff.setVisibility(View.VISIBLE);
                        textSuff.setText(suffix);

                    } else {
                        textPrefix.setText(text);
                        textSuff.setVisibility(View.GONE);
                    }

                    // The field is filled before its watcher is attached, so this value is not
                    // written back into the challenge.
                    countET.setText(challenge.getDynamicSetSizeAsString());
                    textPrefix.setVisibility(View.VISIBLE);
                    countET.setVisibility(View.VISIBLE);
                } else {
                    textPrefix.setText(challenge.getDescription());
                    textSuff.setVisibility(View.GONE);
                    countET.setVisibility(View.GONE);
                }

                points.setTypeface(face);
                points.setText(String.valueOf(challenge.getTotalPoints()));

                ImageView iv = ((ImageView) v
                        .findViewById(R.id.iv_challenge_icon));

                // The icon is found by drawable name at runtime; getIdentifier returns 0 for an
                // unknown name.
                int id = activity.getResources().getIdentifier(
                        challenge.getIconInEditingMode(), "drawable", activity.getPackageName());
                iv.setImageResource(id);

                ArrayAdapter<CharSequence> adapter = null;

                // Discrete challenges get an enabled spinner of target units and show the plural
                // unit label. Continuous and progress challenges get a disabled spinner of
                // continuous units, and the label is hidden but keeps its space.
                if (challenge.isDiscrete()) {

                    spinner.setVisibility(View.VISIBLE);
                    adapter = ArrayAdapter
                            .createFromResource(activity,
                                    R.array.target_units,
                                    R.layout.myspinner_layout);

                    adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);

                    spinner.setEnabled(true);

                    tvTimes.setVisibility(View.VISIBLE);
                    tvTimes.setText((challenge.getPluralUnits()));

                    // Only the enabled spinner picks its background by platform level; the
                    // disabled background below is used on every level.
                    if (activity.isLollipop())
                        spinner.setBackgroundResource(R.drawable.spinner_background_l);
                    else
                        spinner.setBackgroundResource(R.drawable.spinner_background);
                } else if (challenge.isContinuous() || challenge.isProgress()) {
                    tvTimes.setVisibility(View.INVISIBLE);
                    spinner.setVisibility(View.VISIBLE);
                    adapter = ArrayAdapter
                            .createFromResource(activity,
                                    R.array.continious_target_units, R.layout.myspinner_layout);
                    adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
                    spinner.setEnabled(false);
                    spinner.setBackgroundResource(R.drawable.spinner_background_l_disabled);

                }

                // A challenge that matches none of these kinds leaves adapter null, so the spinner
                // gets no items.
                spinner.setAdapter(adapter);
                if (challenge.isDiscrete()) {
                    // Spinner items are zero-based and targets start at 1, so target 3 selects
                    // item 2; ChallengeTargetSpinnerListener adds the 1 back.
                    spinner.setSelection(((UserDiscreteChallenge) challenge).getTarget() - 1);
                } else {
                    spinner.setSelection(0);
                }
                // Both listeners are created anew on each binding, with the current position and
                // this row's points label.
                spinner.setOnItemSelectedListener(new ChallengeTargetSpinnerListener(this, position, points));

                countET.addTextChangedListener(new ChallengeCountWatcher(this, position, points));
            }

            // Only the last row blinks. The flag stays set until the blink ends, so rebinding that
            // row before then starts the blink again.
            if (position == challenges.size() - 1 && activity.challengeAdded)
                animateAddedChallenge(v);

        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Edit Challenges - getView failed to display suggested challenges");
        }

        return v;
    }

    private void animateAddedChallenge(View v) {
        try {
            // Fades from opaque to transparent in 200 ms. Three repeats in reverse mode give four
            // passes (out, in, out, in), so the blink lasts 800 ms and ends opaque.
            Animation textAlphaAnim = new AlphaAnimation(1.0f, 0.0f);
            textAlphaAnim.setDuration(200);
            textAlphaAnim.setInterpolator(new LinearInterpolator());
            textAlphaAnim.setRepeatCount(3);
            textAlphaAnim.setRepeatMode(Animation.REVERSE);
            v.startAnimation(textAlphaAnim);

            // The end callback clears challengeAdded through AddedChallengeAnimationListener.
            textAlphaAnim
                    .setAnimationListener(new AddedChallengeAnimationListener(this));
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "Edit Challenges - animateAddedChallenge failed");
        }
    }


}
