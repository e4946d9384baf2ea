/*
 * A simple alert with a title, a message and an OK button, drawn on a transparent background with
 * no title bar. The four-argument constructor can switch to a layout that adds a close icon. OK
 * and close only dismiss the dialog, and hideDisclaimer hides a disclaimer view in the chosen
 * layout.
 */
package com.mivatia.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velverix.utils.R;

public class MessageDialog extends Dialog implements android.view.View.OnClickListener {
	
	Button okButton;
	ImageButton closeButton;
	public MessageDialog(Context context, String title, String message) {
		// Uses the Holo light dialog theme as its base. Both constructors set up the dialog the
		// same way apart from the layout choice.
		super(context, android.R.style.Theme_Holo_Light_Dialog);
		
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	    setContentView(R.layout.custom_alert);
	    okButton = (Button) findViewById(R.id.OkButton);
	    okButton.setOnClickListener(this);
	    TextView titleView = (TextView) findViewById(R.id.TextView01);
	    TextView messageView = (TextView) findViewById(R.id.TextView02);
	    titleView.setText(title);
	    messageView.setText(message);
	}

	public MessageDialog(Context context, String title, String message, boolean withCloseButton) {
		super(context, android.R.style.Theme_Holo_Light_Dialog);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		if(withCloseButton) {
			setContentView(R.layout.custom_alert_with_x);
			closeButton = (ImageButton) findViewById(R.id.ib_close_dialog);
			// The close button is wired only if the layout provides it; otherwise closeButton
			// stays null.
			if(closeButton != null)
				closeButton.setOnClickListener(this);
		} else {
			setContentView(R.layout.custom_alert);
		}
		okButton = (Button) findViewById(R.id.OkButton);
		okButton.setOnClickListener(this);
		TextView titleView = (TextView) findViewById(R.id.TextView01);
		TextView messageView = (TextView) findViewById(R.id.TextView02);
		titleView.setText(title);
		messageView.setText(message);
	}

	public void hideDisclaimer(){
		// Call this only after a constructor has set the content view, and only with a layout
		// containing tv_dialog_disclaimer; otherwise findViewById returns null and this line
		// throws.
		findViewById(R.id.tv_dialog_disclaimer).setVisibility(View.GONE);
	}
	@Override
	public void onClick(View v) {
		// Views are compared by identity, so only the OK button and a present close button dismiss
		// the dialog.
		if(v == okButton || (v== closeButton & closeButton!= null)) {
			dismiss();
		}

		
	}
}
