/*
 * Holds process-wide state as public static fields. It has no instances or methods, so every class
 * reads and writes the fields directly. Of what the gallery classes use, currentBitmap is the one
 * bitmap passed between AlbumDisplayImageActivity, ReselectClickListener and
 * UseImageClickListener. Those classes recycle and null it before replacing it. Static fields
 * outlive any activity, so a bitmap left here keeps its memory until recycled. The two
 * ReentrantLocks are shared guards whose lock and unlock calls are entirely up to callers.
 */
package com.jaldano.imagegallery;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppState
{

	/**
	 * May be null or already recycled; the shown readers check both before drawing it.
	 */
	public static Bitmap currentBitmap;
	
	public static String domain = "portal.example";

	/**
	 * baseUrl and serviceUrl are concatenated once at class initialization, so assigning domain
	 * later does not change them.
	 */
	public static String baseUrl = "http://" + domain;

	public static String serviceUrl = AppState.baseUrl
			+ "/yc/service.do?";

	public static String assetUrlPrefix = "file:///android_asset";

	public static String appVersion = "0.1.0";

	public static Boolean debugEnabled = false;

	public static JSONObject configJson = new JSONObject();

	public static String lastTitle = "";
	public static String lastMessage = "";
	public static String lastError = "";

	public static Boolean autoSaveEnabled = true;

	/**
	 * Being reentrant, a thread already holding fileLock can lock it again but must unlock once
	 * per lock.
	 */
	public static ReentrantLock fileLock = new ReentrantLock();

	public static ReentrantLock cacheLock = new ReentrantLock();

	public static JSONObject settingsJson = new JSONObject();

	public static String userName = new String();
	public static String userToken = new String();
	public static String deviceId = new String();
	public static String sessionId = new String();
	public static String locale = new String();

	/* custom state variables */

	public static boolean networkReady = false;

	public static boolean loadingFlag = false;
	public static boolean uploadingFlag = false;
	public static boolean downloadingFlag = false;
	public static boolean syncingFlag = false;
	public static boolean pausedFlag = false;
	public static boolean finishedFlag = false;

	public static String pendingPath = new String();

	public static List<String> imageNames = new ArrayList<String>();
	public static List<String> selectedNames = new ArrayList<String>();

	/**
	 * Unlike the other JSON fields this starts null, so readers must handle null.
	 */
	public static JSONArray itemsArray = null;
	public static JSONObject extrasJson = new JSONObject();

	public static Bitmap placeholderBitmap = null;

	public static ProgressDialog progressDialog = null;

	/**
	 * Package-private, fixed at twelve slots, all null until filled.
	 */
	static Drawable[] drawableCache = new Drawable[12];

	public static Boolean offlineFlag = false;

	public static String lastUrl = "";
	public static String lastResult = new String();

	public static String soundPath = "/sdcard/iphonele-page/iphonele/zhaoji/resource/sound/";
	public static String imagePath = "/sdcard/iphonele-page/iphonele/zhaoji/resource/image/";

	public static int colorTable[] =
	{ 0, 43176, 65280, 65535, 348148, 5526783, 5570559, 7340032, 11010048,
			11053224, 16711680, 16733268, 16733439, 16776960, 16777044, 0xffffff };

	public static int colorIndex = 0;
	public static byte rawBuffer[] = null;
	public static int frameWidth = 12;
	public static int frameHeight = 15;
	public static int offsetX = 0;
	public static int paddingLeft = 10;
	public static int paddingTop = 10;
	public static int paddingRight = 10;
	public static int paddingBottom = 10;
	public static int maxWidth = 320;
	public static int maxHeight = 640;
	/**
	 * 10 * 1024 evaluates to 10240.
	 */
	public static int maxBytes = 10 * 1024;
	public static boolean strictMode = false;
	public static boolean cacheEnabled = true;

	public static int retryCount = 0;
	
}
