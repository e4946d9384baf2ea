/*
 * Two-button confirmation. The positive button adds the daily tip reminder through RandomTips and
 * closes the dialog, and the negative button only closes it.
 */
package com.mivatia.mydietcoachlite;

import android.content.Context;

import com.mivatia.utils.TwoButtonDialog;

public class DailyTipConfirmDialog extends TwoButtonDialog {

	public DailyTipConfirmDialog(Context context, String title,
								 String message, String positiveText, String negativeText) {

		super(null, null, context, title, message, positiveText, negativeText);
		this.context = context;
	}

	Context context;

	@Override
	protected void firePositive() {
		RandomTips.addDailyTipReminder(context);
		dismiss();
	}

	@Override
	protected void fireNegative() {
		dismiss();
	}
}
