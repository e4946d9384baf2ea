package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;

import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.interfaces.LoadingCallbacks;
import com.mivatia.utils.AppUtils;

public class ProfileViewRouter {

    /**
     * Routes the Profile view depending on whether or not it was viewed before.
     * If the Profile has not been viewed yet, loading is shown and the callbacks are disabled.
     * @param callbacks Interface for Profile callbacks
     * @param context   Context of this view
     */
    public void routeProfileView(LoadingCallbacks callbacks, Context context) {

        //- Freeze features if showing the profile view for the first time
        if (!AppUtils.getBooleanPref(context, "PROFILE_VIEWED", false)) {
            // An absent PROFILE_VIEWED preference counts as false, so first runs take this branch.
            // This method never sets the flag, so the branch repeats until it becomes true.
            callbacks.onShowLoading();
            AppPreferences.setEnabledForClass(callbacks, false, context);
        }
        else {
            // This branch only hides loading and leaves the enabled state untouched.
            callbacks.onHideLoading();
        }

    }
}
