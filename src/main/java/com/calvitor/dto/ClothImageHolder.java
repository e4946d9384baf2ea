/*
 * Shows the image of one ClothNF item in an ImageView. showCloth first asks getCachedBitmap. Next
 * it calls loadBitmap, which tries three file locations in turn. If neither gives a bitmap, it
 * starts a ClothLoadTask to download the image. Every holder shares the static activeTasks
 * counter: showCloth increments it and ClothLoadTask decrements it. The per-instance loading flag
 * stops one holder from starting a second download while its first is still pending. Decode and
 * display errors, including OutOfMemoryError, are logged and not thrown.
 */
package com.calvitor.dto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.calvitor.R;
import com.mivatia.utils.AppUtils;

import java.io.File;

public class ClothImageHolder {

	
	/************************************************************************
	 * Static Values etc.
	 ************************************************************************/
    final static int cacheSize;
    /**
     * Largest heap the runtime may use, in kilobytes. The static block sets cacheSize to one
     * eighth of it; for example, a 256 MB heap gives 262144 KB and a cacheSize of 32768.
     */
    static final int maxCacheKb = (int) (Runtime.getRuntime().maxMemory()/1024);
    static {
        //1/8th of the available memory, in kilobytes
        cacheSize = maxCacheKb / 8;
    }
    /**
     * Number of downloads counted as running across all holders. showCloth starts a new one only
     * while this is below 21, and ClothLoadTask.showResult decrements it.
     */
    static int activeTasks = 0;
    /**
     * Static, so once ClothLoadTask sets it the offline dialog is not shown again by any task
     * while this class stays loaded.
     */
    static boolean offlineWarningShown = false;
	/************************************************************************
	 * Members
	 ************************************************************************/
	private ClothNF cloth;
	/**
	 * True from the moment showCloth starts a ClothLoadTask until that task's showResult resets
	 * it, so repeated showCloth calls on this holder start no duplicate download.
	 */
	private boolean loading;

	/************************************************************************
	 * Constructor etc.
	 ************************************************************************/
	public ClothImageHolder() {
		cloth = null;
		loading = false;
	}

	public ClothImageHolder(ClothNF cloth) {
		super();
		// The item must be non-null before showCloth or loadBitmap is called, because both
		// dereference it.
		setCloth(cloth);
		loading = false;
	}


    /**
     * Tries to load the image from file
     */
    public Bitmap loadBitmap(Context context) {
   	
    	Bitmap bitmap = null;
   	
    	// Tried first: the shared external storage root. Next comes the app's external files
    	// folder, then internal storage. Each path is a base directory, plus a folder string
    	// resource, plus the name from getClothNameForFile. The first non-null decode is returned.
    	bitmap = decodeFileSafely(Environment.getExternalStorageDirectory()+context.getResources().getString(R.string.gamification_external_path)+cloth.getClothNameForFile());
		//then try the app's external files folder
		if (null == bitmap) {
	    	bitmap = decodeFileSafely(context.getExternalFilesDir(null)+context.getResources().getString(R.string.gamification_external_path)+cloth.getClothNameForFile());
		}
		//if both are unsuccessful, try local folder
		if (null == bitmap) {
			// Internal storage uses the internal_path resource, which is the same folder
			// ClothLoadTask passes to ImageSaveTask when it saves a download.
			bitmap = decodeFileSafely(context.getFilesDir()+context.getResources().getString(R.string.internal_path)+cloth.getClothNameForFile());
		}
		
		return bitmap;
   }
 
   /**
    * Returns null instead of throwing when the file is missing, the decode fails, or memory runs
    * out; errors are only logged, so loadBitmap reads null as "try the next location".
    */
   public Bitmap decodeFileSafely(String filePath) {
	   
	   Bitmap bitmap = null;
		try {
     	   BitmapFactory.Options options = new BitmapFactory.Options();
     	   options.inPreferredConfig = Bitmap.Config.ARGB_8888;
     	   File f = new File(filePath);
     	   if(f.exists()){
     		   bitmap = BitmapFactory.decodeFile(filePath, options);
     	   }
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "FahionItemRow setFashionItemBitmap failed");
		} catch (OutOfMemoryError e) {
			AppUtils.logOutOfMemoryAsync(e, "FahionItemRow setFashionItemBitmap failed - memory");
		}
		
