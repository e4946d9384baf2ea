/*
 * Activity base that, on each create and restart, asks RaterUtils whether the rater should appear.
 * If so, it logs the event, shows the rater and marks it as displayed through PromptManager.
 */
package com.mivatia.marketing_utils;

import android.content.Context;
import android.os.Bundle;

import com.mivatia.navigation.NavigationDrawerActivityBase;
import com.mivatia.utils.RaterUtils;
import com.mivatia.utils.AppUtils;

public class RateAppBase extends NavigationDrawerActivityBase {
    /**
     * Returns whether the rater was due; nothing is logged or shown when it is not.
     */
    public static boolean logRaterEvent(Context context, String eventName) {
        boolean isRaterShown = RaterUtils.shouldRaterAppear(context);
        if (isRaterShown) {
            AppUtils.sendLogAsync(eventName, context);
            RaterUtils.showRaterIfNeeded(context);
            PromptManager.setApiRaterDisplayed(context, true);
        }

        return isRaterShown;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logRaterEvent(this, "Rater Event - Screen Restarted");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        logRaterEvent(this, "Rater Event - Screen Restarted");
    };
}
