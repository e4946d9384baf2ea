package com.syrato.sos;

import android.content.Context;
import android.content.res.Resources;

import com.mivatia.utils.AppUtils;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/*
* Class responsible for reading the JSON with the tips
* and serving the tips
*/
public class PanicTips {

	/**
	 * Lazily created singleton. The tips are loaded once, on the first getInstance call, under the
	 * class lock.
	 */
	private static PanicTips instance = null;
	private ArrayList<Integer> imageIds = new ArrayList<Integer>();
	private ArrayList<CharSequence> tipTexts = new ArrayList<CharSequence>();

	/**
	 * The context is used only on the first call.
	 */
	public static PanicTips getInstance(Context context){
		synchronized (PanicTips.class) {
			if (instance == null){
				instance = new PanicTips();
				instance.loadPanicTips(context);
			}
		}
		
		return instance;
	}

	/* Loads the tips from a raw JSON resource. */
	private void loadTipsFromRaw(Context context, String resource_name) {

		InputStream jsonStream = null;
		try {
			String package_name = context.getPackageName();
			Resources res = context.getResources();
			// getIdentifier returns 0 for a missing resource. openRawResource then throws, and the
			// outer catch logs it, leaving both lists empty.
			int id = res.getIdentifier(resource_name, "raw", package_name);
			jsonStream = context.getResources().openRawResource(id);
			
			byte[] buffer = new byte[jsonStream.available()];
	        while (jsonStream.read(buffer) != -1);
	
	        String json = new String(buffer);
	        JSONObject obj = new JSONObject(json);
	        JSONArray tips = obj.getJSONArray("tips");
	
	        // A tip that fails to parse is logged and skipped. Both lists are appended last, so
	        // they stay the same length and aligned by index.
	        for (int i = 0; i < tips.length(); i++) {
	        	try {
	        		JSONObject tip = tips.getJSONObject(i);
	        		String content = tip.getString("content");
	        		String imageId = tip.getString("image_id");
	
	        		// convert the string to integer value for the id using the Resources' helper method
	        		boolean isDrawableId = imageId != null && imageId.length() != 0;
	        		// An empty image_id gives -1. An unknown drawable name gives 0 from
	        		// getIdentifier.
	        		int convertedImageId = isDrawableId? res.getIdentifier(imageId, "drawable", package_name): -1 /* invalid id */;
	        		
	        		if (imageId != null && imageId.length()>0 && Character.isDigit(imageId.charAt(0))){
	        			try{
	                		Integer.valueOf(imageId);
	        			}
	        			catch(Exception ex){
	        				AppUtils.logExceptionAsync(ex, "failed to parse image from URL");
	        			}
	                }
	        		
	        		// add the tip to the lists
	        		imageIds.add(convertedImageId);
	        		tipTexts.add(content);
	        	}
	        	catch(Exception ex){
	        		AppUtils.logException(ex, "loading tip from json failed");
	        	}
	        }
		}
		catch(Exception ex){
    		AppUtils.logExceptionAsync(ex, "loading panic tips from JSON failed");
    	}
		finally{
			try {
				if (jsonStream != null){
					jsonStream.close();
				}
			} catch (Exception e) {
				AppUtils.logException(e, "failed to close input stream");
			}
		}
	}

	/*
	* Loads lists of tip drawable IDs and their corresponding
	* text from the panic_tips raw resource
	*/
	private void loadPanicTips(Context context) {
		loadTipsFromRaw(context, "panic_tips");
	}

	/*
	* Getter for text of all the tips
	*/
	public ArrayList<CharSequence> getTipTexts(){
		// Returns the live list, not a copy.
		return tipTexts;
	}

	/*
	* Gives resource IDs of tip images
	*/
	public ArrayList<Integer> getImageIds(){
		return imageIds;
	}

}
