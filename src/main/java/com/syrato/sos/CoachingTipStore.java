package com.syrato.sos;

import android.content.Context;

import com.google.gson.Gson;
import com.mivatia.marketing_utils.MarketingMessagesUtils;
import com.mivatia.utils.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/** Provides access for the local user tips database */
public class CoachingTipStore  {

	private static CoachingTipStore instance = null;

	/** The user's tips */
	ArrayList<CoachingTip> tips = new ArrayList<CoachingTip>();

	ArrayList<CoachingTip> cache = null;

	/** Private constructor prevents instantiation from other classes. */
	private CoachingTipStore() {
		
	}

	/**
	 * Returns the instance of this singleton.
	 */
	public static CoachingTipStore getInstance(Context context) {
		// Creation and loading happen under the class lock, so concurrent first callers load the
		// file only once.
		synchronized (CoachingTipStore.class) {
			if (instance == null) {
				instance = new CoachingTipStore();
				instance.initialize(context);

			}
		}
		return instance;
	}

	/**
	 * Reads the whole file as one JSON array. Lines are joined with no separator. A missing or
	 * empty file leaves tips empty, and a bad entry is logged and skipped while the rest still
	 * load.
	 */
	private void loadTips() {

		FileInputStream fis = null;
		try {
			String filePath = AppUtils.getAppFilesPath(FILE_PATH_TIPS);			

			File tipsFile = new File(filePath);
			if (!tipsFile.exists())
				return;

			fis = new FileInputStream(tipsFile);
			// Read the text into a string
			BufferedReader reader = new BufferedReader(new InputStreamReader(fis));	            
			String tipsString = new String();	
			String aDataRow = "";
			while ((aDataRow = reader.readLine()) != null)
				tipsString += aDataRow;	            

			if (tipsString.length()==0)
				return;	            

			final String json = new String(tipsString);
			// Parse the created tips back to objects
			Gson gson = new Gson();
			JSONArray json_data = new JSONArray(json);	               
			// tips is replaced only after the text has parsed as an array. If parsing fails, tips
			// keeps its previous contents.
			tips = new ArrayList<CoachingTip>();

			for(int i = 0; i < json_data.length(); i++){		                	
				try{
					JSONObject object = json_data.getJSONObject(i);

					CoachingTip tip = gson.fromJson(object.toString(),CoachingTip.class);      
					tips.add(tip);

				}catch(Exception ex){
					String message =  "loading tips from json failed";
					AppLogger.logError(ex,  message);
				}
			} 
		}
		catch (Exception ex) {
			final String message =  "loading all tips from JSON failed";
			AppLogger.reportBugAsync(ex, message);
		}
		finally {
			try {
				if (fis != null) 
					fis.close();
			}
			catch (Exception ex) {
				final String message = "failed to close input stream";
				AppLogger.logError(ex, message);
			}
		}
	}

	private void initialize(Context context)  {

		// load the tips of the user
		loadTips();

		// Sorting by category is what allows indexOfCategory and addTip to use binary search.
		if (tips != null) {
			TipCategoryComparator comp = new TipCategoryComparator(this);

			// make sure they are sorted
			Collections.sort(tips, comp);
		}
	}

	private void persistTip(CoachingTip newTip, Context context) {
		// the tips are written on a separate thread
		saveTipsToFile(newTip, context);
	}

	/**
	 * The file is written on a new thread, so this method returns before the write has finished.
	 */
	private synchronized void saveTipsToFile(final CoachingTip newTip, final Context context) {

		final TipsFileWriter fileWriter = new TipsFileWriter(this);
		Thread thread = new Thread(fileWriter);
		thread.start();
	}

	/** Finds the tip for the given category */
	protected int indexOfCategory(CoachingTip res) {
		// Returns the index of any tip with that category. If there is none, it returns
		// -(insertion point) - 1, for example -3 for insertion point 2.
		TipCategoryIndexComparator comp = new TipCategoryIndexComparator(this);
		int index = Collections.binarySearch(this.tips, res, comp);        
		return index; 
	}    

	// Gets coaching tips of the given situation category
	ArrayList<CoachingTip> getTipsByCategory(int category) {

		ArrayList<CoachingTip> res = new ArrayList<CoachingTip>();
		try {
			// Only the category of this key is compared.
			CoachingTip tipToFind = new CoachingTip(-1, "", -1);
			tipToFind.setCategory(category);

			int index = indexOfCategory(tipToFind);

			if (index >=0) {				    

				// search up from the found index
				for (int i = index-1; i >=0 && this.tips.get(i).getCategory() == category; i--) {
					res.add(this.tips.get(i));
				}

				// search down the found index
				for (int j = index; j < this.tips.size() && this.tips.get(j).getCategory() == category; j++) {
					res.add(this.tips.get(j));
				}
			}
			else
			{
				// Returns null, not an empty list, when no tip has the category. An exception
				// returns whatever was gathered so far.
				res = null;
			}
		}
		catch (Exception ex) {
			final String message =  "failed to get tips from category";
			AppUtils.logExceptionAsync(ex, message);
		}

		return res;
	}
	
	public void addTip(CoachingTip newTip, Context context) {
		try {			
			// add the new coaching tip
			int index = this.indexOfCategory(newTip);
     		// Turns a miss into its insertion point, for example -3 becomes 2. A hit inserts
     		// inside that category's run. Either way tips stays sorted.
     		if (index < 0)
     			index = -1 * (index + 1);		

     		// set random id for the tip
	    	Random generator = new Random();
	    	// The ID ranges from 70 to 2068: 0–999 random, plus 0–999 milliseconds, plus 70.
	    	int num = generator.nextInt(1000) + Calendar.getInstance().get(Calendar.MILLISECOND) + 70;						
	    	newTip.setID(num);
     		
     		this.tips.add(index, newTip);			

			// persist the tips to file
			this.persistTip(newTip, context);
			AppUtils.sendLogAsync("tip added", context);
		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "add tip to category failed");
		}
	}

	// posts the given tip
	public void postTip(CoachingTip tip) {
		try {			
			// Posting errors are logged and not rethrown.
			MarketingMessagesUtils.postTip(tip.getMessage(), tip.getCategory());
		} catch (Exception ex) {
			AppUtils.logException(ex, "posting tip failed");
		}
	}
	
	/** The local coaching tips file */
	private static final String FILE_PATH_TIPS = "categorized_tips.json";
}
