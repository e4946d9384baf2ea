/*
 * Awards points through the panic activity whenever the dialog is dismissed, whether by a button,
 * the back key or code.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class PanicDialogDismissListener implements DialogInterface.OnDismissListener
{
	final PanicButtonActivity activity;

	PanicDialogDismissListener(PanicButtonActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss( DialogInterface dialog )
	{
		activity.addPoints();
	}
}
