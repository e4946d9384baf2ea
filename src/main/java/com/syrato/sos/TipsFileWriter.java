/*
 * Serializes the store's whole tips list to JSON with Gson and overwrites categorized_tips.json in
 * the app files path, creating the file if it is missing. CoachingTipStore starts this on a new
 * thread after each added tip, and loadTips reads the same file back.
 */
package com.syrato.sos;

import com.google.gson.Gson;
import com.mivatia.utils.AppUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Saves tips to local JSON file */
class TipsFileWriter implements Runnable {

	final CoachingTipStore store;

	TipsFileWriter(CoachingTipStore store) {
		this.store = store;
	}

	@Override
	public void run() {

		Gson gson = new Gson();
		try{
			String json = gson.toJson(store.tips);
			try{
				String filePath = AppUtils.getAppFilesPath(FILE_PATH_TIPS);				
				File file = new File(filePath);
				if(!file.exists()){
					file.createNewFile();
				}
				// FileWriter without append mode truncates the file, so it holds only the latest
				// full list.
				FileWriter fileWritter = new FileWriter(file);
				try {
					fileWritter.write(json);
					fileWritter.flush();
				} finally {
					// Closing in finally releases the file handle even when the write or flush
					// throws.
					fileWritter.close();
				}
			}catch(IOException e){
				final String message =  "failed to write new tip (IO)";
				AppLogger.reportBugAsync(e, message);
			}
		}catch(Exception e){     
			final String message =  "failed to write new tip";
			AppLogger.reportBugAsync(e, message);
		}
	}

	private static final String FILE_PATH_TIPS = "categorized_tips.json";
}
