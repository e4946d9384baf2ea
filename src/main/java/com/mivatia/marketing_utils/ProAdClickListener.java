/*
 * Click handler for the pro-version ad. It records an event, then opens a fixed activity class by
 * name within the clicked view's context package, with direct_to_market set to true. The launch
 * starts from the stored activity.
 */
package com.mivatia.marketing_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.mivatia.testmarketingutils.R;
import com.mivatia.utils.AppUtils;

    class ProAdClickListener implements View.OnClickListener {

        private final Context context;
        private final Activity activity;

        ProAdClickListener(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            AppUtils.saveInBackground("My Diet Coach Pro ad Pressed", context);

            Intent in = new Intent(Intent.ACTION_VIEW);
            in.setClassName(v.getContext(),
                    "com.mivatia.mydietcoachpro.activities.MyDietCoachProPromActivity");
            Bundle extras = new Bundle();
            extras.putBoolean("direct_to_market", true);
            in.putExtras(extras);
            // resolveActivity returns null when no installed activity matches, so the launch is
            // skipped and a long toast shows instead of throwing ActivityNotFoundException.
            if (in.resolveActivity(v.getContext().getPackageManager()) != null) {
                activity.startActivity(in);
            } else {
                Toast.makeText(v.getContext(), R.string.app_is_not_available,
                        Toast.LENGTH_LONG).show();

            }
        }
    }
