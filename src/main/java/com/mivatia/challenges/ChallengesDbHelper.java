/*
 * Keeps the whole challenge set as one JSON string in a single-column SQLite table.
 * saveChallengesJson inserts a row when the table is empty and overwrites it otherwise.
 * loadChallengesJson returns the first row's text, or an empty string. Both methods open the
 * database on each call and close it before returning.
 */
package com.mivatia.challenges;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mivatia.utils.AppUtils;

public class ChallengesDbHelper extends SQLiteOpenHelper {

    public ChallengesDbHelper(Context context) {
        // Database version 1; onUpgrade is empty, so a version change leaves the existing table as
        // it is.
        super(context, "ChallengesDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String countRows = "CREATE TABLE ChallengesJson (json TEXT NOT NULL )";
        db.execSQL(countRows);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    long saveChallengesJson(String json) {
        SQLiteDatabase db = null;
        // The result stays -1 on failure; otherwise it is the new row id after an insert, or the
        // number of changed rows after an update.
        long result = -1;
        try {
            db = this.getWritableDatabase();
            // The row count picks between insert and update, so this method never adds a second
            // row.
            Cursor c = db.rawQuery("Select * from ChallengesJson", null);
            int count = c.getCount();
            c.close();
            ContentValues values = new ContentValues();

            values.put("json", json);

            if (count == 0) {
                result = db.insert("ChallengesJson", null, values);
            } else {
                // An empty where clause updates every row.
                result = (long) db.update("ChallengesJson", values, "", null);
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "updating challenges json failed");
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return result;
    }

    public String loadChallengesJson() {
        SQLiteDatabase db = this.getWritableDatabase();
        // An empty table and a failed read both give an empty string.
        String result = "";
        Cursor c = null;
        try {
            String countQuery = "Select * from ChallengesJson";
            c = db.rawQuery(countQuery, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                try {
                    result = c.getString(c.getColumnIndex("json"));
                } catch (Exception e) {
                    AppUtils.logExceptionAsync(e, "reading one challenge json failed");
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "reading challenges json failed");
        } finally {
            if (c != null) {
                c.close();
            }
            db.close();
        }
        return result;
    }
}
