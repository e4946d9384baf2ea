/*
 * Serves a fixed two-page pager whose titles are the uppercased journal and charts strings, with a
 * DietLogActivity fragment on page 0 and a MeasurmentsActivity fragment on page 1. getItem records
 * each fragment it creates in a SparseArray keyed by position, and destroyItem removes it.
 * clearFragments drops the whole map.
 */
package com.mivatia.mydietcoachpro.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.DietLogActivity;
import com.mivatia.mydietcoachpro.activities.MeasurmentsActivity;

public class DietPagerAdapter extends FragmentPagerAdapter {

    final int pageCount = 2;
    private String[] titles;
    private int currentPosition = 0;


    SparseArray<Fragment> fragments;

    public DietPagerAdapter(Context context, FragmentManager fm) {
        super(fm);

        titles = new String[]{
                context.getString(R.string.journal).toUpperCase(),
                context.getString(R.string.charts).toUpperCase()
        };

        currentPosition = 0;
        fragments = new SparseArray<>();
    }

    public void clearFragments() {
        fragments = null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            super.destroyItem(container, position, object);
            fragments.remove(position);
        } catch (Exception ex) {}
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Holds the last position getItem was asked to create, which need not be the page on
        // screen.
        currentPosition = position;
        Fragment fragment = null;
        switch (position) {
            case 0:
                try {
                    fragment = new DietLogActivity();
                    // Once clearFragments has set the map to null, this put throws, the catch
                    // swallows it and getItem returns null.
                    fragments.put(position, fragment);
                    return fragment;
                } catch (Exception ex) {}
                break;

            case 1:
                try {
                    fragment = new MeasurmentsActivity();
                    fragments.put(position, fragment);
                    return fragment;
                } catch (Exception ex) {}
                break;
        }

        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 have titles; any other index throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

}
