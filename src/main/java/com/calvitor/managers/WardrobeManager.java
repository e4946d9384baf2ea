/*
 * Manages the avatar's reward clothes: it asks a server for a random reward, turns the returned
 * name into an image URL, draws local reward indices, and adds, removes and looks up clothes
 * stored through AvatarUtils. Every instance reads and writes the same stored clothes and
 * owned-index list through the context, so results depend on calls any instance made earlier.
 * fetchRandomReward goes through httpGet and buildImageUrl, and addCloth is what stores its
 * result. drawRandomRewardId goes through pickRandomIndex and records what it draws.
 */
package com.calvitor.managers;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.calvitor.dto.ClothNF;
import com.calvitor.rest_client.HttpMethod;
import com.calvitor.rest_client.HttpRequest;
import com.calvitor.utilities.AvatarUtils;
import com.calvitor.utilities.NetworkUtils;
import com.calvitor.utilities.ServerUrls;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;

public class WardrobeManager {

	/**
	 * Shared by every instance and filled once, by the first constructor that finds it empty, with
	 * images/1.jpg through images/20.jpg.
	 */
	private static ArrayList<String> imagePaths = new ArrayList<String>();
	private Context context;
	private boolean loaded = false;

	private WardrobeManager(Context context) {
		this.context = context;
		if (WardrobeManager.imagePaths.size() == 0){
			this.populateImagePaths();
		}
	}

	/**
	 * Returns a new instance on each call, not a cached one; only the static image path list is
	 * shared between them.
	 */
	public static synchronized WardrobeManager getInstance(Context context) {
		return new WardrobeManager(context);
	}

	/**
	 * Returns the body of a 200 response, or the empty string on any other status or any
	 * exception, so callers test for length zero rather than null. Exceptions that
	 * HttpRequest.execute rethrows are caught and logged here.
	 */
	private String httpGet(String url) {

		Log.e("WardrobeManager", "URL: " + url);

		String result = "";
		NetworkUtils.permitNetworkOnThread();
		HttpRequest request = new HttpRequest(url);
		try {
			request.execute(HttpMethod.GET);
			if (request.getStatusCode() == 200) {

				result = request.getResponseBody();
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "WardrobeManager - httpCall failed");
		}
		return result;
	}

	private void populateImagePaths(){
		
		int maxClothes = 20;
		for (int i = 1; i <= maxClothes; i++) {
			imagePaths.add("images/" + i + ".jpg");
		}
		
	}
	
	/**
	 * Densities of 160 dpi or less give "s"; every higher density gives "l".
	 */
	private String getDensitySuffix() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(metrics);

		String suffix = "";

		int densityDpi = metrics.densityDpi;
		if (densityDpi <= 160) {
			suffix = "s";
		} else if (densityDpi >= 160 && densityDpi < 240) {
			suffix = "l";
		} else if (densityDpi >= 240 && densityDpi < 320) {
			suffix = "l";
		} else {
			suffix = "l";
		}
		
