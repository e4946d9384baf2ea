/*
 * Background cursor loader for food suggestions. buildCursor runs FoodDatabase.searchFoods with
 * the text given to the constructor and returns the resulting cursor.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import com.mivatia.mydietcoachpro.db.FoodDatabase;
import com.mivatia.utils.AppUtils;

@SuppressWarnings("unused")
public class FoodSuggestCursorBuilder extends CursorAsyncLoader {

	FoodDatabase database = null;
	String filterText=null;
	String query = "";
	public FoodSuggestCursorBuilder(Context context,FoodDatabase database, String filterText) {
		super(context);
		this.database = database;
		this.query = filterText;
	}

	@Override
	protected Cursor buildCursor() {
		Cursor cur = null;
		try
		{
			Log.i("cur", "FoodDBAutoSUggest buildCursor - before");
			// A null query is passed on to searchFoods as null.
			cur = database.searchFoods(query != null ? query.toString() : null );
			Log.i("cur", "FoodDBAutoSUggest buildCursor - after");
		}
		catch(SQLException e)
		{
			AppUtils.logExceptionAsync(e, "failed to get matching foods");
		}
		catch(IllegalStateException e)
		{
			AppUtils.logExceptionAsync(e, "failed to get matching foods - illegal state exception");
		}		
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "failed to get matching foods - general exception");
		}

        // Any SQLException, IllegalStateException or other exception is logged and null is
        // returned, so callers must cope with a null cursor.
        return cur;

	}
}
