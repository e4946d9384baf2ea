/*
 * Handles the submit button of a teaser with a text box by posting the typed text with the
 * prompt's hidden id, then replacing the input area with a thank-you layout. It hides the prompt
 * and the soft keyboard, and sets the teaser dismissal flag so PromptManager stops offering
 * teasers. Any exception is swallowed, and it is logged only when prompt logging is on.
 */
package com.mivatia.marketing_utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mivatia.testmarketingutils.R;

class TeaserSubmitClickListener implements View.OnClickListener {


    private final PromptListener promptLayout;

    TeaserSubmitClickListener(PromptListener promptLayout) {
        this.promptLayout = promptLayout;
    }

    @Override
    public void onClick(View v) {
        try {
            //hide teaser
            final ViewGroup teaserInputLayout = (ViewGroup) v.getParent();
            EditText teaserEditText = (EditText) teaserInputLayout.findViewById(R.id.teaser_edit_text);
            String text = teaserEditText.getText().toString();

            ViewGroup teaserLayout = (ViewGroup) v.getParent().getParent();
            TextView hiddenIdTextView = (TextView) teaserLayout.findViewById(R.id.hidden_id);
            String postId = (String) hiddenIdTextView.getText();

            // postId is the hidden id's text, which for a teaser is the prompt's link or id as the
            // view was filled.
            MarketingMessagesUtils.postMessage(postId, text);

            teaserInputLayout.setVisibility(View.GONE);

            PromptViews.hidePrompt(teaserInputLayout, promptLayout);

            ViewGroup thanksLayout = (ViewGroup) teaserLayout.findViewById(R.id.teaser_layout_thanks);
            // The thanks layout is optional, and it is shown only if the layout includes it.
            if (thanksLayout!=null) {
                thanksLayout.setVisibility(View.VISIBLE);
            }

            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            // Dismissal is set last, so a failure earlier in this method leaves teasers enabled.
            PromptManager.dismissTeaser(v.getContext());

        } catch (Exception e) {
            if (PromptViews.loggingEnabled)
                Log.e("bug", e.getMessage());
        }
    }
}
