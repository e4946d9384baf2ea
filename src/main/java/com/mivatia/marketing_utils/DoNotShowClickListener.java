/*
 * Click handler for the "do not show again" checkbox. It hides the prompt, calls
 * PromptManager.dismissTipsPro with the view's context, then records an event in a separate try
 * block so the event still runs if hiding fails. Failures in either step are logged, not thrown.
 */
package com.mivatia.marketing_utils;

import android.content.Context;
import android.view.View;

import com.mivatia.utils.AppUtils;

    class DoNotShowClickListener implements View.OnClickListener {

        private final PromptListener listener;
        private final Context context;

        DoNotShowClickListener(PromptListener listener, Context context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            try {
                PromptViews.hidePrompt(v, listener);
                PromptManager.dismissTipsPro(v.getContext());

            } catch (Exception e) {
                AppUtils.logException(e, "");
            }

            try {
                AppUtils.saveInBackground("Promotion Do not Show Again", context);
            } catch (Exception e) {
                AppUtils.logException(e, "flurry failed");
            }

        }
    }