		return suffix;
	}

	/**
	 * True when AppUtils.isFemaleForFashionItems returns false; the value is sent as the server
	 * query flag and decides whether drawRandomRewardId draws at all.
	 */
	private boolean isOffline() {
		return !AppUtils.isFemaleForFashionItems(context);
	}

	/**
	 * Draws an index in 0..18 that is neither in the fixed set nor already owned, with at most 10
	 * tries. It returns -1 when every try hits an excluded index or when 13 or more indices are
	 * owned. Removing the six fixed indices that fall in 0..18 leaves 13 drawable ones, which
	 * matches TOTAL_CLOTHES_NUMBER.
	 */
	private int pickRandomIndex() {
		int generatedRandomNumber = -1;

		Random rand = new Random();
		int rand_max = 19;
		int offsetNumber = 0;
		int maxNumberOfTries = 10;
		int numOfTries = 0;
		int[] ownedIndices = AvatarUtils.getOwnedClothIds(context);
		final int TOTAL_CLOTHES_NUMBER = 13;

		if (ownedIndices.length < TOTAL_CLOTHES_NUMBER) {

			// Indices that must not be drawn: a fixed set plus the ones
			// the user already owns.
			Hashtable<Integer, Integer> ownedIndicesHashtable = new Hashtable<Integer, Integer>();
			ownedIndicesHashtable.put(0, 0);
			ownedIndicesHashtable.put(2, 2);
			ownedIndicesHashtable.put(8, 8);
			ownedIndicesHashtable.put(11, 11);
			ownedIndicesHashtable.put(12, 12);
			ownedIndicesHashtable.put(15, 15);
			ownedIndicesHashtable.put(19, 19);

			for (int i = 0; i < ownedIndices.length; i++) {
				ownedIndicesHashtable.put(ownedIndices[i], ownedIndices[i]);
			}

			while (numOfTries < maxNumberOfTries) {
				// nextInt(19) yields 0..18, so 19 from the fixed set cannot come up here.
				generatedRandomNumber = rand.nextInt(rand_max - offsetNumber) + offsetNumber;

				// Hashtable.contains checks values; each entry's value equals its key, so this
				// tests whether the index is excluded.
				if (!ownedIndicesHashtable.contains(generatedRandomNumber)) {
					break;
				}

				// Reset so that running out of tries returns -1 instead of the last excluded draw.
				generatedRandomNumber = -1;
				numOfTries++;
			}

		}

		return generatedRandomNumber;
	}

	/**
	 * 800 and up go under /rewards/big/, 450 to 799 under /rewards/big/ext/, and anything lower or
	 * unparsable (treated as 0) under /rewards/big/. For example, "512" on a 320 dpi screen gives
	 * SERVER_URL + "/rewards/big/ext/512_big_l.jpg". Parsing uses the untrimmed name, so
	 * surrounding spaces make it count as 0, while the URL still uses the trimmed name.
	 */
	public String buildImageUrl(String imageName) {

		int imageNumber = 0;
		try {
			imageNumber = Integer.valueOf(imageName);
		} catch (NumberFormatException ex) {

		}

		String imageUrl = "";
		String serverUrl = null;
		if (imageNumber >= 800) {
			// We have two different cdn's
			serverUrl = ServerUrls.SERVER_URL + "/rewards/big/";
			imageUrl = serverUrl + imageName.trim() + "_big" + "_" + getDensitySuffix() + ".jpg";
		} else if (imageNumber >= 450 && imageNumber < 1000) {
			// We have two different cdn's
			serverUrl = ServerUrls.SERVER_URL + "/rewards/big/ext/";
			imageUrl = serverUrl + imageName.trim() + "_big" + "_" + getDensitySuffix() + ".jpg";
		} else {
			serverUrl = ServerUrls.SERVER_URL + "/rewards/big/";
			imageUrl = serverUrl + imageName.trim() + "_big" + "_" + getDensitySuffix() + ".jpg";
		}

		return imageUrl;
	}
	
	/**
	 * Returns the shared static list itself, so changes made through it are seen by every
	 * instance.
	 */
	public ArrayList<String> getImagePaths(){
		return WardrobeManager.imagePaths;
	}
	
	/**
	 * Appends only when the cloth has a non-empty URL, then saves the whole list. A missing stored
	 * list starts a new one, and the same URL can be added more than once.
	 */
	public void addCloth(ClothNF clothNF) {
		ArrayList<ClothNF> clothes = AvatarUtils.getClothes(context);

		if (clothes == null) {
			clothes = new ArrayList<ClothNF>();
		}

		if (clothNF.getClothUrl().length() != 0) {
			clothes.add(clothNF);
			AvatarUtils.saveClothes(context, clothes);
		}
	}

	/**
	 * Appends isOffline() as "true" or "false" to the random_reward URL. The cloth is filled only
	 * when the body is non-empty; otherwise it comes back with nothing set.
	 */
	public ClothNF fetchRandomReward(){

		ClothNF clothNF = new ClothNF();
		String serverUrl = ServerUrls.getServerUrl("random_reward");
		String url = serverUrl + Boolean.toString(this.isOffline());
	
		String serverResults = this.httpGet(url);
		if (serverResults.length() != 0){
			
			// HttpRequest ends every line it reads with a newline, so these are stripped before
			// the text is used as a name.
			serverResults = serverResults.replace("\n", "");

			String imageUrl = this.buildImageUrl(serverResults);
			clothNF.setClothName(serverResults.trim());
			clothNF.setClothUrl(imageUrl);
		
		}
	
		return clothNF;
	}
	
	
	/**
	 * Matches on cloth URL, not name, removes only the first match, and saves the list even when
	 * nothing matched.
	 */
	public void removeCloth(String imageName) {

		ArrayList<ClothNF> clothes = AvatarUtils.getClothes(context);

		if (clothes == null) {
			return;
		}

		for (int i = 0; i < clothes.size(); i++) {

			if (clothes.get(i).getClothUrl().equals(imageName)) {
				clothes.remove(i);
				break;
			}

		}

		AvatarUtils.saveClothes(context, clothes);
	}
	
	/**
	 * Returns -1 without drawing when isOffline() is true. A drawn index is recorded as owned only
	 * while 13 or fewer indices are owned.
	 */
	public int drawRandomRewardId(){
		int index = -1;
		if( this.isOffline()){
			
		}
		else{
			index = this.pickRandomIndex();
		}
		
		int[] idsList = AvatarUtils.getOwnedClothIds(context);

		if(index != -1 && idsList.length <= 13){
			AvatarUtils.addOwnedClothId(context, index);
		}
		
		return index;
		
	}
	
	/**
	 * Matches on cloth URL like removeCloth; a missing stored list gives false.
	 */
	public boolean hasCloth(String imagePath){
		
		boolean hasCloth = false;
		
		ArrayList<ClothNF> clothes = AvatarUtils.getClothes(context);
		for (int i = 0; clothes != null && i < clothes.size(); i++) {

			if (clothes.get(i).getClothUrl().equals(imagePath)) {
				hasCloth = true;
				break;
			}
		}
		
		return hasCloth;
	}

}
