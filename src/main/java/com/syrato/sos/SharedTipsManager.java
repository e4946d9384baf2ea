/*
 * Keeps up to 50 shared coaching tips in memory in a process-wide singleton, mirrored in
 * shared_tips.json in the app files folder. Init loads the file and takes the first tip's stamp as
 * the latest one. A download sends that stamp to MarketingMessagesUtils.getLatestTips and parses
 * any non-status reply as a JSON array. New tips are merged, sorted by stamp, trimmed, saved, and
 * then re-sorted by category and stamp for display. The time of the last download is kept in a
 * long preference.
 */
package com.syrato.sos;

import android.content.Context;

import com.google.gson.Gson;
import com.mivatia.marketing_utils.MarketingMessagesUtils;
import com.mivatia.utils.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

public class SharedTipsManager
{
	/**
	 * Starts as "0" and is sent as the download query. After a merge it advances only if the file
	 * write succeeds, so a failed write means the next download asks from the older stamp again.
	 */
	private String msLatestTimeStamp = "0";
	/**
	 * getSortedTips hands out this same list, so callers see every later merge and re-sort.
	 */
	ArrayList<CoachingTip> moGeneralTips = new ArrayList<CoachingTip>();
	
	
	
	private void Init( Context appContext )
	{
		this.loadSharedTipsFromDB();
		if( this.moGeneralTips != null )
		{
			// The file is written while the list is in stamp order, so index 0 after a reload
			// holds the same stamp that addTipsToDB saved.
			this.msLatestTimeStamp = this.moGeneralTips.size() > 0? this.moGeneralTips.get(0).getStamp(): "0";
			sortTipsByCategoryAndStamp();
		}
		else
		{
			this.moGeneralTips = new ArrayList<CoachingTip>();
			this.msLatestTimeStamp = "0";
		}
	}

	private SharedTipsManager()
	{
	}
	
	private static SharedTipsManager instance = null;
	/**
	 * Example: 45 cached tips plus 10 new ones gives 55, and after the stamp sort indices 54 down
	 * to 50 are removed, leaving 50. Removing from the end keeps the remaining indices from
	 * shifting. The latest stamp is read before trimming, but only tail entries are dropped, so
	 * index 0 is unchanged.
	 */
	private void addTipsToDB( ArrayList<CoachingTip> toTips, Context tContext )
	{
		
		this.moGeneralTips.addAll( toTips );
		sortTipsByStamp(); //sort all by stamp
		
		//SAVE LATEST STAMP
		String lsLatestStampSession = this.moGeneralTips.size() > 0? this.moGeneralTips.get(0).getStamp(): "0";
		
		//REMOVE OLDEST ITEMS
		if( this.moGeneralTips.size() > 50 )
		{
			for( int n = (this.moGeneralTips.size() - 1 ); n >= 50; n-- )
			{
				this.moGeneralTips.remove(n);
			}
		}
		
		if( updateCategorizedTipsJSON(tContext) )
		{
			this.msLatestTimeStamp = lsLatestStampSession;
		}
		
		// The write above stored stamp order; this re-sort only changes the in-memory display
		// order.
		sortTipsByCategoryAndStamp();
	}
	
	//called on activity creation
	public static SharedTipsManager getInstance(Context toAppContext)
	{
		// The class lock makes creation and Init, which includes the file read, happen only once.
		// Init does not use the context, and later calls ignore it.
		synchronized (SharedTipsManager.class) {

			if (instance == null) {
				instance = new SharedTipsManager();
				instance.Init(toAppContext);
			}
		}
		return instance;
	}
	
	//called before downloading latest tips
	private String getLatestTimeStamp()
	{
		return msLatestTimeStamp;
	}

	/**
	 * Concatenates the lines without separators, which leaves JSON whitespace aside. It reads with
	 * the platform default charset. An empty or missing file leaves the list empty. A file that is
	 * not a JSON array is reported and adds nothing, while single bad entries are skipped by
	 * parseTipsJson.
	 */
	private void loadSharedTipsFromDB()
	{
		
		FileInputStream fis = null;
		
		try {
			
			
			String fileName = AppUtils.getAppFilesPath("shared_tips.json");
			File file = new File(fileName);
			if (file.exists()) 
			{
				fis = new FileInputStream(file);
				BufferedReader reader = new BufferedReader( new InputStreamReader(fis) );
				String buffer = new String();
				String line = "";
				
				while((line = reader.readLine()) != null) 
				{
					buffer += line;	
				}
					
				if( buffer.length() == 0 )
				{
					return;
				}
				else
				{
					String loadJson = new String(buffer);
					parseTipsJson(loadJson, moGeneralTips);
				}
				
				
			} 
		} 
		catch( Exception e )
		{
			AppLogger.reportBugAsync(e,"loading all tips from JSON failed");
		} 
		finally
		{
			if( fis != null )
			{
				try {
					fis.close();
				} catch (Exception e1) {
					AppLogger.logError(e1,"failed to close input stream");
				}
			}
		}
		
	}
	
	
	//write all current tips to file.
	private synchronized boolean updateCategorizedTipsJSON(Context tActivity)
	{
		
		boolean lbCreatedFile = true;
		
		Gson loGson = new Gson();
		
		String lsGson = null;
		
		try 
		{
			lsGson = loGson.toJson(moGeneralTips);
			
			
			try
			{
				String fileName = AppUtils.getAppFilesPath("shared_tips.json");
				File file = new File(fileName);
				if (!file.exists()) 
				{
					file.createNewFile();
				}
				
				FileWriter stream = new FileWriter( file );
				try
				{
					stream.write(lsGson);
					stream.flush();
				}
				finally
				{
					stream.close();
				}
			}
			catch( IOException e )
			{
				AppLogger.reportBugAsync(e, "failed to write new tip (IO)");
				lbCreatedFile = false;
			}
			
		} 
		catch (Exception e) 
		{
			lbCreatedFile = false;
			AppLogger.reportBugAsync(e, "failed to write new tip");
		} 
		return lbCreatedFile;
	}
	
	
	private void updateLastDownloadTime( Context oAppContext )
	{
		long ldTime = Calendar.getInstance().getTimeInMillis();
		
		AppUtils.putLongPref(oAppContext,"LastUpdateTimeOfSharedTips",ldTime );
	}
	
