/*
 * Click handler for a message prompt's cancel button. It hides the prompt and notifies the
 * listener via PromptViews.hidePrompt, logging any failure instead of throwing it.
 */
package com.mivatia.marketing_utils;

import android.view.View;

import com.mivatia.utils.AppUtils;

    class MessageCancelClickListener implements View.OnClickListener {

        private final PromptListener listener;

        MessageCancelClickListener(PromptListener listener) {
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
