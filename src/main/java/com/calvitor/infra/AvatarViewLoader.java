/*
 * Polls every 50 ms until the owner's avatar control is loaded, then binds the image view, marks
 * the control initialized, deserializes the owner and clears its changed flag.
 */
package com.calvitor.infra;

import android.widget.ImageView;

import com.mivatia.utils.AppUtils;

class AvatarViewLoader implements Runnable
{
	private final ImageView view;
	final AvatarCustomizationData owner;

	AvatarViewLoader(AvatarCustomizationData avatarData, ImageView view)
	{
		this.owner = avatarData;
		this.view = view;
	}

	public void run()
	{
		try
		{
			while(!owner.avatarControl.isLoaded())
			{
				// Sleeping blocks this thread, so the task must not run on the main thread.
				Thread.sleep(50);
			}
			owner.avatarImage = view;
			owner.avatarControl.initialized = true;
			owner.deserialize();
			owner.changed = false;
		}
		catch(InterruptedException e)
		{
			AppUtils.logExceptionAsync(e, "AvatarCustomizationData - AvatarCustomizationData Thread failed");
		}
	}
}
