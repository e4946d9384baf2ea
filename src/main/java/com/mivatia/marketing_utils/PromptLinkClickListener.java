/*
 * Handles a tap on a prompt's link button by opening the link the prompt carries, then recording
 * that this prompt type was acted on. The link is read from a hidden TextView in the prompt
 * layout, two levels above the tapped view. A share link opens a plain-text share chooser, and any
 * other link opens a view intent. After the prompt is hidden, the link is matched against the
 * known prompt URLs to set the matching PromptManager dismissal flag and log the action. Any
 * exception is swallowed, and it is logged only when prompt logging is on.
 */
package com.mivatia.marketing_utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mivatia.testmarketingutils.R;
import com.mivatia.utils.AppUtils;

class PromptLinkClickListener implements View.OnClickListener {

    /**
     * Share intents are started from this activity; view intents are started from the clicked
     * view's context instead.
     */
    private final Activity activity;
    private final PromptListener promptLayout;

    PromptLinkClickListener(Activity activity, PromptListener promptLayout) {
        this.activity = activity;
        this.promptLayout = promptLayout;
    }

    @Override
    public void onClick(View v) {
        try {

            // These URLs are loaded on every click so the link read below can be matched against
            // them; the survey URL comes from AppUtils rather than a string resource.
            String facebookUrl = v.getContext().getString(R.string.facebook_link);
            String surveyUrl = AppUtils.getSurveyUrl(v.getContext());
            String tipsProUrl = v.getContext().getString(R.string.tips_pro_link);
            String suggestToFriendslUrl = v.getContext().getString(R.string.suggest_to_friends_link);
            String rateUsUrl = v.getContext().getString(R.string.rate_us_link);

            // The tapped view must sit exactly two levels below the prompt layout, or the cast or
            // lookup fails and the catch below swallows it.
            final ViewGroup teaserLayout = (ViewGroup) v.getParent().getParent();
            TextView hiddenIdTextView = (TextView) teaserLayout.findViewById(R.id.hidden_id);
            // The hidden TextView stores the prompt's link, not a numeric id; a non-String text
            // value throws here and is caught below.
            String link = (String) hiddenIdTextView.getText();

            // Only the suggest-to-friends link is shared as text; the message is the suggest text
            // with the rate URL appended.
            if (suggestToFriendslUrl.equals(link)) {
                Intent viewIntent = new Intent(Intent.ACTION_SEND);
                viewIntent.setType("text/plain");
                viewIntent.putExtra(Intent.EXTRA_TEXT, v.getContext().getString(R.string.suggest_to_friends_text)+AppUtils.getRateUrl(v.getContext()));
                // Checking resolveActivity first avoids an ActivityNotFoundException when no app
                // can handle the intent; a toast is shown instead.
                if (viewIntent.resolveActivity(v.getContext().getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(viewIntent, "Share using"));
                } else {
                    Toast.makeText(v.getContext(), R.string.app_is_not_available, Toast.LENGTH_LONG).show();
                }
                // The prompt is hidden whether or not an app was found.
                PromptViews.hidePrompt(teaserLayout, promptLayout);
            } else {
                // NEW_TASK is added because this intent starts from the view's context, which may
                // not be an activity.
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (viewIntent.resolveActivity(v.getContext().getPackageManager()) != null) {
                    v.getContext().startActivity(viewIntent);
                } else {
                    Toast.makeText(v.getContext(), R.string.app_is_not_available, Toast.LENGTH_LONG).show();
                }
                PromptViews.hidePrompt(teaserLayout, promptLayout);
            }


            // This second chain only does bookkeeping; a link that matches none of the five URLs,
            // such as a polled message link, opens but sets no flag.
            if (facebookUrl.equals(link)) {

                if (PromptViews.loggingEnabled)
                    Log.d("prompts layout manager", "like us link pressed");

                // Sets the social-teaser flag, which PromptManager also reads as the Facebook
                // prompt being dismissed.
                PromptManager.dismissSocialTeaser(v.getContext());
                AppUtils.setLastSocialPromptAction(activity, 17);
                AppUtils.sendLogAsync("Share to friends prompt pressed", v.getContext());

            } else if (surveyUrl.equals(link)) {

                if (PromptViews.loggingEnabled)
                    Log.d("prompts layout manager", "survey link pressed");

                PromptManager.dismissSurveyPrompt(v.getContext());
                AppUtils.setLastSocialPromptAction(activity, 18);
                AppUtils.sendLogAsync("Survey prompt pressed", v.getContext());

            } else if (tipsProUrl.equals(link)) {
                // Tips-pro gets only its flag, with no log or action value.
                PromptManager.dismissTipsPro(v.getContext());
            } else if (suggestToFriendslUrl.equals(link)) {

                if (PromptViews.loggingEnabled)
                    Log.d("prompts layout manager", "suggest to friends link pressed");

                PromptManager.dismissSuggestFriendsPrompt(v.getContext());
                AppUtils.setLastSocialPromptAction(activity, 14);
                AppUtils.sendLogAsync("Suggest to friends prompt pressed", v.getContext());
            } else if (rateUsUrl.equals(link)) {

                if (PromptViews.loggingEnabled)
                    Log.d("prompts layout manager", "rate us link pressed");

                // Rate-us sets its flag and logs, but records no last social action.
                PromptManager.dismissRateUsPrompt(v.getContext());
                AppUtils.sendLogAsync("Rate us prompt pressed", v.getContext());
            }


        } catch (Exception e) {
            // getMessage may be null, and Log.e would then be given a null message.
            if (PromptViews.loggingEnabled)
                Log.e("bug", e.getMessage());
        }
    }
}
