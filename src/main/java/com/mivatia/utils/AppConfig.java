/*
 * Holds one shared set of boolean feature and test flags, read once from a JSON raw resource. The
 * first getInstance call creates the instance and loads the resource while holding a lock on the
 * class. Later calls return the same object and ignore their Context. The flags are public mutable
 * fields and stay false until loaded.
 */
package com.mivatia.utils;

import android.content.Context;

import com.velverix.utils.R;

import java.io.InputStream;

import org.json.JSONObject;

public class AppConfig {

	private static AppConfig instance = null;

	public boolean isDebug = false;
	public boolean clearData = false;
	public boolean testPontiflex = false;
	public boolean testMobpartner = false;
	public boolean testNormal = false;
	public boolean testTips = false;
	public boolean testProm1 = false;
	// not read from the config file
	public boolean extraTestFlag = false;
	public boolean testTeasers = false;
	public boolean cleanWeights = false;
	public boolean cleanFoodDb = false;
	public boolean debugPro = false;
	public boolean debugLite = false;
	public boolean isCarriers = false;
	public boolean showUpgradeToPro = false;
	public boolean showTipsProProms = false;

	public static AppConfig getInstance(final Context c) {

		// The lock makes creation and loading happen once even when threads race, and the first
		// caller's Context is the one used for loading.
		synchronized (AppConfig.class) {
			if (instance == null) {
				instance = new AppConfig();
				instance.init(c);
			}
		}

		return instance;
	}

	private AppConfig() {
	}

	private void init(final Context c) {

		loadConfig(c);
	}

	private void loadConfig(final Context c) {

		InputStream inputStream = null;
		try {

			inputStream = c.getResources().openRawResource(
				R.raw.config);

			// The buffer is sized from available() and decoded with the platform default charset.
			final byte[] buffer = new byte[inputStream.available()];
			while (inputStream.read(buffer) != -1)
				;
			final String jsonArrayStr = new String(buffer);

			final JSONObject jsonObject = new JSONObject(jsonArrayStr);

			// Keys are read in order with getBoolean, so a missing or non-boolean key throws. That
			// flag and every later one stay false, while earlier ones keep their loaded values.
			try {

				isDebug = jsonObject.getBoolean("is_debug");
				clearData = jsonObject.getBoolean("clear_data");
				testPontiflex = jsonObject.getBoolean("test_pontiflex");
				testMobpartner = jsonObject.getBoolean("test_mobpartner");
				testNormal = jsonObject.getBoolean("test_normal");
				testTips = jsonObject.getBoolean("test_tips");
				testProm1 = jsonObject.getBoolean("test_prom1");
				testTeasers = jsonObject.getBoolean("test_teasers");
				cleanWeights = jsonObject.getBoolean("clean_weights");
				cleanFoodDb = jsonObject.getBoolean("clean_food_db");
				debugPro = jsonObject.getBoolean("debug_pro");
				debugLite = jsonObject.getBoolean("debug_lite");
				isCarriers = jsonObject.getBoolean("is_carriers");
				showUpgradeToPro = jsonObject.getBoolean("show_upgrade_to_pro");
				showTipsProProms = jsonObject.getBoolean("show_tips_pro_proms");

			} catch (final Exception e) {
				AppUtils.logException(e, "fetching category failed");

			}

		} catch (final Exception e) {
			// A missing resource or malformed JSON leaves every flag false, and the stream is
			// still closed in finally.
			AppUtils.logExceptionAsync(e, "loading config failed");
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (final Exception ignored) {
				}
			}
		}

	}
}
