package com.calvitor.utilities;

import android.view.View;

/**
 * A tap on the login button signs out a valid session (dropping its token) or starts a sign-in.
 */
class LoginClickListener implements View.OnClickListener {

	final LoginButton button;

	LoginClickListener(LoginButton button) {
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		if (button.facebook.isSessionValid()) {
			SessionManager.onLogoutBegin();
			button.facebook.setAccessToken(null);
			button.facebook.setAccessExpires(0);
			SessionManager.onLogoutFinish();
		} else {
			button.facebook.authorize(button.activity, button.permissions, new LoginDialogListener());
		}
	}
}
