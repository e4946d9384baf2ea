package com.mivatia.mydietcoachpro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.mivatia.dietcoachserver.DietCoachServer;
import com.mivatia.mydietcoachprilib.R;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/**
 * For the tests that talk to the replacement server (stubs/): the server, started once in this
 * process on a free port, and a wait for what its requests bring.
 */
public final class ServerTestSupport {

	private static String url;

	/** The server's address; the first call starts it. */
	public static String serverUrl() throws Exception {
		if (url == null)
			url = "http://127.0.0.1:" + new DietCoachServer(0, new File("stubs/com/mivatia/dietcoachserver")).start();
		return url;
	}

	/** Runs the main looper until done holds; the requests run on background threads. */
	public static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		for (shadowOf(Looper.getMainLooper()).idle(); !done.getAsBoolean(); shadowOf(Looper.getMainLooper()).idle()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** Closes the avatar editor's Wi-Fi advice, which loads its list of items. */
	public static void closeWifiAdvice() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			TextView title = dialog.findViewById(R.id.TextView01);
			if (title != null && title.getText().toString().equals("Wi-Fi recommended"))
				dialog.dismiss();
		}
	}
}
