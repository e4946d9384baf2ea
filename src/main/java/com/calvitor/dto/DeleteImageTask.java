/*
 * When run, deletes one named file from a fixed folder under the shared external storage root, on
 * whatever thread runs it. A missing file is ignored, and a failed delete or any exception is only
 * logged.
 */
package com.calvitor.dto;

import android.os.Environment;

import com.mivatia.utils.AppUtils;

import java.io.File;

class DeleteImageTask implements Runnable {

	private final String fileName;
	final ClothNF cloth;

    DeleteImageTask(ClothNF cloth, String fileName) {
    	this.cloth = cloth;
        this.fileName = fileName;
    }

    @Override
    public void run() {
		try {
			File f = new File(Environment.getExternalStorageDirectory()+"/myDiectCoachFiles/Gamification/", fileName);
			if (null != f && f.exists()) {
				if (!f.delete()) {
					AppUtils.logExceptionAsync(new Exception("File.delete() returned false for " + fileName), "ClothNF - failed to delete image file");
				}
			}
		}
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "ClothNF - failed to delete image file");
		}
    }
}
