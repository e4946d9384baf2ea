/*
 * Click handler for the upgrade button that hands everything to PromptViews.submitProPromo.
 * directToMarket becomes that method's typeA argument, which selects the "a" or "b" suffix on the
 * logged event.
 */
package com.mivatia.marketing_utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

    class ProButtonClickListener implements View.OnClickListener {

        private final Context context;
        private final PromptListener listener;
        private final Activity activity;
        private final boolean directToMarket;

        ProButtonClickListener(Context context, PromptListener listener, Activity activity,
                boolean directToMarket) {
            this.context = context;
            this.listener = listener;
            this.activity = activity;
            this.directToMarket = directToMarket;
        }

        @Override
        public void onClick(View v) {

            PromptViews.submitProPromo(context, listener, activity, directToMarket);

        }

    }
