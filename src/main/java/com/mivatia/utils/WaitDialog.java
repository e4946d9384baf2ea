package com.mivatia.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A bare spinner in a dialog, shown while the user waits for work in the background. Callers
 * decide whether it can be cancelled and what its dismissal starts.
 */
public class WaitDialog extends Dialog {

	public WaitDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		ProgressBar spinner = new ProgressBar(context);
		spinner.setIndeterminate(true);
		setContentView(spinner);
	}
}
