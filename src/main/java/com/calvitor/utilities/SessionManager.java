package com.calvitor.utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tells the registered login buttons when the Facebook session signs in or out. Callbacks are held
 * weakly, so a closed screen's button and its activity can be collected.
 */
public class SessionManager {

	private static final Set<LoginCallback> loginCallbacks = Collections.newSetFromMap(new WeakHashMap<LoginCallback, Boolean>());
	private static final Set<SessionCallback> sessionCallbacks = Collections.newSetFromMap(new WeakHashMap<SessionCallback, Boolean>());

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
