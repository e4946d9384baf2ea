/*
 * SQLite helper for the single Reminders table. It creates the table, migrates it when the version
 * changes, and maps Reminder objects to rows for insert, update, delete and lookup. Most methods
 * open the writable database, run one operation and close it in finally, while the two
 * cursor-returning queries leave the database open for the caller. Static factories seed
 * predefined reminders, namely a goal reminder, a photo reminder and one copy per cached default,
 * filling repeat and hour from tables indexed by origin id. Booleans are stored as 0/1 integers
 * and the repeat pattern as a RepeatType ordinal.
 */
package com.mivatia.mydietcoachlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.mivatia.challenges.ReminderInterval;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.ReminderCache;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class ReminderDatabase extends SQLiteOpenHelper {

    static boolean initialized = false;
    /**
     * Per-instance flag, so resetPriorities runs at most once for this helper object even if
     * onUpgrade is entered again.
     */
    private boolean prioritiesUpdated = false;
    /**
     * Static, so predefined rows are deleted during upgrade at most once per process, across all
     * helper instances.
     */
    private static boolean defaultsDeleted = false;
    /**
     * Repeat type per origin id, read by copyDefaultReminder with originId as the index. It has 46
     * entries, for ids 0 to 45, and must stay the same length as hourOfDay. Example: origin id 1
     * maps to ThreeHours.
     */
    private static RepeatType[] repeatPatterns = {RepeatType.Daily, RepeatType.ThreeHours, RepeatType.Weekly, RepeatType.FourHours,
            RepeatType.Hourly, RepeatType.Daily, RepeatType.Weekly, RepeatType.Weekly,
            RepeatType.Daily, RepeatType.Weekly, RepeatType.Monthly, RepeatType.ThreeHours,
            RepeatType.Daily, RepeatType.Weekly, RepeatType.Daily, RepeatType.Weekly,
            RepeatType.None, RepeatType.Daily, RepeatType.Daily, RepeatType.Daily,
            RepeatType.Daily, RepeatType.None, RepeatType.Weekly, RepeatType.Daily,
            RepeatType.Weekly, RepeatType.TwoHours, RepeatType.Daily, RepeatType.Daily,
            RepeatType.None, RepeatType.None, RepeatType.Daily, RepeatType.Weekly,
            RepeatType.Daily, RepeatType.Daily, RepeatType.Weekly, RepeatType.Weekly,
            RepeatType.Weekly, RepeatType.Daily, RepeatType.Weekly, RepeatType.Daily,
            RepeatType.Daily, RepeatType.Daily, RepeatType.Daily, RepeatType.Daily,
            RepeatType.ThreeHours, RepeatType.Daily};
    // default hour of day per origin id; 0 keeps the current time
    private static int[] hourOfDay = new int[46];

    /**
     * Opens the file "RemindersDB" at schema version 87. Raising this number makes
     * SQLiteOpenHelper call onUpgrade on existing installs.
     */
    public ReminderDatabase(Context context) {
        super(context, "RemindersDB", null, 87);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Fresh installs get every column here, including the two that onUpgrade adds to older
        // tables. ReminderOriginID defaults to -1, the value for rows not tied to a default table
        // entry.
        String CREATE_REMINDERS_TABLE = "CREATE TABLE Reminders (ReminderID INTEGER PRIMARY KEY AUTOINCREMENT, ReminderText TEXT NOT NULL, ReminderIcon Integer, ReminderPriority INTEGER NOT NULL DEFAULT 0, ReminderIsPreDef INTEGER NOT NULL DEFAULT 0,  ReminderIsChosen INTEGER NOT NULL DEFAULT 0, ReminderTime INTEGER,  ReminderRepeatPattern INTEGER DEFAULT 0, ReminderAlarm INTEGER NOT NULL DEFAULT 0, ReminderDoNotRingAtNight INTEGER DEFAULT 0, ReminderOriginID INTEGER DEFAULT -1, ReminderVoice INTEGER)";
        db.execSQL(CREATE_REMINDERS_TABLE);
    }

    /**
     * Removes every row flagged ReminderIsPreDef=1. A delete of zero rows is only logged, and only
     * when debug logging is on.
     */
    private void deletePredefinedReminders(SQLiteDatabase db) {
        int numRowsDeleted = db.delete("Reminders", "ReminderIsPreDef=?",
                new String[]{String.valueOf(1)});
        if (numRowsDeleted < 1) {
            if (AppUtils.isDebugLogging())
                Log.e("bug", "Not inserted into DB");
        }
    }

    /**
     * Migration never branches on oldVersion. It reads the real columns, adds only the ones that
     * are missing, then drops all predefined reminders and demotes user priorities. Predefined
     * rows are not re-added here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Cursor cursor = null;
        boolean doesNightColumnExist = false;
        boolean doesOriginColumnExist = false;
        try {
            cursor = db.rawQuery("PRAGMA table_info(Reminders)", null);
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(1);
                if (columnName.equals("ReminderDoNotRingAtNight"))
                    doesNightColumnExist = true;
                if (columnName.equals("ReminderOriginID"))
                    doesOriginColumnExist = true;
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        // ALTER TABLE ADD COLUMN fails when the column already exists, which is why each addition
        // waits on the scan above.
        if (!doesNightColumnExist)
            db.execSQL("ALTER TABLE Reminders ADD COLUMN ReminderDoNotRingAtNight INTEGER DEFAULT 0 ;");
        if (!doesOriginColumnExist)
            db.execSQL("ALTER TABLE Reminders ADD COLUMN ReminderOriginID INTEGER DEFAULT -1 ;");
        if (!defaultsDeleted) {
            defaultsDeleted = true;
            deletePredefinedReminders(db);
        }
        if (!prioritiesUpdated) {
            prioritiesUpdated = true;
            resetPriorities(db);
        }

    }

    /**
     * Sets the priority of every user reminder (ReminderIsPreDef=0) that is above 0 to -10000.
     * Example: priorities 3 and 1 both become -10000, while 0 and negative values stay as they
     * are. Exceptions are logged, not thrown.
     */
    private void resetPriorities(SQLiteDatabase db) {
        try {
            // rawQuery is lazy: the UPDATE runs only when the cursor is stepped, which getCount()
            // below does.
            Cursor priorityCursor = db.rawQuery("UPDATE Reminders SET ReminderPriority=-10000 WHERE ReminderIsPreDef=0 AND ReminderPriority>0", null);
            if (priorityCursor != null) {
                if (priorityCursor.getCount() > 0) {
                    priorityCursor.moveToFirst();
                }
            }
            if (priorityCursor != null)
                priorityCursor.close();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "could not update priorities");
        }
    }

    // Adding new reminder
    long insertReminder(Reminder reminder) {
        SQLiteDatabase db = null;
        // Stays -1 when insert reports failure or an exception is caught. On success the new row
        // id is also written back into reminder.reminderId.
        long insertId = -1;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("ReminderText", reminder.getText());
            values.put("ReminderPriority", reminder.priority);
            values.put("ReminderIsPreDef", reminder.predefined ? 1 : 0);
            values.put("ReminderIcon", reminder.icon);
            values.put("ReminderIsChosen", reminder.chosen ? 1 : 0);
            // Time is stored as epoch milliseconds; getReminderByOriginId rebuilds a Calendar from
            // it.
            values.put("ReminderTime", reminder.getTimeMillis());
            // Stored as an ordinal, so reordering RepeatType would change the meaning of rows
            // already saved.
            values.put("ReminderRepeatPattern", reminder.getRepeat().ordinal());
            values.put("ReminderVoice", reminder.voice);
            values.put("ReminderAlarm", reminder.alarm ? 1 : 0);
            values.put("ReminderDoNotRingAtNight", reminder.doNotRingAtNight ? 1 : 0);
            values.put("ReminderOriginID", reminder.getOriginId());
            insertId = db.insert("Reminders", null, values);
            if (insertId < 0) {
                if (AppUtils.isDebugLogging())
                    Log.e("bug", "data was not inserted to the db");
            } else {
                reminder.reminderId = insertId;
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "add reminder failed");
        } finally {
            if (db != null)
                db.close();
        }
        return insertId;
    }

    void closeDatabase() {
        this.close();
    }

    // Updating single reminder. Return value is number of rows that were affected.
    public int updateReminder(Reminder reminder) {
        SQLiteDatabase db = null;
        // Stays -1 if an exception is caught; 0 means no row had this reminder's id.
        int numRowsAffected = -1;
        try {
            db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("ReminderText", reminder.getText());
            values.put("ReminderPriority", reminder.priority);
            values.put("ReminderIsPreDef", reminder.predefined ? 1 : 0);
            values.put("ReminderIcon", reminder.icon);
            values.put("ReminderIsChosen", reminder.chosen ? 1 : 0);
            values.put("ReminderAlarm", reminder.alarm ? 1 : 0);
            values.put("ReminderDoNotRingAtNight", reminder.doNotRingAtNight ? 1 : 0);
            values.put("ReminderTime", reminder.getTimeMillis());
            values.put("ReminderRepeatPattern", reminder.getRepeat().ordinal());
            values.put("ReminderVoice", reminder.voice);
            values.put("ReminderOriginID", reminder.getOriginId());
            // updating row
            numRowsAffected = db.update("Reminders", values, "ReminderID=?", new String[]{String.valueOf(reminder.getId())});
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "update reminder failed");
        } finally {
            if (db != null)
                db.close();
        }
        return numRowsAffected;
    }

    /**
     * Deletes by id and returns true only when at least one row was removed. getWritableDatabase
     * is called outside the try, so a failure to open reaches the caller instead of being logged.
     */
    public boolean deleteReminder(Reminder reminder) {
        boolean ret = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            int numRowsDeleted = db.delete("Reminders", "ReminderID=?", new String[]{String.valueOf(reminder.getId())});
            ret = numRowsDeleted < 1 ? false : true;
        }catch(Exception e){
            AppUtils.logExceptionAsync(e, "deleting reminder from db failed");
        }finally{
            db.close();
        }
        return ret;
    }

    /**
     * True only when a row with this id exists and is flagged predefined. After an exception,
     * count stays -1 and the answer is false.
     */
    boolean isDefaultReminder(long id){
        SQLiteDatabase db = null;
        int count = -1;
        try{
            db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("Select * from Reminders WHERE ReminderID=" + String.valueOf(id) +
            " and ReminderIsPreDef=1", null);
            count = cursor.getCount();
            cursor.close();
        }catch(Exception e){
            AppUtils.logException(e, "is defualt reminder failed");
        }finally{
            if(db != null)
                db.close();
        }
        return count > 0 ? true : false;
    }

    /**
     * Returns an open cursor sorted by highest priority first. The caller must close it, and the
     * database is left open.
     */
    Cursor getPredefinedReminders() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("SELECT * FROM Reminders WHERE ReminderIsPreDef=1 ORDER BY ReminderPriority desc", null);
    }

    /**
     * Gets the writable handle only to close it.
     */
    public void releaseDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.close();
    }

    /**
     * Inserts the predefined goal reminder: daily at 10:00 today, alarm on, priority 2, origin id
     * 100. Its id is recorded through GoalPreferences. An empty name falls back to the
     * my_goal_reminder string.
     */
    public static Reminder createReminder(Context context, String reminderName){
        ReminderDatabase db = new ReminderDatabase(context);
        Reminder reminder = new Reminder();
        reminder.priority = 2;
        reminder.repeat = RepeatType.Daily;
        reminder.alarm = true;
        //default reminder at 10:00
        if(reminderName.length() == 0)
            reminder.text = context.getString(R.string.my_goal_reminder);
        else
            reminder.text = reminderName;
        Calendar cal = Calendar.getInstance();
        // Only the hour and minute are set, so the date stays today and seconds and milliseconds
        // keep their current values.
        cal.set(Calendar.HOUR_OF_DAY, 10);
        cal.set(Calendar.MINUTE, 0);
        reminder.predefined = true;
        reminder.voice = 123;
        reminder.icon = -1;
        reminder.time = cal;
        reminder.doNotRingAtNight = false;
        // 100 lies outside the 0 to 45 range of repeatPatterns and hourOfDay, so this row never
        // collides with a copied default.
        reminder.originId = 100;
        long reminderId = db.insertReminder(reminder);
        // Assigned even when the insert returned -1, and that -1 is also what GoalPreferences
        // stores.
        reminder.reminderId = reminderId;
        GoalPreferences.setGoalReminderId(context, reminderId);
        return reminder;
    }

    /**
     * Inserts the predefined photo reminder: daily at 19:00 today, alarm on, priority 1. The
     * result of insertReminder, -1 on failure, is stored through ImageUtils.
     */
    public static Reminder createPhotosReminder(Context context){
        ReminderDatabase db = new ReminderDatabase(context);
        Reminder reminder = new Reminder();
        reminder.priority = 1;
        reminder.repeat = RepeatType.Daily;
        reminder.alarm = true;

        reminder.text = context.getString(R.string.my_photos_reminder);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 19);
        cal.set(Calendar.MINUTE, 0);
        reminder.predefined = true;
        reminder.voice = 123;
        reminder.icon = -1;
        reminder.time = cal;
        reminder.doNotRingAtNight = false;
        // Same as above: 200 is outside the default tables. insertReminder sets reminder.reminderId only
        // on success.
        reminder.originId = 200;//for photo reminder
        long reminderId = db.insertReminder(reminder);
        ImageUtils.setPhotoReminderId(context, reminderId);
        return reminder;
    }

    /**
     * Returns the first predefined row with this origin id as a Reminder, or null when none
     * matches or the query itself fails. If a column read throws after the Reminder is created,
     * the error is logged and the partly filled object is returned.
     */
    public Reminder getReminderByOriginId(int originId){
        SQLiteDatabase db = this.getWritableDatabase();
        String selectString = "Select * from Reminders WHERE ReminderOriginID="
                + String.valueOf(originId) + " and ReminderIsPreDef=1";
        Reminder reminder = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectString, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    try {
                        reminder = new Reminder();
                        int id = cursor.getInt(cursor.getColumnIndex("ReminderID"));
                        String text = cursor.getString(cursor.getColumnIndex("ReminderText"));
                        int priority = cursor.getInt(cursor.getColumnIndex("ReminderPriority"));
                        boolean alarm = (cursor.getInt(cursor.getColumnIndex("ReminderAlarm")) == 1) ? true : false;
                        boolean isPredef = (cursor.getInt(cursor.getColumnIndex("ReminderIsPreDef")) == 1) ? true : false;
                        boolean isChosen = (cursor.getInt(cursor.getColumnIndex("ReminderIsChosen")) == 1) ? true : false;
                        long reminderTime = cursor.getLong(cursor.getColumnIndex("ReminderTime"));
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(reminderTime);
                        int icon = cursor.getInt(cursor.getColumnIndex("ReminderIcon"));
                        int voice = cursor.getInt(cursor.getColumnIndex("ReminderVoice"));
                        int repeatPattern = cursor.getInt(cursor.getColumnIndex("ReminderRepeatPattern"));
                        boolean doNotRingAtNight = (cursor.getInt(cursor.getColumnIndex("ReminderDoNotRingAtNight")) == 1) ? true : false;
                        reminder.reminderId = id;
                        reminder.text = text;
                        reminder.priority = priority;
                        reminder.alarm = alarm;
                        reminder.predefined = isPredef;
                        reminder.chosen = isChosen;
                        reminder.time = cal;
                        reminder.icon = icon;
                        reminder.voice = voice;
                        // Maps the stored ordinal back through RepeatType.values(); an ordinal
                        // outside the enum throws and is caught by the inner handler.
                        reminder.repeat = RepeatType.values()[repeatPattern];
                        reminder.doNotRingAtNight = doNotRingAtNight;
                        reminder.originId = originId;
                    } catch (Exception e) {
                        AppUtils.logExceptionAsync(e, "reading reminders failed");
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "reading reminders DB failed");
        } finally {
            if (cursor != null)
                cursor.close();
            // The database is closed here even though the cursor was already read, so the returned
            // Reminder is a detached copy.
            db.close();
        }
        return reminder;

    }

    // Returns all reminders ordered by priority
    public Cursor getAllReminders() {
        // Returns an open cursor sorted by ascending priority, so reminders demoted to -10000 by
        // resetPriorities come first. The caller must close the cursor.
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("SELECT * FROM Reminders ORDER BY ReminderPriority ASC", null);
    }


    static {
        // Indices not set here stay 0. Example: origin id 5 pairs hour 8 with repeatPatterns[5] =
        // Daily, giving a daily 08:00 reminder. Origin id 1 is not listed, so it keeps the current
        // time with ThreeHours.
        hourOfDay[0] = 19;
        hourOfDay[3] = 16;
        hourOfDay[5] = 8;
        hourOfDay[7] = 21;
        hourOfDay[8] = 20;
        hourOfDay[9] = 19;
        hourOfDay[12] = 10;
        hourOfDay[14] = 17;
        hourOfDay[16] = 21;
        hourOfDay[18] = 19;
        hourOfDay[19] = 13;
        hourOfDay[20] = 19;
        hourOfDay[21] = 11;
        hourOfDay[23] = 18;
        hourOfDay[25] = 18;
        hourOfDay[26] = 18;
        hourOfDay[27] = 8;
        hourOfDay[28] = 19;
        hourOfDay[29] = 21;
        hourOfDay[30] = 18;
        hourOfDay[31] = 9;
        hourOfDay[32] = 9;
        hourOfDay[33] = 19;
        hourOfDay[34] = 18;
        hourOfDay[35] = 8;
        hourOfDay[36] = 19;
        hourOfDay[37] = 18;
        hourOfDay[39] = 21;
        hourOfDay[40] = 18;
        hourOfDay[41] = 19;
        hourOfDay[42] = 20;
        hourOfDay[43] = 21;
        hourOfDay[44] = 10;
        hourOfDay[45] = 10;
    }

    /**
     * Builds a new predefined reminder from a cached default, taking text and priority from it but
     * repeat and hour from the two tables indexed by its originId. An originId outside 0 to 45
     * throws ArrayIndexOutOfBoundsException, which addDefaultReminders catches and logs.
     */
    private static void copyDefaultReminder(ReminderDatabase db, Reminder defaultReminder) {
        Reminder reminder = new Reminder();
        reminder.priority = defaultReminder.priority;
        reminder.repeat = repeatPatterns[defaultReminder.originId];
        reminder.text = defaultReminder.text;
        Calendar cal = Calendar.getInstance();
        if(hourOfDay[defaultReminder.originId] > 0){
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay[defaultReminder.originId]);
            cal.set(Calendar.MINUTE, 0);
        }
        reminder.alarm = true;
        reminder.predefined = true;
        reminder.voice = 123;
        reminder.icon = -1;
        reminder.time = cal;
        reminder.doNotRingAtNight = false;
        reminder.originId = defaultReminder.originId;
        // Intervals of one to four hours get doNotRingAtNight. The check compares ordinals across
        // two enums, RepeatType and ReminderInterval, so their orders must line up. Example:
        // origin id 1 (ThreeHours) is flagged, origin id 0 (Daily) is not.
        if(reminder.repeat.ordinal() == ReminderInterval.Hourly.ordinal() || reminder.repeat.ordinal() == ReminderInterval.TwoHours.ordinal() ||
                reminder.repeat.ordinal() == ReminderInterval.ThreeHours.ordinal() || reminder.repeat.ordinal() == ReminderInterval.FourHours.ordinal()){
            reminder.doNotRingAtNight = true;
        }
        // The returned id is ignored; a failed insert is only logged inside insertReminder.
        db.insertReminder(reminder);
    }

    /**
     * Seeds the table with the goal reminder, then the photo reminder, then one copy per
     * ReminderCache item. Each copy is tried on its own, so one bad entry does not stop the rest.
     * Nothing checks for existing rows, so a second call inserts duplicates.
     */
    public static void addDefaultReminders(Context context) {
        ReminderDatabase db = new ReminderDatabase(context);
        createReminder(context, "");
        createPhotosReminder(context);
        ReminderCache reminderCache = ReminderCache.getInstance(context);
        ArrayList<Reminder> reminders = reminderCache.getItems();
        for(int i = 0; i < reminders.size(); i++){
            try{
                copyDefaultReminder(db, reminders.get(i));
            }catch (Exception e){
                AppUtils.logException(e, "adding a defualt reminder failed");
            }
        }
    }

}
