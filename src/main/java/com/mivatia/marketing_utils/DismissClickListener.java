/*
 * Click handler that only hides the prompt and notifies the listener through
 * PromptViews.hidePrompt. It logs any failure instead of throwing and records no event.
 */
package com.mivatia.marketing_utils;

import android.view.View;

import com.mivatia.utils.AppUtils;

    class DismissClickListener implements View.OnClickListener {

        private final PromptListener listener;

        DismissClickListener(PromptListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            try {
                PromptViews.hidePrompt(v, listener);
            } catch (Exception e) {
                AppUtils.logException(e, "");
            }
        }
    }
