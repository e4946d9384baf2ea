/*
 * Dialog button handler that only dismisses the dialog it belongs to; the stored profile activity
 * is not read.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener
{
	final ProfileActivity activity;

	DismissDialogClickListener(ProfileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
