/*
 * Serializable record of one wardrobe item: id, source name, image URL, category text, validity
 * code, and a dressup image path with a check flag. It derives the on-disk name of the item image,
 * a fi_ prefix plus the name or the URL tail. It also finds and decodes the dressup image,
 * preferring external storage and falling back to the app's internal files folder. getClothNameBC
 * first rewrites items that have an empty name and a bundled images/ URL: it assigns a fixed
 * source name and rebuilds the URL through WardrobeManager. For one such number it also deletes an
 * old external file on a background thread.
 */
package com.calvitor.dto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.calvitor.R;
import com.calvitor.managers.WardrobeManager;
import com.mivatia.utils.AppUtils;

import java.io.File;
import java.io.Serializable;

public class ClothNF implements Serializable{

	private static final long serialVersionUID = 1L;
	private String clothID = "";
	private String clothName = "";/*this is the clothsource id, NOT the display name*/
	private String clothUrl = "";
	private String clothCategory = "";
	/**
	 * FashionItemsCategories keeps an item only when this equals 1, so the default of 0 leaves it
	 * out.
	 */
	private int clothValid = 0;
	private String clothDressupImagePath = "";
	private boolean clothDressupChecked = false;

	public ClothNF(){

	}

	/**
	 * Copies only the id, name and URL, so the category stays empty and validity stays 0 until
	 * set; the argument must be non-null.
	 */
	public ClothNF(ClothSource cloth){
		clothID = cloth.getId();
		clothName = cloth.getName();
		clothUrl = cloth.getUrl();
	}

	/**
	 * The delete runs on a new thread, so the caller does not wait on file I/O.
	 */
	private void deleteImageIfExists(String fileName) {
		new Thread(new DeleteImageTask(this, fileName)).start();
	}
	
	/**
	 * Acts only when clothName is empty and the URL starts with "images". It parses the text
	 * between the first '/' and the first '.' as a number; "images/5.png" gives 5, which maps to
	 * source name "151", and the URL is rebuilt from that name. A number with no case, or text
	 * that fails to parse (treated as 0), leaves the item unchanged.
	 */
	private void checkPatchForInternalImages(Context context) {
		try {
			if (clothName.equals("") && clothUrl.startsWith("images")) {
				int startIndex = clothUrl.indexOf("/");
				int endIndex = clothUrl.indexOf(".");
				// Both separators must be present, with the dot after the slash, or the substring
				// below could not be taken.
				if (startIndex > 0 && endIndex > 0 && endIndex > startIndex) {
					WardrobeManager manager = WardrobeManager.getInstance(context.getApplicationContext());
					String imagePrefix = clothUrl.substring(startIndex + 1, endIndex);
					int imageNumber = 0;
					try {
						imageNumber = Integer.valueOf(imagePrefix);
					}
					catch (NumberFormatException e) {
						imageNumber = 0;
					}
					switch ( imageNumber ) {
						case 4 :
							clothName = "253";
							clothUrl = manager.buildImageUrl(clothName);
							break;
						case 5 :
							clothName = "151";
							clothUrl = manager.buildImageUrl(clothName);
							break;
						case 6 :
							clothName = "52";
							clothUrl = manager.buildImageUrl(clothName);
							break;
						case 7 :
							clothName = "58";
							clothUrl = manager.buildImageUrl(clothName);
							break;
						case 8 :
							clothName = "70";
							clothUrl = manager.buildImageUrl(clothName);
							break;
		            	case 2:
		            		clothName = "19";
		            		clothUrl = manager.buildImageUrl(clothName);
		            		// This mapping is the only one that also deletes an external file,
		            		// here the one for the new source name.
		            		deleteImageIfExists("fi_19.jpg");
		            	    break;
		            	case 10:
		            		clothName = "164";
		            		clothUrl = manager.buildImageUrl(clothName);
		            		break;
		            	case 11:
		            		clothName = "82";
		            		clothUrl = manager.buildImageUrl(clothName);
		            	    break;
		            	case 14:
		            		clothName = "199";
		            		clothUrl = manager.buildImageUrl(clothName);
		            	    break;
		            	case 15:
		            		clothName = "208";
		            		clothUrl = manager.buildImageUrl(clothName);
		            	    break;
		            	case 17:
		            		clothName = "215";
		            		clothUrl = manager.buildImageUrl(clothName);
		            	    break;
		            	case 18:
		            		clothName = "185";
		            		clothUrl = manager.buildImageUrl(clothName);
		            	    break;
		            	case 19:
		            		clothName = "229";
		            		clothUrl = manager.buildImageUrl(clothName);
		            	    break;
		            }
				}
			}
		}
		catch (Exception e) {
			// Failures are logged and not thrown, so getClothNameBC still returns whatever
			// clothName holds by then.
			AppUtils.logExceptionAsync(e, "ClothNF - checkPatchForInternalImages failed");
		}
	}
	
