/*
 * SQLite cache that maps a search string to its result text, stamped with the insert time in
 * milliseconds. cacheResult appends a row. getCachedResult returns a stored result newer than a
 * cutoff, or an empty string. deleteOldResults drops rows older than a cutoff. Every method is
 * synchronized on the instance and opens and closes the database itself.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syrato.sos.AppLogger;
import com.mivatia.utils.AppUtils;

import java.util.Calendar;

public class FatSecretCache extends SQLiteOpenHelper
{
	private static final String dbName = "FatSecretDB";
	private static final String table = "FatsecretSearchResults";
	private static final int dbVersion = 1;
	
	public FatSecretCache(Context a_context)
	{
        super(a_context, dbName, null, dbVersion);
    }

	@Override
	public void onCreate(SQLiteDatabase a_sqlLiteDb)
	{
	    // The table has no key, so caching the same search twice stores two rows.
	    a_sqlLiteDb.execSQL("CREATE TABLE " + table + " ( " +
	    		"Search" + " TEXT NOT NULL, " +
	    		"SearchResult" + " TEXT NOT NULL, " +
	    		"TimeStamp" + " INTEGER NOT NULL )");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		
	}
	
	public synchronized String getCachedResult(String a_search, long a_minTime)
	{
		SQLiteDatabase db = null;
		Cursor cur = null;
		String result = "";
		try
		{
			db = this.getReadableDatabase();
			// Single quotes are doubled so the search text stays inside the SQL string literal;
			// for example, mom's becomes mom''s.
			a_search = a_search.replaceAll("'", "''");
			// The time test is strict, so a row stamped exactly at a_minTime is not returned.
			cur = db.rawQuery("SELECT * FROM " + table + " WHERE " + " Search='" + a_search + "'" +

					" AND TimeStamp > " + a_minTime, null);
			try
			{
				if (cur != null)
				{
					if (cur.getCount() > 0)
					{
						// The query has no ORDER BY, so when several rows match, it does not fix
						// which one comes first.
						cur.moveToFirst();
						
						try
						{
							result = cur.getString(cur.getColumnIndex("SearchResult"));
						}
						catch (Exception e)
						{
							AppLogger.reportBugAsync(e, "reading fatsecret results DB failed");
						}
					}
				}
			}
			catch (Exception e)
			{
				AppLogger.reportBugAsync(e, "reading fatsecret results DB failed");
			}
			finally
			{
				if (cur != null) cur.close();
				db.close();
			}
		}
		catch (Exception e)
		{
			AppUtils.logExceptionAsync(e, "could not get results from Fatsecret DB");
		}

		// Any failure, including a null a_search, ends in the empty string.
		return result;
	}

	/**
	 * delete all results before a_time
	 */
	public synchronized void deleteOldResults(long a_time)
	{
		SQLiteDatabase sd = null;
		try
		{
			sd = getWritableDatabase();

			final StringBuilder sb = new StringBuilder();

			sb.append("delete from ");
			sb.append(table);
			sb.append(" WHERE ");
			sb.append("TimeStamp");
			sb.append(" < ");
			// The test is a strict less-than, so a row stamped exactly at a_time is kept.
			sb.append(a_time);

			sd.execSQL(sb.toString());
		} catch (Exception e) {
			AppLogger.reportBugAsync(e, "deleting deprecated results failed");
		} finally {
			if (sd != null){
				sd.close();
			}
		}
	}
	
	public synchronized void cacheResult(String a_search, String a_result)
	{
		SQLiteDatabase sd = null;
		try
		{
			sd = getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put("Search", a_search);
			cv.put("SearchResult", a_result);
			// Wall-clock milliseconds, the same scale as the cutoffs passed to the other two
			// methods.
			cv.put("TimeStamp", Calendar.getInstance().getTimeInMillis());
			long relevantId = sd.insertOrThrow(table, null, cv);
			if (relevantId < 0)
			{
				if (AppUtils.isDebugLogging())
					Log.e("bug","fatsecret data was not inserted to the db");
			}
		}
		catch (Exception e)
		{
			AppLogger.reportBugAsync(e, "add fatsecret result failed");
		}
		finally
		{
			if (sd != null)
				sd.close();
		}
	}
}
