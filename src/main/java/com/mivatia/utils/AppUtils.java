/*
 * Static helpers shared across the app: screen-size and density checks, typed getters and setters
 * over the default SharedPreferences, flags and counters kept in ConfigDbHelper, store-variant
 * flags read from manifest meta-data, and text files kept in a folder on external storage. Many
 * decisions chain through these helpers: isProFromDb and the variant flags choose which store
 * link, survey link, analytics key and tracking id are used. The static tracker is created lazily
 * by getTracker through initTracker and then reused, and debugLogging decides whether caught
 * errors reach Log.e. Reporting work such as exception reports, feedback and analytics events runs
 * on a new thread per call, so callers return at once. The file helpers resolve every name through
 * getAppFilesPath, which gives an empty path when external storage isn't mounted.
 */
package com.mivatia.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.velverix.utils.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Every member is static, so no instance is ever needed; the only shared state is the tracker and
 * the two logging switches below.
 */
public class AppUtils {

	/**
	 * Analytics tracker shared by all callers; it stays null until getTracker or initTracker
	 * creates it, and in this class it is assigned only by initTracker.
	 */
	public static Tracker tracker;
	/**
	 * Gates each Log.e call in this class, either directly or through isDebugLogging; while false,
	 * caught errors are dropped without any log output.
	 */
	public static boolean debugLogging = false;
	/**
	 * Read only through isVerboseLogging; nothing in this class changes it.
	 */
	public static boolean verboseLogging = false;

	/**
	 * Masks the size bits out of screenLayout and matches XLARGE alone, so a LARGE screen gives
	 * false here but true in isLargeScreen.
	 */
	public static boolean isXLargeScreen(Context context) {
		boolean result = false;

		Configuration config = context.getResources().getConfiguration();
		if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			result = true;
		}

