/*
 * Wraps a bitmap kept in one static LRU cache that every instance and subclass shares, and finds
 * it by a string key. getBitmap reads the cache. If the entry is missing or recycled, it calls
 * loadBitmap, which subclasses override to decode the bitmap again, and puts the result back. The
 * cache recycles bitmaps it drops, so a caller that keeps a bitmap should call lockBitmap first.
 */
package com.calvitor.infra;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Debug;
import android.util.Log;

import com.mivatia.utils.AppUtils;

import java.util.Random;

public class AvatarBitmap
{
	/**
	 * The first constructor creates it with room for 20 entries, since LruCache counts each entry
	 * as one unless sizeOf is overridden.
	 */
	protected static BitmapLruCache cache = null;
	Context context = null;
	/**
	 * Stays -1 for subclasses, whose getCacheKey does not read it.
	 */
	private int key = -1;


	protected AvatarBitmap(Context context)
	{
		this.context = context;
		if(cache == null)
			cache = new BitmapLruCache(20);
	}

	public AvatarBitmap(Bitmap bitmap, Context context)
	{
		this.context = context;
		if(cache == null)
			cache = new BitmapLruCache(20);

		Random generator = new Random();
		// The base loadBitmap cannot rebuild a bitmap stored under a random key, so once it is
		// evicted getBitmap returns null.
		key = generator.nextInt();
		cacheBitmap(getCacheKey(), bitmap);
	}

	public static void clearCache()
	{
		if(cache != null)
			cache.evictAll();
	}

	private boolean isMemoryAvailable()
	{
		boolean b = true;
		long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
		long nativeHeapSize = Debug.getNativeHeapSize();
		try
		{
			long maxMemory = Runtime.getRuntime().maxMemory();
			long allocatedSize = Runtime.getRuntime().totalMemory();
			long freeMemory = Runtime.getRuntime().freeMemory();

			// Share of the maximum heap in use. For example, 180 MB used of a 256 MB maximum gives
			// about 0.70, which is still under the 0.71 limit.
			float memAvailable = (float)(allocatedSize - freeMemory)/(float)maxMemory;


			if(memAvailable > 0.71)
				b = false;
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "AvatarBitmap optAddToCahce failed");
		}

		return b;
	}

	protected void cacheBitmap(String key, Bitmap bitmap)
	{
		try
		{
			if(cache != null && bitmap != null)
			{
				// When the heap is tight, the new bitmap is not stored and the whole cache is
				// emptied, which recycles every unlocked entry.
				if(isMemoryAvailable() == false)
					cache.evictAll();
				else
					cache.put(key, bitmap);
			}
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "AvatarBitmap optAddToCahce failed");
		}
	}

	/**
	 * Releases the lock that lockBitmap set, so the cache may evict and recycle the bitmap again.
	 */
	public void removeFromCache()
	{
		if(cache != null)
			cache.unlockKey(getCacheKey());
	}

	public void lockBitmap()
	{
		if(cache != null)
			cache.lockKey(getCacheKey());
	}


	public Bitmap getBitmap()
	{
		Bitmap bitmap = null;
		if(cache != null)
			bitmap = cache.get(getCacheKey());
		
		// A null load, from the base class or a failed decode, is returned as null because
		// cacheBitmap skips null bitmaps.
		if(bitmap == null || bitmap.isRecycled())
		{
			bitmap = loadBitmap();
			cacheBitmap(getCacheKey(), bitmap);
		}
		
		return bitmap;
	}
	
	protected Bitmap loadBitmap()
	{
		return null;	// overridden by subclasses
	}

	public int getWidth()
	{
		Bitmap bitmap = getBitmap();
		return bitmap == null ? 0 : bitmap.getWidth();

	}

	public int getHeight()
	{
		Bitmap bitmap = getBitmap();
		return bitmap == null ? 0 : bitmap.getHeight();
	}

	public void recycle()
	{
		try
		{
			String key = getCacheKey();
			if(key != null && cache != null)
			{
				// Removing the entry makes the cache recycle it unless its key is locked; the
				// recycle call below handles the locked case.
				Bitmap bitmap = cache.remove(key);
				if(bitmap == null)
				{
					if(AppUtils.isDebugLogging())
						Log.d("bug", "Bitmap was not found on cache");
				}
				else
				{
					if(bitmap.isRecycled() == false)
						bitmap.recycle();
				}
			}
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "AvatarBitmap recycle failed");
		}
	}




	protected String getCacheKey()
	{
		return String.valueOf(key);
	}


	/**
	 * Returns true only when the cached bitmap is recycled or the lookup throws; a missing entry
	 * gives false.
	 */
	public boolean isRecycled()
	{
		boolean b = false;
		try
		{
			if(cache != null)
			{
				Bitmap bitmap = cache.get(getCacheKey());
				if(bitmap != null)
					return bitmap.isRecycled();
				else
				{
					if(AppUtils.isDebugLogging())
						Log.d("bug", "bitmap was not found on cache");
				}
			}
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "AvatarBitmap - isRecycled failed");
			b = true;
		}
		return b;
	}

}
