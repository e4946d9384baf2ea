package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvitor.GamifiedActivity;
import com.calvitor.RewardsActivity;
import com.calvitor.managers.PointsManager;
import com.calvitor.utilities.AnalyticsTracker;
import com.flurry.android.FlurryAgent;
import com.google.android.vending.licensing.LicenseChecker;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.marketing_utils.PromptListener;
import com.mivatia.marketing_utils.PromptManager;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachlite.DailyTipConfirmDialog;
import com.mivatia.mydietcoachlite.GamificationActionHandler;
import com.mivatia.mydietcoachlite.MyReminders;
import com.mivatia.mydietcoachpro.controllers.HomeController;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the category buttons that open the app's screens, and the drawer. On every
 * start it runs the licence check; a refusal shows the unlicensed dialog. Each start counts a
 * session for the marketing prompts, which PromptManager's rules may show here.
 */
public class MainCategories extends GamifiedActivity implements PromptListener {

	/** The drawer row of the home screen; row 0 is the drawer's title. */
	private static final int HOME_MENU_INDEX = 1;

	HomeController mainController = new HomeController();
	boolean skipAnimations = false;
	List<RevealAnimation> animations = new ArrayList<RevealAnimation>();
	Handler animationHandler = new Handler();
	private LicenseChecker licenseChecker;

	/**
	 * Called by the splash. Until the terms were accepted on the first-run screen, that screen
	 * opens; afterwards the home screen, and above it the screen picked in Settings
	 * (app_opening_screen, a position in def_screens_pro or def_screens_lite). The splash is
	 * finished either way.
	 */
	public static void redirectToInitialScreen(Activity activity) {
		Class<?> next = AppUtils.isEulaAccepted(activity) ? MainCategories.class : ActivityInitialScreen.class;
		activity.startActivity(new Intent(activity, next));
		int screen = AppUtils.getIntPref(activity, "app_opening_screen", 0);
		if (next == MainCategories.class && screen > 0)
			activity.startActivity(new Intent(activity,
					AppUtils.isProFromDb(activity) && screen == 1 ? TabTitleActivity.class : ActivityTracking.class));
		activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsTracker.track(getClass());
		setContentView(R.layout.home_screen_layout);
		initActionBar(getString(R.string.app_name));
		NavigationRouter.getInstance2().openDefault(this);
		setNavigationDrawerListener(NavigationRouter.getInstance2());
		setupMenuSlider(HOME_MENU_INDEX, R.string.app_name, R.string.app_name, findViewById(R.id.drawer_layout),
				findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
		initRootView((ViewGroup) findViewById(R.id.home_wrapper));
		setupCategories();
		if (!skipAnimations)
			animationHandler.post(new AnimateCategoriesTask(this));
		if (!AppUtils.getBooleanPref(this, "SYNCH_WEIGHTS_FINISHED", false))
			new Thread(new WeightsSyncRunnable(this)).start();
		licenseChecker = new LicenseChecker(this);
		retryLicenseCheck();
		PromptManager.incrementSessionCount(this);
		AdManager.showMainScreenPrompt(this, this, this, false);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		AdManager.showMainScreenPrompt(this, this, this, true);
	}

	@Override
	public void onPromptClosed(boolean animateClosing) {
	}

	private void setupCategories() {
		findViewById(R.id.btn_diary).setOnClickListener(new ActionFieldClickListener(this));
		findViewById(R.id.btn_panic).setOnClickListener(new PanicButtonClickListener(this));
		findViewById(R.id.ib_panic).setOnClickListener(new PanicButtonAltClickListener(this));
		findViewById(R.id.tv_info).setOnClickListener(new OpenActivityTrackingClickListener(this));
		findViewById(R.id.btn_photos).setOnClickListener(new PicturesClickListener(this));
		findViewById(R.id.btn_tips).setOnClickListener(new SosButtonClickListener(this));
		findViewById(R.id.btn_challenges).setOnClickListener(new OpenChallengesClickListener(this));
		findViewById(R.id.btn_upgrade).setOnClickListener(new UpgradeClickListener(this));
		findViewById(R.id.btn_reminder).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityWithTransition(MainCategories.this, new Intent(MainCategories.this, MyReminders.class));
			}
		});
		findViewById(R.id.btn_reward).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// As NavigationRouter.openRewards: the points tab's actions go through this handler.
				PointsManager.getInstance(MainCategories.this).setChallengeManager(new GamificationActionHandler());
				startActivityWithTransition(MainCategories.this, new Intent(MainCategories.this, RewardsActivity.class));
			}
		});
		findViewById(R.id.avatar).setOnClickListener(new AvatarImageClickListener(this));
		ViewGroup buttons = (ViewGroup) findViewById(R.id.ll_ScrollRoot);
		for (int i = 0; i < buttons.getChildCount(); i++)
			animations.add(RevealAnimation.create(buttons.getChildAt(i)));
	}

	/**
	 * SOS, opened for request 1367 until the daily tip was offered, returns RESULT_OK on Back: the
	 * daily tip reminder is offered once.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1367 && resultCode == RESULT_OK && !AppUtils.getBooleanPref(this, "DailyTipDialogPresented", false)) {
			AppUtils.putBooleanPref(this, "DailyTipDialogPresented", true);
			new DailyTipConfirmDialog(this, getString(R.string.daily_tip_title), getString(R.string.daily_tip_text),
					getString(R.string.yes), getString(R.string.no)).show();
		}
	}

	/**
	 * Shows the avatar the editor saved (CreateAvatarImagesTask's thin picture, the dressed one)
	 * while Settings show it on the home screen; read again on every return, e.g. from the editor.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Bitmap picture = AppPreferences.getShowAvatarOnHome(this) ? BitmapFactory.decodeFile(
				getFilesDir() + getString(R.string.internal_path) + getString(R.string.thin_avatar_filename)) : null;
		ImageView avatar = (ImageView) findViewById(R.id.avatar);
		avatar.setImageBitmap(picture);
		avatar.setVisibility(picture == null ? View.GONE : View.VISIBLE);
	}

	@Override
	public Context getContext() {
		return this;
	}

	void onPanicButtonPressed(View view) {
		startActivityWithTransition(this, new Intent(this, PanicButtonActivity.class));
	}

	void startActivityWithTransition(Context context, Intent intent) {
		context.startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	void startActivityForResultWithTransition(Activity activity, Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/**
	 * Runs the licence check again; the answer comes to LicenseCheckCallback.
	 */
	void retryLicenseCheck() {
		licenseChecker.checkAccess(new LicenseCheckCallback(this));
	}

	/**
	 * The licence was refused: the unlicensed dialog offers a retry when the refusal came from
	 * being offline, else the store.
	 */
	void licensingCheckFinished(boolean isOffline) {
		runOnUiThread(new LicenseDialogTask(this, isOffline));
	}

	@Override
	protected void onStart() {
		super.onStart();
		AppUtils.startFlurrySession(this);
		AppUtils.sendScreenView(this, getClass().getSimpleName());
		PromptManager.setSessionStart(this, System.currentTimeMillis());
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
		PromptManager.addSessionMinutes(this, System.currentTimeMillis());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		animationHandler.removeCallbacksAndMessages(null);
		licenseChecker.onDestroy();
		AnalyticsTracker.onActivityDestroyed(getClass());
	}
}
