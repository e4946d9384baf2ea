/*
 * Handles swipes, taps and deletions on the auto-complete history list of quick meals. A back-view
 * click reads the cache index stored in the adapter's pair for that row and passes it to
 * deleteItem. deleteItem removes the entry from QuickMealCache, drops the row from the pair list
 * and rebuilds the adapter from that list. deletedIndexes is the only state kept between
 * deletions, and it lets later removals map stale pair indexes to current cache positions. The
 * swipe tutorial view is hidden by the first opened swipe or by a tap on it.
 */
package com.mivatia.mydietcoachpro.events;

import android.app.Activity;
import android.support.v4.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.EditQuickMealHistory;
import com.mivatia.mydietcoachpro.adapter.QuickMealHistoryAdapter;
import com.mivatia.mydietcoachpro.db.QuickMealCache;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.MessageDialog;

import java.util.ArrayList;

public class AutoCompleteSwipeListener extends com.fortysevendeg.swipelistview.BaseSwipeListViewListener implements View.OnClickListener {

	/**
	 * Kept until release() nulls it. Its context is cast to Activity and to EditQuickMealHistory,
	 * so the list must live in that activity.
	 */
	private SwipeListView listView;
	/**
	 * Cache indexes, as held in the adapter pairs, of the items removed through this listener.
	 */
	private ArrayList<Integer> deletedIndexes = new ArrayList<Integer>();
	
	
	public AutoCompleteSwipeListener(SwipeListView listView) {
		this.listView = listView;
	}
	
	/**
	 * index is the cache index held in the adapter pair, and position is the list row. Pairs keep
	 * the index they were built with, so it is offset by the removals made since at lower indexes.
	 */
	public void deleteItem(int index, int position) {
		try {
			int offset = 0;
			// Example: after cache indexes 2 and 5 were removed, deleting pair index 7 counts two
			// smaller entries and removes cache position 5.
			for (int deleted : deletedIndexes) {
				if (deleted < index) {
					offset++;
				}
			}
			QuickMealCache.getInstance(listView.getContext()).removeAt(index- offset, listView.getContext());
			AppUtils.showCustomToast((Activity)listView.getContext(), listView.getContext().getString(R.string.item_was_deleted) , Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
			listView.a(position);
			ArrayList<Pair<Integer, String>> thumbnails = ((QuickMealHistoryAdapter)listView.getAdapter()).getPairs();
			// The pair list is edited in place and becomes the new adapter's data, so its rows
			// stay aligned with the positions on the rebuilt list.
			thumbnails.remove(position);
			// Recorded only after the cache and the row are both updated; an exception before this
			// point skips it and is logged under the same tag.
			deletedIndexes.add(index);
			QuickMealHistoryAdapter adapter = new QuickMealHistoryAdapter(thumbnails, listView);
			listView.setAdapter(adapter);
			listView.h();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "qmheldi");
		}
	}
	
	@Override
	public void onStartOpen(int position, int swapView, boolean open) {
		if (listView.getChildCount() > 1) {
			listView.i();
		}
		super.onStartOpen(position, swapView, open);
	}

	@Override
	public void onOpened(int position, boolean toRight) {
		EditQuickMealHistory history = (EditQuickMealHistory) listView.getContext();
		// Runs only while the tutorial overlay is showing, so once it is hidden, opening a row
		// does nothing here.
		if (history.findViewById(R.id.ll_swipe_tutorial).getVisibility() == View.VISIBLE) {
			if (listView.getChildCount() > 0) {
				int fullyVisiblePosition = listView.getFirstVisiblePosition();
				if (fullyVisiblePosition > 0) {
					listView.a(fullyVisiblePosition, true);
				}
				else {
					listView.a(0, true);
				}
				history.findViewById(R.id.ll_swipe_tutorial).setVisibility(View.GONE);

			}
		}
	}

	@Override
	public void onClickFrontView(int position) {
		listView.h();
		MessageDialog dialog = new MessageDialog(listView.getContext(), "", listView.getContext().getString(R.string.swipe_to_delete_an_item_from_auto_complete_history));
		dialog.setCancelable(true);
		dialog.hideDisclaimer();
		dialog.show();
	
	}

	@Override
	public void onClickBackView(int reverseSwipeDirection) {
			// The parameter is used as the row position; the pair's first value is the cache index
			// that deleteItem offsets.
			QuickMealHistoryAdapter adapter = (QuickMealHistoryAdapter) listView.getAdapter();
			int index = adapter.getPair(reverseSwipeDirection).first;
			deleteItem(index, reverseSwipeDirection);
	}

	@Override
	public void onClosed(int position, boolean self) {

	}
	
	/**
	 * Drops the list reference. onStartOpen and onOpened also reach listView, so they should not
	 * run after this call.
	 */
	public void release() {
		listView = null;
	}

	@Override
	public void onClick(View v) {
		try {
            // Only taps on the tutorial view are handled, and with no rows in the list the
            // tutorial stays visible.
            if (v.getId() == R.id.ll_swipe_tutorial) {
                if (listView.getChildCount() > 0) {
                    int fullyVisiblePosition = listView.getFirstVisiblePosition();
                    if (fullyVisiblePosition > 0) {
                        listView.a(fullyVisiblePosition, true);
                    }
                    else {
                        listView.a(0, true);
                    }
                    v.setVisibility(View.GONE);

                }
            }
		}
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "qmheloc");
		}


	}
}
