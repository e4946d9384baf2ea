/*
 * Provides shared behaviour for screens built on the navigation-drawer base: toolbar setup with a
 * custom title font, back handling that closes an open drawer first, up and logo buttons that end
 * the screen, and window enter/exit transitions. initActionBar, setScreenTitle and
 * setUpButtonAction look views up by id, so subclasses call them after their content view is set.
 * setAppFont and showAlertOKDialog are static helpers any activity can use.
 */
package com.calvitor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.transition.Explode;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.mivatia.challenges.FontSpan;
import com.mivatia.navigation.NavigationDrawerActivityBase;
import com.mivatia.utils.AppUtils;

public class AndroidCompatibleActivityBase extends NavigationDrawerActivityBase {

	/**
	 * Walks the view tree depth first and sets the typeface on each TextView it reaches. A null
	 * view returns without effect, and a container is changed only through its children.
	 */
	public static void setAppFont(View v, Typeface font) {
		if (v != null) {

			if (v instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
					setAppFont(((ViewGroup) v).getChildAt(i), font);
			}

			if (v instanceof TextView)
				((TextView) v).setTypeface(font);
			else if (v instanceof EditText)
				((EditText) v).setTypeface(font);

		}

	}

	/**
	 * The wrapped helper takes the activity as its first argument.
	 */
	public static void showAlertOKDialog(String title, String message,
			Activity a) {
		AppUtils.showInfoDialog(a, title, message);

	}

	protected CharSequence getTitleText() {
		return getString(R.string.app_name);
	}

	/**
	 * Two separate try blocks mean a failure while wiring the toolbar is logged and the title
	 * styling is still attempted. If no toolbar is found by id, whatever action bar the theme
	 * supplies is used.
	 */
	protected void initActionBar(String title) {

		try {
			Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
			if (toolbar != null) {
				setSupportActionBar(toolbar);
			}
			if (getSupportActionBar() != null) {
				getSupportActionBar().setTitle(title);
				
				// The up arrow is enabled on every version; on API 21 and up the bar also gets 12f
				// elevation and the logo is hidden.
				if (Build.VERSION.SDK_INT >= 21) {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setElevation(12f);
					getSupportActionBar().setDisplayUseLogoEnabled(false);
				} else {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				}
			}
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "initActionBar failed");
		}

		try {
			// The span covers the whole title, from 0 to its length, so the custom font applies to
			// every character; for "Home" that is 0 to 4.
			if (!AppUtils.isAndroid41()) {
				SpannableString s = new SpannableString(title);
				s.setSpan(new FontSpan(this,
						"fonts/MuseoSansRounded-300.otf"), 0, s.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				getSupportActionBar().setTitle(s);
			} else {
				getSupportActionBar().setTitle(title);
			}
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "initActionBar title failed");
		}
	}

	/**
	 * Subclass hook to call after the layout is set; it currently only wires the up and logo
	 * buttons.
	 */
	protected void initCommonLayouts() {
		setUpButtonAction();

	}

	/**
	 * The first back press closes an open drawer; back is handled normally only when the drawer is
	 * already closed.
	 */
	@Override
	public void onBackPressed() {
		if (isDrawerOpened()) {
			closeDrawer();
		} else {
			super.onBackPressed();
		}
	}

	
	@TargetApi(11)
	protected void requestActionBarOverlay() {

		requestWindowFeature(9);

	}

	/**
	 * The listener receives both this activity and the list; any failure is logged, not thrown.
	 */
	protected void setListScrollListener(ListView list) {
		try {
			list.setOnScrollListener(new ActionBarScrollListener(this, list));
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "error 42");
		}
	}

	protected void setParametersForInfo() {

	}

	/**
	 * Takes a string resource id and clears the disclaimer text when that view exists in the
	 * layout.
	 */
	protected void setScreenTitle(int title) {
		TextView titleView = (TextView) findViewById(R.id.title);
		TextView liteDisclamier = (TextView) findViewById(R.id.title_lite_disclamier);

		if (liteDisclamier != null) {
			liteDisclamier.setText("");
		}

		titleView.setText(title);

	}

	/**
	 * Both buttons are wired only when the up button exists, and each listener holds this
	 * activity.
	 */
	public void setUpButtonAction() {
		ImageButton upBtn = (ImageButton) findViewById(R.id.ib_up_button);
		if (upBtn != null) {
			upBtn.setOnClickListener(new FinishActivityClickListener(this));
			ImageButton logo =  (ImageButton) findViewById(R.id.title_image);
			logo.setOnClickListener(new ActivityFinishClickListener(this));
		}
	}

	/**
	 * Explode and Slide come from android.transition and need API 21. Enter and exit each get
	 * their own instance, and the navigation bar background is excluded so it stays still while
	 * content animates.
	 */
	protected void startExplodeAnim() {

		Explode exit = new Explode();
		exit.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setEnterTransition(exit);
		Explode enter = new Explode();
		enter.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setExitTransition(enter);
	}

	protected void startSlideAnimFromBottom() {
		Slide fade = new Slide(Gravity.BOTTOM);
		fade.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setEnterTransition(fade);
		Slide fadeExit = new Slide(Gravity.BOTTOM);
		fadeExit.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setExitTransition(fadeExit);

	}

	/**
	 * START follows layout direction, so in right-to-left layouts the slide comes from the right.
	 */
	protected void startSlideAnimFromLeft() {
		Slide fade = new Slide(Gravity.START);
		fade.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setEnterTransition(fade);
		Slide fadeExit = new Slide(Gravity.START);
		fadeExit.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setExitTransition(fadeExit);
	}

	protected void startSlideAnimFromRight() {
		Slide fade = new Slide(Gravity.END);
		fade.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setEnterTransition(fade);
		Slide fadeExit = new Slide(Gravity.END);
		fadeExit.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setExitTransition(fadeExit);
	}

	protected void startSlideAnimFromTop() {

		Slide fade = new Slide(Gravity.TOP);
		fade.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setEnterTransition(fade);
		Slide fadeExit = new Slide(Gravity.TOP);
		fadeExit.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setExitTransition(fadeExit);
	}

	/**
	 * The no-argument Slide uses its default edge.
	 */
	protected void startSlideAnimNuetral() {

		Slide fade = new Slide();
		fade.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setEnterTransition(fade);
		Slide fadeExit = new Slide();
		fadeExit.excludeTarget(android.R.id.navigationBarBackground, true);
		this.getWindow().setExitTransition(fadeExit);
	}

}
