/*
 * Runnable that SwipeTutorialRunnable posts six seconds after the tutorial starts. It hides the
 * fragment's ll_swipe_tutorial view, makes a later tap on that view hide it as well, and calls the
 * list view's i(). Any failure, such as a missing view, is logged.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;

import com.mivatia.mydietcoachprilib.R;

class SwipeTutorialHider implements Runnable {

    final SwipeTutorialRunnable starter;
    SwipeTutorialHider(SwipeTutorialRunnable starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        try {
            final View tutorialView = starter.owner.getView().findViewById(R.id.ll_swipe_tutorial);
            tutorialView.setVisibility(View.GONE);
            tutorialView.setOnClickListener(new SwipeTutorialDismissListener(this));
            starter.owner.getEventsListView().i();
        } catch (Exception e) {
            com.mivatia.utils.AppUtils.logExceptionAsync(e, "dearelr");
        }
    }
}
