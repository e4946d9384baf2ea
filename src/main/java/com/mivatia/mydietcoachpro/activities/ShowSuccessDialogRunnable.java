/*
 * Asks the user whether they succeeded, using a yes/no TwoButtonDialog that carries the given
 * message, then stores the dialog in the activity's dialog field and logs that it appeared. The
 * activity is passed both as the context and as a further argument, and successDialogId is set as
 * the dialog's result code.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.TwoButtonDialog;

class ShowSuccessDialogRunnable implements Runnable
{
	final PanicButtonActivity activity;
	private final String message;

	ShowSuccessDialogRunnable(PanicButtonActivity activity, String message)
	{
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run()
	{
		try
		{
			activity.dialog = new TwoButtonDialog( activity, message, activity, " ", activity.getString( R.string.so_did_you_succeed_ ), activity.getString( R.string.yes_capitalized ),
						activity.getString( R.string.no_capitalized ) );
			activity.dialog.setResultCode( activity.successDialogId );
			activity.dialog.setCancelable( true );
			activity.dialog.show();
			AppUtils.sendLogAsync( "Panic screen success dialog appeared", activity.getApplicationContext() );
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "failed to open did succeed dialog" );
		}
	}
}
