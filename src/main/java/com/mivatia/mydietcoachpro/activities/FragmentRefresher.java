/*
 * Runs a deferred refresh of the view pager's first page. It gets the page-0 fragment through the
 * pager adapter. If that fragment is a MeasurmentsActivity, it starts that fragment's animations.
 * Otherwise it treats the fragment as a DietLogActivity and rebuilds its swipe list, and in diet
 * log mode it also shows the tutorial if needed. Any exception, including a failed cast, is logged
 * rather than thrown.
 */
package com.mivatia.mydietcoachpro.activities;

import android.support.v4.app.Fragment;

import com.mivatia.mydietcoachpro.adapter.DietPagerAdapter;
import com.mivatia.utils.AppUtils;

class FragmentRefresher implements Runnable {
    final TabTitleActivity activity;
    private final boolean dietLogMode;

    FragmentRefresher(TabTitleActivity activity, boolean dietLogMode) {
        this.activity = activity;
        this.dietLogMode = dietLogMode;
    }

    @Override
    public void run() {
        try {
            Fragment fragment = (Fragment) ((DietPagerAdapter) activity.viewPager.getAdapter()).instantiateItem(activity.viewPager, 0);
            if (fragment instanceof MeasurmentsActivity)
                ((MeasurmentsActivity) fragment).startAnimations(fragment.getView());
            else {
                // Diet log mode starts the reveal animations and reloads the day; otherwise only the
                // reveal animations start.
                if (dietLogMode) {
                    ((DietLogActivity) fragment).setupSwipeList(fragment.getView());
                    ((DietLogActivity) fragment).showTutorialIfNeeded(fragment.getView());
                } else
                    ((DietLogActivity) fragment).setupSwipeList(fragment.getView());
            }
        } catch (Exception e2) {
            AppUtils.logExceptionAsync(e2,"error ttaiaar");
        }
    }
}
