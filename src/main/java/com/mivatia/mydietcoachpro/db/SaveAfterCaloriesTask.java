/*
 * Runnable started by updateCalories; run calls the synchronized save, so writing happens after
 * that method releases the lock.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.Context;

class SaveAfterCaloriesTask implements Runnable {

	private final Context context;
	final QuickMealCache cache;

	SaveAfterCaloriesTask(QuickMealCache cache, Context context) {
		this.cache = cache;
		this.context = context;
	}

	@Override
	public void run() {
		this.cache.save(context);	
	}

}
