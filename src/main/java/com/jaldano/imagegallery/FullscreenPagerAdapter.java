/*
 * Feeds a ViewPager one full-screen page per photo path, read from PhotoStore.listPhotos once in
 * the constructor. Each page is inflated from photos_main_image and shows its photo by URI. Taps
 * go through PagerItemClickListener to the PageClickCallback given at construction. An empty list
 * still yields one page holding a placeholder drawable.
 */
package com.jaldano.imagegallery;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syrato.sos.R;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

// Allows us to use the ViewPager.
public class FullscreenPagerAdapter extends PagerAdapter
{
	private ArrayList<String> photoPaths = null;
	PageClickCallback pageClickCallback;

	public FullscreenPagerAdapter(Context context, PageClickCallback callback)
	{
		photoPaths = PhotoStore.listPhotos(context);
		this.pageClickCallback = callback;
	}

	// Clean up diplay objects, unbind and remove
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		try
		{
			// The cast assumes the object is the layout returned by instantiateItem, whose root
			// must be a RelativeLayout.
			RelativeLayout layout = (RelativeLayout) object;
			((ViewPager) container).removeView(layout);
			AppUtils.unbindDrawables(layout.findViewById(R.id.imgDisplay));
			AppUtils.unbindDrawables(layout.findViewById(R.id.imageWrapper));
			
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e,
					"fullscreenimagedatapter - destroyitem failed");
		}
	}

	/* Return the number of items in our list */
	@Override
	public int getCount()
	{
		// An empty list reports one page so the placeholder can appear. With three paths the count
		// is 3, and positions 0 to 2 map to get(position).
		if (photoPaths == null || photoPaths.size() == 0)
			return 1;
		return photoPaths.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		View viewLayout = null;
		try
		{
			LayoutInflater inflater = (LayoutInflater) container.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			viewLayout = inflater.inflate(
					R.layout.photos_main_image, container, false);

			ImageView imgDisplay = (ImageView) viewLayout
					.findViewById(R.id.imgDisplay);

			if (photoPaths.size() == 0)
			{
				
				imgDisplay.setImageResource(R.drawable.photos_no_images);	
			}
			else
			{
				imgDisplay.setVisibility(View.VISIBLE);

				// The stored path is parsed as a URI and loaded by the ImageView itself, with no
				// scaling step here.
				imgDisplay.setImageURI(Uri.parse(photoPaths.get(position)));
				imgDisplay.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imgDisplay.setOnClickListener(new PagerItemClickListener(this));
			}

			((ViewPager) container).addView(viewLayout);
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e,
					"fullscreenimagedatapter - instantiateitem failed");
			// On failure null is returned, so isViewFromObject matches no view to this position.
			viewLayout = null;
		}

		return viewLayout;
	}

	/*
	 * Checks whether an object is associated with a View. In the instantiateItem()
	 * method, an instance is created and later associated with a View in the adapter. 
	 */
	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// instantiateItem returns the inflated layout itself as the key, so an identity comparison
		// is enough.
		return view == ((RelativeLayout) object);
	}
}
