/*
 * Decides what fills an activity's ad area: a marketing prompt, a pro upsell view, a live banner
 * ad, an interstitial, or nothing. loadBanner and showMainScreenPrompt look up the ads_stub layout
 * and ask PromptManager for a prompt. They pass inflated prompt views to showMarketingPrompt,
 * which hides the ads container and moves the view into the marketing messages stub.
 * showMainScreenPrompt also reads and resets the shared interstitial fields held on
 * com.syrato.sos.AdManager. Exceptions are caught and logged rather than thrown to callers.
 */
package com.mivatia.mdcutils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syrato.sos.R;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdView;
import com.mivatia.marketing_utils.MarketingSelector;
import com.mivatia.marketing_utils.MarketingPrompt;
import com.mivatia.marketing_utils.PromptListener;
import com.mivatia.marketing_utils.PromptManager;
import com.mivatia.marketing_utils.PromptType;
import com.mivatia.marketing_utils.PromptViews;
import com.mivatia.utils.AppUtils;

public class AdManager {
	
	private static String appKeyPrimary = "YOUR_APP_KEY_PRIMARY";
	private static String appKeySecondary = "YOUR_APP_KEY_SECONDARY";
	
	/**
	 * Starts a Flurry session with a key chosen by whether the stored state reports a pro user; a
	 * failure is logged only when debug logging is on.
	 */
	public static void startFlurrySession(Activity activity){
		try {
			if (AppUtils.isProFromDb(activity)){
				FlurryAgent.onStartSession(activity, "YOUR_FLURRY_PRO_API_KEY");
			}
			else{
				FlurryAgent.onStartSession(activity, "YOUR_FLURRY_FREE_API_KEY");
			}
			
		}
		catch (Exception e) {
			if (AppUtils.isDebugLogging())
				AppUtils.logException(e, "flurry bug");
		}

	}
	
	/**
	 * Swaps the ads container for the prompt area: it hides rl, shows the prompt stub, and
	 * replaces the messages stub's children with messagesView at full width. Both stubs must exist
	 * in the activity's layout, or the null access throws into the outer catch.
	 */
	public static void showMarketingPrompt(Activity activity, LinearLayout rl, MarketingPrompt prompt, View messagesView){

		try {
			LinearLayout messagesPlaceHolderRl = (LinearLayout) activity.findViewById(R.id.marketing_messages_stub);
			LinearLayout promptPlaceholder = (LinearLayout) activity.findViewById(R.id.marketing_prompt_stub_id);
			rl.setVisibility(View.GONE);
			promptPlaceholder.setVisibility(View.VISIBLE);
			messagesPlaceHolderRl.removeAllViews();
			messagesView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			MarketingPrompt markPrompt = prompt;
			messagesPlaceHolderRl.addView(messagesView);
				// The separate catch tags a failed display log on its own, after the view has
				// already been added.
				try {
					AppUtils.sendLogAsync("marketing "+markPrompt.type.toString()+" prompt displayed", activity);
				} catch (Exception e) {
					AppUtils.logException(e, "flurry failed");
				}
		} 
		catch (Exception e) {
			AppUtils.logException(e, "");
		}
	}
	
	
	/**
	 * Stores both ends of the night range plus a flag marking it as set; commit writes
	 * synchronously, so the caller waits for the write.
	 */
	public static void saveNightHours(Context ctx,int startNightHour, int startNightMinute, int endNightHour, int endNightMinute){
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
		editor.putBoolean("night_hours_set", true);
		editor.putInt("night_start_hour", startNightHour);
		editor.putInt("night_start_minute", startNightMinute);
		editor.putInt("night_end_hour", endNightHour);
		editor.putInt("night_end_minute", endNightMinute);
		editor.commit();
	}

