/*
 * Callback contract for challenge lifecycle events: start, end, a progress total, and updates
 * carrying a Challenge plus a fresh flag.
 */
package com.mivatia.challenges;

import android.content.Context;

public interface ChallengeCallback {
	public void onChallengeStart(Context activity);

	public void onChallengeEnd(Context activity);

	public void onChallengeProgress(int total, Context context);
	
	public void onChallengeUpdate(Context activity, Challenge chal, boolean fresh);

}
