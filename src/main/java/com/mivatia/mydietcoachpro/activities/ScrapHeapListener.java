/*
 * Requests a Java garbage collection whenever the list moves an item view to its scrap heap for
 * reuse.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.widget.AbsListView;

class ScrapHeapListener implements AbsListView.RecyclerListener {
    final CustomizeAvatarActivity activity;
    ScrapHeapListener(CustomizeAvatarActivity customizeAvatarActivity) {
        activity = customizeAvatarActivity;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        System.gc();
    }
}
