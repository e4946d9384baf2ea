/*
 * A two-button confirmation dialog whose title, message and button labels are set by the caller;
 * it reports clicks to a DialogButtonListener. Each click passes back the data object given at
 * construction, the current result code and the dialog itself. The dialog never dismisses itself,
 * so the listener must do it.
 */
package com.mivatia.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velverix.utils.R;

public class TwoButtonDialog extends Dialog implements android.view.View.OnClickListener {
	DialogButtonListener listener;
	Object data;
	/**
	 * The request code handed to the listener. It stays 0 unless setResultCode is called before a
	 * click.
	 */
	int resultCode = 0;
	Button okButton;
	Button cancelButton;
	public TwoButtonDialog(DialogButtonListener listener, Object data,Context context, String title, String message, String okButtonText, String cancelButtonText) {
		super(context);
		this.listener = listener;
		this.data = data;
		
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
	     getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	     setContentView(R.layout.custom_2_buttons_alert);
	     okButton = (Button) findViewById(R.id.OkButton);
	     okButton.setOnClickListener(this);
	     okButton.setText(okButtonText);
	     cancelButton= (Button) findViewById(R.id.CancelButton);
	     cancelButton.setOnClickListener(this);
	     cancelButton.setText(cancelButtonText);
	     TextView titleView = (TextView) findViewById(R.id.TextView01);
	     TextView messageView = (TextView) findViewById(R.id.TextView02);
	     titleView.setText(title);
	     messageView.setText(message);
	}
	
	protected void firePositive(){
		// With a null listener, clicks do nothing and the dialog stays open.
		if(listener != null){
			listener.onPositiveButtonClicked(data, resultCode, this);
		}
	}
	
	public void setResultCode(int code){
		resultCode = code;
	}
	protected void fireNegative(){
		if(listener != null){
			listener.onNegativeButtonClicked(data, resultCode, this);
		}
	}

	@Override
	public void onClick(View view) {
		// Views are matched by identity against the two buttons found in the constructor.
		if (view == okButton){
			firePositive();
		} else if (view == cancelButton) {
			fireNegative();
		}
	}
}
