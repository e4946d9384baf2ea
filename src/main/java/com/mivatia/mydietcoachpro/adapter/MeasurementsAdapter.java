/*
 * Lists weight entries newest first in a swipe list, showing each as a formatted value with its
 * unit and a date line. The constructor sorts the given list in place, and release drops the list,
 * the context and the swipe list. getView reuses rows through MeasurementViewHolder tags. Errors
 * in the constructor and in getView are logged, not thrown.
 */
package com.mivatia.mydietcoachpro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.text.DecimalFormat;
import java.util.List;

public class MeasurementsAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

	private List<WeightEntry> measurements;
	private Context context;
	private String unit;
	private SwipeListView swipeListView;

	public MeasurementsAdapter(List<WeightEntry> measurements, Context context, String unit, SwipeListView swipeListView) {
		super();
		try{
			this.measurements = measurements;
			// Swap sort on date millis, descending: times 100, 300, 200 become 300, 200, 100. The
			// field and the caller's argument are the same list, so the caller sees the new order
			// too. A null list throws here and is logged, which leaves every field null and
			// getCount at zero.
			for (int i = 0; i < measurements.size()-1; i++) {


				for (int j = i + 1; j < measurements.size(); j++) {

					if (measurements.get(i).getDate().getTimeInMillis() < measurements.get(j).getDate().getTimeInMillis()) {
						WeightEntry temp = measurements.get(i);
						this.measurements.set(i, measurements.get(j));
						this.measurements.set(j, temp);

					}

				}
			}
			this.context = context;
			this.unit = unit;
			this.swipeListView = swipeListView;

		}
		catch (Exception e)
		{

			AppUtils.logExceptionAsync(e,"mama");
		}
	}

	public List<WeightEntry> getMeasurements() {
		return measurements;
	}

	public void release() {
		measurements = null;
		context = null;
		swipeListView = null;
	}

	@Override
	public int getCount() {
		// Also returns zero after release.
		return measurements != null ? measurements.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (measurements != null && position >= 0 && position < measurements.size()) ? measurements.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;

		try 
		{

			if (rowView == null) 
			{
				LayoutInflater inflater = LayoutInflater.from(context);
				rowView = inflater.inflate(R.layout.measurement_list_item, parent, false);
				final MeasurementViewHolder holder = new MeasurementViewHolder();

				holder.valueText = (TextView)rowView.findViewById(R.id.measurements_list_item_mfValue);

				holder.dateText = (TextView)rowView.findViewById(R.id.measurements_list_item_recordDate);

				rowView.setTag(holder);

			}

			// Every row, new or reused, is passed to the swipe list with its position before it is
			// filled.
			swipeListView.recycle(rowView, position);

			final MeasurementViewHolder holder = (MeasurementViewHolder) rowView.getTag();		

			final WeightEntry currMeasurement = (WeightEntry) getItem(position);

			// Keeps at most two fraction digits, so 72.456 shows as 72.46, followed by a space and
			// the unit.
			DecimalFormat formatter = new DecimalFormat();
			formatter.setMaximumFractionDigits(2);

			holder.valueText.setText(String.valueOf(formatter.format(currMeasurement.getWeight())) + " " + unit);

			holder.dateText.setText(AppUtils.getDateText(((WeightEntry) getItem(position)).getDate(), context.getApplicationContext()));

			holder.valueText.setTypeface(FontUtils.getTypeface(context));
			holder.dateText.setTypeface(FontUtils.getTypeface(context));

			return rowView;

		}
		catch (Exception e)
		{
			// Reached after release, since context and swipeListView are then null. The row comes
			// back unfilled, or null if inflation itself failed.
			AppUtils.logExceptionAsync(e,"magv");
			return rowView;
		}

	}



	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
}
