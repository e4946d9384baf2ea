/*
 * Static exercise catalogue, loaded once from the raw resource exercise_db. That resource is a
 * JSON object whose exercises array holds name, calories_130lbs and id entries. After loading, the
 * list is sorted by name ignoring case and a parallel name list is built, so one index addresses
 * both an exercise and its name. Lookups by index or by exact name return null when nothing
 * matches.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.Context;

import com.mivatia.utils.AppUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExerciseDatabase {

	private static ArrayList<Exercise> exercises = new ArrayList<Exercise>();
	private static ArrayList<String> exerciseNames = new ArrayList<String>();
	
	public static Exercise getExercise(int a_index)
	{
		if (a_index < exercises.size() && a_index >= 0)
			return exercises.get(a_index);
		else
			return null;
	}

	public static Exercise getExerciseByName(String a_str) {
		// indexOf matches case-sensitively. A missing name gives -1, which getExercise turns into
		// null.
		final int idx = exerciseNames.indexOf(a_str);
		return getExercise(idx);
	}

	public static ArrayList<String> getExerciseNames() {
		return exerciseNames;
	}
	
	public static void loadExercises(Context a_context)
	{
		// Being loaded means only that the list is non-empty, so if every entry failed, the next
		// call reads the resource again.
		if (!ExerciseDatabase.isLoaded())
		{
			ExerciseDatabase.loadExercisesFromAsset(a_context, "exercise_db");
			Collections.sort(exercises, new ExerciseComparator());
			for (int i=0;i<exercises.size();i++)
			{
				exerciseNames.add(exercises.get(i).getName());
			}
		}
	}
	
	private static void loadExercisesFromAsset(Context a_context, String resourceName)
	{
		InputStream is = null;
		
		try
		{
			byte[] arr = AppUtils.readRawResourceBytes(a_context, resourceName);
			String str = new String(arr);
			JSONObject jExercises = new JSONObject(str);
			JSONArray jExercisesDB = jExercises.getJSONArray("exercises");
			
			for  (int i=0;i<jExercisesDB.length();i++)
			{
					try
					{
						JSONObject jExercise = jExercisesDB.getJSONObject(i);
						Exercise ex = new Exercise();
						
						String name = jExercise.getString("name");
						// Calories arrive as a string and are parsed. An entry with a non-numeric
						// value or a missing field is logged and skipped, and the rest still load.
						String calories = jExercise.getString("calories_130lbs");
						int id = jExercise.getInt("id");
						ex.setCalories(Integer.parseInt(calories));
						ex.setName(name);
						ex.setId(id);
						
						exercises.add(ex);
					}
					catch (Exception e)
					{
						AppUtils.logException(e, "loading exercise from json failed");
					}
			}
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "loading all exercises from JSON failed");
		}
		finally
		{
			try
			{
				if (null != is)
				{
					is.close();
				}
			}
			catch (Exception e)
			{
				AppUtils.logException(e, "failed to close input stream");
			}
		}
	}
	
	private static boolean isLoaded()
	{
		return exercises.size() > 0;
	}
}
