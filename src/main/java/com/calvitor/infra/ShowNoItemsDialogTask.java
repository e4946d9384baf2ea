/*
 * Shows a cancelable message dialog saying no items were found on disk, with title and text taken
 * from string resources. A missing resource is logged instead of shown. Showing a dialog needs the
 * UI thread and a live Context.
 */
package com.calvitor.infra;

import android.content.Context;
import android.content.res.Resources;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.MessageDialog;

class ShowNoItemsDialogTask implements Runnable
{
	final AvatarCustomizationData owner;
	private final Context context;

	ShowNoItemsDialogTask(AvatarCustomizationData avatarData, Context cxt)
	{
		owner = avatarData;
		context = cxt;
	}

	public void run()
	{
		try
		{
			MessageDialog messageDialog = new MessageDialog(context,
					context.getResources().getString(R.string.no_items_found_on_disk_title),
					context.getResources().getString(R.string.no_items_found_on_disk_message));
			messageDialog.setCancelable(true);
			messageDialog.show();
		}
		catch(Resources.NotFoundException e)
		{
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - deserialize Runnable failed");
		}
	}
}
