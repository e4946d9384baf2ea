/*
 * LRU cache of bitmaps by string key that recycles every bitmap it drops, whether by eviction,
 * remove or replacement on put, except bitmaps whose key was locked with lockKey and not yet
 * unlocked.
 */
package com.calvitor.infra;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.util.Log;

import com.mivatia.utils.AppUtils;

import java.util.Hashtable;

public class BitmapLruCache extends LruCache<String,Bitmap>
{
	/**
	 * Each key is stored as its own value, so contains, which checks values, matches on the key.
	 */
	Hashtable<String,String> lockedKeys = null;
	public BitmapLruCache(int maxSize)
	{
		super(maxSize);
		lockedKeys = new Hashtable<String, String>();
	}

	public void lockKey(String key)
	{
		lockedKeys.put(key, key);
	}


	protected void entryRemoved(boolean evicted, String key, Bitmap oldValue,
			Bitmap newValue)
	{
		// Every removal callback goes through onEntryEvicted, so changing that method changes
		// recycling for every kind of removal.
		onEntryEvicted(evicted, key, oldValue, newValue);		
	}


	protected void onEntryEvicted(boolean evicted, String key, Bitmap bitmap, Bitmap newBitmap)
	{
		if(bitmap != null)
		{
			boolean isLocked = false;
			try
			{
				if(lockedKeys.contains(key))
				{
					isLocked = true;
					if(AppUtils.isDebugLogging())
						Log.d("memory", "recycling for bitmap locked");
				}
				if(isLocked == false)
					if(bitmap.isRecycled() == false)
						bitmap.recycle();
			}
			catch(Exception e)
			{
				AppUtils.logExceptionAsync(e, "AvatarsLRUCache entryRemoved failed");
			}
		}
		super.entryRemoved(evicted, key, bitmap, newBitmap);
	}

	public void unlockKey(String key)
	{
		lockedKeys.remove(key);		
	}

}
