/*
 * Shows the owner's tap-to-save overlay at most once.
 */
package com.calvitor.infra;

import android.content.Context;

import com.calvitor.utilities.NetworkUtils;
import com.mivatia.utils.AppUtils;

class ShowSaveTipTask implements Runnable
{
	final AvatarCustomizationData owner;
	private final Context context;

	ShowSaveTipTask(AvatarCustomizationData avatarData, Context cxt)
	{
		owner = avatarData;
		context = cxt;
	}

	public void run()
	{
		// The overlay shows only when the remove-item hint is not due and the TAP_TO_SAVE_TOAST
		// preference, true by default, is still set; clearing it afterwards stops repeats.
		if (!NetworkUtils.shouldShowRemoveItemHint(context) && AppUtils.getBooleanPref(context, "TAP_TO_SAVE_TOAST", true))
		{
			owner.showOverlay();
			AppUtils.putBooleanPref(context, "TAP_TO_SAVE_TOAST", false);
		}
	}
}
