/*
 * Shows a list screen: onCreate puts an inflated header above the list, turns on text filtering,
 * attaches an AcknowledgementsAdapter built on the application context, then wires the up and
 * close buttons.
 */
package com.syrato.sos;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

public class Acknowledgements extends ListActivity {

	public void setupUpButton() {
		ImageButton upButton = (ImageButton) findViewById(R.id.ib_up_button);
		ImageButton close = (ImageButton) findViewById(R.id.title_image);
		// The up button's presence gates both listeners, so a layout without it leaves the close
		// button unwired as well.
		if (upButton != null) {
			upButton.setOnClickListener(new AcknowledgementsClickListener(this));
			close.setOnClickListener(new AcknowledgementsCloseListener(this));
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ListView listView = getListView();
		
		// add the header view
		View header = getLayoutInflater().inflate(R.layout.acknowledement_header, null);
		listView.addHeaderView(header);
		
		listView.setTextFilterEnabled(true);

		AcknowledgementsAdapter adapter = new AcknowledgementsAdapter(getApplicationContext());
		getListView().setAdapter(adapter);

		setupUpButton();
	}
}
