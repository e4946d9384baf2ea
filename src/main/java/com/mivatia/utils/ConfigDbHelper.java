package com.mivatia.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Stores named config fields in one table. FieldName has no unique constraint, so repeated inserts
 * create duplicate rows, and reads take the first match.
 */
public class ConfigDbHelper extends SQLiteOpenHelper {

	// If you change the database schema, you must increment the database version.
	public static final int DATABASE_VERSION = 7;
	public static final String DATABASE_NAME = "ConfigDB";

	public static final String TABLE_CONFIG_ENTITY = "ConfigDB";
	public static final String TABLE_CONFIG_COLUMN_FIELD_NAME = "FieldName";
	public static final String TABLE_CONFIG_COLUMN_STR_VALUE = "StringVal";
	public static final String TABLE_CONFIG_COLUMN_INT_VALUE = "IntVal";

	public ConfigDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_CONFIG_ENTITY + " (" + TABLE_CONFIG_COLUMN_FIELD_NAME + " TEXT NOT NULL, " +
				TABLE_CONFIG_COLUMN_STR_VALUE + " TEXT, " + TABLE_CONFIG_COLUMN_INT_VALUE + " INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops the table, so all stored values are lost on upgrade.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONFIG_ENTITY);
		onCreate(db);
	}

	/**
	 * Returns Integer.MIN_VALUE when the field is absent or the read fails. The database is closed
	 * on every call.
	 */
	public int getIntValue(String fieldName) {
		int ret = Integer.MIN_VALUE;

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = null;

		String query = "SELECT * FROM " + TABLE_CONFIG_ENTITY + " WHERE " + 
				" " + TABLE_CONFIG_COLUMN_FIELD_NAME + "=?";
		try {
			cursor = db.rawQuery(query, new String[] { fieldName });
			if (cursor!=null && cursor.getCount()>0){
				cursor.moveToFirst();
				try {
					ret = cursor.getInt(cursor.getColumnIndex(TABLE_CONFIG_COLUMN_INT_VALUE));
				} catch(Exception e) {
					AppUtils.logExceptionAsync(e, "reading reminders failed");
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "reading reminders DB failed");
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			db.close();
		}
		return ret;
	}

	/**
	 * Updates every row with this field name. update() returns a row count, so a field with no row
	 * still gives true. False comes only when the update throws.
	 */
	public boolean updateIntValue(String fieldName, int value) {
		SQLiteDatabase db = null;
		long status = -1;
		try
		{
			db = getWritableDatabase();

			// Create a new map of values, where column names are the keys
			ContentValues values = new ContentValues();
			values.put(TABLE_CONFIG_COLUMN_INT_VALUE, value);

			// Update the matching row, returning the number of rows affected
			status = db.update(TABLE_CONFIG_ENTITY ,values, TABLE_CONFIG_COLUMN_FIELD_NAME + "=?", new String[] { fieldName });
			if(status < 0) {
				if (AppUtils.debugLogging) {
					Log.e("bug", "data was not updated into the db");
				}
			}
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "add reminder failed");
		}
		finally {
			if (db != null) {
				db.close();
			}
		}

		return status >= 0 ? true : false;
	}

	public boolean insertIntValue(String fieldName, int value) {
		SQLiteDatabase db = null;
		long status = -1;
		try
		{
			db = getWritableDatabase();

			// Create a new map of values, where column names are the keys
			ContentValues values = new ContentValues();
			values.put(TABLE_CONFIG_COLUMN_FIELD_NAME, fieldName);
			values.put(TABLE_CONFIG_COLUMN_INT_VALUE, value);

			// Insert the new row, returning the primary key value of the new row
			status = db.insertOrThrow(TABLE_CONFIG_ENTITY, null, values);
			if(status < 0) {
				if (AppUtils.debugLogging) {
					Log.e("bug", "data was not inserted to the db");
				}
			}
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "add reminder failed");
		}
		finally {
			if (db!=null)
			{
				db.close();
			}
		}

		return status >= 0 ? true: false;
	}

}
