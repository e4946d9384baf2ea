package com.calvitor.utilities;

public class ServerUrls {

	public static final String GET_FOOD_DATA_NEW = "http://server.example/getfoodnewkey";
	public static final String SEARCH_FOOD_DATA_NEW= "http://server.example/searchfoodnewkey";
	/**
	 * The caller appends the isman value directly after the "=".
	 */
	public static final String RANDOM_REWARD= "http://server.example/getrandomrewardnameextkey?isman=";
	public static final String BARCOD_API_URL = "http://server.example/getfoodforbarcodekey";
	
	public static final String DRESSUP_DATA_URL = "http://server.example/getduidatakey";

	/**
	 * Base of the tips and marketing messages server (shared tips, random tip, posted tips and
	 * messages), without a trailing slash: the system property "tips.server.url", by default a
	 * server on this machine. Not final, so a test can point it elsewhere.
	 */
	public static String TIPS_SERVER_URL = System.getProperty("tips.server.url", "http://127.0.0.1:8080");

	/**
	 * Base of the coaching tip pictures, with a trailing slash: the system property
	 * "coaching.images.url", by default a server on this machine. Not final, like TIPS_SERVER_URL.
	 */
	public static String COACHING_IMAGES_URL = System.getProperty("coaching.images.url", "http://127.0.0.1:8080/images/");

	/**
	 * Base that stands in for every placeholder host the code names (the constants above, the
	 * shared-food and popularity requests, the reward and dress-up pictures), without a trailing
	 * slash: the system property "server.url", by default a server on this machine. Not final,
	 * like TIPS_SERVER_URL.
	 */
	public static String SERVER_URL = System.getProperty("server.url", "http://127.0.0.1:8080");

	private static final String PLACEHOLDER_HOST = "http://server.example";
	
	/**
	 * Maps a short key to its endpoint by exact, case-sensitive match, on SERVER_URL in place of
	 * the placeholder host. An unknown key yields an empty string, and a null key throws
	 * NullPointerException.
	 */
	public static String getServerUrl(String key){
		String toReturn = "";
		if(key.equals("searchfoodnew")){
			toReturn = SEARCH_FOOD_DATA_NEW;
		}else if(key.equals("getfoodnew")){
			toReturn = GET_FOOD_DATA_NEW;
		}else if(key.equals("random_reward")){
			toReturn = RANDOM_REWARD;
		}else if(key.equals("barcode_url")){
			toReturn = BARCOD_API_URL;
		}else if(key.equals("DRESSUP_DATA_URL")){
			toReturn = DRESSUP_DATA_URL;
		}
		return toReturn.replace(PLACEHOLDER_HOST, SERVER_URL);
	}

}
