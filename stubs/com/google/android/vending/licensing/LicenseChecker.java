// Stand-in for the licence verification library (LVL): a licence server that always refuses.
// There is no key and no way to be licensed: every check answers "not licensed".
package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {

	/** The policy reason of a refusal by the licence server. */
	public static final int NOT_LICENSED = 561;

	private final Handler handler = new Handler(Looper.getMainLooper());

	public LicenseChecker(Context context) {
	}

	/**
	 * Answers later, as the real server does, never at once inside the call.
	 */
	public void checkAccess(final LicenseCheckerCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.dontAllow(NOT_LICENSED);
			}
		});
	}

	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
