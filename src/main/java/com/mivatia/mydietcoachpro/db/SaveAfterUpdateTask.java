/*
 * Runnable started by updateItem after a rename; run writes the whole cache through save with the
 * stored context.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.Context;

class SaveAfterUpdateTask implements Runnable {

	private final Context context;
	final QuickMealCache cache;

	SaveAfterUpdateTask(QuickMealCache cache, Context context) {
		this.cache = cache;
		this.context = context;
	}

	@Override
	public void run() {
		this.cache.save(context);	
	}

}
