/*
 * Fetches one tip's JSON on the thread getRandomTip starts and stores it in RandomTips.tipJson.
 */
package com.mivatia.mydietcoachlite;

import com.mivatia.marketing_utils.MarketingMessagesUtils;

import java.util.concurrent.Semaphore;

class TipFetchRunnable implements Runnable {

	private final Semaphore semaphore;

	TipFetchRunnable(Semaphore semaphore) {
		this.semaphore = semaphore;
	}

	@Override
	public void run() {

		try {
			// Lets getRandomTip's acquire return as soon as this thread runs. The extra permit
			// released in finally stays on a semaphore created for this one call.
			semaphore.release();

			RandomTips.tipJson = MarketingMessagesUtils.getRandomTipJson();

		} catch (Exception e) {
			return;
		} finally {
			semaphore.release();
		}
	}

}
