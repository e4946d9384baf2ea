/*
 * Shows shared coaching tips in a ListView with a banner ad, taking its data from the
 * SharedTipsManager singleton. When the manager asks for a download, onCreate shows a cancelable
 * progress dialog, starts LatestTipsDownloadTask and posts TimeoutCancelTask for one minute later.
 * Otherwise it shows the cached tips if there are any, or a no-connectivity toast when offline.
 * Lifecycle methods forward pause, resume and destroy to the banner. onDestroy cancels an
 * unfinished task and removes the pending timeout.
 */
package com.syrato.sos;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mivatia.marketing_utils.PromptListener;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.util.ArrayList;

public class SharedTipsActivity extends BaseActivity implements PromptListener {

	/**
	 * Set in onCreate; showSortedTips assumes it is non-null.
	 */
	SharedTipsManager tipsManager = null;
	
	/**
	 * Kept so onDestroy can cancel the download while its status is not FINISHED.
	 */
	AsyncTask<Object,Void,Boolean> loadTipsTask;
	ProgressDialog progressDialog = null;
	private Handler handler = new Handler();
    /**
     * Posted on handler 60,000 ms (1000 × 60 × 1) after the download starts, and removed in
     * onDestroy.
     */
    private Runnable timeoutRunnable = new TimeoutCancelTask(this);
	private AdView adView;


	/**
	 * Enables text filtering on the list and applies the body font to the edit_text view. It also
	 * creates the banner AdView, kept in adView for later pause, resume and destroy calls, and
	 * hands it to AdManager to load.
	 */
	protected void setupListView( ListView lv )
	{
		Typeface oBodyTypeFace = FontUtils.getBodyTypeface(this);
		lv.setTextFilterEnabled(true);
		TextView oEmptyTextView = (TextView)this.findViewById(R.id.edit_text);
		oEmptyTextView.setTypeface(oBodyTypeFace);
		
		AdView oBannerView = new AdView(this);
		adView = oBannerView;
	    oBannerView.setAdUnitId("YOUR_AD_UNIT_ID");
	    oBannerView.setAdSize(AdSize.BANNER);
	    AdManager.loadBanner(getApplicationContext(), this, this, 
	    		oBannerView, false, false);
	}

	@Override
	public void onPromptClosed(boolean tbFullVersionOfferShown) {
		// do nothing
	}
	
	/**
	 * Builds a new TipListAdapter each time over the manager's live list, which getSortedTips
	 * returns without copying. Later merges or re-sorts in the manager therefore change the list
	 * the adapter holds.
	 */
	protected void showSortedTips()
	{
		ArrayList<CoachingTip> oTips = tipsManager.getSortedTips();
		TipListAdapter adapter = new TipListAdapter(this, oTips);
		((ListView)this.findViewById(R.id.lv_shared_tips)).setAdapter(adapter);
	}
	
	@Override
	public void onCreate(Bundle o_oSavedInstanceState) 
	{
		try
		{
			super.onCreate(o_oSavedInstanceState);
			setContentView(R.layout.shared_tips_list);
			initHeader();
			ListView lv = (ListView)this.findViewById(R.id.lv_shared_tips);
			lv.setDivider( new ColorDrawable(Color.BLACK) );
			lv.setDividerHeight(1);
			setupListView( lv );
			
			Typeface oTitleTypeFace =  FontUtils.getTitleTypeface(this);
			TextView oTvTitle = (TextView)findViewById(R.id.title);
			
			TextView oTvTitleLiteDisclaimer = (TextView)findViewById(R.id.title_lite_disclamier);
			
			if( oTvTitleLiteDisclaimer != null )
			{
				oTvTitleLiteDisclaimer.setText("");
			}
			
			if( oTvTitle != null )
			{
				oTvTitle.setTypeface(oTitleTypeFace);
				oTvTitle.setText(R.string.shared_tips);
			}
			
			tipsManager = SharedTipsManager.getInstance(this.getApplicationContext());
			if( tipsManager.toDownloadMoreTips(this.getApplicationContext()))
			{
				
				// An indeterminate dialog that the user can cancel, for example with back;
				// ProgressCancelListener handles the cancel.
				progressDialog = ProgressDialog.show( this, "", "Loading", true  );
				progressDialog.setCancelable( true );
				progressDialog.setOnCancelListener(new ProgressCancelListener(this));
				
				loadTipsTask = new LatestTipsDownloadTask(this).execute();
		    	handler.postDelayed(timeoutRunnable, 1000 * 60 * 1); //1 MINUTE
				
			}
			else if( tipsManager.hasTips(this.getApplicationContext()))
			{
				showSortedTips();
			} else if( AppUtils.isNetworkConnected(this.getApplicationContext() ) == false )
			{
				Toast.makeText(this.getApplicationContext(), R.string.cannot_load_tips_no_internet_connectivity, Toast.LENGTH_LONG ).show();
			}
			FlurryAgent.onPageView();
		}
		catch( Exception e )
		{
			AppUtils.logExceptionAsync( e, "add tip screen loading failed" );
		}
		
	}
	
	@Override
	protected void onDestroy() {
		
		// cancel(true) also interrupts the task's thread if it is running.
		if( loadTipsTask != null && loadTipsTask.getStatus() != AsyncTask.Status.FINISHED)
		{
			loadTipsTask.cancel(true);
			loadTipsTask = null;
		}
		handler.removeCallbacks(timeoutRunnable);
		
		if (adView != null) {
		      adView.destroy();
		    }
		super.onDestroy();
		
	}
	
	@Override 
    protected void onPause() 
    {
		if (adView != null) {
		      adView.pause();
		}
		super.onPause();
		// Dismissing the dialog on pause stops it outliving the activity's window.
		if( progressDialog != null )
		{
			progressDialog.dismiss();
		}
    }
	@Override
	public void onResume() {
	    super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	  }

	@Override
	protected void onStart()
	{
		AdManager.startFlurrySession(this);
		AppUtils.sendScreenView( this, this.getClass().getSimpleName() );
		
		super.onStart();
	}
 
	@Override
	protected void onStop()
	{
		FlurryAgent.onEndSession(this);
		super.onStop();
	}
	
	
}