		return result;
	}

	/**
	 * Returns the night window as two locale-formatted time strings, start first and end second,
	 * or null when any part is out of range. Without the night_hours_set flag it uses 22:00 to
	 * 09:00; with the flag set, a missing key reads as -1, fails validation and makes the whole
	 * result null.
	 */
	public static String[] getNightHoursText(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

		String[] result = new String[2];
		int startHour = 22;
		int startMin = 0;
		int endHour = 9;
		int endMin = 0;
		if (sp.getBoolean("night_hours_set", false)) {
			startHour = sp.getInt("night_start_hour", -1);
			startMin = sp.getInt("night_start_minute", -1);
			endHour = sp.getInt("night_end_hour", -1);
			endMin = sp.getInt("night_end_minute", -1);
		}

		// One bad part discards both strings; for example a stored start hour of 24 fails
		// isValidHour even when the other three values are fine.
		if (!AppUtils.isValidHour(startHour) || !AppUtils.isValidHour(endHour) || !AppUtils.isValidMinute(startMin) || !AppUtils.isValidMinute(endMin)) {
			result = null;
			if (debugLogging)
				Log.e("bug", "night hours are not valid");
		} else {
			// Only hour and minute are set, so the date and seconds come from the current time;
			// getTimeFormatted prints just the time, so they never show. The start string is
			// formatted before the same Calendar is overwritten with the end time, so this order
			// of steps matters.
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.HOUR_OF_DAY, startHour);
			cal.set(Calendar.MINUTE, startMin);
			result[0] = AppUtils.getTimeFormatted(cal, context);
			cal.set(Calendar.HOUR_OF_DAY, endHour);
			cal.set(Calendar.MINUTE, endMin);
			result[1] = AppUtils.getTimeFormatted(cal, context);
		}

		return result;
	}

	/**
	 * Returns {startHour, startMinute, endHour, endMinute} with no range check, unlike
	 * getNightHoursText. With the flag set, a missing start hour, start minute or end hour reads
	 * as -1 while a missing end minute reads as 0, so callers must validate before using the
	 * values.
	 */
	public static int[] getNightHoursValues(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		int[] result = new int[4];
		if (sp.getBoolean("night_hours_set", false)) {
			result[0] = sp.getInt("night_start_hour", -1);
			result[1] = sp.getInt("night_start_minute", -1);
			result[2] = sp.getInt("night_end_hour", -1);
			result[3] = sp.getInt("night_end_minute", 0);
		} else {
			result[0] = 22;
			result[1] = 0;
			result[2] = 9;
			result[3] = 0;
		}
		return result;

	}

	/**
	 * True only when an active network exists and reports itself connected; any exception, such as
	 * a SecurityException when network-state permission is absent, is logged when debugLogging is
	 * on and the method returns false.
	 */
	public static boolean isNetworkConnected(Context context) {
		boolean result = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();
			if (ni != null) {
				if (ni.isConnected()) {
					result = true;
				}
			}
		} catch (Exception e) {
			if (debugLogging)
				Log.e("bug", e.getMessage());
		}
		return result;
	}

	/**
	 * Applies the same checks as isNetworkConnected and also requires TYPE_WIFI, so a connected
	 * mobile network gives false.
	 */
	public static boolean isWifiConnected(Context context) {
		boolean result = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();
			if (ni != null) {
				if (ni.isConnected()) {
					if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
						result = true;
					}
				}
			}
		} catch (Exception e) {
			if (debugLogging)
				Log.e("bug", e.getMessage());
		}
		return result;
	}

	/**
	 * Formats the current time as a 24-hour clock in the default locale; the SS field prints
	 * milliseconds with at least two digits, so 7 ms gives 14:05:09.07 and 123 ms gives
	 * 14:05:09.123.
	 */
	public static String getCurrentTimeText(Context context) {
		String result = "";
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SS");
		Calendar c = Calendar.getInstance();
		result = sdf.format(c.getTime());
		return result;
	}

	/**
	 * Produces a decimal string of a value from 0 to 999999 taken from a fresh Random, with no
	 * zero padding, so 42 gives "42"; two calls can return the same id.
	 */
	public static String generateRandomId(Context context) {
		String result = "";
		Random generator = new Random();
		int j = generator.nextInt(1000000);
		result = String.valueOf(j);
		return result;
	}

	/**
	 * Picks a survey link by build, checking isPbVersion before the database pro flag.
	 */
	public static String getSurveyUrl(Context context) {
		String result = "http://www.surveymonkey.com/s/R28JBTN";
		if (isPbVersion(context)) {
			result = "http://www.surveymonkey.com/s/3KTP26S";
		} else if (isProFromDb(context)) {
			result = "http://www.surveymonkey.com/s/R28JBTN";
		} else {
			result = "http://www.surveymonkey.com/s/R28JBTN";
		}
		return result;
	}

	public static boolean isUpgrading(Context context) {
		boolean result = AppUtils.getBooleanPref(context, "IsUpgrading", false);
		return result;
	}

	/**
	 * Reads this flag from the application's manifest meta-data; getMetaDataBoolean explains how a
	 * missing key or a failed lookup is handled.
	 */
	public static boolean shouldShowDietCoachProms(Context context) {
		boolean result = false;
		result = getMetaDataBoolean(context, "show_diet_coach_proms", false);

		return result;
	}

	public static boolean isAmazonVersion(Context context) {
		boolean result = false;
		result = getMetaDataBoolean(context, "is_amazon_version", false);
		return result;
	}

	public static boolean isPbVersion(Context context) {
		boolean result = false;
		result = getMetaDataBoolean(context, "is_pb_version", false);
		return result;
	}

	/**
	 * Returns null until setLaunchDate has stored a value, because -1 serves as the not-set
	 * marker; getLongPrefInt widens that int default to long before the lookup.
	 */
	public static Calendar getLaunchDate(Context context) {
		Calendar result = null;
		long millis = getLongPrefInt(context, "launch_date", -1);
		if (millis == -1) {

		} else {
			result = Calendar.getInstance();
			result.setTimeInMillis(millis);
		}
		return result;
	}

	/**
	 * Chooses among six rating links in two steps: the store first, with isAmazonVersion checked
	 * before isSamsungVersion and the default store last, then pro or lite from isProFromDb.
	 * Because the store checks run in that order, a build flagged for both stores gets the first
	 * match.
	 */
	public static String getRateUrl(Context context) {
		String result = "";
		if (isAmazonVersion(context)) {
			if (isProFromDb(context))
				result = "http://goo.gl/eQry6";
			else
				result = "http://goo.gl/un6RM";
		} else if (isSamsungVersion(context)) {
			if (isProFromDb(context)) {
				result = "http://goo.gl/AXsLxs";
			} else {
				result = "http://goo.gl/tU8Hxn";
			}

		} else {
			// Google Play Market
			if (isProFromDb(context))
				result = "http://goo.gl/MMvfd";
			else
				result = "http://goo.gl/FkYDl";
		}

		return result;
	}

	/**
	 * Normalises the default locale the same way getLanguageCode does, but tests the list before
	 * iw is mapped to he, so both Hebrew codes appear in it. Plain en with a country other than gb
	 * or au is not in the list, so English in the US returns false.
	 */
	public static boolean isSupportedLanguage(Context context) {
		String lang = Locale.getDefault().getLanguage();
		// Only non-English codes longer than two letters are cut, and only their first two letters
		// are compared; English codes are never cut, so the gb and au checks below can still
		// match.
		if (!lang.startsWith("en") && lang.length() > 2) {
			lang = lang.substring(0, 2).toLowerCase();
		}
		String country = java.util.Locale.getDefault().getCountry().toLowerCase();

		if (lang.equals("en") && country.equals("gb")) {
			lang = "en-uk";
		}
		if (lang.equals("en") && country.equals("au")) {
			lang = "en-au";
		}

		if (lang.equals("he") || lang.equals("en-uk") || lang.equals("en-au") || lang.equals("de") || lang.equals("es") || lang.equals("nl") || lang.equals("fr") || lang.equals("iw") || lang.equals("it")
				|| lang.equals("pt") || lang.equals("ru")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns 0 until setLastSocialPromptAction has stored an action id.
	 */
	public static int getLastSocialPromptAction(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		int lastSocialPrompt = sp.getInt("LastSocialPromptAction", 0);
		return lastSocialPrompt;
	}

	/**
	 * Defaults to true until setFemaleForFashionItems stores a choice.
	 */
	public static boolean isFemaleForFashionItems(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		boolean isFemale = sp.getBoolean("IsFemaleForFashionItems", true);
		return isFemale;
	}

	public static boolean isGenderSet(Context context) {

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		boolean isGenderSet = sp.getBoolean("IsGenderSet", false);
		return isGenderSet;
	}

	/**
	 * Only ever writes true; no method in this class clears the flag once isGenderSet has turned
	 * true.
	 */
	public static void setGenderSet(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("IsGenderSet", true);
		editor.commit();

	}

	/**
	 * Converts the display width to dp by dividing by density: 720 px at density 2.0 gives 360 dp,
	 * which is not small, while 480 px at 1.5 gives 320 dp, which is. widthPixels follows the
	 * current rotation, so the answer can change between portrait and landscape.
	 */
	public static boolean isSmallScreen(Context context) {
		boolean result = false;
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int widthInPixels = metrics.widthPixels;
		float pixelsInDp = context.getResources().getDisplayMetrics().density;
		float screenWidthInDp = widthInPixels / pixelsInDp;
		if (screenWidthInDp < 360) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Returns the package name with every dot removed, so a package named a.b.c becomes abc.
	 */
	public static String getPackageKey(Context context) {
		String result = "";
		result = context.getPackageName().replace(".", "");
		return result;
	}

	public static String getPlatform(Context context) {
		String result = "";
		result = getStringPref(context, "platform", "");
		return result;
	}

	/**
	 * Reads back the value that saveNoFd stored; the empty string until then.
	 */
	public static String getNoFd(Context context) {
		String result = "";
		result = getStringPref(context, "nofd", "");
		return result;
	}

	public static boolean isDisabledFeature(Context context) {
		boolean result = false;
		return result;
	}

	/**
	 * Enabled unless a value of 0 or less is stored; with no key the default of 1 counts as
	 * enabled, and setSndDt writes the value.
	 */
	public static boolean isSndDtEnabled(Context context) {
		boolean result = false;
		int sndDt = AppUtils.getIntPref(context, "SNDDT", 1);
		if (sndDt > 0) {
			result = true;
		}
		return result;
	}

	/**
	 * Acceptance is kept in its own preferences file, named by PREFERENCE_EULA, rather than in the
	 * default file that the other pref helpers use, so it is read and written only through
	 * isEulaAccepted and setEulaAccepted.
	 */
	private static final String PREFERENCE_EULA = "eula";
	private static final String PREFERENCE_EULA_ACCEPTED = "eula.accepted";

	public static boolean isEulaAccepted(Context context) {
		boolean result = false;
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_EULA, Activity.MODE_PRIVATE);
		result = preferences.getBoolean(PREFERENCE_EULA_ACCEPTED, false);
		return result;
	}

	/**
	 * Measures length of a text
	 * 
	 * @param tv
	 * @param text
	 * @return lenth in pixels
	 */
	public static float measureTextWidth(TextView tv, String text) {
		// Uses the view's current Paint, so the width reflects its present text size and typeface;
		// the result is the width of a single unwrapped run and ignores padding.
		float result = 0;
		result = tv.getPaint().measureText(text);

		return result;
	}

	/**
	 * Returns the first install time in epoch milliseconds. Above API 8 it reads
	 * PackageInfo.firstInstallTime; on older versions it falls back to the modification time of
	 * the installed package file. Any failure returns 0, which getDaysSinceInstall then treats as
	 * the install time.
	 */
	@SuppressLint("NewApi")
	public static long getFirstInstallTime(Context context) {
		long result = 0;
		try {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
				PackageManager pm = context.getPackageManager();
				PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
				result = info.firstInstallTime;
			} else {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
				String appFile = appInfo.sourceDir;
				File f = new File(appFile);
				long installed = f.lastModified();
				result = installed;
			}
		} catch (Exception e) {
		}
		return result;
	}

	public static long getLongPref(Context context, String key, long defValue) {
		// Default value will be returned if the key doesn't exist
		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getLong(key, defValue);

	}

	/**
	 * Inflates the custom toast layout, fades its text background to alpha 220 of 255, and shows
	 * it for LENGTH_LONG at the given gravity and offsets. The returned toast is already showing,
	 * and calling cancel on it hides it early.
	 */
	public static Toast showCustomToast(Activity activity, String toastMsg, int gravity, int duration, int xOffset, int yOffset, int unused) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.toast_layout_root));
		TextView tvToast = (TextView) layout.findViewById(R.id.tv_toast);
		Drawable backgroundDrawable = tvToast.getBackground();
		if (backgroundDrawable != null) {
			backgroundDrawable.setAlpha(220);
		}
		tvToast.setBackgroundDrawable(backgroundDrawable);
		tvToast.setText(toastMsg);

		Toast toast = new Toast(activity.getApplicationContext());
		toast.setGravity(gravity, xOffset, yOffset);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
		return toast;
	}

	/**
	 * Whole values print with no decimals and others with two, so 3.0f gives "3" and 2.456f gives
	 * "2.46". Both branches use String.format with the default locale, so the decimal separator
	 * can be a comma.
	 */
	public static String formatFloat(float value) {
		String result = "";
		if ((long) value == value) {
			result = String.format("%d", (long) value);
		} else {
			result = String.format("%.2f", value);
		}

		return result;
	}

	/**
	 * Formats an hour and minute through getTimeFormatted. Calendar is lenient by default, so
	 * out-of-range input rolls over instead of throwing: hour 25 becomes 01:00 on the next day and
	 * prints as a one o'clock time. On failure it returns the empty string.
	 */
	public static String getTimeText(int hour, int minute, Context context) {
		String result = "";
		try {
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, minute);
			result = AppUtils.getTimeFormatted(cal, context);
		} catch (Exception e) {
			AppUtils.logException(e, "get hours as text failed");
		}
		return result;
	}

	/**
	 * Copies the resource byte by byte and decodes it with the platform default charset. Any
	 * failure returns the empty string, so callers can't tell an empty resource from one that
	 * failed to load.
	 */
	public static String readRawResourceAsString(Context context, int resourceId) {
		String result = "";
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		InputStream inputStream = null;
		try {
			inputStream = context.getResources().openRawResource(resourceId);
			int byteRead;
			while ((byteRead = inputStream.read()) != -1) {
				byteArrayOutputStream.write(byteRead);
			}
			inputStream.close();
			result = byteArrayOutputStream.toString();
		} catch (IOException e) {
			AppUtils.logExceptionAsync(e, "failed to readStringFromRawFile - IO");
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to readStringFromRawFile");
		}

		return result;
	}

	/**
	 * Turns a Uri into a filesystem path, or returns null when no branch applies or anything
	 * throws. On API 19 and later, document Uris are routed by authority: external-storage ids
	 * split into volume and relative path, download ids are appended to the public downloads Uri,
	 * and media ids choose the image, video or audio table. Any other content Uri is queried for
	 * _data directly, and a file Uri returns its own path.
	 */
	public static String getFilePathFromUri(Context context, Uri uri) {
		String result = null;
		try {
			final boolean isKitKat = Build.VERSION.SDK_INT >= 19;

			if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
				// ExternalStorageProvider
				if (isExternalStorageUri(uri)) {
					final String docId = DocumentsContract.getDocumentId(uri);
					// A document id such as primary:DCIM/a.jpg splits into type primary and path
					// DCIM/a.jpg, giving the external storage directory plus /DCIM/a.jpg; any
					// volume other than primary leaves the result null.
					final String[] split = docId.split(":");
					final String type = split[0];

					if ("primary".equalsIgnoreCase(type)) {
						result = Environment.getExternalStorageDirectory() + "/" + split[1];
					}
				} else
				// DownloadsProvider
				if (isDownloadsUri(uri)) {

					final String id = DocumentsContract.getDocumentId(uri);
					// Long.valueOf throws for an id that isn't numeric, and the outer catch turns
					// that into a null result.
					final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

					result = getDataColumn(context, contentUri, null, null);
				} else
				// MediaProvider
				if (isMediaUri(uri)) {
					final String docId = DocumentsContract.getDocumentId(uri);
					final String[] split = docId.split(":");
					final String type = split[0];

					// For a type other than image, video or audio, uri2 stays null; whether the
					// query then throws or finds nothing, the method returns null.
					Uri uri2 = null;
					if ("image".equals(type)) {
						uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
					} else if ("video".equals(type)) {
						uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
					} else if ("audio".equals(type)) {
						uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
					}

					final String selection = "_id=?";
					// split[1] holds the row id, so a document id of image:42 selects the row with
					// _id 42 in the images table.
					final String[] selectionArgs = new String[] { split[1] };

					result = getDataColumn(context, uri2, selection, selectionArgs);
				}
			} else if ("content".equalsIgnoreCase(uri.getScheme())) {
				result = getDataColumn(context, uri, null, null);

			} else if ("file".equalsIgnoreCase(uri.getScheme())) {
				result = uri.getPath();
			}
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * Get the value of the data column for this Uri. This is useful for MediaStore Uris, and other file-based ContentProviders.
	 * 
	 * @param context
	 *            The context.
	 * @param uri
	 *            The Uri to query.
	 * @param selection
	 *            (Optional) Filter used in the query.
	 * @param selectionArgs
	 *            (Optional) Selection arguments used in the query.
	 * @return The value of the _data column, which is typically a file path.
	 */
	public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		// Reads only the first row. The cursor is closed in finally even when
		// getColumnIndexOrThrow throws, and that exception still reaches the caller.
		String result = null;
		Cursor cursor = null;
		final String column = "_data";
		final String[] projection = { column };
		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					final int index = cursor.getColumnIndexOrThrow(column);
					result = cursor.getString(index);
				} else {
					result = null;
				}
			} else {
				result = null;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return result;
	}

	public static String getStringPref(Context context, String key, String defValue) {

		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getString(key, defValue);

	}

	/**
	 * Reads a file from the folder given by getAppFilesPath and joins its lines without their line
	 * breaks, so a file holding a, newline, b comes back as "ab". A missing file, unmounted
	 * storage (where the path is empty and exists() is false) or any error all yield the empty
	 * string.
	 */
	public static String readFileText(String fileName) {
		String result = "";
		FileInputStream in = null;
		try {
			String appFullPath = getAppFilesPath(fileName);
			File f = new File(appFullPath);
			if (!f.exists()) {
				result = "";
			} else {
				in = new FileInputStream(f);
				BufferedReader br = new BufferedReader(new InputStreamReader(in));
				String text = new String();

				while ((text = br.readLine()) != null) {
					result += text;
				}

				if (result.length() == 0) {
					result = "";
				} else {
					result = new String(result);
				}
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to load raw file");
			result = "";
		} finally {
			// The stream is closed here whether or not reading succeeded; a failure while closing
			// is only reported and does not change the result.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					AppUtils.logExceptionAsync(e, "failed to close raw file");
				}
			}
		}

		return result;
	}

	/**
	 * Starts an analytics session with the pro or lite key chosen by isProFromDb; failures are
	 * logged only when debug logging is on.
	 */
	public static void startFlurrySession(Activity activity) {
		try {
			if (AppUtils.isProFromDb(activity)) {
				FlurryAgent.onStartSession(activity, "FLURRY_PRO_API_KEY");
			} else {
				FlurryAgent.onStartSession(activity, "FLURRY_LITE_API_KEY");
			}
		} catch (Exception e) {
			if (AppUtils.isDebugLogging()) {
				AppUtils.logException(e, "flurry bug");
			}
		}
	}

	/**
	 * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline when the
	 * field has no focus.
	 */
	public static void showKeyboard(Activity activity, EditText et) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);

	}

	/**
	 * Marks the dialog cancelable before showing it.
	 */
	public static void showInfoDialog(Activity act, String title, String msg) {
		MessageDialog dialog = new MessageDialog(act, title, msg);
		dialog.setCancelable(true);
		dialog.show();

	}

	/**
	 * A null context is ignored here, as in putIntPref, whereas putLongPref, putStringPref and
	 * putBooleanPref would throw. commit writes synchronously, so the calling thread waits until
	 * the value is saved.
	 */
	public static void putFloatPref(Context context, String key, float value) {
		if (context != null) {
			SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = sp.edit();
			editor.putFloat(key, value);

			editor.commit();
		}

	}

	public static void putIntPref(Context context, String key, int value) {
		if (context != null) {
			SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(key, value);
			editor.commit();
		}
	}

	/**
	 * Written with commit, so isFemaleForFashionItems sees the new value as soon as this returns.
	 */
	public static void setFemaleForFashionItems(Context context, boolean value) {
		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("IsFemaleForFashionItems", value);
		editor.commit();

	}

	/**
	 * Walks the view tree depth first, detaching background and image drawable callbacks so the
	 * drawables no longer point back at their views, and empties ordinary ViewGroups. Children are
	 * visited before removeAllViews; if the order were swapped, the loop would find no children to
	 * process. Errors are swallowed and logged only in debug mode.
	 */
	public static void unbindDrawables(View view) {
		try {
			if (view != null) {
				if (view.getBackground() != null) {
					view.getBackground().setCallback(null);
				}
				if (view instanceof ViewGroup) {
					for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
						unbindDrawables(((ViewGroup) view).getChildAt(i));
					}
					// adapter views do not support removing their children directly
					if (!(view instanceof GridView) && !(view instanceof Gallery) && !(view instanceof AdapterView<?>)) {
						((ViewGroup) view).removeAllViews();
					}
				}
				if (view instanceof ImageView) {
					ImageView imageView = (ImageView) view;
					if (imageView != null && imageView.getDrawable() != null) {
						imageView.getDrawable().setCallback(null);
					}
				}

			}
		} catch (Exception e) {
			if (debugLogging)
				Log.e("bug", "unbind drawables bug " + e.getMessage());
		}
	}

	/**
	 * Uses the user's short date format from system settings, so the order of day, month and year
	 * depends on the device.
	 */
	public static String getDateText(Calendar c, Context context) {
		String result = "";
		java.text.DateFormat df = DateFormat.getDateFormat(context);
		Date key = c.getTime();
		result = df.format(key);
		return result;

	}

	/**
	 * Logs the exception's message and falls back to msg only when the exception or its message is
	 * null; for example an exception with message "x" and msg "y" logs "x". Nothing is logged
	 * unless debug logging is on.
	 */
	public static void logException(Exception e, String msg) {
		if (AppUtils.isDebugLogging()) {
			if (msg == null) {
				msg = "";
			}
			Log.e("bug", ((e != null && e.getMessage() != null) ? e.getMessage() : msg));
		}

	}

	/**
	 * Runs ErrorReportTask on a fresh thread and returns without waiting for it.
	 */
	public static void sendErrorReportAsync(Exception e, String msg, String key) {
		new Thread(new ErrorReportTask(e, msg, key)).start();
	}

	/**
	 * Same message choice as logException, applied to OutOfMemoryError.
	 */
	public static void logOutOfMemory(OutOfMemoryError e, String msg) {
		if (AppUtils.isDebugLogging()) {
			if (msg == null) {
				msg = "";
			}
			Log.e("bug", ((e != null && e.getMessage() != null) ? e.getMessage() : msg));
		}
	}

	/**
	 * Adds to a counter kept in ConfigDbHelper, where getIntValue returning Integer.MIN_VALUE is
	 * taken to mean no row yet. The first call inserts addedValue; later calls write the sum, so a
	 * stored 5 plus 3 becomes 8. The int sum wraps past Integer.MAX_VALUE.
	 */
	public static void addToCounter(String key, int addedValue, Context context) {
		int currValue = 0;
		ConfigDbHelper dbHelper = new ConfigDbHelper(context);
		currValue = dbHelper.getIntValue(key);
		if (currValue == Integer.MIN_VALUE) {
			dbHelper.insertIntValue(key, addedValue);
		} else {
			dbHelper.updateIntValue(key, (currValue + addedValue));
		}
	}

	/**
	 * The value addToCounter keeps under key; 0 before the first add.
	 */
	public static int getCounter(String key, Context context) {
		// A stored value of exactly Integer.MIN_VALUE can't be told apart from no row, so it also
		// reads as 0.
		int value = new ConfigDbHelper(context).getIntValue(key);
		return value == Integer.MIN_VALUE ? 0 : value;
	}

	/**
	 * Deletes a file that writeFile wrote under the app's files folder; false when it wasn't there.
	 */
	public static boolean deleteFile(String fileName) {
		boolean result = false;
		try {
			String appFullPath = getAppFilesPath(fileName);
			File f = new File(appFullPath);
			// The length check covers unmounted storage, where getAppFilesPath returns an empty
			// path; the method also returns false when delete itself fails.
			if (appFullPath.length() > 0 && f.exists()) {
				result = f.delete();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to delete from MyDietCoachFiles");
		}
		return result;
	}

	/**
	 * Sends the rater dialog clicks that RaterDialogActionLogger stored, as one analytics event,
	 * and clears them once handed over.
	 */
	public static void reportRaterDialogActions(Context context) {
		org.json.JSONArray actions = RaterDialogActionLogger.getActionsToReport(context);
		if (actions != null && actions.length() > 0) {
			sendFeedbackAsync(actions.toString(), "Rater dialog actions", context);
			// The stored list is removed from the DB_APPIRATER preferences as soon as the send
			// thread has been started; the outcome of the send isn't awaited.
			context.getSharedPreferences("DB_APPIRATER", Context.MODE_PRIVATE).edit()
					.remove(context.getResources().getString(R.string.rater_dialog_stored_actions)).commit();
		}
	}

	/**
	 * Hands the event to EventLogTask on a new thread and returns immediately.
	 */
	public static void saveInBackground(String eventName, Context context) {
		Thread updateDbThread = new Thread(new EventLogTask(context, eventName));
		updateDbThread.start();
	}

	/**
	 * Note the argument order: ParamEventTask receives subject first and text second, the reverse
	 * of this method's parameters.
	 */
	public static void sendFeedbackAsync(String emailText, String subject, Context context) {
		new Thread(new ParamEventTask(subject, emailText, context)).start();
	}

	/**
	 * Stores the time in epoch milliseconds under launch_date, which getLaunchDate reads back.
	 */
	public static void setLaunchDate(Calendar launchDate, Context context) {
		putLongPref(context, "launch_date", launchDate.getTimeInMillis());
	}

	/**
	 * True on API 16 and later.
	 */
	public static boolean isJellyBeanOrLater() {
		boolean result = false;

		if (!result && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			result = true;
		}
		return result;
	}

	/**
	 * Accepts 0 through 23 inclusive.
	 */
	public static boolean isValidHour(int hour) {
		boolean result = false;
		if (hour >= 0 && hour < 24) {
			result = true;
		}
		return result;
	}

	public static boolean getBooleanPref(Context context, String key, boolean defValue) {

		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getBoolean(key, defValue);

	}

	/**
	 * @param uri
	 *            The Uri to check.
	 * @return Whether the Uri authority is ExternalStorageProvider.
	 */
	public static boolean isExternalStorageUri(Uri uri) {
		return "com.android.externalstorage.documents".equals(uri.getAuthority());
	}

	/**
	 * @param uri
	 *            The Uri to check.
	 * @return Whether the Uri authority is MediaProvider.
	 */
	public static boolean isMediaUri(Uri uri) {
		return "com.android.providers.media.documents".equals(uri.getAuthority());
	}

	/**
	 * @param uri
	 *            The Uri to check.
	 * @return Whether the Uri authority is DownloadsProvider.
	 */
	public static boolean isDownloadsUri(Uri uri) {
		return "com.android.providers.downloads.documents".equals(uri.getAuthority());
	}

	/**
	 * Replaces the whole file with txt rather than appending, using the platform default charset,
	 * and returns false on any error. An IOException returns false without a report, while other
	 * exceptions are also passed to logExceptionAsync.
	 */
	public static boolean writeFile(String txt, String fileName) {
		boolean result = true;
		try {
			String appFullPath = getAppFilesPath(fileName);
			File f = new File(appFullPath);
			if (!f.exists()) {
				f.createNewFile();
			}

			FileWriter fstream = new FileWriter(f);
			try {
				fstream.write(txt);
				fstream.flush();
			} finally {
				fstream.close();
			}
		} catch (IOException ex) {
			result = false;
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to write to MyDietCoachFiles");
			result = false;
		}

		return result;
	}

	/**
	 * Looks up a raw resource by name at run time. An unknown name gives id 0, openRawResource
	 * then throws, and the method returns null after reporting the failure.
	 */
	public static byte[] readRawResourceBytes(Context context, String resName) {
		byte[] result = null;
		InputStream inputStream = null;
		try {
			String packageName = context.getPackageName();
			int resID = context.getResources().getIdentifier(resName, "raw", packageName);
			inputStream = context.getResources().openRawResource(resID);
			// available() only sets the starting capacity of the buffer; the loop still reads to
			// the end of the stream.
			int length = inputStream.available();
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream(length);
			int byteRead;
			while ((byteRead = inputStream.read()) != -1) {
				byteStream.write(byteRead);
			}
			result = byteStream.toByteArray();

		} catch (Exception e) {

			AppUtils.logExceptionAsync(e, "failed to load string from file");
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					AppUtils.logException(e, "failed to close input stream");
				}
			}
		}
		return result;
	}

	/**
	 * Writes to the same separate file that isEulaAccepted reads; nothing in this class sets the
	 * flag back to false.
	 */
	public static void setEulaAccepted(Context context) {
		context.getSharedPreferences(PREFERENCE_EULA, Activity.MODE_PRIVATE).edit().putBoolean(PREFERENCE_EULA_ACCEPTED, true).commit();
	}

	public static float getFloatPref(Context context, String key, float defValue) {

		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getFloat(key, defValue);

	}

	/**
	 * Like the other typed getters, this throws ClassCastException when the key exists but holds a
	 * value of another type.
	 */
	public static int getIntPref(Context context, String key, int defValue) {

		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getInt(key, defValue);

	}

	/**
	 * Works like showCustomToast, but with the what-if layout and a fully opaque background. The
	 * background is used without a null check, so tv_toast in that layout must have one.
	 */
	public static Toast showWhatIfToast(Activity activity, String toastMsg, int gravity, int duration, int xOffset, int yOffset, int unused) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast_what_if, (ViewGroup) activity.findViewById(R.id.toast_layout_root));
		TextView tvToast = (TextView) layout.findViewById(R.id.tv_toast);
		Drawable backgroundDrawable = tvToast.getBackground();
		backgroundDrawable.setAlpha(255);
		tvToast.setBackgroundDrawable(backgroundDrawable);
		tvToast.setText(toastMsg);
		Toast toast = new Toast(activity.getApplicationContext());
		toast.setGravity(gravity, xOffset, yOffset);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
		return toast;
	}

	/**
	 * Builds the external storage root plus /myDiectCoachFiles/ plus the name, creating the folder
	 * when it is missing. Returns the empty string when external storage isn't mounted or an error
	 * occurs, which readFileText and deleteFile then treat as a missing file.
	 */
	public static String getAppFilesPath(String imgName) {
		String result = "";
		try {
			String state = Environment.getExternalStorageState();
			if (state.equals(Environment.MEDIA_MOUNTED)) {
				String rootPath = Environment.getExternalStorageDirectory().toString();
				File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/myDiectCoachFiles");
				if (!dir.exists()) {
					dir.mkdirs();
				}
				result = rootPath + "/myDiectCoachFiles/" + imgName;
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "getting image path failed");
		}

		return result;
	}

	/**
	 * Follows the system 12- or 24-hour setting, so 22:00 prints as 10:00 PM on one device and
	 * 22:00 on another.
	 */
	public static String getTimeFormatted(Calendar c, Context context) {
		String result = "";
		java.text.DateFormat df = DateFormat.getTimeFormat(context);
		Date key = c.getTime();
		result = df.format(key);
		return result;
	}

	/**
	 * Hides the keyboard through the field's window token, so the field must be attached to a
	 * window for this to have any effect.
	 */
	public static void hideKeyboard(Activity activity, EditText et) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);

	}

	/**
	 * Read back by getLastSocialPromptAction.
	 */
	public static void setLastSocialPromptAction(Context context, int actionId) {
		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("LastSocialPromptAction", actionId);
		editor.commit();

	}

	/**
	 * Stores getPackageKey's result under nofd, where getNoFd reads it.
	 */
	public static void saveNoFd(Context context, String noFd) {
		noFd = AppUtils.getPackageKey(context);
		AppUtils.putStringPref(context, "nofd", noFd);
	}

	/**
	 * setLaunchDate saves through this method; commit blocks until the write completes.
	 */
	public static void putLongPref(Context context, String key, long value) {

		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putLong(key, value);

		editor.commit();

	}

	public static void putStringPref(Context context, String key, String value) {
		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void putBooleanPref(Context context, String key, boolean value) {
		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * Matches the release string by prefix, so every 4.1.x release counts.
	 */
	public static boolean isAndroid41() {
		boolean result = false;
		if (android.os.Build.VERSION.RELEASE.startsWith("4.1")) {
			result = true;
		}
		return result;
	}

	/**
	 * Each call starts a new thread running ExceptionReportTask; many catch blocks in this class
	 * report through here.
	 */
	public static void logExceptionAsync(Exception e, String eventName) {
		new Thread(new ExceptionReportTask(e, eventName)).start();
	}

	public static void logOutOfMemoryAsync(OutOfMemoryError e, String eventName) {
		new Thread(new OutOfMemoryReportTask(e, eventName)).start();
	}

	public static void sendLogAsync(String eventName, Context context) {
		new Thread(new AnalyticsEventTask(eventName, context)).start();
	}

	public static boolean isDebugLogging() {
		return debugLogging;
	}

	/**
	 * Accepts 0 through 59 inclusive.
	 */
	public static boolean isValidMinute(int min) {
		boolean result = false;
		if (min >= 0 && min < 60) {
			result = true;
		}
		return result;
	}

	public static boolean isBillingSupported(Activity context) {
		boolean result = false;
		ConfigDbHelper dbHelper = new ConfigDbHelper(context);
		int resultCode = dbHelper.getIntValue("billing_supported");
		if (resultCode == 1) {
			result = true;// supported
		} else {
			result = false;// not supported, or no data stored
		}
		return result;
	}

	/**
	 * Compares only the country of the configuration locale with US and ignores the language, so
	 * both en_US and es_US count.
	 */
	public static boolean isUsLocale(Context context) {
		boolean result = false;
		Locale l = context.getResources().getConfiguration().locale;
		result = l.getCountry().equalsIgnoreCase(Locale.US.getCountry());

		return result;
	}

	/** @return display density scale factor */
	public static float getDensity(Activity act) {
		// Scale relative to a 160 dpi baseline, so a 320 dpi screen gives 2.0.
		DisplayMetrics metrics = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.density;
	}

	/**
	 * Returns 0 for an absent key, like getCounter; when a value exists, the helper is queried a
	 * second time to return it.
	 */
	public static int getIntFromDb(String key, Context context) {
		int result = 0;
		ConfigDbHelper dbHelper = new ConfigDbHelper(context);
		if (dbHelper.getIntValue(key) == Integer.MIN_VALUE) {
			result = 0;
		} else {
			result = dbHelper.getIntValue(key);
		}
		return result;
	}

	/**
	 * The int default is widened to long before the lookup; the stored value must be a long, or
	 * getLong throws ClassCastException.
	 */
	public static long getLongPrefInt(Context context, String key, int defValue) {
		// Default value will be returned if the key doesn't exist
		SharedPreferences sp = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getLong(key, defValue);

	}

	/**
	 * Reduces the default locale to a short code: non-English codes longer than two letters are
	 * cut to two, English becomes en-uk or en-au for country gb or au, and Java's older Hebrew
	 * code iw becomes he. For example en_GB gives en-uk and en_US stays en.
	 */
	public static String getLanguageCode() {
		String lang = Locale.getDefault().getLanguage();
		if (!lang.startsWith("en") && lang.length() > 2) {
			lang = lang.substring(0, 2).toLowerCase();
		}
		String country = java.util.Locale.getDefault().getCountry().toLowerCase();

		if (lang.equals("en") && country.equals("gb")) {
			lang = "en-uk";
		}
		if (lang.equals("en") && country.equals("au")) {
			lang = "en-au";
		}
		if (lang.equals("iw")) {
			lang = "he";
		}
		return lang;

	}

	/**
	 * Read by isSndDtEnabled, where any value of 0 or less disables the feature.
	 */
	public static void setSndDt(Context context, int value) {
		AppUtils.putIntPref(context, "SNDDT", value);
	}

	/**
	 * Posts ShowErrorToastTask to the UI thread only when the context is an Activity; for any
	 * other context nothing happens.
	 */
	public static void showToastOnUiThread(final Context context, final String message) {
		try {
			if (context instanceof Activity) {
				((Activity) context).runOnUiThread(new ShowErrorToastTask(context));
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "runToastMessageOnUIThread failed");
		}
	}

	/**
	 * Exact negation of isUsLocale; a locale with an empty country gives true.
	 */
	public static boolean isNotUsLocale(Context context) {
		boolean result = false;
		Locale l = context.getResources().getConfiguration().locale;
		result = !l.getCountry().equalsIgnoreCase(Locale.US.getCountry());

		return result;
	}

	/**
	 * Reads a boolean from the manifest's application meta-data. A bundle without the key yields
	 * false from Bundle.getBoolean, not defaultValue. defaultValue survives only when the lookup
	 * throws, for example when the app declares no meta-data, the bundle is null and getBoolean
	 * fails.
	 */
	public static boolean getMetaDataBoolean(Context context, String key, boolean defaultValue) {
		boolean result = defaultValue;
		try {
			PackageManager pckManager = context.getPackageManager();
			ApplicationInfo appInfo;

			appInfo = pckManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = appInfo.metaData;
			result = bundle.getBoolean(key);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "getting boolean from meta data failed");
		}

		return result;
	}

	/**
	 * Counts whole days, truncated, using 86,400,000 ms per day, so 47 hours gives 1. When
	 * getFirstInstallTime returns 0, the count runs from the epoch.
	 */
	public static int getDaysSinceInstall(Context context) {
		int result = 0;
		long time = getFirstInstallTime(context);
		Calendar now = Calendar.getInstance();
		result = (int) ((now.getTimeInMillis() - time) / (1000 * 60 * 60 * 24));

		return result;
	}

	/** Sets the tracker's screen name and reports it as a "Screen" click event. */
	public static void sendScreenView(Context context, String screenName) {
		try {
			Tracker t = getTracker(context);

			if (t != null) {
				t.setScreenName(screenName);
				// The screen name is set before the event is sent, so this hit carries it; the
				// name also stays on the tracker for later hits.
				t.send(new HitBuilders.EventBuilder().setCategory("Screen").setAction("click").setLabel(screenName).build());
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "setting tracker screen name failed");
		}

	}

	/**
	 * Checks six language prefixes only; English never counts, whatever the country.
	 */
	public static boolean isLanguageInEurope() {
		boolean result = false;

		String lang = Locale.getDefault().getLanguage();
		if (lang.startsWith("de") || lang.startsWith("ru") || lang.startsWith("es") || lang.startsWith("fr") || lang.startsWith("it") || lang.startsWith("pt"))
			result = true;

		return result;

	}

	/**
	 * Exact bucket match, like the other density checks: a device at an intermediate density such
	 * as 213 dpi is none of ldpi, mdpi, hdpi, xhdpi or xxhdpi.
	 */
	public static boolean isLdpi(Activity activity) {
		boolean ldpi = false;
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		ldpi = metrics.densityDpi == DisplayMetrics.DENSITY_LOW;
		return ldpi;
	}

	/**
	 * Prefix test on the default locale's language, so any German locale counts whatever its
	 * country.
	 */
	public static boolean isGerman() {
		boolean result = false;
		String lang = Locale.getDefault().getLanguage();
		if (lang.startsWith("de"))
			result = true;
		return result;
	}

	public static boolean isMdpi(Activity activity) {
		boolean mdpi = false;
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		mdpi = metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM;
		return mdpi;
	}

	/**
	 * Defaults to false when the key was never written.
	 */
	public static boolean isPanicButtonShown(Context context) {
		boolean result = false;
		result = AppUtils.getBooleanPref(context, "toShowPanicButtonInLite", false);
		return result;
	}

	public static boolean isRussian() {
		boolean result = false;
		String lang = Locale.getDefault().getLanguage();
		if (lang.startsWith("ru"))
			result = true;
		return result;
	}

	public static boolean isHdpi(Activity activity) {
		boolean hdpi = false;
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		hdpi = metrics.densityDpi == DisplayMetrics.DENSITY_HIGH;
		return hdpi;
	}

	public static boolean isFoodCravingButtonEnabled(Context context) {
		boolean result = false;
		result = AppUtils.getBooleanPref(context, "isSupportingFoodCravingButtonForFree", false);
		return result;
	}

	/**
	 * Creates the shared tracker on first use. If GoogleAnalytics.getInstance returns null,
	 * tracker stays null and each later call tries again.
	 */
	public static Tracker getTracker(Context context) {
		if (tracker == null) {
			initTracker(context);
		}
		return tracker;
	}

	public static boolean isEnabled() {
		boolean result = true;

		return result;
	}

	public static boolean isXhdpi(Activity activity) {
		boolean xhdpi = false;
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		xhdpi = metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH;
		return xhdpi;
	}

	/**
	 * Sets the same 1800-second dispatch period that initTracker sets.
	 */
	public static void setDispatchPeriod(Context context) {
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
		if (analytics != null) {
			analytics.setLocalDispatchPeriod(1800); // analytics will dispatch all the collected hits every 1800 seconds (30 minutes)
		}
	}

	/**
	 * True on API 21 and later.
	 */
	public static boolean isLollipopOrLater() {
		boolean result = false;
		if (!result && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			result = true;
		}
		return result;
	}

	public static boolean isVerboseLogging() {
		return verboseLogging;
	}

	/**
	 * Picks the pro or lite tracking id from isProFromDb when the tracker is created; because
	 * getTracker caches the result, a later pro change has no effect until initTracker runs again
	 * and replaces the tracker. Automatic activity tracking is off, so screens must be reported
	 * explicitly, as sendScreenView does.
	 */
	public static void initTracker(Context context) {
		// Get tracker.
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
		if (analytics != null) {
			analytics.setLocalDispatchPeriod(1800); // analytics will dispatch all the collected hits every 1800 seconds (30 minutes)

			if (AppUtils.isProFromDb(context)) {
				tracker = analytics.newTracker("GA_PRO_TRACKING_ID");
			} else {
				tracker = analytics.newTracker("GA_LITE_TRACKING_ID");
			}
			if (tracker != null) {
				tracker.enableExceptionReporting(true);
				tracker.enableAdvertisingIdCollection(true);
				tracker.enableAutoActivityTracking(false);
			}

		}
	}

	/**
	 * Same dp width test as isSmallScreen, but it reads the display through the Activity's window
	 * manager; below 360 dp counts as small.
	 */
	public static boolean isWidthSmall(Activity activity) {
		boolean result = false;

		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int widthInPixels = metrics.widthPixels;
		float pixelsInDp = activity.getResources().getDisplayMetrics().density;
		float screenWidthInDp = widthInPixels / pixelsInDp;
		if (screenWidthInDp < 360) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Matches 480 dpi only.
	 */
	public static boolean isXxhdpi(Activity activity) {
		boolean xxhdpi = false;
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		xxhdpi = metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH;
		return xxhdpi;
	}

	/**
	 * Scans every installed package for one of three store package names and stops at the first
	 * match. GET_UNINSTALLED_PACKAGES also includes packages that were removed but kept their
	 * data.
	 */
	public static boolean hasMarketInstalled(Context context) {
		boolean result = false;

		List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);

		for (PackageInfo packageInfo : packages) {
			if (packageInfo.packageName.equals("com.google.market") || packageInfo.packageName.equals("com.google.vending") || packageInfo.packageName.equals("com.android.vending")) {
				result = true;
				break;
			}
		}

		return result;
	}

	public static int getDensityDpi(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		return metrics.densityDpi;
	}

	/**
	 * Width in dp for the current rotation; for example 1080 px at density 3.0 gives 360.
	 */
	public static float getDpWidth(Activity activity) {
		DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
		float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
		return dpWidth;
	}

	/**
	 * Tri-state preference: 1 shows, 0 hides, and -1 (unset) decides from the locale. Only a
	 * positive locale decision is saved, so an unset device outside the US checks the locale again
	 * on every call and can later get true. A stored value other than -1, 0 or 1 keeps the
	 * starting true.
	 */
	public static boolean shouldShowNutrients(Context context) {
		boolean result = true;

		int state = getIntPref(context, "show_nutrients", -1);
		if (state == 1) {
			result = true;
		} else if (state == 0) {
			result = false;
		} else if (state == -1) {
			Locale l = context.getResources().getConfiguration().locale;
			boolean isAmerican = (l.getCountry().equalsIgnoreCase(Locale.US.getCountry()) || "".equalsIgnoreCase(Locale.US.getLanguage()));
			boolean isEurope = isLanguageInEurope();
			if (isAmerican && !isEurope) {
				result = true;
				putIntPref(context, "show_nutrients", 1);
			} else {
				result = false;
			}
		}
		return result;
	}

	public static float getDpHeight(Activity activity) {
		DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
		float dpHeight = displayMetrics.heightPixels / displayMetrics.density;
		return dpHeight;
	}

	/**
	 * Uses the same tri-state scheme as shouldShowNutrients. With no stored value, a build flagged
	 * by isAmazonVersion or isSamsungVersion on a device with no market package is hidden and 0 is
	 * saved; otherwise a US-country locale shows the scanner and saves 1. A non-US result isn't
	 * saved and is checked again next time.
	 */
	public static boolean shouldShowBarcodeScanner(Context context) {
		boolean result = true;

		int state = getIntPref(context, "show_barcode_scanner", -1);
		if (state == 1) {
			result = true;
		} else if (state == 0) {
			result = false;
		} else if (state == -1) {
			Locale l = context.getResources().getConfiguration().locale;
			boolean isAmazon = (AppUtils.isAmazonVersion(context) || AppUtils.isSamsungVersion(context));
			if (isAmazon && !AppUtils.hasMarketInstalled(context)) {
				result = false;
				putIntPref(context, "show_barcode_scanner", 0);
			} else {
				boolean isAmerican = (l.getCountry().equalsIgnoreCase(Locale.US.getCountry()) || "".equalsIgnoreCase(Locale.US.getLanguage()));
				if (isAmerican) {
					result = true;
					putIntPref(context, "show_barcode_scanner", 1);
				} else {
					result = false;
				}
			}

		}
		return result;
	}

	/**
	 * Returns the width in pixels for the current rotation: API 14 and later read Display.getSize,
	 * and older versions fall back to getWidth.
	 */
	public static int getScreenWidth(Activity activity) {
		int width = 0;
		if (android.os.Build.VERSION.SDK_INT >= 14) {
			Display display = activity.getWindowManager().getDefaultDisplay();
			android.graphics.Point size = new android.graphics.Point();
			display.getSize(size);
			width = size.x;
		} else {
			Display display = activity.getWindowManager().getDefaultDisplay();
			width = display.getWidth();
		}
		return width;
	}

	/**
	 * FEATURE_CAMERA means a camera facing away from the screen, so a device with only a front
	 * camera returns true here.
	 */
	public static boolean hasNoCamera(Context context) {
		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			// The device has a camera
		} else {
			return true;
		}
		return false;
	}

	public static String getMarketUrl(Context context) {
		String result = "";

		String packageInfo = "";
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (isAmazonVersion(context)) {
			result = "amzn://apps/android?p=" + packageInfo;
		} else if (isSamsungVersion(context)) {
			result = "samsungapps://ProductDetail/" + packageInfo;
		} else {
			if (isPbVersion(context)) {
				result = "";
			} else {
				// Google Play Market
				result = "market://details?id=" + packageInfo;
			}

		}

		return result;
	}

	/**
	 * True for the build sold through the main store; the Amazon, PB and Samsung builds are the
	 * secondary apps (each has its own Facebook app registration).
	 */
	public static boolean isPrimaryApp(Context context) {
		return !isAmazonVersion(context) && !isPbVersion(context) && !isSamsungVersion(context);
	}

	public static boolean isSamsungVersion(Context context) {
		boolean result = false;
		result = getMetaDataBoolean(context, "is_samsung_version", false);
		return result;
	}

	public static String getLiteAppUrl(Context context) {
		String result = "";
		if (isAmazonVersion(context)) {
			result = "amzn://apps/android?asin=AMAZON_APP_ASIN";
		} else {
			if (isPbVersion(context)) {
				result = "";
			} else {
				// Google Play Market
				result = "market://details?id=com.example.mydietcoachtips";
			}
		}
		return result;
	}

	/**
	 * Same store order as getMarketUrl, but it always points at the pro package.
	 */
	public static String getProAppUrl(Context context) {
		String result = "";
		if (isAmazonVersion(context)) {
			result = "http://www.amazon.com/gp/mas/dl/android?p=com.example.mydietcoachpro";
		} else if (isSamsungVersion(context)) {
			result = "samsungapps://ProductDetail/com.example.mydietcoachpro";
		} else {
			if (isPbVersion(context)) {
				result = "";
			} else {
				// Google Play Market
				result = "market://details?id=com.example.mydietcoachpro";
			}

		}
		return result;
	}

	/** setup database to show this is a Pro user */
	public static boolean isProVersion(Context context) {
		// Writes 1 under is_pro_version, inserting when getIntValue reports Integer.MIN_VALUE and
		// updating otherwise, and returns the helper's success flag; afterwards isProFromDb
		// returns true.
		boolean result = false;
		ConfigDbHelper dbHelper = new ConfigDbHelper(context);
		if (dbHelper.getIntValue("is_pro_version") == Integer.MIN_VALUE) {
			result = dbHelper.insertIntValue("is_pro_version", 1);
		} else {
			result = dbHelper.updateIntValue("is_pro_version", 1);
		}
		return result;
	}

	/**
	 * Writes 0 under is_pro_version through the same insert-or-update path, so afterwards
	 * isProFromDb returns false.
	 */
	public static boolean isProPurchased(Context context) {
		boolean result = false;
		ConfigDbHelper dbHelper = new ConfigDbHelper(context);
		if (dbHelper.getIntValue("is_pro_version") == Integer.MIN_VALUE) {
			result = dbHelper.insertIntValue("is_pro_version", 0);
		} else {
			result = dbHelper.updateIntValue("is_pro_version", 0);
		}
		return result;
	}

	/**
	 * Pro only when is_pro_version holds exactly 1; an absent row reads as Integer.MIN_VALUE and
	 * gives false. A database failure also gives false, after queuing a feedback report whose
	 * subject is the device model.
	 */
	public static boolean isProFromDb(Context context) {
		boolean isPro = false;
		try {
			ConfigDbHelper dbHelper = new ConfigDbHelper(context);

			if (dbHelper.getIntValue("is_pro_version") != 1) {
				isPro = false;
			} else {
				isPro = true;
			}

		} catch (Exception e) {

			sendFeedbackAsync("sqlLiteBug", Build.MODEL, context);
		}
		return isPro;
	}

	/**
	 * Same test as isProFromDb, inverted, but without its catch, so database errors reach the
	 * caller.
	 */
	public static boolean isNotPro(Context context) {
		ConfigDbHelper dbHelper = new ConfigDbHelper(context);
		return dbHelper.getIntValue("is_pro_version") != 1;
	}

	/**
	 * True when isSmallOrNormalScreen and isSmallestScreen are both false: for example a large
	 * screen, or a normal screen with a long layout, because isSmallOrNormalScreen counts only
	 * layouts that aren't long.
	 */
	public static boolean isPhoneLayout(Context context) {
		boolean result = false;

		if (!isSmallOrNormalScreen(context) && !isSmallestScreen(context)) {
			result = true;
		}

		return result;
	}

	/**
	 * Size constants rise with screen size, so the comparison covers LARGE and XLARGE; SMALL and
	 * NORMAL give false.
	 */
	public static boolean isNormalOrLarger(Context context) {
		boolean result = false;
		Configuration config = context.getResources().getConfiguration();
		int size = (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
		if (size == Configuration.SCREENLAYOUT_SIZE_LARGE || size > Configuration.SCREENLAYOUT_SIZE_LARGE) {
			result = true;
		}
		return result;
	}

	/**
	 * Only layouts that aren't long qualify, so a normal-size screen with a long layout gives
	 * false.
	 */
	public static boolean isSmallOrNormalScreen(Context context) {
		boolean result = false;
		Configuration config = context.getResources().getConfiguration();
		if ((config.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK) == Configuration.SCREENLAYOUT_LONG_NO) {
			int currScreenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
			if (currScreenSize == Configuration.SCREENLAYOUT_SIZE_SMALL || currScreenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Matches the SMALL size bucket only.
	 */
	public static boolean isSmallestScreen(Context context) {
		boolean result = false;
		Configuration config = context.getResources().getConfiguration();
		if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			result = true;
		}
		return result;
	}

	/**
	 * True for the LARGE and XLARGE buckets, which is wider than isXLargeScreen.
	 */
	public static boolean isLargeScreen(Context context) {

		boolean result = false;

		Configuration config = context.getResources().getConfiguration();
		boolean isLarge = (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
		boolean isXLarge = (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
		if (isLarge || isXLarge) {
			result = true;
		}
		return result;
	}
}
