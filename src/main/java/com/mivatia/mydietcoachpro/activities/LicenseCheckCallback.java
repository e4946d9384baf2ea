/*
 * Receives the license check result for MainCategories and ignores callbacks once the activity is
 * finishing. Only a denial reaches the activity: it logs the reason and calls
 * licensingCheckFinished, flagging offline when the reason is 291. Application errors are only
 * logged, and allow does nothing further.
 */
package com.mivatia.mydietcoachpro.activities;

import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.mivatia.utils.AppUtils;

class LicenseCheckCallback implements LicenseCheckerCallback
{
	final MainCategories activity;

	LicenseCheckCallback(MainCategories activity)
	{
		this.activity = activity;
	}

	@Override
	public void allow(int policyReason)
	{
		if (activity.isFinishing()) {
			return;
		}
	}

	@Override
	public void dontAllow(int policyReason)
	{
		try
		{
			if (!activity.isFinishing())
			{
				boolean isOffline = (policyReason == 291);
				AppUtils.sendLogAsync("Licensing - Application is not licenesed policy reason: " + String.valueOf(policyReason), activity );
				activity.licensingCheckFinished( isOffline );
			}
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "Licensing - not allow callback failed");
		}
	}

	@Override
	public void applicationError(int errorCode)
	{
		if (!activity.isFinishing())
		{
			AppUtils.sendLogAsync( "licensing error code " + String.valueOf( errorCode ), activity.getApplicationContext());
		}
	}
}
