/*
 * Decides after the tracking list's layout whether to show the up navigation arrow. It removes
 * itself so it runs once, then shows the arrow if the list can scroll either way, or if the start
 * weight text is already hidden and the position is past the first.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.mivatia.mydietcoachprilib.R;

class NavArrowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ActivityTracking tracking;
    private final RecyclerView listView;
    private final int position;

    NavArrowLayoutListener(ActivityTracking activityTracking, RecyclerView trackingList, int position) {
        this.tracking = activityTracking;
        this.listView = trackingList;
        this.position = position;
    }

    @Override
    @SuppressLint("NewApi")
    public void onGlobalLayout() {

        // Removal comes first so the layout changes below do not call this listener again; the
        // older method name is used below API 16.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        else
            listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        if (listView.canScrollVertically(1) || listView.canScrollVertically(-1) || ((tracking.findViewById(R.id.start_weight_text).getVisibility() == View.GONE) && position > 0)) {
            tracking.findViewById(R.id.nav_arrow_up).setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tracking.findViewById(R.id.bottom_divider).getLayoutParams();
            // Pinning the divider to the parent bottom and clearing its ABOVE rule with anchor 0
            // detaches it from the start weight text, which is hidden next.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ABOVE, 0);
            tracking.findViewById(R.id.bottom_divider).setLayoutParams(params);
            tracking.findViewById(R.id.start_weight_text).setVisibility(View.GONE);
        } else {
            tracking.findViewById(R.id.nav_arrow_up).setVisibility(View.GONE);
        }
    }
}
