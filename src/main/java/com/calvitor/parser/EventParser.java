/*
 * Loads event definitions from the events_data raw resource into EventData objects, one for each
 * JSON object in its "events" array.
 */
package com.calvitor.parser;

import android.content.Context;

import com.calvitor.R;
import com.calvitor.dto.EventData;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventParser {

	/**
	 * Returns null, not an empty list, when the text is not a JSON object or has no "events"
	 * array. Entries that are not objects are skipped, and missing fields fall back to org.json
	 * defaults: 0 for numbers and the empty string for text.
	 */
	public static ArrayList<EventData> loadEvents(Context context) {

		ArrayList<EventData> data = null;

		String jsonString = AppUtils.readRawResourceAsString(context, R.raw.events_data);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonString);
		} catch (JSONException e) {

		}
		if (jsonObject != null) {
			JSONArray jsonArray = jsonObject.optJSONArray("events");
			if (jsonArray != null) {
				EventData item = null;
				int len = jsonArray.length();
				data = new ArrayList<EventData>(len);
				for (int i = 0; i < len; i++) {
					JSONObject obj = jsonArray.optJSONObject(i);
					if (obj == null) {
						continue;
					}
					item = new EventData();
					item.setId(obj.optInt("id"));
					item.setDescription(obj.optString("description"));
					item.setSuggestionDescription(obj.optString("suggestion_description"));
					item.setClassification(obj.optInt("classification"));
					item.setPoints(obj.optInt("points"));
					item.setIsPro(obj.optString("isPro", ""));
					item.setGiveBonus(obj.optString("bonus"));
					data.add(item);
				}
			}
		}

		return data;

	}

}
