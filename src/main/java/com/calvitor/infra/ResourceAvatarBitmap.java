/*
 * Avatar bitmap decoded from an Android drawable resource and cached under the resource id written
 * as a string, so instances with the same id share one cache entry.
 */
package com.calvitor.infra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivatia.utils.AppUtils;

public class ResourceAvatarBitmap extends AvatarBitmap
{
	int resourceId = -1;

	public ResourceAvatarBitmap(int resourceId, Bitmap bitmap, Context context)
	{
		super(context);
		this.resourceId = resourceId;
		cacheBitmap(getCacheKey(), bitmap);
	}

	protected Bitmap loadBitmap()
	{
		Bitmap bitmap = null;
		try
		{
			// -1 means no resource; loadBitmap then returns null and nothing is cached.
			if(resourceId != -1)
				bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "ResourceAvatarBitmap - loadBitmap failed");
		}
		catch (OutOfMemoryError e) 
		{
			AppUtils.logOutOfMemoryAsync(e, "ResourceAvatarBitmap - loadBitmap failed - memory");
		}
		
		return bitmap;
	}

	@Override
	protected String getCacheKey()
	{
		return String.valueOf(resourceId);
	}	
}
