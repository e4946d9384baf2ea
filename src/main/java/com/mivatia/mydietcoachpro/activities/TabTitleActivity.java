package com.mivatia.mydietcoachpro.activities;

import android.os.Bundle;
import android.os.Handler;

import com.astuetz.PagerSlidingTabStrip;
import com.calvitor.AndroidCompatibleActivityBase;
import com.calvitor.utilities.AnalyticsTracker;
import com.flurry.android.FlurryAgent;
import com.mivatia.mydietcoachpro.adapter.DietPagerAdapter;
import com.mivatia.mydietcoachpro.controls.DiaryViewPager;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.utils.AppUtils;

/**
 * The diary: a pager with the journal (DietLogActivity) and the charts (MeasurmentsActivity). The
 * extra "diary_tab_choice" picks the page: 2 opens the charts, any other value the journal.
 */
public class TabTitleActivity extends AndroidCompatibleActivityBase {

	/**
	 * The drawer row that opens the diary, NavigationRouter.openProfile's: row 2 in the pro list;
	 * the list without pro has no such row, so it marks row 0, the title, which no tap opens
	 * (-1 would turn the drawer button off).
	 */
	private static final int PRO_DIARY_MENU_INDEX = 2;
	private static final int NO_MENU_INDEX = 0;
	private static final int JOURNAL_PAGE = 0;
	private static final int CHARTS_PAGE = 1;

	DiaryViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsTracker.track(getClass());
		setContentView(R.layout.tabbed_title);
		initActionBar(getString(R.string.diary));
		ServiceLocator.setAppContext(this);
		setNavigationDrawerListener(ServiceLocator.getInstance());
		setupMenuSlider(AppUtils.isProFromDb(this) ? PRO_DIARY_MENU_INDEX : NO_MENU_INDEX, R.string.diary, R.string.diary, findViewById(R.id.drawer_layout),
				findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
		viewPager = (DiaryViewPager) findViewById(R.id.pagerID);
		viewPager.setAdapter(new DietPagerAdapter(this, getSupportFragmentManager()));
		((PagerSlidingTabStrip) findViewById(R.id.tab_strip)).setViewPager(viewPager);
		long tabChoice = getIntent().getLongExtra("diary_tab_choice", 1L);
		viewPager.setCurrentItem(tabChoice == 2L ? CHARTS_PAGE : JOURNAL_PAGE);
		// The journal shows its list once the pager has created the page.
		new Handler().postDelayed(new FragmentRefresher(this, true), 500L);
	}

	/**
	 * The journal page, created on first use.
	 */
	public DietLogActivity getDietLogFragment() {
		return (DietLogActivity) viewPager.getAdapter().instantiateItem(viewPager, JOURNAL_PAGE);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AppUtils.startFlurrySession(this);
		AppUtils.sendScreenView(this, getClass().getSimpleName());
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AnalyticsTracker.onActivityDestroyed(getClass());
	}
}
