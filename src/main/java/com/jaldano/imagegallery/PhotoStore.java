/*
 * Keeps a registry of gallery photos as a ';'-separated list of numeric ids in the
 * "moti_photos_repository" string preference. Each id maps to a file path and back: buildPhotoPath
 * gives ImageUtils.getPhotoPath() + "_" + id + ".png", and parsePhotoId reads the id back out of
 * that path. newPhotoPath makes a path and registerPhoto records its id. listPhotos first moves
 * the current single photo into the registry, then returns the registered files that still exist.
 * removePhoto drops the id and deletes the file.
 */
package com.jaldano.imagegallery;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.syrato.sos.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.StringTokenizer;

public class PhotoStore {
	/**
	 * Takes the text between the last '_' and the final four characters, so ".../photo_123456.png"
	 * gives 123456. The extension itself is never compared, only its length is cut off. No '_', an
	 * empty id or a non-numeric id gives -1, and a parse failure is also logged.
	 */
	private static int parsePhotoId(String name){
		int position = name.lastIndexOf("_");
		if (position>=0){
			try {
				String tmpPhotoId = name.substring(position+1,name.length()-".png".length());

				if (tmpPhotoId.length()>0){
					return (Integer.valueOf(tmpPhotoId));
				}
			}
			catch(Exception ex){
				AppUtils.logExceptionAsync(ex, "get photo id failed");
			}
		}
		return -1;
	}

	private static String buildPhotoPath(int photoId){
		return ImageUtils.getPhotoPath()+"_"+String.valueOf(photoId)+".png";
	}
	public static String newPhotoPath(Context context){
		Random r = new Random();
		// The millisecond field (0-999) plus nextInt(1000000) (0-999999) keeps the id between 0
		// and 1000998, so parsePhotoId always accepts it.
		int photoId = Calendar.getInstance().get(Calendar.MILLISECOND)+r.nextInt(1000000);
		String retVal = buildPhotoPath(photoId);
		return retVal;
	}
	private static void addPhotoId(Context context, int photoId){
		String photoIds = AppUtils.getStringPref(context, "moti_photos_repository", "");
		// The first id added to an empty preference is stored as ";42". The StringTokenizer loops
		// in this class skip the empty token this leaves.
		photoIds = photoIds+";"+String.valueOf(photoId);
		AppUtils.putStringPref(context, "moti_photos_repository", photoIds);
	}
	/**
	 * Rebuilds the list from every token that differs from the id, so all duplicates of it are
	 * removed. Each kept id is written with a trailing ';'.
	 */
	private static void removePhotoId(Context context, int photoId, String path){
		String photosIdString = AppUtils.getStringPref(context, "moti_photos_repository", "");
		StringTokenizer st = new StringTokenizer(photosIdString,";");
		String photosIdStringNew = "";
		String tokenToSkip = String.valueOf(photoId);
		while (st.hasMoreTokens()){
			String tmp = st.nextToken();
			if (!tmp.equals(tokenToSkip)){
				photosIdStringNew += tmp+";";
			}
		}
		
		AppUtils.putStringPref(context, "moti_photos_repository", photosIdStringNew);
	}
	public static void registerPhoto(Context context, String path){
		// Only paths whose id parses are recorded. Any other path is ignored without an error.
		int photoId = parsePhotoId(path);
		if (photoId>=0){
			addPhotoId(context,photoId);
		}
		
	}
	public static ArrayList<String> listPhotos(Context context){
		ArrayList<String> retVal = new ArrayList<String>();

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			// Move the current single photo into the repository
			if (ImageUtils.hasPhoto()){
					String sourceFileName = ImageUtils.getPhotoFileName();
					File file = new File(sourceFileName);
					if (file.exists()){
						String newFileName = PhotoStore.newPhotoPath(context);
						File newFile = new File(newFileName);
						// The source photo is registered and deleted only when the rename
						// succeeds. If the rename fails, it is left in place for a later call.
						if ((newFile!=null)&&(file.renameTo(newFile))){
							PhotoStore.registerPhoto(context, newFileName);
							ImageUtils.deletePhoto(context,sourceFileName);
						}
					}
					
			}
	    	
			// Ids are turned back into full paths using the current prefix. An id whose file is
			// gone is skipped here but stays in the preference.
			String photoIds = AppUtils.getStringPref(context, "moti_photos_repository", "");
			if (photoIds!=""){
				StringTokenizer st = new StringTokenizer(photoIds,";");
				String photoFileNamePrefix = ImageUtils.getPhotoPath();
				while (st.hasMoreTokens()){
					String fileName = st.nextToken();
					fileName = photoFileNamePrefix+"_"+fileName+".png";
					File file = new File(fileName);
					if (file.exists())
						retVal.add(fileName);
				}
			}
		}
		else{
			// Without mounted external storage, nothing is read and the returned list is empty.
			Toast.makeText(context, R.string.sd_card_is_not_available, 2000).show();
		}
		
		
		return retVal;
	}
	public static void removePhoto(Context context, String path){
		// A path without a parsable id is neither unregistered nor deleted.
		int photoId = parsePhotoId(path);
		if (photoId>=0){
			removePhotoId(context,photoId,path);
			ImageUtils.deletePhoto(context,path);
		}
	}
}
