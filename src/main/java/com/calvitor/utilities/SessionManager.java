package com.calvitor.utilities;

import java.util.ArrayList;

/**
 * Tells the registered login buttons when the Facebook session signs in or out.
 */
public class SessionManager {

	private static final ArrayList<LoginCallback> loginCallbacks = new ArrayList<LoginCallback>();
	private static final ArrayList<SessionCallback> sessionCallbacks = new ArrayList<SessionCallback>();

	public static void addLoginCallback(LoginCallback callback) {
		loginCallbacks.add(callback);
	}

	public static void addSessionCallback(SessionCallback callback) {
		sessionCallbacks.add(callback);
	}

	public static void onLoginSuccess() {
		for (LoginCallback callback : new ArrayList<LoginCallback>(loginCallbacks)) {
			callback.onLoginSucceed();
		}
	}

	public static void onLoginError(String error) {
		for (LoginCallback callback : new ArrayList<LoginCallback>(loginCallbacks)) {
			callback.onLoginFailed(error);
		}
	}

	public static void onLogoutBegin() {
		for (SessionCallback callback : new ArrayList<SessionCallback>(sessionCallbacks)) {
			callback.onLogoutBegin();
		}
	}

	public static void onLogoutFinish() {
		for (SessionCallback callback : new ArrayList<SessionCallback>(sessionCallbacks)) {
			callback.onLogoutFinish();
		}
	}
}
