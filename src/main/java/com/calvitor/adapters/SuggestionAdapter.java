/*
 * Fills each row from the EventData at its position. A row shows the suggestion text, or the plain
 * description when that text is empty, and the event's points with a leading plus sign.
 */
package com.calvitor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvitor.MyPointsActivity;
import com.calvitor.R;
import com.calvitor.dto.EventData;

import java.util.ArrayList;

/**
 * The points screen's suggestions: one row per event that can earn points, with what to do and
 * how many points it gives.
 */
public class SuggestionAdapter extends ArrayAdapter<EventData> {

	private final int layoutResourceId;

	public SuggestionAdapter(Context context, int layoutResourceId, ArrayList<EventData> events, MyPointsActivity owner) {
		super(context, layoutResourceId, events);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused as is. Only a null convertView inflates a new row, which is not
		// attached because the list adds it itself.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		EventData event = getItem(position);
		String text = event.getSuggestionDescription();
		// A null or empty suggestion text falls back to the description, so an event with
		// suggestion text "" shows its description.
		if (text == null || text.length() == 0) {
			text = event.getDescription();
		}
		((TextView) row.findViewById(R.id.tv_EventText)).setText(text);
		((TextView) row.findViewById(R.id.tv_Points)).setText("+" + event.getPoints());
		return row;
	}
}
