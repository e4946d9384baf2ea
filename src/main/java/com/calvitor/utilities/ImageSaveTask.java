package com.calvitor.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.mivatia.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a reward cloth's compressed image in the background. Parameters, in order: the JPEG bytes
 * (ByteArrayOutputStream), the bitmap they came from, the file name, the app's files dir, the
 * internal sub-path and the application context. The file goes to the Gamification folder of the
 * external storage (app-specific when AppUtils.isEnabled()), where the share and wardrobe code look
 * for it, or under filesDir + internal path when external storage is unavailable. A missing
 * name or image saves nothing.
 */
public class ImageSaveTask extends AsyncTask<Object, Void, Boolean> {

	private static final String GAMIFICATION_FOLDER = "/myDiectCoachFiles/Gamification/";

	@Override
	protected Boolean doInBackground(Object... params) {
		try {
			ByteArrayOutputStream bytes = (ByteArrayOutputStream) params[0];
			Bitmap bitmap = (Bitmap) params[1];
			String fileName = (String) params[2];
			File filesDir = (File) params[3];
			String internalPath = (String) params[4];
			Context context = (Context) params[5];

			if (bytes == null || bitmap == null || fileName == null || fileName.length() == 0) {
				return false;
			}

			File folder = null;
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				File root = AppUtils.isEnabled() ? context.getExternalFilesDir(null) : Environment.getExternalStorageDirectory();
				if (root != null) {
					folder = new File(root + GAMIFICATION_FOLDER);
					if (!folder.exists() && !folder.mkdirs()) {
						folder = null;
					}
				}
			}
			if (folder == null) {
				folder = new File(filesDir + internalPath);
				folder.mkdirs();
			}

			FileOutputStream out = new FileOutputStream(new File(folder, fileName));
			try {
				out.write(bytes.toByteArray());
			} finally {
				out.close();
			}
			return true;
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "ImageSaveTask - saving the image failed");
		}
		return false;
	}
}
