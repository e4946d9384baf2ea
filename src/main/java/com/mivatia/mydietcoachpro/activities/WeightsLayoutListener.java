/*
 * Runs after the next global layout of the recycler view and steps a measurement animation through
 * a list. Each call first removes itself from the view tree observer. It then either asks the
 * tracking view to animate the item after index or, when index is the last item, resets the weight
 * graphics from the green set to the gray set. All view lookups go through the holder's tracking
 * field.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivatia.utils.AppUtils;

import java.util.List;

class WeightsLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    private final RecyclerView recyclerView;
    /**
     * The items being animated; the listener for a given index moves on to index + 1.
     */
    private final List items;
    private final int index;
    /**
     * Holder whose tracking field provides both findViewById for the reset and
     * animateMeasurementAt for the next step.
     */
    final ActivityMeasurementsRunnable weightsView;

    WeightsLayoutListener(ActivityMeasurementsRunnable activitymeasurementsrunnable, RecyclerView recyclerview, List list, int i) {
        weightsView = activitymeasurementsrunnable;
        recyclerView = recyclerview;
        items = list;
        index = i;
    }

    @Override
    @SuppressLint("NewApi")
    public void onGlobalLayout() {
        try {
            {
                // API levels below 16 only have the older removeGlobalOnLayoutListener name.
                // Removing the listener first means it runs once per registration, even though
                // layout passes repeat.
                if (Build.VERSION.SDK_INT < 16)
                    recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                else
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: with 3 items, the listeners for index 0 and 1 animate items 1 and 2,
                // and the listener for index 2 takes the reset branch.
                if (items.size() > index + 1) {
                    weightsView.tracking.animateMeasurementAt(items, index + 1);
                } else {
                    weightsView.tracking.findViewById(R.id.weights_container_id).setRotation(0.0F);     //return gray layout to place instead of display switch
                    weightsView.tracking.findViewById(R.id.first_top_green_weight).setRotation(0.0F);
                    // The cast requires the green weight's parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams relativelayout$layoutparams = (android.widget.RelativeLayout.LayoutParams)weightsView.tracking.findViewById(R.id.first_top_green_weight).getLayoutParams();
                    // Negating topMargin flips the vertical offset, for example 24 becomes -24;
                    // running the reset a second time would flip it back.
                    relativelayout$layoutparams.setMargins(relativelayout$layoutparams.leftMargin, relativelayout$layoutparams.topMargin * -1, relativelayout$layoutparams.rightMargin, relativelayout$layoutparams.bottomMargin);
                    weightsView.tracking.findViewById(R.id.first_top_green_weight).setLayoutParams(relativelayout$layoutparams);
                    weightsView.tracking.findViewById(R.id.second_top_green_weight).setRotation(0.0F);
                    weightsView.tracking.findViewById(R.id.third_top_green_weight).setRotation(0.0F);
                    weightsView.tracking.findViewById(R.id.first_bottom_green_weight).setRotation(0.0F);
                    // The bottom green weight's top margin is flipped the same way.
                    RelativeLayout.LayoutParams relativelayout$layoutparams1 = (android.widget.RelativeLayout.LayoutParams)weightsView.tracking.findViewById(R.id.first_bottom_green_weight).getLayoutParams();
                    relativelayout$layoutparams1.setMargins(relativelayout$layoutparams1.leftMargin, relativelayout$layoutparams1.topMargin * -1, relativelayout$layoutparams1.rightMargin, relativelayout$layoutparams1.bottomMargin);
                    weightsView.tracking.findViewById(R.id.first_bottom_green_weight).setLayoutParams(relativelayout$layoutparams1);
                    weightsView.tracking.findViewById(R.id.second_bottom_green_weight).setRotation(0.0F);
                    // The switch and its handle are hidden and the handle's animation is cleared,
                    // so nothing keeps moving after the reset.
                    weightsView.tracking.findViewById(R.id.switch_off).setVisibility(View.GONE);
                    weightsView.tracking.findViewById(R.id.switch_handle).clearAnimation();
                    weightsView.tracking.findViewById(R.id.switch_handle).setVisibility(View.GONE);
                    // The gray weights are shown and the green weights hidden, so the gray set
                    // takes the place of the green one.
                    weightsView.tracking.findViewById(R.id.first_top_gray_weight).setVisibility(View.VISIBLE);
                    weightsView.tracking.findViewById(R.id.second_top_gray_weight).setVisibility(View.VISIBLE);
                    weightsView.tracking.findViewById(R.id.first_bottom_gray_weight).setVisibility(View.VISIBLE);
                    weightsView.tracking.findViewById(R.id.second_bottom_gray_weight).setVisibility(View.VISIBLE);
                    weightsView.tracking.findViewById(R.id.third_top_gray_weight).setVisibility(View.VISIBLE);
                    weightsView.tracking.findViewById(R.id.first_top_green_weight).setVisibility(View.GONE);
                    weightsView.tracking.findViewById(R.id.second_top_green_weight).setVisibility(View.GONE);
                    weightsView.tracking.findViewById(R.id.first_bottom_green_weight).setVisibility(View.GONE);
                    weightsView.tracking.findViewById(R.id.second_bottom_green_weight).setVisibility(View.GONE);
                    weightsView.tracking.findViewById(R.id.third_top_green_weight).setVisibility(View.GONE);
                    return;
                }
                return;
            }
        }
        catch(Exception exception)
        {
            // Any exception, such as a missing view or layout params that are not RelativeLayout
            // params, is logged; if the listener was already removed by then, it does not run
            // again.
            AppUtils.logExceptionAsync(exception, "activitytracking - onGlobalLayout failed");
        }
        return;
    }
}
