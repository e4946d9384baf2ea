/*
 * Network helpers: a connectivity check, a blocking image download, a not-online dialog and a hint
 * counter. downloadImage opens a URLConnection and passes it to openStream, which relaxes the
 * calling thread's StrictMode policy, sets 30-second timeouts, sends a GET and returns the body
 * stream only on HTTP 200. downloadImage then decodes that stream into a Bitmap and, on every
 * path, closes the stream and disconnects. Failures are logged through AppUtils and reach callers
 * only as a null Bitmap. The dialog and hint read their texts from string resources, and the hint
 * count lives in an int preference.
 */
package com.calvitor.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;
import android.view.Gravity;
import android.widget.Toast;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.TwoButtonDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

public class NetworkUtils {
	
/**
 * True only when the system reports an active network and that network is connected; with no
 * active network (null) the result is false.
 */
public static boolean isNetworkConnected(Context context) {
	NetworkInfo activeNetworkInfo = ((ConnectivityManager) 
          context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	return activeNetworkInfo != null && activeNetworkInfo.isConnected();
}

	/**
	 * Blocking: the I/O runs on the calling thread, which is why ImageLoadingTask calls it from
	 * doInBackground. Returns null for a malformed URL, a non-HTTP scheme, any status other than
	 * 200, a timeout, data that cannot be decoded, or running out of memory.
	 */
	public static Bitmap downloadImage(String URL) {
		Bitmap bitmap = null;
		InputStream in = null;
		URLConnection conn = null;
		try {
			System.out.println("URL: " + URL);
			URL url = new URL(URL);
			conn = url.openConnection();
			in = openStream(url, conn);
			if(in != null) 				{
				System.out.println("input stream not null");
				bitmap = BitmapFactory.decodeStream(in);
			}
			else{
				System.out.println("input stream null");
			}
			
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Utility - DownloadImage failed");
		} catch (OutOfMemoryError o) {
			AppUtils.logOutOfMemoryAsync(o, "Utility - DownloadImage failed - memory");
		} finally {
			// The finally block runs even after an OutOfMemoryError, so the stream and the HTTP
			// connection are released when decoding fails.
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignore) {

				}
			}
			if ((conn != null) && (conn instanceof HttpURLConnection)) {
				((HttpURLConnection) conn).disconnect();
			}
		}
		return bitmap;
	}
	
	/**
	 * Returns the response body only for status 200. Any other status, a timeout or an I/O error
	 * gives null, and the timeout and I/O cases are logged.
	 */
	private static InputStream openStream(URL url, URLConnection conn) {

		InputStream in = null;
		NetworkUtils.permitNetworkOnThread();

		try {

			// 30 * 1000 ms gives 30 seconds to connect and 30 seconds between reads. When either
			// runs out, a SocketTimeoutException is thrown and the catch below handles it.
			conn.setConnectTimeout(30 * 1000);
			conn.setReadTimeout(30 * 1000);

			// A connection that is not HTTP, for example a file: URL, ends up in the IOException
			// branch and returns null.
			if (!(conn instanceof HttpURLConnection)) {
				throw new IOException("Not an HTTP connection");
			}

			HttpURLConnection httpConn = (HttpURLConnection) conn;
			httpConn.setAllowUserInteraction(false);
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod("GET");

			httpConn.connect();

			int response = httpConn.getResponseCode();
			if (response == HttpURLConnection.HTTP_OK) {
				in = httpConn.getInputStream();
			}

		} catch (SocketTimeoutException e) {
			AppUtils.logExceptionAsync(e, "Utility - DownloadImage failed - timeout");
		} catch (IOException e) {
			AppUtils.logExceptionAsync(e, "Utility - DownloadImage failed - connection");
		}

		return in;
	}

	/**
	 * Replaces the current thread's StrictMode policy with one that permits everything, so network
	 * access on that thread is not flagged. It applies only above API level 9.
	 */
	public static void permitNetworkOnThread() {
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}

/**
 * Builds a cancelable TwoButtonDialog with localized title, message, retry and cancel labels, and
 * hands it the caller's listener.
 */
public static void showNotOnlineDialog(Context context, DialogButtonListener listener){
	
	String title = context.getResources().getString(R.string.fashion_items_not_online_title);
	String message = context.getResources().getString(R.string.fashion_items_not_online);
	String retryStr =  context.getResources().getString(R.string.retry);
	String cancelStr = context.getResources().getString(R.string.cancel);
	TwoButtonDialog dialog = new TwoButtonDialog(listener, null, context, title, message, retryStr, cancelStr);
	dialog.setCancelable(true);
	dialog.show();
}

/**
 * Counts views in the preference named by R.string.remove_fashion_item_key. While the count is
 * below 2, it shows the toast and increments the count, so the first two calls show the hint and
 * return true, and later calls return false.
 */
public static boolean shouldShowRemoveItemHint(Context context){
	
	boolean toShow = true;
	Resources resources = context.getResources();
	String prefKey = (resources.getString(R.string.remove_fashion_item_key));
	int numViews = AppUtils.getIntPref(context, prefKey, 0);
	if (numViews < 2){
		// The context is cast to Activity, so a plain Context passed here throws
		// ClassCastException.
		AppUtils.showCustomToast((Activity) context, context.getResources().getString(R.string.remove_fashion_item), Gravity.CENTER, Toast.LENGTH_LONG, 0,0,0);
		AppUtils.putIntPref(context, prefKey, ++numViews);
	}else{
		toShow = false;
	}
	
	return toShow;
}

}
