/*
 * Runnable that redirects to the initial screen through MainCategories. It does so only while the
 * Main held by the weak reference has not been collected, and it logs any errors.
 */
package com.mivatia.mydietcoachpro.activities;

import com.mivatia.utils.AppUtils;

import java.lang.ref.WeakReference;

class OpenMainCategoriesTask implements Runnable{
	final Main main;
	public WeakReference<Main> mainRef;
	OpenMainCategoriesTask(Main main, Main mainRef){
		this.main = main;
		this.mainRef = new WeakReference<Main>(mainRef);
	}
	@Override
	public void run() {
		try
		{
			Main strongMainRef = mainRef.get();
			if (strongMainRef != null)
			{
				MainCategories.redirectToInitialScreen(main);
			}
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "error opening main");
		}
		
	}
}
