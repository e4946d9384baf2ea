// Stand-in for the PagerSlidingTabStrip library: the tab change listener (obfuscated name "d").
package com.astuetz;

public interface d {

    /** The page at position became the current one. */
    void onTabChangedListener(int position);
}
