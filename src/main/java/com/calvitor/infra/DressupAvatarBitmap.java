/*
 * Avatar bitmap for a clothing item, cached under the item's dressup image path and reloaded from
 * the item when missing. A null item gives a null key and a null bitmap.
 */
package com.calvitor.infra;

import android.content.Context;
import android.graphics.Bitmap;

import com.calvitor.dto.ClothNF;
import com.mivatia.utils.AppUtils;

public class DressupAvatarBitmap extends AvatarBitmap
{
	ClothNF cloth = null;


	public DressupAvatarBitmap(ClothNF cloth, Bitmap bitmap, Context context)
	{
		super(context);
		this.cloth = cloth;
		// Caching waits until cloth is set because the key is read from it; out-of-memory errors
		// during reload are logged rather than thrown.
		cacheBitmap(getCacheKey(), bitmap);
	}

	protected Bitmap loadBitmap()
	{
		Bitmap bitmap = null;
		try
		{
			if(cloth != null)
				bitmap = cloth.getDressupBitmap(context);
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "DressupAvatarBitmap - loadBitmap failed");

		}
		catch (OutOfMemoryError e)
		{
			AppUtils.logOutOfMemoryAsync(e, "DressupAvatarBitmap - loadBitmap failed - memory");
		}

		return bitmap;
	}
	
	@Override
	protected String getCacheKey()
	{
		return cloth == null ?
				null : cloth.getClothDressupImagePath();
	}
}
