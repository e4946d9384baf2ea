/*
 * Hides the shared static avatar view if one is set; it changes a view, so it must run on the UI
 * thread.
 */
package com.calvitor.infra;

import android.view.View;

class HideViewTask implements Runnable
{
	final AvatarCustomizationData owner;

	HideViewTask(AvatarCustomizationData avatarData)
	{
		owner = avatarData;
	}

	public void run()
	{
		if(AvatarCustomizationData.avatarView != null)
		{
			AvatarCustomizationData.avatarView.setVisibility(View.GONE);
		}
	}
}