	/**
	 * Builds "fi_", then the last path segment cut at its first '_' and then at its first '.',
	 * then ".jpg". For example, "img/42_large.png" gives "fi_42.jpg". A URL ending in '/' gives
	 * "fi_.jpg", and a null or empty URL gives an empty string.
	 */
	public static String getClothNameForFileFromURL(String clothUrl) {
		if (clothUrl != null && clothUrl.length() != 0) {
			String clothNameForFile = "fi_";
			int startIndex = clothUrl.lastIndexOf("/");
			if (startIndex + 1 < clothUrl.length()) {
				startIndex++;
				String fileName = clothUrl.substring(startIndex);
				int pathIndex = fileName.indexOf("_");
				// A separator at index 0 is not cut, since cutting there would leave nothing;
				// "_a.png" keeps its leading '_' and becomes "_a".
				if (pathIndex > 0) {
					fileName = fileName.substring(0, pathIndex);
				}
				pathIndex = fileName.indexOf(".");
				if (pathIndex > 0) {
					fileName = fileName.substring(0, pathIndex);
				}
				clothNameForFile += fileName;
			}
			clothNameForFile+= ".jpg";
			return clothNameForFile;
		}
		return "";
	}
    
    /* Checks if external storage is available for read */
    public static boolean isExternalStorageReadable() {
        // Both a normal mount and a read-only mount count as readable; any other state gives
        // false.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
            Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }
	
	/**
	 * False when no dressup path is set. Otherwise it checks the external path (app folder or
	 * shared root, chosen by AppUtils.isEnabled()) and the internal path. Unlike getDressupBitmap,
	 * it does not check storage state first.
	 */
	public boolean dressupImageExists(Context context) {
		if (!clothDressupImagePath.equals("")) {
			String mypath;
			if (AppUtils.isEnabled()) {
				mypath = context.getExternalFilesDir(null)+"/myDiectCoachFiles/Gamification/"+clothDressupImagePath;
			} else {
				mypath = Environment.getExternalStorageDirectory()+"/myDiectCoachFiles/Gamification/"+clothDressupImagePath;
			}
			String internalPath = context.getFilesDir()+context.getString(R.string.internal_path)+clothDressupImagePath;
			File f = new File(mypath);
			File ifileInternal = new File(internalPath);
			if(f.exists()||ifileInternal.exists()){
	            return true;
			}
		}
		return false;
	}
	
	public String getClothCategory() {
		return clothCategory;
	}
	
	public boolean getClothDressupChecked() {
		return clothDressupChecked;
	}

	public String getClothDressupImagePath() {
		return clothDressupImagePath;
	}
	
	public String getClothID() {
		return clothID;
	}

	public String getClothName() {
		return clothName;
	}

	/**
	 * May change clothName and clothUrl through checkPatchForInternalImages before it returns, so
	 * calling it alters this object.
	 */
	public String getClothNameBC(Context context) {
		checkPatchForInternalImages(context);
		return clothName;
	}

