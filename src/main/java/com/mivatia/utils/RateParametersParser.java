package com.mivatia.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class RateParametersParser {
	
	/**
	 * Applies each recognised key present in jsonParams, and absent keys leave their setting
	 * unchanged. A null string, or text containing "no_change" in any letter case, is ignored
	 * entirely.
	 */
	public static void applyRateParameters(Context context, String jsonParams)
	{
		if (jsonParams!=null && !(jsonParams.toLowerCase().contains("no_change"))) {
			try
			{
				// A JSON error on any key stops processing, but settings applied before it stay
				// applied.
				JSONObject rateJson = new JSONObject(jsonParams);
				if(rateJson.has("showDoYouLoveDialog"))
				{
					int doYouHaveVal = rateJson.getInt("showDoYouLoveDialog");
					
					// Flag keys treat 0 as false and any other integer as true.
					if(doYouHaveVal == 0)
					{
						RaterUtils.setShowLikeUsDialog(context, false);
					}
					else
					{
						RaterUtils.setShowLikeUsDialog(context, true);
					}
				}
				
				if(rateJson.has("showHowMuchYouRate"))
				{
					int howMuchYouLove = rateJson.getInt("showHowMuchYouRate");
					
					if(howMuchYouLove == 0)
					{
						RaterUtils.setHowMuchYouRate(context, false);
					}
					else
					{
						RaterUtils.setHowMuchYouRate(context, true);
					}
				}
					
				if(rateJson.has("showBanner"))
				{
					int showBanner = rateJson.getInt("showBanner");
					
					if(showBanner == 0)
					{
						RaterUtils.setShowBanner(context, false);
					}
					else
					{
						RaterUtils.setShowBanner(context, true);
					}
				}
				
				if(rateJson.has("showBannerProb"))
				{
					int bannerProb = rateJson.getInt("showBannerProb");
					
					RaterUtils.setBannerProbability(context, bannerProb);
				}

				if(rateJson.has("operationsForFirstDialog"))
				{
					int operationsFirstDialog = rateJson.getInt("operationsForFirstDialog");
					
					RaterUtils.setNumberOfOperationsForFirstDialog(context, operationsFirstDialog);
				}
				
				if(rateJson.has("ignoreDaysCount"))
				{
					int igrnoreDaysCount = rateJson.getInt("ignoreDaysCount");
					
					if(igrnoreDaysCount == 0)
					{
						RaterUtils.setIgnoreDays(context, false);
					}
					else
					{
						RaterUtils.setIgnoreDays(context, true);
					}
				}
				
				if(rateJson.has("daysForFirstDialog"))
				{
					int daysForFirstDialog = rateJson.getInt("daysForFirstDialog");
					
					RaterUtils.setNumberOfDaysFirstDialog(context, daysForFirstDialog);
				}
				
				if(rateJson.has("operationsForNextDialog"))
				{
					int opeartionsForNextDialog = rateJson.getInt("operationsForNextDialog");
					
					RaterUtils.setNumberOfOperationsForNextDialog(context, opeartionsForNextDialog);
				}
				
				if(rateJson.has("daysForNextDialog"))

				{
					int opeartionsForNextDialog = rateJson.getInt("daysForNextDialog");
					
					RaterUtils.setNumberOfDaysNextDialog(context, opeartionsForNextDialog);
				}
				if(rateJson.has("jsonVersion"))
				{
					int curJsonVersion = rateJson.getInt("jsonVersion");
					
					RaterUtils.setJsonVersion(context, curJsonVersion);
				}

				if(rateJson.has("snddt"))
				{
					int sndDt = rateJson.getInt("snddt");
					AppUtils.setSndDt(context, sndDt);
				}
			}
			catch(JSONException json)
			{
				AppUtils.logExceptionAsync(json, "RateParametersJsonParser - JSONException");
			}
			catch(Exception e)
			{
				AppUtils.logExceptionAsync(e, "RateParametersJsonParser - Exception");
			}
		}
	}
}
