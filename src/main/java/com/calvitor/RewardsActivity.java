/*
 * Activity that hosts a ViewPager with a tab strip for the points and wardrobe fragments, plus a
 * navigation drawer. The starting tab comes from the "whichActivity" intent extra and is kept in
 * the static current_activity. onTabChangedListener updates it (0 for the points fragment, 1 for
 * the wardrobe), and MyWardrobeActivity.onResume reads it. The delete icon is hidden on each tab
 * change and shown again by the wardrobe fragment. Tapping it on position 1 asks that fragment to
 * confirm deletion. It also builds a ShareHelper whose attachment is found from
 * GamificationConfig.url.
 */
package com.calvitor;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.transition.Slide;
import android.view.Menu;
import android.view.MenuItem;

import com.astuetz.PagerSlidingTabStrip;
import com.calvitor.adapters.PointsWardrobePagerAdapter;
import com.calvitor.dto.ClothNF;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.utilities.GamificationConfig;
import com.calvitor.utilities.ShareHelper;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.utils.AppUtils;

import java.io.File;

public class RewardsActivity extends GamifiedActivity implements com.astuetz.d {

    public static final int ANDROID_L_VERSION = Build.VERSION_CODES.LOLLIPOP;
    private ViewPager viewPager;
    private PointsWardrobePagerAdapter adapter;
    /**
     * Static, so its value is shared with every fragment and outlives this instance.
     */
    public static int current_activity = 0;
    private Menu menu;

    private void getIntentValue() {
        current_activity = getIntent().getIntExtra("whichActivity", 0);
    }

    private void setupMenuSlider() {
        ServiceLocator.setAppContext(this);
        setNavigationDrawerListener(ServiceLocator.getInstance());

        // Rewards is row 8 of the drawer, or row 10 of the pro drawer, which has two rows more.
        int menuSize = 8;

        if (AppUtils.isProFromDb(this)) {
            menuSize = 10;
        }


        // Only the title strings differ between the two modes; the drawer views are the same.
        if (!AppUtils.isFemaleForFashionItems(this)) {
            setupMenuSlider(menuSize, R.string.rewards_screen_title_man, R.string.rewards_screen_title_man, findViewById(R.id.drawer_layout),
                    findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
        } else {
            setupMenuSlider(menuSize, R.string.my_rewards, R.string.my_rewards, findViewById(R.id.drawer_layout),
                    findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
        }

    }


    /**
     * Looks for the file named from GamificationConfig.url in the shared external storage folder
     * first, then in the app's own external files folder, under the same subfolder.
     * attachmentFound is false if the URL is empty, the derived name is empty, or neither file
     * exists. The URI is built only when the file is found; for example, an empty URL gives a null
     * URI, an empty path and false.
     */
    public ShareHelper createShareIntentForAttachment(String bodyText) {
        boolean attachmentFound = true;
        Uri uri = null;
        File f = null;
        if (GamificationConfig.url.equalsIgnoreCase("") == false) {

            String boringFileName = ClothNF.getClothNameForFileFromURL(GamificationConfig.url);

            if (boringFileName.length() != 0) {
                f = new File(Environment.getExternalStorageDirectory() + "/myDiectCoachFiles/Gamification/", boringFileName);
                if (f == null || f.exists() == false) {
                    f = new File(getExternalFilesDir(null) + "/myDiectCoachFiles/Gamification/", boringFileName);
                    if (f == null || f.exists() == false) {
                        attachmentFound = false;
                    }
                }

            } else {
                attachmentFound = false;
            }
        } else {
            attachmentFound = false;
        }
        if (attachmentFound && f != null) {
            uri = ShareHelper.getUriForFile(this, f.getPath());
        }

        return new ShareHelper(this, bodyText, uri, uri == null ? "" : uri.getPath(), attachmentFound);
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void hideActionBarIcons() {
        if (menu != null) {
            MenuItem deleteWardrobe = menu.findItem(R.id.delete_wardrobe);
            if (deleteWardrobe != null) {
                deleteWardrobe.setVisible(false);
            }
        }
    }

    /**
     * An open drawer is closed first. Otherwise the activity closes, using the exit transition
     * from Lollipop on.
     */
    @Override
    public void onBackPressed() {
        if (isDrawerOpened()) {
            closeDrawer();
        } else {
            super.onBackPressed();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.finishAfterTransition();
            } else {
                this.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView add any
        // content.
        if (Build.VERSION.SDK_INT >= ANDROID_L_VERSION) {
            getWindow().requestFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS);
        }
        // Overlay mode lets content sit under the action bar, so hiding the bar does not resize
        // the layout.
        getWindow().requestFeature(android.view.Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);


        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Slide s = new Slide();
                // Excluding the navigation bar background keeps it from sliding with the content.
                s.excludeTarget(android.R.id.navigationBarBackground, true);
                getWindow().setEnterTransition(s);
                getWindow().setExitTransition(s);
            }
            setContentView(R.layout.activity_rewards);

            adapter = new PointsWardrobePagerAdapter(this, getSupportFragmentManager());
            viewPager = (ViewPager) findViewById(R.id.pager);
            viewPager.setAdapter(adapter);

            PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tab_strip);
            tabs.setViewPager(viewPager);

            // Reset first so a missing extra falls back to tab 0 through getIntExtra's default.
            current_activity = 0;
            getIntentValue();
            viewPager.setCurrentItem(current_activity);

            tabs.setOnTabChangedListener(this);
            initActionBar(AppUtils.isFemaleForFashionItems(this) ? getString(R.string.my_rewards) : getString(R.string.rewards_screen_title_man));
            if (Build.VERSION.SDK_INT >= ANDROID_L_VERSION) {
                // Removing the action bar's elevation leaves the tab strip's 12 as the only shadow
                // below the bar.
                getSupportActionBar().setElevation(0f);
                tabs.setElevation(12f);
            }
            setupMenuSlider();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "RewardsActivity - onCreate failed");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.clearFragmentData();
        viewPager = null;

    }

