/*
 * A fragment that shows the user's saved clothes in a WebView. It reads an HTML asset, splices a
 * quoted list of cloth URLs into it and loads it, exposing a JavaScript interface whose getUrl
 * result is used as the path to delete. onCreateView builds the web view, dialog and listeners and
 * schedules a reveal animation. getClothList reloads the list, the page and the count. Deletion
 * goes through deleteCurrentImage, a TwoButtonDialog and onNegativeButtonClicked. viewsToUnhide
 * and revealViewsHandler are shared by animateViews, unhideViews, onPause and clearData: views are
 * made invisible before they animate, and unhideViews makes them visible again if the animation is
 * cut short.
 */
package com.calvitor;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.calvitor.dto.ClothNF;
import com.calvitor.javascript_interfaces.WardrobeJavascriptInterface;
import com.calvitor.managers.WardrobeManager;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.utilities.GamificationConfig;
import com.calvitor.utilities.NetworkUtils;
import com.calvitor.views.BonusClothDialog;
import com.mivatia.animation.AnimationHelper;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.TwoButtonDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MyWardrobeActivity extends Fragment implements DialogButtonListener {

	/**
	 * Matches RewardsActivity.current_activity, which RewardsActivity sets to 1 when the wardrobe
	 * tab is selected.
	 */
	private static final int WARDROBE_ACTIVITY = 1;
	private ArrayList<ClothNF> clothList;
	private TextView tv_itemCount;
	private WardrobeJavascriptInterface mWardrobeJavascriptInterface;
	WebView wv_wardrobe;
	ImageButton ib_closeButton;
	BonusClothDialog bonusDialog;
	/**
	 * Set to true by InnerHtmlLoadRunnable once the single-item page is shown and reset in
	 * onCreateView. When it is true, animateViews shows the delete icon again.
	 */
	boolean actionIconsShown;
	private List<RevealAnimation> viewsToUnhide;
	private Handler revealViewsHandler;


	/**
	 * Replaces the placeholder marker with the cloth URLs, each in double quotes and separated by
	 * commas. For example, a list [a, b, c] yields "c","b","a". A null list replaces the marker
	 * with an empty string.
	 */
	private String configuredProductHTMLString(String baseHTMLstring) {
		StringBuffer stringBuffer = new StringBuffer();
		String name = "";
		if (clothList != null) {
			// Walks backwards, so the last cloth comes first. Only index 0 gets no trailing comma,
			// so the joined list never ends with one.
			for (int i = clothList.size() - 1; i >= 0; i--) {
				if (i == 0) {
					name = "\"" + clothList.get(i).getClothUrl() + "\"";
				} else {
					name = "\"" + clothList.get(i).getClothUrl() + "\",";
				}
				stringBuffer.append(name);
			}
		}
		String result = baseHTMLstring.replace("#001**1", stringBuffer.toString());
		Log.v("HTML:", result);
		return result;
	}

	private void initCloseButton(View v) {
		ib_closeButton = (ImageButton) v.findViewById(R.id.ib_close_big_view);
		ib_closeButton.setVisibility(View.GONE);
		ib_closeButton.setOnClickListener(new CloseButtonClickListener(this));
	}

	private void initFooter(View v) {

		// In this mode the footer becomes a tappable "dress my avatar" bar. Otherwise it shows the
		// item count and its click listener is removed.
		if (AppUtils.isFemaleForFashionItems(getActivity())) {
			v.findViewById(R.id.you_ve_collected).setVisibility(View.GONE);
			v.findViewById(R.id.items_so_far).setVisibility(View.GONE);
			((TextView) v.findViewById(R.id.tv_itemCount)).setText(getResources().getString(R.string.dress_my_avatar));
			v.findViewById(R.id.footer_arrow).setVisibility(View.VISIBLE);
			v.findViewById(R.id.ll_bottomBar).setOnClickListener(new FooterClickListener(this));
		} else {
			v.findViewById(R.id.you_ve_collected).setVisibility(View.VISIBLE);
			v.findViewById(R.id.items_so_far).setVisibility(View.VISIBLE);
			v.findViewById(R.id.footer_arrow).setVisibility(View.GONE);
			v.findViewById(R.id.ll_bottomBar).setOnClickListener(null);
			// clothList is usually still null at creation, since only getClothList fills it; the
			// count is then set later by getClothList.
			if (clothList != null)
				tv_itemCount.setText(clothList.size() + "");
		}

	}

	private void initializeAndroidLAnimations() {
		// Posts RevealDelayRunnable 150 ms later on a Handler for the calling thread's looper.
		new Handler().postDelayed(new RevealDelayRunnable(this), 150L);
	}

	private void initview(View v) {
		try {
			this.wv_wardrobe = (WebView) v.findViewById(R.id.wv_wardrobe);
			this.wv_wardrobe.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			this.tv_itemCount = (TextView) v.findViewById(R.id.tv_itemCount);

			// The dialog is created only once and survives view re-creation until clearData nulls
			// it. setupListener relies on it being non-null.
			if (bonusDialog == null) {
				bonusDialog = new BonusClothDialog(getActivity());
				bonusDialog.setCancelable(true);
				bonusDialog.setCancelable(true);
			}

			WebSettings webSettings = wv_wardrobe.getSettings();

			webSettings.setBuiltInZoomControls(true);
			webSettings.setSupportZoom(false);
			webSettings.setLoadsImagesAutomatically(true);
			webSettings.setLoadWithOverviewMode(true);
			webSettings.setUseWideViewPort(true);
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDomStorageEnabled(true);
			webSettings.setDatabaseEnabled(true);
			wv_wardrobe.setScrollbarFadingEnabled(true);
			// Same 50 MB size that WardrobeChromeClient grants when the database quota is
			// exceeded.
			webSettings.setAppCacheMaxSize(50 * 1024 * 1024); // 50MB
			webSettings.setAppCacheEnabled(true);
			webSettings.setAllowFileAccess(true);

			// Any exception in this block ends setup at that point, so the clients and the
			// JavaScript interface below would not be attached.
			if (Build.VERSION.SDK_INT >= 8)
				webSettings.setAppCachePath(getActivity().getApplicationContext().getExternalCacheDir().getAbsolutePath());

			webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

			// When offline, the cache is read first so previously fetched content can still
			// display.
			if (!NetworkUtils.isNetworkConnected(getActivity())) {
				webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			}

			webSettings.setDatabasePath("/data/data/" + getActivity().getPackageName() + "/databases/");
			wv_wardrobe.setWebChromeClient(new WardrobeChromeClient(this));
			wv_wardrobe.setWebViewClient(new WardrobeWebViewClient(this));
			wv_wardrobe.setClickable(true);
			mWardrobeJavascriptInterface = new WardrobeJavascriptInterface(this);
			// Page scripts must call this object by the name "Wardrobe_Cloth".
			wv_wardrobe.addJavascriptInterface(mWardrobeJavascriptInterface, "Wardrobe_Cloth");

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyWardrobeActivity " + "initView failed");
		}
	}

	private void isBonusCloth() {
		if (AvatarUtils.shouldShowBonusCloth(getActivity())) {
			showBonuClothDialog();
		}
	}

	/**
	 * Requires getView() to be non-null. Both the web view and the footer stay INVISIBLE until an
	 * animation or unhideViews shows them.
	 */
	private void prepareViewsForRevealAnimation() {

		viewsToUnhide = new ArrayList<RevealAnimation>();
		View rootView = getView();


		viewsToUnhide.add(RevealAnimation.create(rootView.findViewById(R.id.wv_wardrobe)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));

		viewsToUnhide.add(RevealAnimation.create(rootView.findViewById(R.id.ll_bottomBar)).setAnimationType(AnimationType.CUSTOM_ANIMATION).setAnimationResource(R.anim.slide_in_from_top));


		for (RevealAnimation revealAnimation : viewsToUnhide) {
			revealAnimation.getView().setVisibility(View.INVISIBLE);
		}

	}

	private void setupListener() {
		bonusDialog.setOnDismissListener(new BonusDialogDismissListener(this));
	}

	private void showBonuClothDialog() {
		// The check keeps show from being called on a dialog that is already showing.
		if (!bonusDialog.isShowing()) {
			bonusDialog.show();
		}
	}

	/**
	 * Rebuilds the reveal list and a fresh Handler each call. Any exception, including a host that
	 * is not a RewardsActivity at the cast below, ends in unhideViews so the views do not stay
	 * invisible.
	 */
	public void animateViews() {

		boolean requiresTimeoutFallback = false;
		try {
			prepareViewsForRevealAnimation();
			revealViewsHandler = new Handler();
			AnimationHelper.startRevealAnimations(getActivity(), viewsToUnhide, revealViewsHandler);

			if (actionIconsShown) {
				((RewardsActivity) getActivity()).showActionBarIcons();
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 49");
			requiresTimeoutFallback = true;
		}
		if (requiresTimeoutFallback) {
			unhideViews();
		}

	}

	/**
	 * Cancels pending reveal steps before the views are released, then drops the view, web view
	 * and dialog references. After this, methods that use wv_wardrobe, tv_itemCount or
	 * ib_closeButton throw, and their catch blocks log the error.
	 */
	public void clearData() {
		try {
			if (null != revealViewsHandler) {
				revealViewsHandler.removeCallbacksAndMessages(null);
				revealViewsHandler = null;
			}

			if (getView() != null)
				AppUtils.unbindDrawables(getView().findViewById(R.id.rl_Parent));

			clothList = null;
			if (wv_wardrobe != null) {
				wv_wardrobe.clearHistory();
				// false clears only the in-memory cache and keeps the cached files on disk.
				wv_wardrobe.clearCache(false);
				wv_wardrobe.freeMemory();
				wv_wardrobe = null;
			}

			mWardrobeJavascriptInterface = null;
			tv_itemCount = null;
			ib_closeButton = null;
			bonusDialog = null;
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 51");
		}
	}

	/**
	 * Only asks for confirmation, with this fragment as the dialog listener; the cloth is removed
	 * in onNegativeButtonClicked.
	 */
	public void deleteCurrentImage() {
		try {

			TwoButtonDialog timeDialog = new TwoButtonDialog(this, null, getActivity(), getString(R.string.delete_fashion_items_title), getString(R.string.are_you_sure_you_want_to_delete_this_item_), getString(R.string.no_capitalized),
					getString(R.string.yes_capitalized));
			timeDialog.setCancelable(true);
			timeDialog.show();

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyWardrobeActivity deleteCurrentImage failed");
		}
	}

	public void getClothList() {
		try {
			clothList = AvatarUtils.getClothes(getActivity());
			// A null result leaves the current page and count as they are.
			if (clothList != null) {
				loadHTML();
				if (!AppUtils.isFemaleForFashionItems(getActivity()))
					tv_itemCount.setText(clothList.size() + "");
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyWardrobeActivity" + " - getClothList failed");
		}
	}

	/**
	 * Both sizes are in pixels and are 0 until the web view has been laid out.
	 */
	public int getWebViewHeight() {
		return wv_wardrobe.getHeight();
	}

	public int getWebViewWidth() {
		return wv_wardrobe.getWidth();
	}

	/**
	 * Reads the whole asset into a buffer sized by available(), fills in the cloth list and loads
	 * it with the asset URL as base, so relative links resolve inside wardrobe_html.
	 */
	public void loadHTML() {
		try {
			InputStream is = getActivity().getAssets().open("wardrobe_html/index.html");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String stringForHTML = new String(buffer);
			stringForHTML = configuredProductHTMLString(stringForHTML);
			wv_wardrobe.loadDataWithBaseURL("file:///android_asset/wardrobe_html/index.html", stringForHTML, "text/html", "utf-8", null);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyWardrobeActivity" + " - loadHTML failed");
		}
		// Posted even when loading failed, because it sits outside the try block.
		getActivity().runOnUiThread(new WardrobeUiRunnable(this));
	}

	/**
	 * On failure the empty string is still handed to InnerHtmlLoadRunnable, which loads it on the
	 * UI thread and shows the close button anyway.
	 */
	public void loadInnerHTML() {
		String stringForHTML = "";
		try {
			InputStream is = getActivity().getAssets().open("wardrobe_html/inner.html");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			stringForHTML = new String(buffer);
			stringForHTML = configuredProductHTMLString(stringForHTML);
			AppUtils.sendLogAsync("MyWardrobeActivity" + " - big image view opened", getActivity());
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyWardrobeActivity" + " loadInnerHTML failed");
		}
		getActivity().runOnUiThread(new InnerHtmlLoadRunnable(this, stringForHTML));

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.wardrobe_layout, container, false);
		try {
			// Order matters: initview creates bonusDialog and tv_itemCount, which setupListener
			// and initFooter use. An exception skips the remaining steps, but the view is still
			// returned.
			initview(v);
			setupListener();
			initCloseButton(v);
			initFooter(v);
			actionIconsShown = false;
			initializeAndroidLAnimations();
			AppUtils.sendLogAsync("MyWardrobeActivity opened", getActivity());
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyWardrobeActivity" + " - onCreate failed");
		}

		return v;
	}

	@Override
	public void onDestroy() {

		try {
			int currentapiVersion = Build.VERSION.SDK_INT;
			// Entries are nulled only from Lollipop on. clearData runs on every version.
			if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
				if (null != viewsToUnhide) {
					for (int i = 0; i < viewsToUnhide.size(); i++) {
						viewsToUnhide.set(i, null);
					}
				}
			}

			clearData();
		} catch (Exception e) {
			if (AppUtils.debugLogging) {
				AppUtils.logExceptionAsync(e, "unbind drawables failed");
			}
		}
		System.gc();

		super.onDestroy();
	}

	/**
	 * Reads the open item's URL before reloading, removes that cloth, then hides the close button
	 * because the grid page replaces the single-item view. getClothList already calls loadHTML for
	 * a non-null list, so the page is loaded once more after it.
	 */
	@Override
	public void onNegativeButtonClicked(Object caller, int callerId, TwoButtonDialog dlg) {
		try {

			String path = mWardrobeJavascriptInterface.getUrl();
			WardrobeManager.getInstance(getActivity()).removeCloth(path);
			getClothList();
			ib_closeButton.setVisibility(View.GONE);
			loadHTML();
			dlg.dismiss();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 59");
		}
	}

	/**
	 * Stops pending reveal steps and shows the views at once, then nulls the entries. unhideViews
	 * skips null entries, and animateViews builds a new list.
	 */
	@Override
	public void onPause() {
		try {
			super.onPause();

			if (revealViewsHandler != null) {
				revealViewsHandler.removeCallbacksAndMessages(null);
				revealViewsHandler = null;
			}

			unhideViews();

			if (viewsToUnhide != null) {
				for (int i = 0; i < viewsToUnhide.size(); i++) {
					viewsToUnhide.set(i, null);
				}
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 48");
		}

	}

	@Override
	public void onPositiveButtonClicked(Object caller, int callerId, TwoButtonDialog dlg) {
		dlg.dismiss();
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			if (AppUtils.isNetworkConnected(getActivity()) == false) {
				AppUtils.showCustomToast(getActivity(), getString(R.string.collection_not_online), Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
			}
			// Clears the shared URL, so RewardsActivity.createShareIntentForAttachment finds no
			// attachment until it is set again.
			GamificationConfig.url = "";
			// Reloads only when the wardrobe tab is the current one.
			if (RewardsActivity.current_activity == WARDROBE_ACTIVITY) {
				getClothList();
			}
			ib_closeButton.setVisibility(View.GONE);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyWardrobeActivity" + " - onResume failed");
		}

	}



	@Override
	public void onStart() {
		super.onStart();
		AppUtils.startFlurrySession(getActivity());
		AppUtils.sendScreenView(getActivity(), getClass().getSimpleName());
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(getActivity());
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * Tolerates a null list and null entries, so it can run after onPause or onDestroy has cleared
	 * them.
	 */
	public void unhideViews() {
		try {
			if (null != viewsToUnhide) {
				for (int i = 0; i < viewsToUnhide.size(); i++) {
					if ((viewsToUnhide.get(i) != null) && (viewsToUnhide.get(i).getView() != null)) {
						viewsToUnhide.get(i).getView().setVisibility(View.VISIBLE);
					}
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 50");
		}
	}
}
