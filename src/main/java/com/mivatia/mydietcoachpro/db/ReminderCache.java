/*
 * Loads a fixed list of predefined reminders once, from the raw resource named reminders, and
 * hands out that list. getInstance creates and fills the single instance under a lock on the
 * SessionState class object, and later calls return that instance. Each array element supplies
 * text, origin id and priority and is marked predefined.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.Context;

import com.mivatia.mydietcoachlite.Reminder;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.SessionState;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReminderCache {

	private static ReminderCache instance = null;
	private ArrayList<Reminder> items;
	
	private ReminderCache()
	{
		items = new ArrayList<Reminder>();
	}
	
	public static ReminderCache getInstance(Context context)
	{
		synchronized (SessionState.class)
		{
			if(instance == null)
			{
				instance = new ReminderCache();
				instance.loadReminders(context);
			}
		}
		
		return instance;
	}
	
	private void loadFromRawResource(Context context, String what) {
		
		InputStream is = null;
		try
		{
			String packageName = context.getPackageName();
			// The resource id is looked up by name, among raw resources of the app's own package.
			int resID = context.getResources().getIdentifier(what , "raw", packageName);
			is = context.getResources().openRawResource(resID);
	
			// The buffer is sized by available(), filled by the loop, then decoded with the
			// default charset.
			byte[] buffer = new byte[is.available()];
			
			
			while (is.read(buffer) != -1);
			
			String json = new String(buffer);
			JSONArray array = new JSONArray(json);
			for(int i=0; i < array.length(); i++)
			{
				// A bad element is logged and skipped; the others still load.
				try
				{

					JSONObject obj = array.getJSONObject(i);
					Reminder item = new Reminder();
					
					item.text = obj.getString("text");
					item.originId = obj.getInt("origin_id");
					item.priority = obj.getInt("priority");
					item.predefined = true;
					
					items.add(item);
					
				} catch (Exception e) {
					AppUtils.logException(e, "loading exercise from json failed");
				}
			}
			
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "loading all exercises from JSON failed");
		}
		finally
		{
			try {
				if(is != null)
					is.close();
			} catch (Exception e) {
				AppUtils.logException(e, "failed to close input stream");
			}
		}
	}
	
	
	private void loadReminders(Context context) 
	{
		String reminders = "reminders";
		loadFromRawResource(context, reminders);
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<Reminder> getItems() {
		return items;
	}
}
