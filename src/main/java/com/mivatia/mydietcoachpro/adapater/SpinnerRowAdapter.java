/*
 * Builds spinner rows from parallel title and subtitle arrays; each row is a two-line layout whose
 * subtitle shows only in the open drop-down list. getView and getDropDownView both delegate to
 * buildRowView and differ only in the isOpen flag. Each call inflates a new row and never reuses
 * convertView.
 */
package com.mivatia.mydietcoachpro.adapater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;

public class SpinnerRowAdapter extends ArrayAdapter<String> {

	private Context context = null;
	private String[] titles = null;
	/**
	 * Indexed with the same position as titles, so it must hold at least as many entries, or
	 * buildRowView throws ArrayIndexOutOfBoundsException.
	 */
	private String[] subtitles = null;
	
	LayoutInflater inflater = null;
	
	public SpinnerRowAdapter(Context context, int textViewResourceId, String[] titles,String[] subtitles)
	{
		super(context, textViewResourceId, titles);
		
		this.context = context;
		this.titles = titles;
		this.subtitles= subtitles;
		
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	}
	
	public View buildRowView(int position, View convertView, ViewGroup parent, boolean isOpen) 
	{
		
		
		View row = inflater.inflate(R.layout.custom_spinner_row, parent, false);
		TextView text1 = (TextView)row.findViewById(R.id.sp_row);
		TextView text2 = (TextView)row.findViewById(R.id.sp_row2);

		text1.setText(titles[position]);
		text2.setText(subtitles[position]);
		
		if(!isOpen) {
			text2.setVisibility(View.GONE);
		} else {
			text2.setVisibility(View.VISIBLE);
		}
		
		return(row);
	}
	
	
	
	@Override
	public View getDropDownView(int position, View convertView,ViewGroup parent) {
		
		return(buildRowView(position, convertView, parent, true));
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		return(buildRowView(position, convertView, parent, false));
		
	}
	
	
	

}
