/*
 * Lays out weight-chart pins in the rows of a RecyclerView, splitting the parallel lists pinTypes
 * and points into groups wherever a point's x drops below the one before it. computeGroupStarts
 * runs from the constructor, records where each group begins and sets the item count. bindHolder
 * fills a row with absolutely positioned pin images, putting the last group in the first row.
 * Weight pins carry their entry details as a tag and, when clicked, open a TrackPopupDialog placed
 * at the pin's screen position. The click and offset code both cast the context to
 * ActivityTracking.
 */
package com.mivatia.mydietcoachpro.adapater;

import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.ActivityTracking;
import com.mivatia.mydietcoachpro.activities.TrackPopupDialog;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.utils.AppUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeightChartAdapter extends RecyclerView.Adapter implements View.OnClickListener {
	private int groupCount;
	private List<Integer> groupStarts;
	private List<Point> points;
	private List<Integer> pinTypes;
	private List<WeightEntry> entries;
	private boolean showTarget = true;


	public WeightChartAdapter(List<Integer> pinTypes, List<Point> points, List<WeightEntry> entries, boolean showTarget) {

		this.pinTypes = pinTypes;
		this.points = points;
		this.entries = entries;
		this.showTarget = showTarget;

		computeGroupStarts();

	}

	/**
	 * Returns the view's screen location with y moved up by the height the display has beyond the
	 * root view, then down by the theme's action bar height. That height is zero if the attribute
	 * does not resolve.
	 */
	public Point getPopupOffset(View view) {

		int[] viewLoc = new int[2];
		view.getLocationOnScreen(viewLoc);
		final TypedValue typedValue = new TypedValue();
		int actionBarHeight = 0;
		if(view.getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
			actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data,view.getContext().getResources().getDisplayMetrics());
		}

		final DisplayMetrics dm=new DisplayMetrics();
		((ActivityTracking)view.getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);

		int verticalOffset = dm.heightPixels - ((ActivityTracking)view.getContext()).findViewById(R.id.view_root).getMeasuredHeight();

		return new Point(viewLoc[0], viewLoc[1] - verticalOffset + actionBarHeight);

	}

	public WeightRowHolder createHolder(ViewGroup parent, int viewType) {
		View v =    LayoutInflater.from(parent.getContext())
				.inflate(R.layout.previous_weight_row, parent, false);

		return new WeightRowHolder(v, viewType);
	}

	public List<Integer> getPinTypes() {
		if(pinTypes == null) {
			return new ArrayList<Integer>();
		}
		return pinTypes;
	}

	public void bindHolder(WeightRowHolder holder, int position) {
		int currX = -1, itemPosition = 0, pinResourceId = 0;
		Point p;
		ImageView pin;
		RelativeLayout.LayoutParams lp;

		// A recycled holder still contains the previous group's pins; detaching drawable callbacks
		// and removing every child keeps pins from piling up across binds.
		if (holder.rowWrapper.getChildCount()>0) {
			for (int j = 0; j < holder.rowWrapper.getChildCount(); j++)
			{
				View view = holder.rowWrapper.getChildAt(j);
				if (view instanceof ImageView) {
					ImageView imageView = (ImageView) view;
					if (imageView.getDrawable()!= null) {
						imageView.getDrawable().setCallback(null);
						imageView.setImageResource(0);
					}
				}
			}
			holder.rowWrapper.removeAllViews();
		}

		// Rows run in reverse group order: with groupStarts [0, 3], position 0 starts at index 3
		// and position 1 at index 0. The loop stops at the first x smaller than the last one,
		// which is the next group's start.
		for (int i = groupStarts.get(groupStarts.size() - 1 - position); i < pinTypes.size(); i++)
		{
			if (currX > points.get(i).x)
				break;

			currX = points.get(i).x;
			pinResourceId = pinTypes.get(i);
			p = points.get(i);
			pin = new ImageView(holder.rowWrapper.getContext());

			if (pinResourceId == R.drawable.pin) {
				pin.setImageResource(R.drawable.pin_selector);
			} else {
				Picasso.with(holder.rowWrapper.getContext().getApplicationContext()).load(pinResourceId).into(pin);
			}

			lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			lp.setMargins(p.x, p.y, 0, 0);

			pin.setLayoutParams(lp);

			// weight pins carry their entry details and open a popup when clicked
			if (pinResourceId == R.drawable.pin){
				// itemPosition is one plus the number of weight pins before index i, so the first
				// weight pin reads entries.get(1); the final pin in the list reads the last entry
				// instead.
				itemPosition = 1;
				for (int j = 0; j < i; j++) {
					if (pinTypes.get(j) == R.drawable.pin) {
						itemPosition++;
					}
				}

				// onClick reads these back by index, in the order weight, date, showTarget, entry.
				List<Object> pinDetails = new ArrayList<>();

				if (pinTypes.size() - 1 == i) {
					pinDetails.add(entries.get(entries.size() - 1).getWeight());
					pinDetails.add(entries.get(entries.size() - 1).getDate());
					pinDetails.add(showTarget);
					pinDetails.add(entries.get(entries.size() - 1));
				} else {
					pinDetails.add(entries.get(itemPosition).getWeight());
					pinDetails.add(entries.get(itemPosition).getDate());
					pinDetails.add(showTarget);
					pinDetails.add(entries.get(itemPosition));
				}

				pin.setTag(pinDetails);
				pin.setOnClickListener(this);
			}


			holder.rowWrapper.addView(pin);
		}
	}

	public void computeGroupStarts() {
		groupCount = 0;
		int prevX = Integer.MAX_VALUE;
		groupStarts = new ArrayList<>();

		if (pinTypes == null || points == null) {
			return;
		}

		for (int i = 0; i < points.size(); i++) {
			// prevX starts at Integer.MAX_VALUE, so index 0 always opens a group. For x values 10,
			// 50, 90, 20, 60 this gives groupStarts [0, 3] and groupCount 2; null lists leave both
			// empty.
			if (prevX > points.get(i).x) {
				groupCount++;
				groupStarts.add(i);
			}

			prevX = points.get(i).x;
		}
	}

    @Override
    public int getItemCount() {
        return groupCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((WeightRowHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onClick(View view) {
        if(view.getTag() != null && view.getTag() instanceof List<?>)
        {
            float currentWeight = ((ActivityTracking)view.getContext()).getCurrentWeight();

            List<Object> details = (List<Object>)view.getTag();

            // The popup gets the pin's weight minus the activity's current weight: 72.5 against 70
            // gives 2.5.
            TrackPopupDialog popUpDlg = new TrackPopupDialog(((ActivityTracking)view.getContext()), view.getContext(),(Float)details.get(0), AppUtils.getDateText((Calendar)details.get(1),view.getContext()), (Float)details.get(0) - currentWeight, (Boolean)details.get(2), (WeightEntry)details.get(3), getPopupOffset(view), view.getWidth(), view.getHeight());
            popUpDlg.setCanceledOnTouchOutside(true);
            popUpDlg.setCancelable(true);
            popUpDlg.show();
        }
    }
}
