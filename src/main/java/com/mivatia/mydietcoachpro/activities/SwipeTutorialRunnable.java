/*
 * Starts the diary swipe tutorial. It calls the list view's i(), opens one row of the events list,
 * adds one to a preference counter, and posts SwipeTutorialHider six seconds later on a new
 * Handler stored in the fragment's tutorialHandler.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Handler;

import com.mivatia.mydietcoachprilib.R;

class SwipeTutorialRunnable implements Runnable {

    final DailyEventsFragment owner;
    SwipeTutorialRunnable(DailyEventsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        //start swipe tutorial
        owner.getEventsListView().i();
        int firstToOpen = owner.getEventsListView().getFirstVisiblePosition();
        if (owner.getEventsListView().getCount() > 0) {
            // If the first visible row is the last row, that row opens; otherwise the row after it
            // opens. With 5 rows, first visible 4 opens row 4 and first visible 2 opens row 3.
            if (firstToOpen == owner.getEventsListView().getCount() - 1 && firstToOpen >= 0) {
                owner.getEventsListView().a(firstToOpen, true);
            } else if (firstToOpen + 1 >= owner.getEventsListView().getCount() && firstToOpen - 1 >= 0) {
                owner.getEventsListView().a(firstToOpen - 1, true);
            } else if (firstToOpen + 1 >= owner.getEventsListView().getCount()) {
                owner.getEventsListView().a(0, true);
            } else {
                owner.getEventsListView().a(firstToOpen + 1, true);
            }
        }
        // The counter reads -1 when unset, so the first run stores 0.
        int showSwipeTutorialCount = com.mivatia.utils.AppUtils.getIntPref(owner.getActivity(), owner.getString(R.string.show_diary_tutorial_swipe_delete), -1);
        com.mivatia.utils.AppUtils.putIntPref(owner.getActivity(), owner.getString(R.string.show_diary_tutorial_swipe_delete), showSwipeTutorialCount + 1);
        owner.tutorialHandler = new Handler();
        owner.tutorialHandler.postDelayed(new SwipeTutorialHider(this), 6000);
    }
}
