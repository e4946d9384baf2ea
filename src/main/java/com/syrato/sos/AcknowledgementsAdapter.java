/*
 * Supplies the rows of a list view showing fixed acknowledgement text: library notices first, then
 * credit entries. The constructor fills one string array, and getCount and getAcknowledgement read
 * from it. getView inflates or reuses a row layout and puts one entry into its text view. Entries
 * at index 7 and above get a localized suffix string appended, while the first seven are shown as
 * they are.
 */
package com.syrato.sos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

// Adapter for the acknowledgements list
public class AcknowledgementsAdapter extends BaseAdapter {
	
	/**
	 * Used both to reach the layout inflater service and to read the suffix string, so it must be
	 * non-null before getView runs.
	 */
	Context context = null;
	
	/**
	 * Set once in the constructor and never changed afterwards, so the row count and every
	 * position stay fixed for the adapter's lifetime.
	 */
	private String[] acknowledgements;
	
	public AcknowledgementsAdapter (Context context) {
		super();
		this.context = context;
		
		// Order matters here: indices 0 to 6 are the notices, and getView treats every index from
		// 7 onwards as a credit, so inserting a notice moves that boundary. Repeated entries stay
		// separate rows.
		acknowledgements = new String[] {
										  "This product contains code from SwipeListView \r\n Copyright © 2014  47 Degrees, LLC, Licensed under Apache License 2.0",
										  "This product contains code from PagerSlidingTabStrip\r\n Copyright © 2013  Martin Keller, Licensed under Apache License 2.0",
										  "This product contains code from Universal Image Loader\r\n Copyright 2011-2015 © Ivan Petrov, Licensed under Apache License 2.0",
										  "This product contains code from Picasso library\r\n Copyright © 2013 Square, Inc company, Licensed under Apache License 2.0",
										  "This product contains code from the Google ActionBarCompat sample application:\r\nCopyright 2011 The Android Open Source Project, Licensed under Apache License 2.0",
										  "This product contains code from AChartEngine library\r\n Copyright © 2009 - 2013 The 4ViewSoft Company, Licensed under Apache License 2.0",
										  "This product contains code from ActionBarSherlock library\r\n Copyright 2012 Sam Fletcher, Licensed under Apache License 2.0",
										  
										  "studio_lens",
										  "kevinmar",
										  "Dan Morel",
										  "Orvix",
										  "marco vellini",		 
										  "Helen Brantley",
										  "tomas77",
										  "sunpix",		
										  "Niran Chaiyo",
										  "lumacam",
										  "Kemal Oran",		
										  "brightshot",
										  "Skyframe",
										  "zentra9",
										  "marco vellini",
										  "Kemal Oran",
										  "cheerfulsnap",
										  "Pim Sakda",
										  "Peter Lang",	
										  "savanna",
										  "Orvix",
										  "FreeDigitalPhotos.net Admin",
										  "picmaker",
										  "Diego Ramos",
										  "quietmeadow",
										  "savanna",
										  "Laura Benson",
										  "paolo marchetti",
										  "FreeDigitalPhotos.net",
										  "Enzo Ferrante",
										  "Tomato juice",
										  "Diego Ramos",
										  "Oliver",
										  "Grace Holloway",
										  "chai sombat",
										  "Nora Whitfield",
										  "Orvix",
										  "studio_lens",
										  "Concept hub",
										  "marco vellini",
										  "Victor Hale",
										  "Breakfast",
										  "Womeninparty",
										  "Target",
										  "Door",
										  "arjun nair",
										  "tallpix",
										  "QRV3030",
										  "minaso",
										  "lotusframe",
										  "quietmeadow",
										  "studio_lens",
										  "sunpix",	
										  "Kasem Thongdee",
										  "rivashot",
										  "CIQUAL food composition database",
										  "AESAN food composition database",
										  "Spanish BEDCA Base Composition Data",
				  						  "Incap Food v1.0 (2010 ) "
		};
	}
	
	
	/**
	 * There is no bounds check, so an index outside 0 to length minus 1 throws
	 * ArrayIndexOutOfBoundsException. The null branch can only matter if the array was never set.
	 */
	public String getAcknowledgement(int index) {
		if (acknowledgements == null)
			return null;
		
		return acknowledgements[index];
	}

	@Override
	public int getCount() {
		if (acknowledgements == null)
			return 0;
		
		return acknowledgements.length;
	}

	@Override
	public Object getItem(int position) {
		return getAcknowledgement(position);
	}

	/**
	 * The id is the position itself, which stays valid because the array never changes.
	 */
	@Override
	public long getItemId(int position) {
		return (long) position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Reuses a recycled row when the list offers one and inflates a new row only when it does
		// not.
		if (convertView == null) {
			// create a new view from the supplied resource file
			LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = li.inflate(R.layout.acknowledgement_row, null);
		}

		// Now we can fill the layout with the right values
		String res = acknowledgements[position];

		// The array literal holds no null entries, so this test always passes for the data built
		// above.
		if (res != null) {
			TextView tv = (TextView) convertView.findViewById(R.id.acknowledgement_text);
			// Example: position 7 shows the entry, a space, and the suffix text, while position 6
			// shows its entry unchanged.
			if (tv != null) {
				// the first seven entries are library notices, the rest are credits
				if (position > 6)	
					tv.setText(res + " " + context.getText(R.string.acknowledgement_by));
				else 
					tv.setText(res);
			}			
		}

		return convertView;
	}	

}
