package com.calvitor.utilities;

/**
 * Told by SessionManager when the Facebook session signs out.
 */
public interface SessionCallback {

	void onLogoutBegin();

	void onLogoutFinish();
}
