/*
 * Pages between a points fragment and, only when AppUtils.isFemaleForFashionItems is true for the
 * context, a wardrobe fragment, with upper-cased titles. getItem creates a new fragment each time
 * and caches it by position in a SparseArray. destroyItem evicts it, and getFragment reads from
 * the cache before falling back to getItem. clearFragmentData asks the cached fragments to clear
 * their data and then sets the cache to null. After that, getFragment, getItem and destroyItem can
 * no longer be used.
 */
package com.calvitor.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.calvitor.MyPointsActivity;
import com.calvitor.MyWardrobeActivity;
import com.calvitor.R;
import com.mivatia.utils.AppUtils;

public class PointsWardrobePagerAdapter extends FragmentPagerAdapter {
	/**
	 * This pager has 2 views. the MyPointsActivity and the MyWardrobeActivity 
	 */
	final int pageCount = 2;
	private String[] pageTitles;
	/**
	 * Last position passed to getItem, which is not necessarily the page on screen.
	 */
	private int currentPosition;
	
	SparseArray<Fragment> fragmentCache;
	boolean hasWardrobe = true;
	
	public PointsWardrobePagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		hasWardrobe = AppUtils.isFemaleForFashionItems(context);
		if(hasWardrobe){
			pageTitles = new String[]{ context.getString(R.string.my_points).toUpperCase(), 
					context.getString(R.string.my_virtual_items).toUpperCase()};
		}else{
			pageTitles = new String[]{ context.getString(R.string.my_points).toUpperCase()};
		}
		
		currentPosition = 0;
		fragmentCache = new SparseArray<Fragment>();
		
	}
	
	public int getCurrentPosition(){
		return currentPosition;
	}
	
	/**
	 * On a cache miss, getItem builds a new fragment, caches it and also updates currentPosition.
	 */
	public Fragment getFragment(int position){
		Fragment f = fragmentCache.get(position);
		if(f==null)
			f = getItem(position);
		return f;
	}
	
	public void clearFragmentData(){
		try{
			if(fragmentCache!=null && fragmentCache.size()>0){
				Fragment f1 = getFragment(0);
				if(f1!=null && f1 instanceof MyPointsActivity)
					((MyPointsActivity)f1).clearData();
				
				if(hasWardrobe){
					Fragment f2 = getFragment(1);
					if(f2!=null && f2 instanceof MyWardrobeActivity)
						((MyWardrobeActivity)f2).clearData();
					
				}
			}
			
			// Set to null even when it was empty, ending the use of every method that reads the
			// cache.
			fragmentCache = null;
		}
		catch(Exception e){AppUtils.logExceptionAsync(e, "RVPAcd");}
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	    super.destroyItem(container, position, object);
	    // Evicting keeps getFragment from returning a fragment the pager has destroyed.
	    fragmentCache.remove(position);
	}
	
	@Override
	public int getCount() {
		if(hasWardrobe){
			return pageCount;
		}else{
			return 1;
		}
	}

	@Override
	public Fragment getItem(int position) {
		Fragment result = null;
		currentPosition = position;
		// Positions other than 0 and 1 return null.
		switch (position) {
			case 0:
				result = new MyPointsActivity();
				fragmentCache.put(position, result);
				break;
			case 1:
				result = new MyWardrobeActivity();
				fragmentCache.put(position, result);
				break;
	
			default:
				break;
		}
		return result;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// With no wardrobe, pageTitles holds one entry, matching getCount.
		return pageTitles[position];
	}
}
