/*
 * Bridge exposed to wardrobe page script. The page can ask the activity to reload its HTML, or
 * hand over a cloth URL that is stored in the static GamificationConfig.url and then loaded as
 * inner HTML. It can also read that URL back and query the WebView size. Calls arrive on a WebView
 * thread, not the main thread.
 */
package com.calvitor.javascript_interfaces;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.calvitor.MyWardrobeActivity;
import com.calvitor.utilities.GamificationConfig;

public class WardrobeJavascriptInterface
{
	private MyWardrobeActivity wardrobeActivity;
	
	public WardrobeJavascriptInterface(MyWardrobeActivity activity)
	{
		this.wardrobeActivity = activity;
	}
	
	@JavascriptInterface	
	public void ShowClothList()
	{
		wardrobeActivity.loadHTML();
	}

	@JavascriptInterface	
	public void fetchClothByURL(String url)
	{
		Log.d("cloth", url);
		GamificationConfig.url = url;
		wardrobeActivity.loadInnerHTML();
	}

	@JavascriptInterface	
	public String getUrl()
	{
		return GamificationConfig.url;
	}
	
	@JavascriptInterface
	public int getWebViewHeight()
	{
		return wardrobeActivity.getWebViewHeight();
	}
	
	@JavascriptInterface
	public int getWebViewWidth()
	{
		return wardrobeActivity.getWebViewWidth();
	}
}