	/**
	 * Fills the ads stub in priority order. A pending prompt comes first. Otherwise pro users get
	 * nothing, and the stub is hidden on non-phone layouts. Free users get a pro ad, a stub promo
	 * or a live banner.
	 */
	public static void loadBanner(Context ctx, Activity activity, PromptListener listener, AdView adView, boolean tableletLayoutPromotionEnabled, boolean isBanner){
		try {
			LinearLayout ll = (LinearLayout) activity.findViewById(R.id.ads_stub);
			ll.setVisibility(View.VISIBLE);
			if (AppUtils.isNormalOrLarger(ctx)){
				ll.setBackgroundResource(R.color.general_white_background);
			}
			MarketingPrompt prompt = PromptManager.getPrompt(ctx, isBanner);
			if (prompt != null){
				View messagesView = PromptViews.inflatePrompt(ctx, activity, listener, prompt);
				if (messagesView != null){
					// Here the listener is told before the view is placed; showMainScreenPrompt
					// does the same two steps in the reverse order.
					listener.onPromptClosed(true);
					showMarketingPrompt(activity, ll, prompt, messagesView);
				}
			}
			else {
				if (AppUtils.isProFromDb(ctx)){
					if (!AppUtils.isPhoneLayout(ctx)){
						ll.setVisibility(View.GONE);
					}
				}
				else {

					// An ad needs a supplied AdView and either a phone layout or tablet promotion
					// enabled; otherwise the stub is hidden.
					if (adView != null && (tableletLayoutPromotionEnabled || AppUtils.isPhoneLayout(ctx))){
						if (MarketingSelector.isRandomPromoDue(ctx)){
							View proView = PromptViews.inflateProAd(activity, ctx);
							// Index 0 puts the promo ahead of any views already in the stub.
							ll.addView(proView, 0);
							try {
								AppUtils.saveInBackground("diet coach pro ad displayed", ctx);
							} catch (Exception e) {
								AppUtils.logException(e, "flurry failed");
							}
						}
						else{
							if (MarketingSelector.shouldShowFullAdPromo(ctx)){
								View proView = PromptViews.inflateStubView(activity, ctx, false);
								ll.addView(proView, 0);
								try {
									AppUtils.saveInBackground("diet coach tips pro ad displayed", ctx);
								} catch (Exception e) {
									AppUtils.logException(e, "flurry failed");
								}
							}
							else{
								// The banner is attached first and only then asked to load the
								// shared keyword request.
								ll.addView(adView);
								adView.loadAd(AdRequests.createAdRequest());
							}
						}
					}
					else{
						ll.setVisibility(View.GONE);
					}
				}
			}
		} 
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to load banner");
		}
	}
	
	public static void showMainScreenPrompt(Context ctx, Activity act, PromptListener listener, boolean adPromoCanBeShown){
		try {
			LinearLayout adsStub = (LinearLayout) act.findViewById(R.id.ads_stub);
			LinearLayout messagesStub = (LinearLayout) act.findViewById(R.id.marketing_messages_stub);
			// Without an ads stub in this layout, nothing is cleared or shown.
			if (adsStub != null){
				adsStub.removeAllViews();
				if (messagesStub != null)
					messagesStub.removeAllViews();
				MarketingPrompt prompt = PromptManager.getMainScreenPrompt(ctx, act, adPromoCanBeShown);
				// drop a preloaded interstitial unless this prompt is going to show it
				if (prompt == null || prompt.type != PromptType.full_ad_admob){
					// Clearing the listener before dropping the reference keeps the discarded ad's
					// callbacks from firing.
					if (com.syrato.sos.AdManager.fullPageAd != null){
						com.syrato.sos.AdManager.fullPageAd.setAdListener(null);
					}
					com.syrato.sos.AdManager.fullPageAd = null;
				}
				if (prompt != null){
					adsStub.setVisibility(View.VISIBLE);
					// For this type the method only logs; it displays nothing.
					if (prompt.type == PromptType.full_ad_rev){
						if (AppUtils.isDebugLogging())
							Log.d("mdc utils", "loading rev mob ad");
					}
					else if (prompt.type == PromptType.full_ad_admob){
						if (AppUtils.isDebugLogging())
							Log.d("mdc utils", "loading ad mob ad");
						
						// The ad is shown only when both the shared flag and the ad itself report
						// it loaded. Both fields are then reset so it cannot be shown twice. An ad
						// not yet loaded stays stored for a later call.
						if (com.syrato.sos.AdManager.fullPageAd != null && com.syrato.sos.AdManager.fullPageAdLoaded){
							if (com.syrato.sos.AdManager.fullPageAd.isLoaded()){
								com.syrato.sos.AdManager.fullPageAd.show();
								com.syrato.sos.AdManager.fullPageAd = null;
								com.syrato.sos.AdManager.fullPageAdLoaded = false;
							}
						}
						if (AppUtils.isDebugLogging())
							Log.d("mdc utils", "ad mob ad started");
					}
					else{
						if (AppUtils.isDebugLogging())
							Log.d("mdc utils", "loading prompt");
						View promptView = PromptViews.inflatePrompt(ctx, act, listener, prompt);
						if (promptView != null){
							showMarketingPrompt(act, adsStub, prompt, promptView);
							listener.onPromptClosed(true);
						}
					}
				}
			}
		} 
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to show prompt in main screen");
		}
	}
}