	private long elapsedTimeSinceLastUpdateHours( Context oAppContext )
	{
		long ldTime = -1;
		
		ldTime = AppUtils.getLongPrefInt( oAppContext, "LastUpdateTimeOfSharedTips", -1 );
			
		//first update ever???
		if( ldTime == -1 )
		{
			return 1; //TODO change to meaningful number!
		}
		else
		{
			// Integer division truncates: 150 minutes is 9,000,000 ms, and 9,000,000 / 3,600,000 =
			// 2 hours.
			ldTime = (Calendar.getInstance().getTimeInMillis() - ldTime) / (60*60*1000);
		}
		
		return ldTime;
	}
	
	/**
	 * Returns true for any non-empty reply, including ones starting with OK, ERROR or NONE, which
	 * change nothing. It returns false on an empty reply or on any exception, such as a null
	 * reply.
	 */
	public boolean downloadAndUpdateLatestTipsatestTips(Context tContext) {
		
		try
		{
			String lsLatestTips = MarketingMessagesUtils.getLatestTips( getLatestTimeStamp() );
			if( lsLatestTips.length() > 0 )
			{
				//download success!
				
				if( lsLatestTips.startsWith("OK") || lsLatestTips.startsWith("ERROR") || lsLatestTips.startsWith("NONE"))
				{
					//do nothing
				}
				else
				{
					ArrayList<CoachingTip> aoLatestTips = new ArrayList<CoachingTip>();
					
					try
					{
						parseTipsJson( lsLatestTips, aoLatestTips );
					}
					catch( JSONException e )
					{
						AppUtils.logExceptionAsync(e,"parseJsonTipsFailed");
					}
					
					if( aoLatestTips.size() > 0 )
					{
						addTipsToDB( aoLatestTips, tContext );
					}
					
					// Updated even when parsing failed or produced no tips, as long as the reply
					// was not a status word.
					updateLastDownloadTime(tContext);

				}
				return true;
			}
			else
			{
				return false;
			}
		
		}
		catch( Exception e )
		{
			AppUtils.logException(e,"downloading shared tips failed");
		}
		
		return false;		
		
	}

	ArrayList<CoachingTip> getSortedTips()
	{
		return moGeneralTips;
	}
	
	public boolean hasTips(Context tActivity) {
		if( moGeneralTips != null && moGeneralTips.size() > 0 )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	//parse tips json and add to arraylist
	protected void parseTipsJson(String tsJSON, ArrayList<CoachingTip> aoTipsToAdd) throws JSONException 
	{
    	Gson loGson = new Gson();
    	final JSONArray oEntireTips = new JSONArray(tsJSON);
    	for( int n = 0; n < oEntireTips.length(); n++ )
    	{
    		try
    		{
    			CoachingTip oNextTip = loGson.fromJson( oEntireTips.getJSONObject(n).toString(),
    					CoachingTip.class );
	    		aoTipsToAdd.add(oNextTip);	
    		}
    		catch( Exception e )
    		{
    			AppLogger.logError(e,"loading tips from json failed");
    		}
    	}
	}
	
	//sort by category and stamp
	protected void sortTipsByCategoryAndStamp()
	{
		CategoryStampComparator comparator = new CategoryStampComparator(this);
		Collections.sort(moGeneralTips, comparator);
	}
	
	protected void sortTipsByStamp()
	{
		StampDescendingComparator comparator = new StampDescendingComparator(this);
		Collections.sort(moGeneralTips, comparator);
	}
	
	/**
	 * Needs network connectivity first. Without a stored download time the hours value is 1, which
	 * passes the check.
	 */
	public boolean toDownloadMoreTips(Context tActivity) {
		boolean lbDownloadLatest = false;
		if( AppUtils.isNetworkConnected(tActivity) )
		{
			if( this.elapsedTimeSinceLastUpdateHours(tActivity) >= 0 ) //TODO put correct time difference
			{
				lbDownloadLatest = true;
			}
		}
		return lbDownloadLatest;
	}
}
