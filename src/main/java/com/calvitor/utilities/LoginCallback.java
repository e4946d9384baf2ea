package com.calvitor.utilities;

/**
 * Told by SessionManager when a Facebook sign-in succeeds or fails.
 */
public interface LoginCallback {

	void onLoginSucceed();

	void onLoginFailed(String error);
}
