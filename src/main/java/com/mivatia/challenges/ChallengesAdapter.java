/*
 * List adapter for the add-challenge screen. It serves BasicChallenge items from a list given at
 * construction, inflates or reuses one row view per position, fills in the text and icon, and
 * attaches an AddChallengeItemClickListener carrying the challenge's origin id. When a description
 * has a dynamic set size, it is split around a "@@@" marker into three text views, with the size
 * shown in the middle one. Rendering failures are logged and the row view is returned as far as it
 * got, so the list keeps drawing.
 */
package com.mivatia.challenges;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.util.ArrayList;

class ChallengesAdapter extends BaseAdapter {

    final AddChallengeActivity activity;

    /**
     * Backing list, raw-typed in the constructor. getCount and getView index it directly, so it
     * must be non-null before the list is shown.
     */
    ArrayList<BasicChallenge> challenges = null;

    ChallengesAdapter(AddChallengeActivity activity, ArrayList result) {
        this.activity = activity;
        challenges = result;
    }

    public BasicChallenge getChallenge(int position) {
        return challenges.get(position);
    }

    @Override
    public int getCount() {
        return challenges.size();
    }

    @Override
    public Object getItem(int position) {
        return getChallenge(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are challenge origin ids, the same ids the click listener uses to find the
        // challenge again.
        BasicChallenge c = challenges.get(position);
        return c.getOriginId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        Context context = parent.getContext();

        try {
            // A fresh row is inflated only when there is no recycled view to reuse.
            if (v == null) {
                LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = li.inflate(R.layout.add_challenge_row, null);
            }

            BasicChallenge challenge = challenges.get(position);
            // For a null entry, the row is returned without being filled in or given a click
            // listener.
            if (challenge == null) {
                return v;
            }

            Typeface tf = FontUtils.getTypeface(activity);

            TextView challengeText = (TextView) v.findViewById(R.id.tv_challenge_text);
            LinearLayout dynamicText = (LinearLayout) v.findViewById(R.id.ll_challenge_dynamic_text);
            challengeText.setTypeface(tf);

            // Plain descriptions use the single text view. The split layout is made INVISIBLE
            // rather than GONE, so it still takes up its space.
            if (!challenge.hasDynamicSetSize()) {
                challengeText.setVisibility(View.VISIBLE);
                challengeText.setText(challenge.getDisplayDescription());
                dynamicText.setVisibility(View.INVISIBLE);
            } else {
                try {
                    challengeText.setVisibility(View.INVISIBLE);
                    dynamicText.setVisibility(View.VISIBLE);
                    String text = challenge.getDescription();
                    // Example: for "Walk @@@ steps", indexOf gives 5, the prefix is "Walk ", the
                    // middle shows the set size and the suffix from index 8 is " steps". With no
                    // marker, the three views are left untouched.
                    int setSizeAt = text.indexOf("@@@");
                    if (setSizeAt >= 0) {
                        TextView pre = (TextView) dynamicText.findViewById(R.id.tv_challenge_text_pref);
                        pre.setTypeface(tf);
                        pre.setVisibility(View.VISIBLE);
                        pre.setText(text.substring(0, setSizeAt));

                        TextView center = (TextView) dynamicText.findViewById(R.id.tv_challenge_text_dynamic);
                        center.setTypeface(tf);
                        center.setVisibility(View.VISIBLE);
                        center.setText(challenge.getDynamicSetSizeAsString());

                        TextView after = (TextView) dynamicText.findViewById(R.id.tv_challenge_text_suff);
                        after.setTypeface(tf);
                        after.setVisibility(View.VISIBLE);
                        after.setText(text.substring(setSizeAt + "@@@".length(), text.length()));
                    }
                } catch (Exception e) {
                    AppUtils.logExceptionAsync(e, "AddChallenge - getView - dynamic set failed");
                }
            }

            ImageView iv = (ImageView) v.findViewById(R.id.iv_challenge_icon);
            // The icon is resolved by drawable name at runtime; getIdentifier returns 0 when no
            // drawable has that name.
            iv.setImageResource(activity.getResources().getIdentifier(challenge.getIconInEditingMode(), "drawable", activity.getPackageName()));

            final int challengeId = challenge.getOriginId();
            // A new listener is set on every bind, so a recycled row always points at its current
            // challenge.
            v.setOnClickListener(new AddChallengeItemClickListener(this, challengeId));

        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "AddChallengeActivity - getView failed");
        }

        return v;
    }

}