    /**
     * Keeps the menu for the icon methods. hideActionBarIcons checks for a null menu, but
     * showActionBarIcons needs this to have run first.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rewards, menu);
        this.menu = menu;
        return true;
    }

    /**
     * Always reports the item as handled. Deletion runs only when the pager is on position 1 and
     * that fragment exists.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = super.onOptionsItemSelected(item);

        if (!handled) {
            if (item.getItemId() == R.id.delete_wardrobe) {
                if (((PointsWardrobePagerAdapter) viewPager.getAdapter()).getCurrentPosition() == 1) {
                    final Fragment f = ((PointsWardrobePagerAdapter) viewPager.getAdapter()).getFragment(1);
                    if (f != null) {
                        ((MyWardrobeActivity) f).deleteCurrentImage();
                    }
                }
            }
        }
        return true;
    }

    /**
     * Makes the current tab's views visible so a reveal animation interrupted by the pause does
     * not leave them hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            Fragment f = ((PointsWardrobePagerAdapter) viewPager.getAdapter()).getFragment(viewPager.getCurrentItem());
            if (f != null) {
                if (f instanceof MyPointsActivity) {
                    ((MyPointsActivity) f).unhideViews();
                } else if (f instanceof MyWardrobeActivity) {
                    ((MyWardrobeActivity) f).unhideViews();
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "RAop");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        AvatarUtils.setRewardsScreenOpened(this, true);
    }

    /**
     * Hides the delete icon on every switch. The wardrobe fragment reloads its list before
     * animating so the page is current.
     */
    @Override
    public void onTabChangedListener(int position) {
        try {
            hideActionBarIcons();
            Fragment f = ((PointsWardrobePagerAdapter) viewPager.getAdapter()).getFragment(position);
            if (f != null) {
                if (f instanceof MyPointsActivity) {
                    current_activity = 0;
                    ((MyPointsActivity) f).animateViews();
                } else if (f instanceof MyWardrobeActivity) {
                    current_activity = 1;
                    ((MyWardrobeActivity) f).getClothList();
                    ((MyWardrobeActivity) f).animateViews();
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "RAotcl");
        }
    }

    /**
     * Requires onCreateOptionsMenu to have run and the menu to contain delete_wardrobe.
     */
    public void showActionBarIcons() {

        MenuItem deleteWardrobe = menu.findItem(R.id.delete_wardrobe);
        deleteWardrobe.setVisible(true);
    }
}
