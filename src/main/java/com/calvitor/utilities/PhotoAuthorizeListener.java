package com.calvitor.utilities;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.FacebookError;
import com.facebook.android.Facebook;
import com.mivatia.utils.AppUtils;

/**
 * Result of the sign-in FBSharePhoto starts: on success the access token is stored in the screen's
 * preferences, where onCreate reads it next time, and the login button is told.
 */
class PhotoAuthorizeListener implements Facebook.DialogListener {

	final FBSharePhoto owner;

	PhotoAuthorizeListener(FBSharePhoto owner) {
		this.owner = owner;
	}

	@Override
	public void onComplete(Bundle values) {
		SharedPreferences.Editor editor = owner.preferences.edit();
		editor.putString("access_token", owner.facebook.getAccessToken());
		editor.commit();
		SessionManager.onLoginSuccess();
	}

	@Override
	public void onFacebookError(FacebookError error) {
		AppUtils.logExceptionAsync(error, "FBSharePhoto - facebook authorize failed");
		SessionManager.onLoginError(error.getMessage());
	}

	@Override
	public void onError(DialogError error) {
		AppUtils.logExceptionAsync(error, "FBSharePhoto - facebook authorize dialog failed");
		SessionManager.onLoginError(error.getMessage());
	}

	@Override
	public void onCancel() {
	}
}
