/*
 * Runnable that sets the categories screen's skipAnimations flag, then starts its reveal
 * animations through AnimationHelper, logging any exception instead of letting it escape.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.animation.AnimationHelper;
import com.mivatia.utils.AppUtils;

class AnimateCategoriesTask implements Runnable
{
	final MainCategories categories;
	AnimateCategoriesTask(MainCategories categories){
		this.categories = categories;
	}
	@Override
	public void run() {
		
		try
		{
			categories.skipAnimations = true;
			AnimationHelper.startRevealAnimations(categories, categories.animations, categories.animationHandler);
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "main categories - failed to run android L animations");
		}
	}
}
