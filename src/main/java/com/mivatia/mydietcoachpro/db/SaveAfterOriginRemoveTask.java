/*
 * Runnable started by removeByOrigin after a removal; run simply calls save on the cache with the
 * stored context.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.Context;

class SaveAfterOriginRemoveTask implements Runnable {

	private final Context context;
	final QuickMealCache cache;

	SaveAfterOriginRemoveTask(QuickMealCache cache, Context context) {
		this.cache = cache;
		this.context = context;
	}

	@Override
	public void run() {
		this.cache.save(context);	
	}

}
