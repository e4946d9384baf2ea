/*
 * Keeps one process-wide list of quick meal entries, loaded once from a JSON file and written back
 * to it after each change. Two parallel lists are kept: items holds the entries and itemNames
 * holds their names. Both are filled together on load and lose entries together at the same index.
 * After additions and renames both are re-sorted: items with QuickMealComparator and the names
 * alphabetically. The mutators are synchronized on the instance and start a new thread whose task
 * calls save, which is also synchronized, so a save cannot begin until the mutating call has
 * returned. Lookups return positions in the sorted items list.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.Context;

import com.syrato.sos.AppLogger;
import com.google.gson.Gson;
import com.mivatia.mydietcoachpro.controllers.SearchMode;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.utils.AppConfig;
import com.mivatia.utils.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuickMealCache {

	/**
	 * Single shared instance, created and loaded on the first getInstance call.
	 */
	private static QuickMealCache instance = null;

	/**
	 * Entries sorted by QuickMealComparator: by name, then newest first within one name when both
	 * dates are set.
	 */
	private ArrayList<QuickMealDBItem> items;
	/**
	 * Meal names, added and removed alongside items but sorted alphabetically on their own.
	 */
	private ArrayList<String> itemNames;
	
	private QuickMealCache()
	{
		items = new ArrayList<QuickMealDBItem>();
		itemNames = new ArrayList<String>();
	}
	
	/**
	 * Concurrent first calls create the instance and read the file only once, because they lock on
	 * the AppConfig class object; later calls return that same instance and do not use context.
	 */
	public static QuickMealCache getInstance(Context context)
	{
		synchronized (AppConfig.class)
		{
			if(instance == null)
			{
				instance = new QuickMealCache();
				instance.load(context);
			}
		}
		
		return instance;
	}
	
	/**
	 * Picks the oldest entry among those sharing a name and drops it from both lists at its
	 * position in items. An entry with a null date counts as oldest and ends the scan at once.
	 * With dates d1, d2, d3 where d2 is earliest, the scan moves from d1 to d2 and keeps d2.
	 */
	private void removeOldest(ArrayList<QuickMealDBItem> sameNameItems)
	{
		if(sameNameItems != null && sameNameItems.size() > 0)
		{
			QuickMealDBItem oldest;
			oldest = sameNameItems.get(0);
			
			if(oldest != null && oldest.date != null)
			{
				for(int i = 1; i < sameNameItems.size() && oldest.date != null; i++)
				{
					if(sameNameItems.get(i).date == null)
					{
						oldest = sameNameItems.get(i);
					}
					else if(oldest.date.after(sameNameItems.get(i).date))
					{
						oldest = sameNameItems.get(i);
					}
				}
			}
			
			int indexOfItemToRemove = items.indexOf(oldest);
			
			// If the chosen entry is no longer in items, neither list is touched.
			if(indexOfItemToRemove > -1 && indexOfItemToRemove < items.size() && indexOfItemToRemove < itemNames.size())
			{
				items.remove(indexOfItemToRemove);
				itemNames.remove(indexOfItemToRemove);
			}
		}
	}
	
	/**
	 * Exact, case-sensitive name match over all entries; returns an empty list when none match.
	 */
	private ArrayList<QuickMealDBItem> findByName(String name)
	{
		ArrayList<QuickMealDBItem> res = new ArrayList<QuickMealDBItem>();
		
		for(QuickMealDBItem item : this.items)
		{
			if(item.meal_name.equals(name))
			{
				res.add(item);
			}
		}
		
		return res;
	}
	
	/**
	 * Sorting right after loading is what lets indexOfName and indexOfNameAndDate use binary
	 * search.
	 */
	private void load(Context context)
	{
		loadFromFile(context);
		
		Collections.sort(items, new QuickMealComparator(this));
		Collections.sort(itemNames);
	}

	private void loadFromFile(Context context)
	{
		FileInputStream is = null;
		try
		{
			boolean found = true;
			// This location is read only when the private file is missing; save deletes it.
			String path = AppUtils.getAppFilesPath("quick_meals.json");
			File file;
			file = context.getFileStreamPath("quick_meals.json");
			
			//prefer the app's private file, otherwise fall back to the file at the app files path
			if(!file.exists()) {
				file = new File(path);
				if(!file.exists())
					found = false;
				else
					is = new FileInputStream(file);
			}
			else
			{
				is = new FileInputStream(file);
			}
			
			
			// When neither file exists the cache simply stays empty.
			if(found)
			{
				BufferedReader reader = new BufferedReader(new InputStreamReader(is));
				String line;
				
				line = new String();
				String json = "";
				
				// Lines are concatenated without their line breaks before parsing.
				while ((line = reader.readLine()) != null) {           
				    json += line;               
				}    
				
				// An empty file leaves the cache empty, and the finally block still closes the
				// stream.
				if(json.length() == 0)
				{
					return;
				}
				
				String jsonString = new String(json);
				
				Gson gson = new Gson();
				
				JSONArray array = new JSONArray(jsonString);
				
				// Each element is parsed on its own, so one malformed entry is logged and skipped
				// without losing the rest.
				for(int i=0; i < array.length(); i++)
				{
					try
					{
						JSONObject obj = array.getJSONObject(i);
						
						QuickMealDBItem item = gson.fromJson(obj.toString(), QuickMealDBItem.class);
						String meal_name = obj.getString("meal_name");
						
						if(meal_name.length() > 0 && item != null)
						{
							// An entry is kept only if its name is not empty and it has either a
							// non-negative origin id or a database id other than -1. For example,
							// origin -1 with database id -1 is dropped.
							if(item.meal_origin_id >=0 ||  item.food_database_id != -1)
							{
								items.add(item);
								itemNames.add(meal_name);
							}
						}
						
					} catch (Exception e) {
						AppLogger.logError(e, "loading quick meals from json failed");
					}
				}
			}
		}
		catch(Exception e)
		{
			AppLogger.reportBugAsync(e, "loading all exercises from JSON failed");
		}
		finally
		{
			try {
				if(is != null)
					is.close();
			} catch (Exception e) {
				AppLogger.logError(e, "failed to close input stream");
			}
		}
		
	}
	
	/**
	 * Writes the whole items list as a JSON array to the app's private quick_meals.json, replacing
	 * its contents. It also deletes the copy at the AppUtils path, so the next load reads the
	 * private file. It runs on the threads started by the mutators and holds the instance lock
	 * while writing.
	 */
	synchronized final void save(Context context)
	{
		Gson gson = new Gson();
		
		try
		{
            
			String json = gson.toJson(items);
			
			try {
				String path = AppUtils.getAppFilesPath("quick_meals.json");
				
				FileOutputStream fOut = context.openFileOutput("quick_meals.json", Context.MODE_PRIVATE);
                
				try {
					File file = new File(path);
					
					if(file.exists())
						file.delete();
					
					// The default charset here matches the default-charset reader used when
					// loading.
					fOut.write(json.getBytes(Charset.defaultCharset()));
					fOut.flush();
				} finally {
					fOut.close();
				}
			} catch (IOException e) {
				AppLogger.reportBugAsync(e, "failed to write quick meals (IO)");
			}
		}
		catch(Exception e)
		{
			AppLogger.reportBugAsync(e, "failed to write quick meals");
		}
		
	}
	
	/**
	 * Linear scan returning the first position whose origin id matches, or -1.
	 */
	public int indexOfOrigin(long origin_id)
	{
		if(items != null)
		{
			for(int i =0; i < items.size(); i++)
			{
				QuickMealDBItem item = items.get(i);
				if(item.meal_origin_id == origin_id)
				{
					return i;
				}
			}
			
			return -1;
		}
		else
			return -1;
	}
	
	/**
	 * Returns the first entry that either is a "food_item" with the same database id, or has the
	 * same origin id and is repetitive or has the same database id. An origin id of -1 is first
	 * replaced by the database id, so indexOfItem(42, -1) matches an entry whose origin id is 42.
	 */
	public int indexOfItem(long food_database_id, long origin_id)
	{
		if(items != null)
		{
			if(origin_id == -1)
				origin_id = food_database_id;
			
			for(int i=0; i < items.size(); i++)
			{
				QuickMealDBItem item = items.get(i);
				
				if((item.type.equals("food_item") && item.food_database_id == food_database_id) || (item.meal_origin_id == origin_id && (item.isRepetative || item.food_database_id == food_database_id)))
					return i;
			}
			
			return -1;
		}
		else
			return -1;
	}
	
	/**
	 * Binary search using a probe that holds only the name. The probe has no date, so the
	 * comparator compares names only and any entry with that name can be returned. A name that is
	 * not present gives a negative insertion-point value.
	 */
	public int indexOfName(String text) {
		QuickMealDBItem tmp = new QuickMealDBItem();
		
		tmp.meal_name = text;
		
		return Collections.binarySearch(items, tmp, new QuickMealComparator(this));
	}
	
	/**
	 * Here the probe also has a date, so the comparator orders entries of that name newest first
	 * and compares equal only to the entry with that exact date.
	 */
	public int indexOfNameAndDate(String text, Date date) {
		QuickMealDBItem tmp = new QuickMealDBItem();
		
		tmp.meal_name = text;
		tmp.date = date;
		
		return Collections.binarySearch(items, tmp, new QuickMealComparator(this));
	}

	public QuickMealDBItem getItem(int position) {
		if(position >= 0 && position < items.size())
		{
			return items.get(position);
		}
		
		return null;
	}
	
	/**
	 * Returns the live list itself, not a copy.
	 */
	public ArrayList<QuickMealDBItem> getItems()
	{
		return this.items;
	}
	
	/**
	 * Out-of-range positions change nothing and start no save.
	 */
	public synchronized void removeAt(int position, Context context) {
		if(position >= 0 && position < items.size())
		{
			items.remove(position);
			itemNames.remove(position);
			Thread thread = new Thread(new SaveAfterIndexRemoveTask(this, context));

            thread.start( );
		}
	}
	
	public synchronized void removeByOrigin(long origin_id, Context context)
	{
		int index = indexOfOrigin(origin_id);
		
		if(index >= 0 && index < items.size())
		{
			items.remove(index);
			itemNames.remove(index);
			Thread thread = new Thread(new SaveAfterOriginRemoveTask(this, context));

            thread.start( );
		}
	}
	
	/**
	 * The same id is passed as both database id and origin id. The save thread starts even when no
	 * entry matched.
	 */
	public synchronized void updateCalories(Context context, long origin_id, int calories)
	{
		int index = indexOfItem(origin_id, origin_id);
		
		if(index >= 0 && index < items.size())
		{
			items.get(index).calories = calories;
		}
		Thread thread = new Thread(new SaveAfterCaloriesTask(this, context));

        thread.start( );
	}

	/**
	 * Removes the first entry matched by indexOfItem, if any, and starts a save in either case.
	 */
	public synchronized void removeItem(Context context, long food_database_id, long origin_id) {
		int index = indexOfItem(food_database_id, origin_id);
		
		if(index > -1)
		{
			items.remove(index);
			itemNames.remove(index);
		}
		
		Thread thread = new Thread(new SaveAfterRemoveTask(this, context));

        thread.start( );
	}

	/**
	 * The rename can move the entry, hence the re-sort of both lists. index must be in range or
	 * get throws.
	 */
	public synchronized void updateItem(Context context, MealCategory item, int index) {
		this.items.get(index).meal_name = item.getName();
		this.items.get(index).calories = item.getCalories();
		this.itemNames.set(index, item.getName());
		Collections.sort(items, new QuickMealComparator(this));
		Collections.sort(itemNames);
		
		Thread thread = new Thread(new SaveAfterUpdateTask(this, context));

        thread.start( );
	}
	
	/**
	 * Builds a new entry, inserts it and re-sorts both lists. Only in QMeal mode is the origin id
	 * set and the count per name capped: with five entries of that name already present, the
	 * oldest is removed first, so there are still five after the add. Any exception is logged and
	 * no save is started.
	 */
	public synchronized void addItem(String name, int calories, long origin_id, Context context, long food_database_id, SearchMode searchMode, boolean isRepetativeProduct, Date date)
	{
		try
		{
			ArrayList<QuickMealDBItem> sameNameItems;
			
			QuickMealDBItem item = new QuickMealDBItem();
			
			item.meal_name = name;
			item.calories = calories;
			if(searchMode == SearchMode.QMeal)
				item.type = context.getString(com.mivatia.mydietcoachprilib.R.string.meal_item);
			else
				item.type = context.getString(com.mivatia.mydietcoachprilib.R.string.food_item);
			item.date = date;
			item.food_database_id = food_database_id;
			item.isRepetative = isRepetativeProduct;
			if(searchMode == SearchMode.QMeal)
			{
				// Repetitive products keep the given origin id unless it is -1; every other QMeal
				// entry uses its database id as its origin.
				if(isRepetativeProduct)
				{
					if(origin_id!= -1)
						item.meal_origin_id = origin_id;
					else 
						item.meal_origin_id = food_database_id;
				}
				else
					item.meal_origin_id = food_database_id;
				
				sameNameItems = findByName(name);
				
				if(sameNameItems.size() >= 5)
				{
					removeOldest(sameNameItems);
				}
			}
			
			items.add(item);
			Collections.sort(items,new QuickMealComparator(this));
			itemNames.add(name);
			Collections.sort(itemNames);
			
			Thread thread = new Thread(new SaveAfterAddTask(this, context));

            thread.start( );
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "qmdbaqm");
		}
	}
	
	/**
	 * The new date can move the entry among entries of the same name, so items is re-sorted. name
	 * and food_database_id are not used.
	 */
	public synchronized void updateCaloriesAndDate(String name, int calories, Context context, int id, long food_database_id, Date date) {
		if(id >= 0 && id < items.size())
		{
			items.get(id).calories = calories;
			items.get(id).date = date;
			Collections.sort(items, new QuickMealComparator(this));
			Thread thread = new Thread(new SaveAfterCaloriesDateTask(this, context));

            thread.start( );
		}
	}
}
