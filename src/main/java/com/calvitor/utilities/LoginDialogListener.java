/*
 * Turns each outcome of the sign-in dialog into a SessionManager call. Completion reports a login
 * success, and every other outcome reports a login error with a message.
 */
package com.calvitor.utilities;

import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * Result of a sign-in started from the login button, passed on to SessionManager.
 */
class LoginDialogListener implements Facebook.DialogListener {

	@Override
	public void onComplete(Bundle values) {
		SessionManager.onLoginSuccess();
	}

	@Override
	public void onFacebookError(FacebookError error) {
		SessionManager.onLoginError(error.getMessage());
	}

	@Override
	public void onError(DialogError error) {
		SessionManager.onLoginError(error.getMessage());
	}

	/**
	 * Cancelling counts as a failed login here and is reported with a fixed message.
	 */
	@Override
	public void onCancel() {
		SessionManager.onLoginError("Action Canceled");
	}
}
