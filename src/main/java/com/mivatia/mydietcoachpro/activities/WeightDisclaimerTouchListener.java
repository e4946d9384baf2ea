/*
 * On any touch of the disclaimer area, clears its background and hides the add, edit and
 * more-measurements disclaimer rows. It then saves a preference that the weight disclaimer was
 * viewed.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.mivatia.utils.AppUtils;

class WeightDisclaimerTouchListener implements View.OnTouchListener {
    final WeightChartActivity activity;

    WeightDisclaimerTouchListener(WeightChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v , MotionEvent event) {
        activity.disclaimersView.setBackgroundColor(Color.TRANSPARENT);
        activity.getView().findViewById(R.id.ll_add_disclaimer).setVisibility(View.GONE);
        activity.getView().findViewById(R.id.ll_edit_disclaimer).setVisibility(View.GONE);
        activity.getView().findViewById(R.id.ll_more_measurements).setVisibility(View.GONE);
        AppUtils.putBooleanPref(activity.getActivity().getApplicationContext(),"Weight_Disclaimer_viewed",true);
        // Returning false leaves the touch unconsumed, so the view's own handling still receives
        // it.
        return false;
    }
}
