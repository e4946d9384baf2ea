/*
 * Click handler for a promotion's cancel button. It hides the prompt through
 * PromptViews.hidePrompt, which also notifies the listener, and finishes the hosting activity when
 * finishOnCancel is set. Then it records a "Promotion Canceled" event.
 */
package com.mivatia.marketing_utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.mivatia.utils.AppUtils;

    class CancelClickListener implements View.OnClickListener {

        private final PromptListener listener;
        private final boolean finishOnCancel;
        private final Activity activity;
        private final Context context;

        CancelClickListener(PromptListener listener, boolean finishOnCancel, Activity activity,
                Context context) {
            this.listener = listener;
            this.finishOnCancel = finishOnCancel;
            this.activity = activity;
            this.context = context;

        }

        @Override
        public void onClick(View v) {
            try {
                PromptViews.hidePrompt(v, listener);
                if (finishOnCancel) {
                    activity.finish();
                }

            } catch (Exception e) {
                AppUtils.logException(e, "");
            }

            // This runs in its own try block, so the event is still recorded when hiding or
            // finishing throws. A failure here is only logged.
            try {
                AppUtils.saveInBackground("Promotion Canceled", context);
            } catch (Exception e) {
                AppUtils.logException(e, "flurry failed");
            }

        }
    }
