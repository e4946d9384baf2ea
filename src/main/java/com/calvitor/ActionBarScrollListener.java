/*
 * Hides the support action bar when the list's first visible row moves down more than one row past
 * a recorded position, and shows it again when the list moves back up by more than one row. The
 * recorded position starts at 0 and changes only when the bar is toggled. Every scroll callback is
 * then passed on to the SwipeListView's own listener, if it has one.
 */
package com.calvitor;

import android.widget.AbsListView;
import android.widget.ListView;

import com.fortysevendeg.swipelistview.SwipeListView;

class ActionBarScrollListener implements AbsListView.OnScrollListener {
    final AndroidCompatibleActivityBase baseActivity;
    /**
     * First visible position at the last hide or show, used as the reference for the next toggle.
     */
    int lastScrollPosition;
    private final ListView listView;

    ActionBarScrollListener(AndroidCompatibleActivityBase baseActivity, ListView listView) {
        this.baseActivity = baseActivity;
        this.listView = listView;
        lastScrollPosition = 0;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only events from the list given to the constructor toggle the bar; the forwarding below
        // runs for any view.
        if (view.getId() == listView.getId()) {
            final int currentFirstVisibleItem = listView.getFirstVisiblePosition();
            // hide the action bar when scrolling down, show it again when scrolling back up
            if ((firstVisibleItem - lastScrollPosition) > 1) {
                baseActivity.getSupportActionBar().hide();
                lastScrollPosition = currentFirstVisibleItem;
            } else if ((currentFirstVisibleItem + 1) < lastScrollPosition) {
                baseActivity.getSupportActionBar().show();
                lastScrollPosition = currentFirstVisibleItem;
            }
        }

        // The callback is passed on unchanged, so the swipe list still receives scroll events
        // after this listener is attached.
        if (listView instanceof SwipeListView) {
            final AbsListView.OnScrollListener wrapped = ((SwipeListView) listView).j();
            if (wrapped != null) {
                wrapped.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (listView instanceof SwipeListView) {
            final AbsListView.OnScrollListener wrapped = ((SwipeListView) listView).j();
            if (wrapped != null) {
                wrapped.onScrollStateChanged(view, scrollState);
            }
        }
    }
}
