/*
 * Posted by setViewItems, it scrolls the list to the fragment's pendingScrollPosition on a later
 * UI pass.
 */
package com.mivatia.mydietcoachpro.activities;

import com.fortysevendeg.swipelistview.SwipeListView;

class ScrollToPositionRunnable implements Runnable {
	private final SwipeListView listView;

    final DailyEventsFragment fragment;
	ScrollToPositionRunnable(DailyEventsFragment fragment,SwipeListView listView) {
		this.listView = listView;
        this.fragment = fragment;
	}

	@Override
	public void run() {
		if (listView != null) {
			try {
				listView.smoothScrollToPosition(fragment.pendingScrollPosition);
                // Clearing the position keeps onResume from scrolling a second time.
                fragment.pendingScrollPosition = -1;
			} catch (Exception e) {
				// ignored
			}
		}
	}
}
