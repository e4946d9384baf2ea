/*
 * Start-up splash screen. It prepares app data, then posts an OpenMainCategoriesTask on a Handler
 * to move on. The "WATCHED_SPLAH_NUM" preference decides the mode: on the first launch it shows
 * the splash layout with its texts and waits 3000 ms; on every later launch it sets no layout and
 * continues after 10 ms. onDestroy removes the pending task so it cannot fire after the activity
 * is gone. onStart and onStop open and close the Flurry session.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.calvitor.utilities.AnalyticsTracker;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.controllers.NoOpController;
import com.mivatia.mydietcoachpro.infra.DataInitializer;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

/**
 * A transitional splash activity shown when the app starts up
 */
public class Main extends Activity
{
	/**
	 * Specifies the time in msec for which the Splash screen will be shown
	 */
	protected int splashDelay = 10;
	private Handler handler = new Handler();
	CharSequence title = "";	
	int splashIndex = 1;

	protected ImageView mainImage = null;
	NoOpController menuController = new NoOpController();
		
	OpenMainCategoriesTask launchRunnable = null;	
	SharedPreferences prefs;
		
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);	
		// The no-title feature has to be requested before setContentView, which only happens
		// further down on the first launch.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AnalyticsTracker.track(getClass());
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		DataInitializer.initData(getApplicationContext());
		int watchedSplashNum = prefs.getInt("WATCHED_SPLAH_NUM", 0);
				
		// The layout is inflated only on the first launch; later launches show no content before
		// the task runs.
		if (watchedSplashNum == 0)
			setContentView(R.layout.main);
					
		launchRunnable = new OpenMainCategoriesTask(this, this);
		
		AnalyticsTracker.track(getClass());
		try 
		{
			if (watchedSplashNum == 0)
			{
				Typeface type_face = FontUtils.getTypeface(this);				
				TextView main_text_switcher = (TextView) findViewById(R.id.main_text_switcher);
				TextView title = (TextView) findViewById(R.id.title);
							
				if (main_text_switcher != null && title != null)
				{
					main_text_switcher.setTypeface(type_face);
					title.setTypeface(type_face);
					findViewById(R.id.ib_up_button).setVisibility(View.GONE);
				}
				
				// The array order differs from the id suffixes: index 1 is main_text_switcher_4,
				// index 2 is _3 and index 3 is _2. Texts are only set when all four views exist.
				TextView[] textViews = new TextView[4];
				textViews[0] = (TextView) findViewById(R.id.main_text_switcher);
				textViews[1] = (TextView) findViewById(R.id.main_text_switcher_4);
				textViews[2] = (TextView) findViewById(R.id.main_text_switcher_3);
				textViews[3] = (TextView) findViewById(R.id.main_text_switcher_2);
								
				if (textViews[1] != null && textViews[2] != null && textViews[3] != null && textViews[0] != null)
				{
					textViews[2].setVisibility(View.GONE);
					textViews[0].setText(R.string.splash6);
					textViews[1].setText(R.string.splash7);
					textViews[1].setTypeface(type_face);
					textViews[2].setText(R.string.splash8);
					textViews[2].setTypeface(type_face);
					textViews[3].setTypeface(type_face);
					textViews[3].setText(R.string.get_into_a_routine);
				}
				
				// Raising the counter from 0 to 1 makes every later launch take the 10 ms path.
				Editor prefs_editor = prefs.edit();
				int currentNumMsgsSeen = prefs.getInt("WATCHED_SPLAH_NUM", 0);
				prefs_editor.putInt("WATCHED_SPLAH_NUM", ++currentNumMsgsSeen);
				prefs_editor.commit();
				
				this.splashDelay = 3000;
			}
			else
				this.splashDelay = 10;
			
		} 
		catch (Exception e) 
		{
			AppUtils.logExceptionAsync(e, "failed to activate main launch screen");
		}	
		try
		{
			// The task runs on the main thread after splashDelay ms: 3000 on the first launch, 10
			// otherwise, and 10 again if the block above threw before assigning 3000.
			handler.postDelayed(launchRunnable, this.splashDelay);
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "failed to activate main launch screen b");
		}
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		try 
		{	
			AppUtils.unbindDrawables(findViewById(R.id.main_image));
			// Removing the pending task stops it from starting the next screen after this activity
			// has already been destroyed.
			if(handler != null)
			{
				if(launchRunnable != null)
					handler.removeCallbacks(launchRunnable);
				handler = null;
			}
			launchRunnable = null;
		} 
		catch (Exception e) 
		{
			if (AppUtils.debugLogging)
				AppUtils.logExceptionAsync(e, "unbind drawables failed");
		}
	
		System.runFinalization();	
		System.gc();
		AnalyticsTracker.track(getClass());
	}
	
	@Override
    protected void onStart()
	{
        super.onStart();        
        // The Flurry session is opened here and closed in onStop, so each start has a matching
        // end.
        AppUtils.startFlurrySession(this);
        AppUtils.sendScreenView(this, this.getClass().getSimpleName());
	}
	
	 @Override
    protected void onStop() 
	 {
       super.onStop();       
       FlurryAgent.onEndSession(this);
    }
}
