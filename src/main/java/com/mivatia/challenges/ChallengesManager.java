/*
 * Keeps one shared instance that holds the catalogue of challenge definitions, the user's own
 * definitions and the list of active daily challenges, and persists them as one JSON document.
 * getInstance builds the instance on first use: init loads the catalogue, then restores saved
 * state from a file or from ChallengesDbHelper, and creates a default list on the first run.
 * Public mutators change the fields and then call saveState, which writes the file and then a
 * database copy. A new day is detected by comparing lastActivationDate with today's calendar date,
 * and restartChallenges then resets every active challenge. Edit sessions work on copies that
 * onChallengesEdited later installs as the active list.
 */
package com.mivatia.challenges;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.calvitor.R;
import com.google.gson.Gson;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengesManager {
	/**
	 * Created by the first getInstance call and never replaced afterwards.
	 */
	private static ChallengesManager instance = null;
	private static boolean DEBUG_UNPARSE = false;
	/**
	 * Replaced rather than cleared by loadState, createFirstTimeChallenges,
	 * fixChallengesEmptyError and onChallengesEdited, so a list obtained earlier from
	 * getCurrentChallenges can stop being the live one after those calls.
	 */
	ArrayList<UserChallenge> lastActiveChallenges = new ArrayList<UserChallenge>();
	/**
	 * Catalogue from the bundled JSON, or from loadBasicChallengesManually when nothing parses;
	 * getBasicChallengeById searches it before userAddedChallenges.
	 */
	ArrayList<BasicChallenge> allChallenges = new ArrayList<BasicChallenge>();
	/**
	 * Definitions made by the user; loadState resets it and refills it from the saved
	 * "userAddedChallenges" array.
	 */
	ArrayList<BasicChallenge> userAddedChallenges = new ArrayList<BasicChallenge>();
	boolean isActive = false;
	/**
	 * -1 means never set; after a load with the key missing, optLong leaves 0 instead.
	 * shouldRestartChallenges needs a positive value, and suggestNewChallenges treats -1
	 * specially.
	 */
	long lastActivationDate = -1;
	long lastSuggestionOfferDate = -1;
	// three days
	private int SUGGESTION_INTERVAL = 1000 * 60 * 60 * 24 * 3;
	/**
	 * Stays null until onChallengeAddedonEditMode or setEditedChallenges assigns it.
	 */
	ArrayList<UserChallenge> editedChallenges = null;
	/**
	 * Receives onChallengeStart from onChallengeChanged; null means nobody is notified.
	 */
	ChallengeCallback bridge = null;

	private ChallengesManager() {
	}
	
	/**
	 * Walks the catalogue in its stored order and appends a user challenge for each entry whose
	 * origin id is 1, 18 or 3. The limit of six counts items already in the passed list. With the
	 * hardcoded catalogue, ids 1, 3 and 18 each appear once, so three challenges are added, in
	 * that order.
	 */
	private void createInitialChallengesList(Context context, ArrayList<UserChallenge> challenges) {
		if (allChallenges == null){
			AppUtils.logExceptionAsync(new Exception("Unexpected challenges behaviour"), "Challenges Manager - createInitialChallengesList - allChallenges null");
		}
		else if (allChallenges.size() == 0){
			AppUtils.logExceptionAsync(new Exception("Unexpected challenges behaviour"), "Challenges Manager - createInitialChallengesList - allChallenges size zero");
		}
		// An empty catalogue is logged above and then yields no challenges.
		for (int i = 0; i < allChallenges.size(); i++){
			if (allChallenges.get(i).getOriginId() == 1){
				challenges.add(UserChallengeFactory.createUserChallenge(context, allChallenges.get(i)));
			}
			else if (allChallenges.get(i).getOriginId() == 18){
				challenges.add(UserChallengeFactory.createUserChallenge(context, allChallenges.get(i)));
			}
			else if (allChallenges.get(i).getOriginId() == 3){
				challenges.add(UserChallengeFactory.createUserChallenge(context, allChallenges.get(i)));
			}
			
			
			// Checked after every entry, so adding stops as soon as the caller's list reaches six
			// items.
			if (challenges.size() == 6){
				return;
			}
		}
	}

	/**
	 * Removes only the file that matches the current licence check. The database copy written by
	 * saveState is left alone, so loadState can still restore from it when
	 * CHALLENGES_STATE_PREFS_COPY is set.
	 */
	public static void deleteData(Context context) {
		if (AppUtils.isNotPro(context)){
			AppUtils.deleteFile("challenges_state.json");
		}
		else if(AppUtils.isProFromDb(context)){
			AppUtils.deleteFile("challenges_state_pro.json");
		}
	}

	/**
	 * Reached only when getCurrentChallenges or restartChallenges found the active list null. It
	 * rebuilds the default list, records the anomaly and persists the result right away.
	 */
	private void fixChallengesEmptyError(Context context) {
		ArrayList<UserChallenge> currentChallenges = new ArrayList<UserChallenge>();
		createInitialChallengesList(context, currentChallenges);
		lastActiveChallenges = currentChallenges;
		
		AppUtils.logExceptionAsync(new Exception("Unexpected challenges behaviour"), "Challenges Manager - getCurrentChallenges - lastActiveChallenges null");
		if (lastActiveChallenges == null){
			lastActiveChallenges = new ArrayList<UserChallenge>();
			AppUtils.logExceptionAsync(new Exception("Unexpected challenges behaviour"), "Challenges Manager - getCurrentChallenges - lastActiveChallenges is null after fix");
		}
		saveState(context);
	}

	/**
	 * Linear search that returns the first active challenge with this origin id, or null. The Fit
	 * update methods use it to find the challenge they feed.
	 */
	private UserChallenge getActiveChallengeByID(int id) {
		
		for (int i = 0; i < lastActiveChallenges.size(); i++){
			if (lastActiveChallenges.get(i).getOriginId() == id){
				UserChallenge challenge = lastActiveChallenges.get(i);
				Log.i("fit", "found active challenge");
				return challenge;
			}
		}
		return null;
	}

	/**
	 * Lazy creation: the context passed on the first call is the one init uses to load the
	 * catalogue and state.
	 */
	public static ChallengesManager getInstance(Context context) {
		if (instance == null){
			instance = new ChallengesManager();
			instance.init(context);
		}
		return instance;
	}

	
	/**
	 * The catalogue has to load before loadState, because loadLastChallenges resolves each saved
	 * entry through getBasicChallengeById. The ChallengesFirstActivated preference decides whether
	 * first-run initialisation runs after the load.
	 */
	private void init(Context context) {
		boolean firstActivated = AppUtils.getBooleanPref(context, "ChallengesFirstActivated", false);
		loadBasicChallenges(context);
		loadState(context);
		if (!firstActivated){
			initChallenges(context);
		}
	}
	
	/**
	 * Sets the preference first, so the reset runs once. It then deletes the state file, reloads
	 * (which may still pick up the database copy) and finally overwrites the active list with the
	 * default challenges and saves it.
	 */
	private void initChallenges(Context context) {
		isActive = false;
		AppUtils.putBooleanPref(context, "ChallengesFirstActivated", true);
		deleteData(context);
		loadState(context);
		createFirstTimeChallenges(context);
	}
	
	/**
	 * Compares year, month and day of month in the default time zone. A stamp of -1 or 0 falls on
	 * the epoch date, so it never counts as today and causes a restart in getCurrentChallenges and
	 * activateChallenges.
	 */
	private boolean isToday(long timeInMilis) {
		Calendar then = Calendar.getInstance();
		then.setTimeInMillis(timeInMilis);
		
		Calendar today = Calendar.getInstance();
		
		boolean todayYear = then.get(Calendar.YEAR) == today.get(Calendar.YEAR);
		boolean todayMonth = then.get(Calendar.MONTH) == today.get(Calendar.MONTH);
		boolean todayDay = then.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
		return todayYear && todayMonth && todayDay;
	}

	/**
	 * Parses each array element separately and dispatches on its "type" field. A bad element is
	 * logged and reported, and parsing goes on with the next one. Elements with an unrecognised
	 * type are dropped without a log.
	 */
	private void loadBasicChallenges(Context context) {
		try {
			String rawChallenges = AppUtils.readRawResourceAsString(context, R.raw.challenges);
			Gson parser = new Gson();
			// Reset before the array is parsed, so a JSON error on the whole text leaves an empty
			// catalogue and triggers the hardcoded fallback below.
			allChallenges = new ArrayList<BasicChallenge>();
			userAddedChallenges = new ArrayList<BasicChallenge>();
			JSONArray challengesJson = new JSONArray(rawChallenges);
			for (int i = 0; i < challengesJson.length(); i ++){
				JSONObject currentObject = null;
				String currentObjetString = "";
				try{
					currentObject = challengesJson.getJSONObject(i);
					try{
						// Kept only so the error report can include the element's length.
						currentObjetString = currentObject == null ? "" : currentObject.toString();
					}
					catch (Exception e)
					{
						
					}
					ContinuousChallenge cont;
					DiscreteChallenge disc;
					ProgressChallenge prog;
					int type = currentObject.getInt("type");
					// The stored type is matched against enum ordinals, so reordering
					// ChallengeType changes how saved and bundled data are read.
					if (type == ChallengeType.DiscreteChallenge.ordinal()){
						disc = parser.fromJson(currentObject.toString(), DiscreteChallenge.class);
						allChallenges.add(disc);
					}
					else if (type == ChallengeType.ContinuousChallenge.ordinal()){
						cont = parser.fromJson(currentObject.toString(), ContinuousChallenge.class);
						allChallenges.add(cont);
					}
					else if (type == ChallengeType.ProgressChallenge.ordinal()){
						prog = parser.fromJson(currentObject.toString(), ProgressChallenge.class);
						allChallenges.add(prog);
					}
				}
				catch (Exception e){
					// The report carries the element length, language code, SDK level and array
					// length, but not the element text.
					AppUtils.logExceptionAsync(e, "failed to parse challenges " + String.valueOf(currentObjetString == null ? 0 : currentObjetString.length()) + " " + String.valueOf(AppUtils.getLanguageCode()) + " " + String.valueOf(Build.VERSION.SDK_INT) + " " + String.valueOf(challengesJson == null ? "" : challengesJson.length()));
					AppUtils.sendErrorReportAsync(e, "failed to parse challenges", String.valueOf(currentObjetString == null ? 0 : currentObjetString.length()) + " " + String.valueOf(AppUtils.getLanguageCode()) + " " + String.valueOf(Build.VERSION.SDK_INT) + " " + String.valueOf(challengesJson == null ? "" : challengesJson.length()));
				}
			}

		} catch (JSONException e1) {
			AppUtils.logExceptionAsync(e1, "failed to parse challenges - JSON error");
		}
		
		if (allChallenges == null){
			allChallenges = new ArrayList<BasicChallenge>();
		}
		
		// Reached when the JSON failed as a whole or no element produced a challenge.
		if (allChallenges.size() == 0){
			loadBasicChallengesManually();
		}
	}

	/**
	 * Hardcoded catalogue of 22 definitions: 14 discrete and 6 continuous, and no progress
	 * challenges. Saved challenges and the default selection refer to these origin ids (1, 3 and
	 * 18 are the defaults), so the ids must stay stable.
	 */
	private void loadBasicChallengesManually() {
		DiscreteChallenge drinkWater = new DiscreteChallenge("Drink more water", 
				0, "glass", "glasses", 1,0,3,"challenge_water_full","challenge_water_full","challenges_water_empty","challenges_water_dark",8,3, -1);
		drinkWater.setOriginId(1);
		allChallenges.add(drinkWater);
		DiscreteChallenge stairs = new DiscreteChallenge("Take the stairs instead of the elevator", 
				0, "climb", "climbs", 0,1,3,"challenges_stairs_after","challenges_stairs_before","challenges_stairs_after",			
				"challenges_stairs_dark",2,10,-1);
		stairs.setOriginId(2);
		allChallenges.add(stairs);
		
		DiscreteChallenge halfVegs = new DiscreteChallenge("Fill half of my plate with vegetables", 
				0, "meal", "meals", 1,1,2,"challenges_half_vegs_after","challenges_half_vegs_before","challenges_half_vegs_after",			
				"challenges_half_vegs_dark",3,12,-1);
		halfVegs.setOriginId(3);
		allChallenges.add(halfVegs);
		
		DiscreteChallenge sweets = new DiscreteChallenge("Eat natural sugars when I have my sweet tooth", 
				0, "time", "times", 1,2,2,"challenges_sweets3","challenges_sweets1","challenges_sweets3",			
				"challenges_sweets_sh",2,15,-1);
		sweets.setOriginId(4);
		allChallenges.add(sweets);
		
		DiscreteChallenge fruit = new DiscreteChallenge("Eat fruit", 
				0, "serving", "servings", 1,1,2,"challenges_fruit_1","challenges_fruit_1","challenges_fruit_2",			
				"challenges_eat_fruits_sh",3,7,-1);
		fruit.setOriginId(6);
		allChallenges.add(fruit);
		
		DiscreteChallenge parkChallenge = new DiscreteChallenge("Park my car far away", 
				0, "time", "times", 0,1,1,"challenges_car1","challenges_car1","challenges_car1",			
				"challenges_car_sh",2,12,-1);
		parkChallenge.setOriginId(18);
		allChallenges.add(parkChallenge);
		
		DiscreteChallenge vegs = new DiscreteChallenge("Eat vegetables", 
				0, "serving", "servings", 1,1,2,"challenges_veg_1","challenges_veg_1","challenges_veg_2",	
				"challenges_vegs_dark",3,7,-1);
		vegs.setOriginId(7);
		allChallenges.add(vegs);

		DiscreteChallenge littlePlate = new DiscreteChallenge("Fill  my plate only once", 
				0, "meal", "meals", 1,3,2,"challenges_portion2","challenges_portion1","challenges_portion2",			
				"challenges_portion_sh",5,9,-1);
		littlePlate.setOriginId(16);
		allChallenges.add(littlePlate);
		
		ContinuousChallenge avoidJunk = new ContinuousChallenge("Avoid junk food", 
				1, "time", "times", 2,5,2,"junk_food_avoid","junk_food_avoid",30);
		avoidJunk.setOriginId(9);
		allChallenges.add(avoidJunk);
		
		ContinuousChallenge avoidSugar = new ContinuousChallenge("Avoid sugary drinks", 
				1, "time", "times", 2,2,2,"sugray_drink","sugray_drink",20);
		avoidSugar.setOriginId(21);
		allChallenges.add(avoidSugar);
		
		ContinuousChallenge avoidGrain = new ContinuousChallenge("Avoid refined grains foods", 
				1, "time", "times", 2,5,2,"refined_food","refined_food",70);
		avoidGrain.setOriginId(8);
		allChallenges.add(avoidGrain);
		
		ContinuousChallenge snackTV = new ContinuousChallenge("Do not snack in front of TV", 
				1, "time", "times", 2,5,2,"snack_tv","snack_tv",45);
		snackTV.setOriginId(22);
		allChallenges.add(snackTV);
		
		ContinuousChallenge avoidCandy = new ContinuousChallenge("Avoid candy", 
				1, "time", "times", 2,5,2,"chocolate","chocolate",80);
		avoidCandy.setOriginId(5);
		allChallenges.add(avoidCandy);
		
		ContinuousChallenge avoidSnacks = new ContinuousChallenge("Avoid snacking", 
				1, "time", "times", 2,5,2,"snack","snack",80);
		avoidSnacks.setOriginId(10);
		allChallenges.add(avoidSnacks);
		
		DiscreteChallenge pushups = new DiscreteChallenge("Do  20  sit-ups", 
				0, "set", "sets", 0,3,2,"challenges_situps_after","challenges_situps_before","challenges_situps_after",			
				"challenges_situps_darkened",2,15,20);
		pushups.setOriginId(12);
		allChallenges.add(pushups);
		
		DiscreteChallenge walk = new DiscreteChallenge("Go for a walk", 
				0, "walk", "walks", 0,3,2,"challenges_walk1_sh","challenges_walk2_sh","challenges_walk1_sh",			
				"challenges_walk_shape_sh",1,35,-1);
		walk.setOriginId(13);
		allChallenges.add(walk);
		
		DiscreteChallenge gym = new DiscreteChallenge("Go to the gym or exercise class", 
				0, "time", "times", 0,3,2,"challenges_gym1","challenges_gym2","challenges_gym1",			
				"challenges_gym_shape_sh",1,40,-1);
		gym.setOriginId(14);
		allChallenges.add(gym);
		
		DiscreteChallenge pushUps = new DiscreteChallenge("Do 20 push-ups", 
				0, "set", "sets", 0,3,2,"challenges_pushups02_sh","challenges_pushups01_sh","challenges_pushups02_sh",			
				"challenges_pushups_shape_sh",2,15,20);
		pushUps.setOriginId(11);
		allChallenges.add(pushUps);
		
		DiscreteChallenge tableChallenge = new DiscreteChallenge("Eat only while seated next to the table", 
				0, "meal", "meals", 1,2,2,"challenges_table2","challenges_table1","challenges_table2",			
				"challenges_table_sh",5,9,-1);
		tableChallenge.setOriginId(15);
		allChallenges.add(tableChallenge);
		
		DiscreteChallenge portionChallenge = new DiscreteChallenge("Keep the size of the portions as I planned (do not add)", 
				0, "meal", "meals", 1,3,2,"challenges_portion2","challenges_portion1","challenges_portion2",			
				"challenges_portion_sh",5,12,-1);
		portionChallenge.setOriginId(17);
		allChallenges.add(portionChallenge);
		
		DiscreteChallenge squats = new DiscreteChallenge("Do some squats before sitting down", 
				0, "set", "sets", 0,4,3,"challenges_squats2","challenges_squats1","challenges_squats2",			
				"challenges_squats_sh",4,15,20);
		squats.setOriginId(19);
		allChallenges.add(squats);
		
		DiscreteChallenge run = new DiscreteChallenge("Jog around the block", 
				0, "jog", "jogs", 0,5,3,"challenges_run1","challenges_run2","challenges_run1",			
				"challenges_run_sh",1,45,-1);
		run.setOriginId(20);
		allChallenges.add(run);
	}

	/**
	 * Rebuilds each saved user challenge from its definition, looked up by the nested
	 * challenge.origin_id. For this reason user-made definitions must be loaded first. Any entry
	 * that throws, for example one with a missing required key, is logged and skipped while the
	 * rest still load.
	 */
	private void loadLastChallenges(JSONArray challengesJSON, Context context) {
		if (challengesJSON != null && challengesJSON.length() > 0){
			
			for (int i = 0; i < challengesJSON.length(); i++){
				
				try {
					JSONObject currentRaw = challengesJSON.getJSONObject(i);
					JSONObject challengeRaw = currentRaw.getJSONObject("challenge");
					int type = challengeRaw.getInt("type");
					int originId = challengeRaw.getInt("origin_id");
					int accumulatedPoints = currentRaw.getInt("accumulatedPoints");
					
					int id = currentRaw.getInt("id");
					
					BasicChallenge challenge = getBasicChallengeById(originId);
					float userTarget = (float)currentRaw.optDouble("userDefinedTarget");
					// Uses userDefinedTarget unless it is 0 or absent, and then falls back to
					// lastTarget. Example: {"userDefinedTarget":0,"lastTarget":8} gives 8; with
					// both keys absent, optDouble yields NaN.
					float target = (userTarget == 0 || userTarget == Double.NaN || !currentRaw.has("userDefinedTarget")) ? (float)currentRaw.optDouble("lastTarget") : userTarget;
					boolean isInEdittingMode = currentRaw.getBoolean("isInEditingMode");
					UserChallenge currentChallenge = null;
					
					// Each type reads its own required fields with get*, so a missing field throws
					// and drops only this entry.
					if (type == ChallengeType.DiscreteChallenge.ordinal()){
						int targetInt = currentRaw.getInt("target");
						int amountChecked = currentRaw.getInt("amountChecked");
						int lastRepetitions = currentRaw.optInt("lastRepetitions", -1);
						currentChallenge = new UserDiscreteChallenge((DiscreteChallenge)challenge, targetInt, amountChecked, lastRepetitions);
					}
					else if(type == ChallengeType.ContinuousChallenge.ordinal()){
						long currentCheckSum = currentRaw.getInt("currentCheckSum");
						long previousCheckSum = currentRaw.getInt("previousCheckSum");
						
						currentChallenge = new UserContinuousChallenge(context,(ContinuousChallenge)challenge, currentCheckSum, previousCheckSum);
					}
					else if(type == ChallengeType.ProgressChallenge.ordinal()){
						float currentProgress = (float) currentRaw.getDouble("currentProgress");
						float previousProgress = (float) currentRaw.getDouble("previousProgress");
						
						currentChallenge = new UserProgressChallenge((ProgressChallenge)challenge, currentProgress, previousProgress);
					}
					
					currentChallenge.setAccumulatedPoints(accumulatedPoints);
					currentChallenge.setLastTarget(target);
					currentChallenge.setID(id);
					currentChallenge.isInEditingMode = isInEdittingMode;
					lastActiveChallenges.add(currentChallenge);
					
					
				} catch (Exception e) {
					AppUtils.logExceptionAsync(e, "ChallengesManager - failed to load challenge");
				}
				
			}
		}
	}

	/**
	 * Reads the state file chosen by the licence check. The database copy is used instead when the
	 * file is empty or unreadable, or when the CHALLENGES_STATE_PREFS_COPY preference is set. A
	 * JSON error is logged and leaves the lists empty and the flags unchanged.
	 */
	private void loadState(Context context) {
		lastActiveChallenges = new ArrayList<UserChallenge>();
		userAddedChallenges = new ArrayList<BasicChallenge>();
		String rawChallengesState = "";
		try {
			if (AppUtils.isProFromDb(context)){
				rawChallengesState = AppUtils.readFileText("challenges_state_pro.json");
			}
			else
			{
				rawChallengesState = AppUtils.readFileText("challenges_state.json");
			}
			
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Failed to load state from file");
		}
		
		
		// saveState sets this preference after each database write succeeds, so from then on the
		// database copy is preferred over the file.
		if (rawChallengesState == null || rawChallengesState.length() == 0 || AppUtils.getBooleanPref(context, "CHALLENGES_STATE_PREFS_COPY", false)){
			rawChallengesState = new ChallengesDbHelper(context).loadChallengesJson();
			// No saved state anywhere: start fresh. createFirstTimeChallenges saves, so the next
			// load finds data.
			if (rawChallengesState == null || rawChallengesState.length() == 0){
				isActive = false;
				createFirstTimeChallenges(context);
				return;
			}
		}
		
		Gson parser = new Gson();
		
		try {
			JSONObject rawState = new JSONObject(rawChallengesState);
			// Missing keys give false and 0, not the -1 the fields start with.
			isActive = rawState.optBoolean("isActive");
			lastActivationDate = rawState.optLong("lastActivationDate");
			lastSuggestionOfferDate = rawState.optLong("lastSuggestionDate");
			JSONArray currentChallengesRaw = rawState.optJSONArray("lastActiveChallenges");
			// Must run before loadLastChallenges so that saved user-made challenges can find their
			// definitions.
			loadUserGeneratedChallenges(parser, rawState);
			loadLastChallenges(currentChallengesRaw, context);	
			
		} catch (JSONException e1) {
			AppUtils.logExceptionAsync(e1, "failed to load challenges state");
		}
		
	}

	/**
	 * Same type dispatch as the catalogue parser, but the results go into userAddedChallenges. A
	 * failing entry is logged and skipped.
	 */
	private void loadUserGeneratedChallenges(Gson parser, JSONObject rawState) {
		JSONArray userChallengesRaw = rawState.optJSONArray("userAddedChallenges");
		if (userChallengesRaw != null && userChallengesRaw.length() > 0){
			for (int i = 0; i < userChallengesRaw.length(); i++){
				
				try {
					JSONObject currentRaw = userChallengesRaw.getJSONObject(i);
					int type = currentRaw.getInt("type");
					
					if (type == ChallengeType.DiscreteChallenge.ordinal()){
						DiscreteChallenge disc;
						disc = parser.fromJson(currentRaw.toString(), DiscreteChallenge.class);
						userAddedChallenges.add(disc);
					}
					else if (type == ChallengeType.ContinuousChallenge.ordinal()){
						ContinuousChallenge cont;
						cont = parser.fromJson(currentRaw.toString(), ContinuousChallenge.class);
						userAddedChallenges.add(cont);
					}
					else if (type == ChallengeType.ProgressChallenge.ordinal()){
						ProgressChallenge prog;
						prog = parser.fromJson(currentRaw.toString(), ProgressChallenge.class);
						userAddedChallenges.add(prog);
					}
					
				} catch (Exception e) {
					AppUtils.logExceptionAsync(e,"ChallengesManager - failed to load user generated challenge");
				}
				
			}
		}
	}

	/**
	 * Builds one JSON object from the flags, the Gson form of each active challenge and each
	 * user-made definition. It writes the object to the file chosen by the licence check, then to
	 * the database. loadLastChallenges reads keys such as accumulatedPoints, id and
	 * challenge.origin_id, so the Gson field names of the challenge classes must keep producing
	 * them.
	 */
	private void saveState(Context context) {
		Gson encoder = new Gson();
		JSONObject challengesState = new JSONObject();
		try {
			challengesState.put("isActive", isActive);
			challengesState.put("lastActivationDate", lastActivationDate);
			challengesState.put("lastSuggestionDate", lastSuggestionOfferDate);

			// Empty lists leave their key out, and loadState then reads the missing array as
			// nothing to restore.
			if (lastActiveChallenges != null && lastActiveChallenges.size() > 0){
				JSONArray challenges = new JSONArray();
				
				for (int i = 0; i < lastActiveChallenges.size(); i++){
					
					// An active challenge that fails to encode is logged and left out, while the
					// others are still saved.
					try {
						challenges.put(new JSONObject(encoder.toJson(lastActiveChallenges.get(i))));
					} catch (Exception e) {
						String title = "null";
						if (lastActiveChallenges.get(i) != null){
							title = lastActiveChallenges.get(i).getDescription();
						}
						AppUtils.logExceptionAsync(e, "failed to save challenge " + title);
					}
				}
				challengesState.put("lastActiveChallenges", challenges);
			}
			
			if (userAddedChallenges != null && userAddedChallenges.size() > 0){
				JSONArray currentChallengesRaw = new JSONArray();
				// These entries have no per-item catch: one failure jumps to the outer catch
				// before either write happens.
				for (int i = 0; i < userAddedChallenges.size(); i++){
					currentChallengesRaw.put(new JSONObject(encoder.toJson(userAddedChallenges.get(i))));
				}
				challengesState.put("userAddedChallenges", currentChallengesRaw);
			}
			
			if (AppUtils.isProFromDb(context)){
				AppUtils.writeFile(challengesState.toString(), "challenges_state_pro.json");
			}
			else
			{
				AppUtils.writeFile(challengesState.toString(), "challenges_state.json");
			}
			
			
			// Kept in its own try so that a database failure does not undo the file write; the
			// preference only changes on success.
			try {
				new ChallengesDbHelper(context).saveChallengesJson(challengesState.toString());
				AppUtils.putBooleanPref(context, "CHALLENGES_STATE_PREFS_COPY", true);
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e, "failed to save json in DB");
			}
			
			
		} catch (JSONException e) {
			AppUtils.logExceptionAsync(e, "failed to save challenges state - JSON exception");
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to save challenges state");
		}
	}

	private void updateGoogleFitIntegratedChallenges() {
	}

	
	
	/**
	 * Marks the challenges active, restarts them if the last activation was not today, then saves
	 * and schedules the activation and suggestion reminders. restartChallenges saves as well, so
	 * state is written twice on a new day.
	 */
	public void activateChallenges(Context context) {
		isActive = true;
		if (!isToday(lastActivationDate)){
			restartChallenges(context);
		}
		saveState(context);
		ChallengeReminders.getInstance().scheduleActivateReminders(context);
		ChallengeReminders.getInstance().scheduleSuggestReminderNow(context);
		ChallengeReminders.getInstance().scheduleSuggestReminder(context);
	}

	public boolean areChallengesActive() {
		return isActive;
	}

	/**
	 * Builds getCopy duplicates flagged as being edited, so the active list is untouched until
	 * onChallengesEdited installs the edited list.
	 */
	public ArrayList<UserChallenge> createActiveChallengesCopyForEditing(Context context) {
		ArrayList<UserChallenge> editList = new ArrayList<UserChallenge>();
		for (int i = 0; i < lastActiveChallenges.size(); i++){
			UserChallenge currentChallenge = lastActiveChallenges.get(i).getCopy(context);
			currentChallenge.isInEditingMode = true;
			editList.add(currentChallenge);
		}
		return editList;
	}


	/**
	 * Builds a user-made definition with fixed display settings. Its origin id is drawn from
	 * 0..9999 and redrawn while getBasicChallengeById already knows it. Only registered
	 * definitions are checked: the new one is not added to userAddedChallenges here.
	 */
	public BasicChallenge createDefualtUserMadeChallenge(String description, boolean isDiscrete) {
		BasicChallenge challenge;
		
		if (isDiscrete){
			challenge = new DiscreteChallenge(description, 
					 ChallengeType.DiscreteChallenge.ordinal(), "event", "events", 3 ,0,0,"challenges_general_after","challenges_general_before","challenges_general_after",			
					"challenges_general_dark",3,5,-1);
		}
		else{
			challenge = new ContinuousChallenge(description,
					 ChallengeType.ContinuousChallenge.ordinal(), "event", "events", 3 ,0,0,"defualt_continuous_icon","defualt_avoid_icon",100);
		}
		
		int originId;
		do {
			originId = new Random().nextInt(10000);
		} while (getBasicChallengeById(originId) != null);
		challenge.setOriginId(originId);
		challenge.setIsUserGenerated(true);
		return challenge;
	}

	/**
	 * Installs the default selection and stamps the activation date with the current time, so
	 * getCurrentChallenges will not restart it today. It leaves isActive unchanged, and any
	 * failure is logged rather than thrown.
	 */
	public void createFirstTimeChallenges(Context context) {
		try{
			ArrayList<UserChallenge> currentChallenges = new ArrayList<UserChallenge>();
			createInitialChallengesList(context, currentChallenges);
			lastActiveChallenges = currentChallenges;
			lastActivationDate = Calendar.getInstance().getTimeInMillis();
			ChallengeReminders.getInstance().scheduleSuggestReminderNow(context);
			ChallengeReminders.getInstance().scheduleSuggestReminder(context);
			saveState(context);
		}
		
		catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Challenges Manager - createFirstTimeChallenges");
		}
	}

	/**
	 * Saves the inactive flag first, then switches the reminders from the suggestion flow to the
	 * activation reminder.
	 */
	public void deactivateChallenges(Context context) {
		isActive = false;
		saveState(context);
		ChallengeReminders.getInstance().scheduleSuggestReminderNow(context);
		ChallengeReminders.getInstance().scheduleActivateReminder(context);
	}

	/**
	 * Catalogue entries win over user-made ones that share an id; returns null when neither list
	 * has the id.
	 */
	public BasicChallenge getBasicChallengeById(int id) {
		for (int i = 0; i < allChallenges.size(); i++){
			if (allChallenges.get(i).getOriginId() == id){
				BasicChallenge challenge = allChallenges.get(i);
				return challenge;
			}
		}
		if (userAddedChallenges != null){
			for (int i = 0; i < userAddedChallenges.size(); i++){
				if (userAddedChallenges.get(i).getOriginId() == id){
					return userAddedChallenges.get(i);
				}
			}
		}
		
		return null;
	}

	/**
	 * For category 3, the live userAddedChallenges list itself is returned, so changing the result
	 * changes the manager's state.
	 */
	ArrayList<BasicChallenge> getChallengesForCategory(int category) {
		ArrayList<BasicChallenge> challengeList = new ArrayList<BasicChallenge>();
		for (int i = 0; i < allChallenges.size(); i++){
			if (allChallenges.get(i).getCategory() == category){
				challengeList.add(allChallenges.get(i));
			}
		}
		// category 3 holds the user made challenges
		if (category == 3){
			return userAddedChallenges;
		}
		return challengeList;
	}

	/**
	 * Returns the live list after any day rollover. Example: activated yesterday at 23:00 and
	 * called today at 08:00, isToday is false, so every challenge is restarted and saved before
	 * returning.
	 */
	public ArrayList<UserChallenge> getCurrentChallenges(Context context) {
		if (lastActiveChallenges == null){
			fixChallengesEmptyError(context);
		}
		if (!isToday(lastActivationDate)){
			restartChallenges(context);
		}
		updateGoogleFitIntegratedChallenges();
		return lastActiveChallenges;
	}

	public ArrayList<UserChallenge> getEditedChallenges() {
		return editedChallenges;
	}


	/**
	 * True when any active challenge has origin id 1; a null list counts as none.
	 */
	public boolean hasDrinkWaterChallenge(Context context) {
		if (lastActiveChallenges != null){
			for (int i = 0; i < lastActiveChallenges.size(); i++){
				if (lastActiveChallenges.get(i).getOriginId() == 1){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * None of the hardcoded fallback definitions use these ids.
	 */
	public boolean hasFitIntegratedChallenges(Context context) {
		boolean hasChallenge = false;
		for (int i = 0; i < lastActiveChallenges.size(); i++){
			UserChallenge challenge = lastActiveChallenges.get(i);
			// walking steps, walking distance and jogging distance
			if (challenge.getOriginId() == 25
					|| challenge.getOriginId() == 26
					|| challenge.getOriginId() == 27){
				hasChallenge = true;
				break;
			}
		}
		return hasChallenge;
	}

	/**
	 * Collects challenges added during an edit session, creating the list on first use. A new
	 * user-made definition is registered at once, so later id draws avoid it. It is persisted only
	 * on the next saveState.
	 */
	public void onChallengeAddedonEditMode(UserChallenge challenge, boolean isNewChallenge) {
		if (editedChallenges == null){
			editedChallenges = new ArrayList<UserChallenge>();
		}
		editedChallenges.add(challenge);
		
		if (isNewChallenge){
			if (userAddedChallenges == null){
				userAddedChallenges = new ArrayList<BasicChallenge>();
			}
			userAddedChallenges.add(challenge.getBasicChallenge());
		}
	}

	/**
	 * Only the 0x20 bit of difference is checked, to notify the bridge; the state is saved either
	 * way.
	 */
	public void onChallengeChanged(Context context, UserChallenge challenge, int difference) {
		if ((difference & 0x20) > 0){
			if (bridge != null){
				bridge.onChallengeStart(context);
			}
		}
		saveState(context);
	}

	/**
	 * Removes the first entry with the same id; its definition, if user-made, stays in
	 * userAddedChallenges. Expects editedChallenges to have been set.
	 */
	public void onChallengeDeletedOnEditMode(UserChallenge challenge) {
		for (int i = 0; i < editedChallenges.size(); i++){
			if (challenge.getId() == editedChallenges.get(i).getId()){
				editedChallenges.remove(i);
				break;
			}
		}
	}

	/**
	 * Installs the caller's list object as the active list, clears each editing flag, marks the
	 * challenges active and saves. lastActivationDate and editedChallenges are left as they were.
	 */
	public void onChallengesEdited(Context context, ArrayList<UserChallenge> updatedChallenges) {
		lastActiveChallenges = updatedChallenges;
		for (int i = 0; i < lastActiveChallenges.size(); i++){
			lastActiveChallenges.get(i).isInEditingMode = false;
		}
		isActive = true;
		saveState(context);
	}

	/**
	 * When the first active challenge with origin id 1 has reached its target, the target is
	 * raised by one, up to 10. Example: 8 reached becomes 9; at 10 it stays. The change is not
	 * saved here.
	 */
	public void prepareForAddingWaterCup(Context context) {
		try{
			if (lastActiveChallenges != null){
				for (int i = 0; i < lastActiveChallenges.size(); i++){
					UserChallenge challenge = lastActiveChallenges.get(i);
					if (challenge.getOriginId() == 1){
						if (challenge.isTargetReached()){
							// If this challenge is not a discrete one, the cast throws and the
							// catch below logs it.
							UserDiscreteChallenge drinkWater = (UserDiscreteChallenge) challenge;
							if (drinkWater.getTarget() < 10){
								drinkWater.setTarget(context, drinkWater.getTarget() + 1);
							}
						}
						break;
					}
				}
			}	
		}
		catch(Exception e){
			AppUtils.logExceptionAsync(e, "ChallengesManager - addWaterCup failed");
		}
			
		
	}

	/**
	 * Resets every active challenge, then stamps the activation date with the current time so
	 * isToday holds for the rest of the day.
	 */
	public void restartChallenges(Context context) {
		if (lastActiveChallenges == null){
			fixChallengesEmptyError(context);
		}
		for (int i = 0; i < lastActiveChallenges.size(); i++){
			lastActiveChallenges.get(i).restart();
		}
		
		lastActivationDate = Calendar.getInstance().getTimeInMillis();
		saveState(context);

	}

	public void setBridge(ChallengeCallback activity) {
		bridge = activity;
	}

	public void setEditedChallenges(ArrayList<UserChallenge> oldState) {
		editedChallenges = oldState;
	}

	public void setLastActivationDate(Context context, long timeMili) {
	}

	public void setLastOfferDate(Context context, long timeMili) {
	}

	/**
	 * Unlike isToday alone, a stamp of 0 or -1 does not ask for a restart.
	 */
	public boolean shouldRestartChallenges() {

		return !isToday(lastActivationDate) && lastActivationDate > 0;
	}

	/**
	 * When no offer is recorded yet, it adopts the activation date and returns false without
	 * saving. Otherwise it returns true once more than the interval has passed, stamping now and
	 * saving. Example: offered at noon on day 0, asked at 12:00:01 on day 3, 259,201,000 >
	 * 259,200,000 gives true.
	 */
	public boolean shouldSuggestNewChallenges(Context context) {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		if (lastSuggestionOfferDate == -1){
			lastSuggestionOfferDate = lastActivationDate;
		}
		else if (currentTime - lastSuggestionOfferDate > SUGGESTION_INTERVAL){
			lastSuggestionOfferDate = currentTime;
			saveState(context);
			return true;
		}
		return false;
	}

	/**
	 * Never activated (-1): offers the default selection. Otherwise it picks three distinct
	 * catalogue entries, removing each pick from a copy so none repeats. The active list is not
	 * changed; only the offer date is stamped and saved, and the reminders are rescheduled.
	 */
	public ArrayList<UserChallenge> suggestNewChallenges(Context context) {
		ArrayList<UserChallenge> newChallenges = new ArrayList<UserChallenge>();
		if (lastActivationDate == -1){
			createInitialChallengesList(context, newChallenges);
		}
		else{
			Random generator = new Random();
			
			ArrayList<BasicChallenge> currentUnique = new ArrayList<BasicChallenge>(allChallenges);
			for (int i = 0; i < 3; i++){
				int index = generator.nextInt(currentUnique.size());
				newChallenges.add(UserChallengeFactory.createUserChallenge(context, currentUnique.get(index)));
				currentUnique.remove(index);
			}
		}
		lastSuggestionOfferDate = Calendar.getInstance().getTimeInMillis();
		saveState(context);
		ChallengeReminders.getInstance().scheduleSuggestReminderNow(context);
		ChallengeReminders.getInstance().scheduleSuggestReminder(context);
		return newChallenges;
	}

	/**
	 * Feeds origin id 27 with meters converted to kilometers (/1000) or miles (×0.000621371).
	 * Example: 5000 m gives 5.0 km or about 3.107 mi. The cast expects a progress challenge, and
	 * the result is not saved here.
	 */
	public void updateRunningDistanceFromFit(Context context, float distance) {
		UserProgressChallenge runningChallenge = (UserProgressChallenge) getActiveChallengeByID(27);
		if (runningChallenge != null){
			Log.i("fit","updating distance :" + String.valueOf(distance));
			// meters to kilometers, or to miles
			runningChallenge.setLastProgress(AppUtils.isNotUsLocale(context) ? distance/1000f : (float) (0.000621371 * distance), context);
			runningChallenge.setUpdatedFromFit(true);
		}
	}

	/**
	 * Feeds origin id 25 with the raw step count; nothing happens when that challenge is not
	 * active.
	 */
	public void updateStepsCountFromFit(Context context, int steps) {
		UserProgressChallenge walkingProgress = (UserProgressChallenge) getActiveChallengeByID(25);
		if (walkingProgress != null){
			Log.i("fit","updating steps :" + String.valueOf(steps));
			walkingProgress.setLastProgress(steps, context);
			walkingProgress.setUpdatedFromFit(true);
		}
	}

	/**
	 * Same conversion as the running update, applied to origin id 26.
	 */
	public void updateWalkingDistanceFromFit(Context context, float distance) {
		UserProgressChallenge walkingChallenge = (UserProgressChallenge) getActiveChallengeByID(26);
		if (walkingChallenge != null){
			Log.i("fit","updating distance :" + String.valueOf(distance));
			// meters to kilometers, or to miles
			walkingChallenge.setLastProgress(AppUtils.isNotUsLocale(context) ? distance/1000f : (float) (0.000621371 * distance), context);
			walkingChallenge.setUpdatedFromFit(true);
		}
	}
}