		return bitmap;
   }


	/************************************************************************
	 * Accessors etc.
	 ************************************************************************/

   public ClothNF getCloth() {
		return cloth;
	}
	
    /**
     * Empty hook. showCloth calls it after a successful file load. ClothLoadTask also calls it
     * from its background download step, before it compresses the bitmap.
     */
    public void onBitmapLoaded(String clothUrl, Bitmap bitmap) {
        //here you can safely put the bitmap into an image view
    }
	
    /**
     * Three outcomes. A cached or file bitmap becomes the view background. Failing that, a
     * download starts if this holder is not loading, fewer than 21 tasks are counted and the
     * network is up. Otherwise nothing more happens, and any loading view made visible below stays
     * visible.
     */
    public void showCloth(ImageView image, View loadingView) {
        try {
    	   String clothUrl = cloth.getClothUrl();
    	   Bitmap bitmap = getCachedBitmap(clothUrl);
           image.setVisibility(View.VISIBLE);
           if (null != bitmap) {
        	   // The bitmap goes into the background so that the selector drawable set as the
        	   // image draws over it.
        	   @SuppressWarnings("deprecation")
      		BitmapDrawable bd = new BitmapDrawable(image.getContext().getResources(),bitmap);
           	   // setBackground exists from API 16; older versions use the deprecated
           	   // setBackgroundDrawable instead.
           	   if (android.os.Build.VERSION.SDK_INT >= 16) {
           		   image.setBackground(bd);
           	   } else {
           		   image.setBackgroundDrawable(bd);
           	   }
        	   image.setClickable(true);
        	   //selection fix
        	   image.setImageResource(R.drawable.fashion_item_selector);
           } else {
        	   if (null != loadingView) {
        		   loadingView.setVisibility(View.VISIBLE);
        	   }
        	   // Reached only on a cache miss; the file decode runs on the calling thread.
        	   bitmap = loadBitmap(image.getContext());
            	if (null != bitmap) {
             	   @SuppressWarnings("deprecation")
           		BitmapDrawable bd = new BitmapDrawable(image.getContext().getResources(),bitmap);
                	   if (android.os.Build.VERSION.SDK_INT >= 16) {
                		   image.setBackground(bd);
                	   } else {
                		   image.setBackgroundDrawable(bd);
                	   }
             	   image.setClickable(true);
             	   //selection fix
             	   image.setImageResource(R.drawable.fashion_item_selector);
             	   // Only file loads call the hook here; the cached branch above does not.
             	   onBitmapLoaded(clothUrl, bitmap);
                	   if (null != loadingView) {
                		   loadingView.setVisibility(View.GONE);
                	   }
            	} else if (!isLoading() && activeTasks < 21 && AppUtils.isNetworkConnected(image.getContext())) {
            		// The counter and the flag are set before execute, so a second showCloth call
            		// made before the task runs already sees them; ClothLoadTask.showResult
            		// reverses both.
            		activeTasks++;
            		setLoading(true);
            		// The task gets this holder as its owner so it can call onBitmapLoaded and
            		// clear loading; the URL is the only execute parameter.
            		new ClothLoadTask(this, loadingView, image.getContext(), getCloth()).execute(clothUrl);
            	}
           }
        } catch (Exception e) {
			AppUtils.logExceptionAsync(e, "BonusClothDialog compressAndShowImage failed");
		} catch (OutOfMemoryError e) {
			AppUtils.logOutOfMemoryAsync(e, "BonusClothDialog compressAndShowImage failed");
		}
    }
	
	public void setCloth(ClothNF cloth) {
		this.cloth = cloth;
	}

    public void setLoading(boolean loading) {
	    this.loading = loading;
    }
	
    /**
     * Always returns null here, so showCloth always falls through to file loading unless a
     * subclass overrides this method.
     */
    public Bitmap getCachedBitmap(String clothUrl) {
    	return null;
    }

	public boolean isLoading() {
		return loading;
	}



}
