/*
 * Application object created at process start. onCreate reloads the stored event pool through
 * EventParser when it is absent or empty, records the first launch date, prepares an external
 * cache directory and calls AppUtils.setDispatchPeriod. getCacheDir returns that directory when it
 * was set up and otherwise the platform cache. Startup exceptions are logged and swallowed.
 */
package com.syrato.sos;

import android.app.Application;
import android.os.Environment;

import com.calvitor.dto.EventData;
import com.calvitor.parser.EventParser;
import com.calvitor.utilities.AvatarUtils;
import com.mivatia.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class MyDietCoachApp extends Application {

	protected File externalDir, cacheDir;

	/**
	 * Only with storage mounted: builds <external root>/Android/data/<package>/cache and creates
	 * it if needed; if mkdirs fails, cacheDir is reset to null so getCacheDir falls back.
	 */
	private void initStorageDirs() {
		String extStorageStatus = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(extStorageStatus)) {
			File dir = Environment.getExternalStorageDirectory();
			if (dir != null) {
				externalDir = new File(dir.getAbsolutePath() +
										File.separator + "Android" +
										File.separator + "data" +
										File.separator + getPackageName());
			}
			if (externalDir != null) {
				cacheDir = new File(externalDir.getAbsolutePath() + File.separator +
									"cache");
                if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                	cacheDir = null;
                }
			}
		}
	}

	@Override
	public File getCacheDir() {
		if (cacheDir == null) {
			return super.getCacheDir();
		} else {
			return cacheDir;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		try {  
			// restore the stored event pool when it is missing or empty
			ArrayList<EventData> eventPool = AvatarUtils.getEventPool(this);
			if (eventPool == null || eventPool.isEmpty()) {
				eventPool = EventParser.loadEvents(this);
				AvatarUtils.saveEventPool(this, eventPool);
			}
			// the first start is the app's launch date
			if (AppUtils.getLaunchDate(this) == null)
				AppUtils.setLaunchDate(Calendar.getInstance(), this);
			
			// Runs after the event pool step, so an exception there leaves the default cache in
			// use.
			initStorageDirs();
			AppUtils.setDispatchPeriod(this);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "starting application failed");
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