	/**
	 * With a name set, gives "fi_" + name + ".jpg"; for example, "151" gives "fi_151.jpg".
	 * Otherwise it appends the URL's last segment untrimmed, so "images/5.png" gives "fi_5.png",
	 * and a URL ending in '/' gives just "fi_". ClothImageHolder and ClothLoadTask read and save
	 * images under this name.
	 */
	public String getClothNameForFile() {
		String clothNameForFile = "fi_";
		if (clothName.length() != 0) {
			clothNameForFile += clothName+".jpg";
		}
		else {
			int startIndex = clothUrl.lastIndexOf("/");
			if (startIndex + 1 < clothUrl.length()) {
				startIndex++;
				clothNameForFile += clothUrl.substring(startIndex);
			}
		}
		return clothNameForFile;
	}

	public String getClothUrl() {
		return clothUrl;
	}

	public int getClothValid() {
		return clothValid;
	}
	
    /**
     *  Returns the full dressup bitmap
     */
    public Bitmap getDressupBitmap(Context context) {
    	// When external storage is readable, the external file is preferred and the internal file
    	// is the fallback; when it is not, only the internal file is tried. Returns null if
    	// neither file exists or decoding fails.
    	String finalImagePath = "";
    	File externalImagFile = null;
		if (isExternalStorageReadable()) {
			if (AppUtils.isEnabled()) {
		    	finalImagePath = context.getExternalFilesDir(null)+"/myDiectCoachFiles/Gamification/"+clothDressupImagePath;
		    } else {
		    	finalImagePath = Environment.getExternalStorageDirectory()+"/myDiectCoachFiles/Gamification/"+clothDressupImagePath; 
		    }
			externalImagFile = new File(finalImagePath);
		}		
	   	String finalImagePathInternal;
	   	finalImagePathInternal = context.getFilesDir()+context.getString(R.string.internal_path)+clothDressupImagePath;
		File internalImagFile = new File(finalImagePathInternal);
   		Bitmap bitmap = null;
        try {
        	if (null != externalImagFile) {
                if(externalImagFile.exists()){	
                	   
                	   BitmapFactory.Options options = new BitmapFactory.Options();
                	   options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                	   bitmap = BitmapFactory.decodeFile(finalImagePath, options);
                } else if (internalImagFile.exists()) {
             	   
             	   BitmapFactory.Options options = new BitmapFactory.Options();
             	   options.inPreferredConfig = Bitmap.Config.ARGB_8888;
             	   bitmap = BitmapFactory.decodeFile(finalImagePathInternal, options);
                }		
        	} else if (internalImagFile.exists()) {//External storage not readable, load from internal.
 			   BitmapFactory.Options options = new BitmapFactory.Options();
 			   options.inPreferredConfig = Bitmap.Config.ARGB_8888;
 			   bitmap = BitmapFactory.decodeFile(finalImagePathInternal, options);
 		   }	
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "BonusClothDialog compressAndShowImage failed");
		} catch (OutOfMemoryError e) {
			AppUtils.logOutOfMemoryAsync(e, "BonusClothDialog compressAndShowImage failed - memory");
		}
        return bitmap;
    }
	
	public void setClothCategory(String clothCategory) {
		this.clothCategory = clothCategory;
	}
	
	public void setClothDressupChecked(boolean clothDressupChecked) {
		this.clothDressupChecked = clothDressupChecked;
	}

	public void setClothDressupImagePath(String clothDressupImagePath) {
		this.clothDressupImagePath = clothDressupImagePath;
	}
		
	public void setClothID(String clothID) {
		this.clothID = clothID;
	}

	public void setClothName(String clothName) {
		this.clothName = clothName;
	}

	public void setClothUrl(String clothUrl) {
		this.clothUrl = clothUrl;
	}

	public void setClothValid(int clothValid) {
		this.clothValid = clothValid;
	}
}
