/*
 * Holds a weight-chart row's RelativeLayout, found by row_wrapper, into which WeightChartAdapter
 * adds its pin images; the viewType argument is not used.
 */
package com.mivatia.mydietcoachpro.adapater;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivatia.mydietcoachprilib.R;

public class WeightRowHolder extends RecyclerView.ViewHolder {

        RelativeLayout rowWrapper;

        public WeightRowHolder(View itemView, int viewType) {
            super(itemView);
            rowWrapper = (RelativeLayout) itemView.findViewById(R.id.row_wrapper);
        }
}
