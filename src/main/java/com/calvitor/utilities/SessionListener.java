package com.calvitor.utilities;

import com.calvitor.R;

/**
 * Keeps the login button's image in step with the session: logout once signed in, login once
 * signed out.
 */
class SessionListener implements LoginCallback, SessionCallback {

	final LoginButton button;

	SessionListener(LoginButton button) {
		this.button = button;
	}

	@Override
	public void onLoginSucceed() {
		button.setImageResource(R.drawable.logout_button);
	}

	@Override
	public void onLoginFailed(String error) {
		button.setImageResource(R.drawable.login_button);
	}

	@Override
	public void onLogoutBegin() {
	}

	@Override
	public void onLogoutFinish() {
		button.setImageResource(R.drawable.login_button);
	}
}
