/*
 * Stores and reads back the diet app's planned and logged events, their food items and nutrient
 * totals, weights, body measurements, reminders and per-date notes, all in one SQLite database.
 * onCreate builds every table, and onUpgrade looks at the schema actually present and adds only
 * the columns and tables it finds missing. Most public methods open the database, work through
 * private insert, read and delete helpers that share the passed-in SQLiteDatabase, and close it in
 * a finally block. A meal spans three tables: its event row, one row per food item in the planned
 * or logged food item table, and rows in nutrientsTable keyed by either the meal id or a food item
 * row id. Most failures are logged and turned into false, null or empty results rather than
 * thrown.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EventFactory;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachpro.infra.FoodLogState;
import com.mivatia.mydietcoachpro.infra.LogMark;
import com.mivatia.mydietcoachpro.infra.LogSource;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.LogStatus;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachpro.infra.Reminder;
import com.mivatia.mydietcoachpro.infra.RepeatPattern;
import com.mivatia.mydietcoachpro.infra.ReminderItem;
import com.mivatia.mydietcoachpro.infra.ChangeType;
import com.mivatia.mydietcoachpro.infra.ScheduledEvent;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate for a new database file and onUpgrade
 * when the stored version is below DATABASE_VERSION, both on the first getReadableDatabase or
 * getWritableDatabase call.
 */
public class EventsDbHelper extends SQLiteOpenHelper {
	/**
	 * Raising this number makes the framework call onUpgrade on existing installs; onUpgrade here
	 * ignores the old and new numbers and works only from the schema it finds.
	 */
	private static final int DATABASE_VERSION = 19;
	private static final String DATABASE_NAME = "EventsDB";
	/**
	 * Table names shared by every weight and measurement statement; onUpgrade also looks
	 * measurementsTableName up in sqlite_master to decide whether that table has to be created.
	 */
	public final String weightTableName = "WeightTable";
	public final String measurementsTableName = "MeasurementsTable";

	public EventsDbHelper(Context context) {
		// Passes no cursor factory, so cursors come from the framework default.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	private final String isTransparentColumn = "IsTransparent";
	private final String imagePathColumn = "ImagePath";
	/**
	 * Note columns used to create notesTable and to find, insert and update a note by its date
	 * text.
	 */
	private final String noteTextColumn = "colText";
	private String noteDateColumn = "colDate";
	/**
	 * Flags in nutrientsTable that say what EventParentID refers to: IsParentMeal is 1 for a meal
	 * event id and 0 for a food item row id, and IsParentPlanned is 1 for the planned tables and 0
	 * for the logged ones.
	 */
	private String isParentMealColumn = "IsParentMeal";
	private String isParentPlannedColumn = "IsParentPlanned";

	/**
	 * Creates all nine tables for a fresh database file; onUpgrade only creates the reminders,
	 * measurements, nutrients and notes tables and adds three columns, so a new table or column
	 * elsewhere needs matching detection code there.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Planned events carry their repeat data (pattern ordinal, serialized days and hours) and
		// a parent id. EventRepeatPattern 0 marks a one-off event: getPlannedEvents reads only
		// those rows and getRepeatingPlannedEvents only rows above 0. _id is an INTEGER PRIMARY
		// KEY, so SQLite assigns it and insertOrThrow returns it.
		String PlannedEventsDBTableCreateQuery = "CREATE TABLE PlannedEventsDBTable (_id INTEGER PRIMARY KEY , "
				+ "EventDescription"
				+ " TEXT NOT NULL, "
				+ "EventEditState"
				+ " INTEGER NOT NULL DEFAULT -1, "
				+ "EventIsChild"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "EventParentID"
				+ " INTEGER NOT NULL DEFAULT -1, "
				+ "EventStartTime"
				+ " INTEGER NOT NULL, "
				+ "EventRepeatPattern"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "EventDaysOfWeek"
				+ " TEXT NOT NULL, "
				+ "EventHoursOfDay"
				+ " TEXT NOT NULL, "
				+ "EventDuration"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "EventType"
				+ " INTEGER NOT NULL DEFAULT -1, "
				+ "FoodCalories"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ isTransparentColumn
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "EventSubType"
				+ " INTEGER NOT NULL DEFAULT -1)";

		// Logged events have no repeat columns; instead they keep the id of the planned event they
		// came from (EventPlannedOriginID, -1 by default) and the ordinals of the log-state fields
		// written by insertLoggedEvent. ImagePath and IsFoodItemColumn are the nullable columns
		// that onUpgrade also adds to older tables.
		String LoggedEventsDBTableCreateQuery = "CREATE TABLE LoggedEventsDBTable (_id INTEGER PRIMARY KEY , "
				+ "EventDescription"
				+ " TEXT NOT NULL, "
				+ "EventEditState"
				+ " INTEGER NOT NULL DEFAULT -1, "
				+ "EventStartTime"
				+ " INTEGER NOT NULL, "
				+ "EventDuration"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "EventType"
				+ " INTEGER NOT NULL DEFAULT -1, "
				+ "FoodCalories"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "EventPlannedOriginID"
				+ " INTEGER NOT NULL DEFAULT -1, "
				+ "LoggedEventType"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "LoggedEventState"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "AdededToLogEventState"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "LoggedEventDeviationReason"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ imagePathColumn
				+ " TEXT, "
				+ "LoggedEventIsDone"
				+ " INTEGER NOT NULL DEFAULT 0,"
				+ "EventSubType"
				+ " INTEGER NOT NULL DEFAULT -1,"
				+ "IsFoodItemColumn" + " INTEGER DEFAULT 0)";

		// Planned and logged food items use two tables with the same layout; ParentEventID is the
		// _id of the owning meal in the matching events table, and each table numbers its own
		// AUTOINCREMENT _id values, so the same number can appear in both.
		String foodItemsDBTableCreateQuery = "CREATE TABLE foodItemsDBTable ("
				+ "_id"
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "FoodDBID"
				+ " INTEGER NOT NULL DEFAULT -1, "
				+ "ParentEventID"
				+ " INTEGER NOT NULL, "
				+ "FoodAmount"
				+ " FLOAT NOT NULL DEFAULT 0, "
				+ "FoodCalories"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "FoodDescription"
				+ " TEXT NOT NULL, "
				+ "FoodServing" + " TEXT NOT NULL)";

		String loggedFoodItemsDBTableCreateQuery = "CREATE TABLE loggedFoodItemsDBTable ("
				+ "_id"
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "FoodDBID"
				+ " INTEGER NOT NULL DEFAULT -1, "
				+ "ParentEventID"
				+ " INTEGER NOT NULL, "
				+ "FoodAmount"
				+ " FLOAT NOT NULL DEFAULT 0, "
				+ "FoodCalories"
				+ " INTEGER NOT NULL DEFAULT 0, "
				+ "FoodDescription"
				+ " TEXT NOT NULL, "
				+ "FoodServing" + " TEXT NOT NULL)";

		// Weight rows have no id column; EventStartTime in milliseconds is the key that
		// updateWeight and deleteWeight match on.
		String weightTableCreateQuery = "CREATE TABLE " + weightTableName
				+ " (" + "Weight" + " FLOAT NOT NULL, "
				+ "EventStartTime" + " INTEGER NOT NULL)";
		// All five statements run on the database the framework passes in; the helper calls after
		// them create the remaining four tables the same way.
		db.execSQL(PlannedEventsDBTableCreateQuery);
		db.execSQL(LoggedEventsDBTableCreateQuery);
		db.execSQL(foodItemsDBTableCreateQuery);
		db.execSQL(loggedFoodItemsDBTableCreateQuery);
		db.execSQL(weightTableCreateQuery);

		createNutrientsTable(db);
		createNotesTable(db);
		createMeasurementsTable(db);
		createRemindersTable(db);
	}

	private void createMeasurementsTable(SQLiteDatabase db) {
		// Measurements of every kind share one table and are told apart by EventType, the plain
		// int the callers pass; -1 is the default when none is given.
		String Measurement = "Measurement";
		String EventStartTime = "EventStartTime";
		String EventType = "EventType";
		String weightTableCreateQuery = "CREATE TABLE " + measurementsTableName
				+ " (" + Measurement + " FLOAT NOT NULL, " + EventStartTime
				+ " INTEGER NOT NULL, " + EventType
				+ " INTEGER NOT NULL DEFAULT -1 )";
		db.execSQL(weightTableCreateQuery);

	}

	private void createNutrientsTable(SQLiteDatabase db) {
		// One row per meal total or per food item, holding sixteen nutrient amounts that default
		// to 0. Example: a logged meal with _id 4 gets a row with EventParentID 4, IsParentMeal 1,
		// IsParentPlanned 0, while a logged food item whose row id is also 4 gets EventParentID 4,
		// IsParentMeal 0, IsParentPlanned 0; only the flag columns keep the two apart.
		String NutrientsTableName = "nutrientsTable";
		String EventParentID = "EventParentID";
		String Carbs = "Carbs"; // Total Carbohydrate
		String Protein = "Protein";
		String Fat = "Fat"; // Total Fat
		String SaturatedFat = "SaturatedFat";
		String PolyunsaturatedFat = "PolyunsaturatedFat";
		String MonounsaturatedFat = "MonounsaturatedFat";
		String TransFat = "TransFat";
		String Cholesterol = "Cholesterol";
		String Sodium = "Sodium";
		String Potassium = "Potassium";
		String Fiber = "Fiber"; // Dietary fiber
		String Sugar = "Sugar";
		String VitaminA = "VitaminA";
		String VitaminC = "VitaminC";
		String Calcium = "Calcium";
		String Iron = "Iron";

		// The tab characters inside the statement are plain whitespace to SQLite.
		String nutrientsTableCreateQuery = "CREATE TABLE " + NutrientsTableName
				+ " (" + EventParentID + " INTEGER NOT NULL, "
				+ isParentMealColumn + " INTEGER NOT NULL DEFAULT 0 , "
				+ isParentPlannedColumn + " INTEGER NOT NULL DEFAULT 0 , "

				+ Carbs + " FLOAT NOT NULL DEFAULT 0 ," + "\t"
				+ Protein + " FLOAT NOT NULL DEFAULT 0 , " + Fat
				+ " FLOAT NOT NULL DEFAULT 0 , " + SaturatedFat
				+ " FLOAT NOT NULL DEFAULT 0 , " + PolyunsaturatedFat
				+ " FLOAT NOT NULL DEFAULT 0 , " + MonounsaturatedFat
				+ " FLOAT NOT NULL DEFAULT 0 ," + "\t" + TransFat
				+ " FLOAT NOT NULL DEFAULT 0 , " + Cholesterol
				+ " FLOAT NOT NULL DEFAULT 0 , " + Sodium
				+ " FLOAT NOT NULL DEFAULT 0 , " + Potassium
				+ " FLOAT NOT NULL DEFAULT 0 , " + Fiber
				+ " FLOAT NOT NULL DEFAULT 0 ," + "\t" + Sugar
				+ " FLOAT NOT NULL DEFAULT 0 , " + VitaminA
				+ " FLOAT NOT NULL DEFAULT 0 , " + VitaminC
				+ " FLOAT NOT NULL DEFAULT 0 , " + Calcium
				+ " FLOAT NOT NULL DEFAULT 0 , " + Iron
				+ " FLOAT NOT NULL DEFAULT 0 )";

		db.execSQL(nutrientsTableCreateQuery);

	}

	private void createNotesTable(SQLiteDatabase db) {

		String notesTableName = "notesTable";
		String notesTableCreateQuery = "CREATE TABLE " + notesTableName + " ("
				+ noteTextColumn + " TEXT not NULL, " + noteDateColumn
				+ " TEXT NOT NULL)";
		// A failed CREATE is caught and printed instead of thrown, so onUpgrade can call this when
		// notesTable already exists without aborting the upgrade.
		try {
			db.execSQL(notesTableCreateQuery);
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}

	}

	private void createRemindersTable(SQLiteDatabase db) {

		String remindersTableName = "RemindersTable";
		// The local names differ from the column strings they hold: the repeat count is stored in
		// ReminderTime, the last shown time in ReminderEventID and the tag in ReminderDays.
		// insertReminder, updateReminder and readReminder use the column strings directly, so all
		// four places must agree.
		String ReminderAction = "ReminderAction";
		String ReminderText = "ReminderText";
		String _id = "_id";
		String ReminderRepeatCount = "ReminderTime";
		String ReminderLastShown = "ReminderEventID";
		String ReminderLastTag = "ReminderDays";
		String ReminderExtraData = "ReminderExtraData";
		String ReminderOriginID = "ReminderOriginID";

		// _id is AUTOINCREMENT, and the generated id is what ReminderItem keeps as its trigger
		// time after insertReminder.
		String notesTableCreateQuery = "CREATE TABLE " + remindersTableName
				+ " (" + ReminderText + " TEXT NOT NULL, " + _id
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + ReminderAction
				+ " INTEGER NOT NULL DEFAULT 0, " + ReminderOriginID
				+ " INTEGER NOT NULL DEFAULT -1, " + ReminderExtraData
				+ " TEXT NOT NULL, " + ReminderLastTag + " TEXT NOT NULL, "
				+ ReminderLastShown + " INTEGER NOT NULL DEFAULT -1, "
				+ ReminderRepeatCount + " INTEGER NOT NULL DEFAULT 0)";
		db.execSQL(notesTableCreateQuery);

	}

	/**
	 * Runs inside the framework's upgrade of the database passed in; it only reads the schema and
	 * adds what is missing, and never drops or copies data.
	 */
	@Override
	public synchronized void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		// Works from the schema actually present rather than from oldVersion, so a database from
		// any earlier version gets only the pieces it lacks. Each flag stays 0 unless the column
		// or table is found.
		Cursor c = null;
		int transparentListVersion = 0, imageNoteVersion = 0, foodItemTableVersion = 0, foodItemColumnVersion = 0, reminderTableVersion = 0, measurementsTableVersion = 0;
		try {
			c = db.rawQuery("PRAGMA table_info(PlannedEventsDBTable)", null);
			while (c.moveToNext()) {
				if (c.getString(1).equals(isTransparentColumn)) {
					transparentListVersion = 1;
				}
			}
			c.close();
			c = db.rawQuery("PRAGMA table_info(LoggedEventsDBTable)", null);
			while (c.moveToNext()) {
				if (c.getString(1).equals(imagePathColumn)) {
					imageNoteVersion = 1;
				}
				if (c.getString(1).equals("IsFoodItemColumn")) {
					foodItemColumnVersion = 1;
				}

			}
			c.close();
			// A table exists exactly when sqlite_master returns a row for it, so a count of 0
			// means it has to be created below.
			c = db.rawQuery(
					"SELECT name FROM sqlite_master WHERE type='table' AND name='RemindersTable';",
					null);
			reminderTableVersion = (c.getCount() == 0 ? 0 : 1);
			c.close();
			c = db.rawQuery(
					"SELECT name FROM sqlite_master WHERE type='table' AND name='"
							+ measurementsTableName + "';", null);
			measurementsTableVersion = (c.getCount() == 0 ? 0 : 1);
			c.close();

			c = db.rawQuery(
					"SELECT name FROM sqlite_master WHERE type='table' AND name='"
							+ "nutrientsTable" + "';", null);
			foodItemTableVersion = (c.getCount() == 0 ? 0 : 1);
			c.close();
			c = db.rawQuery(
					"SELECT name FROM sqlite_master WHERE type='table' AND name='"
							+ "notesTable" + "';", null);
			c.getCount();
		} finally {
			if (c != null)
				c.close();
		}

		// All detection is finished and every cursor closed before the first ALTER or CREATE runs,
		// so the checks see the schema as it was on entry.
		if (foodItemColumnVersion == 0) {
			// ALTER TABLE ADD COLUMN gives existing rows the DEFAULT 0, so logged meals stored
			// before read back with IsFoodItemColumn 0 and come out not expanded.
			db.execSQL("ALTER TABLE " + "LoggedEventsDBTable"
					+ " ADD COLUMN " + "IsFoodItemColumn"
					+ " INTEGER DEFAULT 0 ;");
		}
		if (transparentListVersion == 0) {
			db.execSQL("ALTER TABLE " + "PlannedEventsDBTable"
					+ " ADD COLUMN " + isTransparentColumn
					+ " INTEGER DEFAULT 0 ;");

		}
		// ImagePath is added without a default, so existing rows hold NULL, which readLoggedEvent
		// turns into an empty note.
		if (imageNoteVersion == 0) {
			db.execSQL("ALTER TABLE " + "LoggedEventsDBTable"
					+ " ADD COLUMN " + imagePathColumn + " TEXT ;");

		}
		// Missing tables are created with the same helpers onCreate uses, so a table has the same
		// layout on upgraded and fresh installs.
		if (reminderTableVersion == 0) {
			createRemindersTable(db);
		}
		if (measurementsTableVersion == 0) {
			createMeasurementsTable(db);
		}
		if (foodItemTableVersion == 0) {
			createNutrientsTable(db);
		}
		if (0 == 0) {
			createNotesTable(db);
		}
	}

	/**
	 * Reads every food item row of a meal from the planned or logged food item table and adds each
	 * to the meal, pulling its nutrients in through loadFoodNutrients. The row _id becomes the
	 * item's timestamp, the key its nutrient row and later nutrient deletes use. A row that fails
	 * to read is logged and skipped while the rest are still added. The event must be a
	 * MealCategory.
	 */
	private void loadFoodItems(SQLiteDatabase db, Event e, boolean isPlannedEvent) {
		Cursor cursor = null;
		String FoodItemDBTable;

		if (isPlannedEvent) {
			FoodItemDBTable = "foodItemsDBTable";
		} else {
			FoodItemDBTable = "loggedFoodItemsDBTable";
		}
		try {

			// The database is not closed here, because the caller is still iterating its own
			// cursor over the events table; only this method's cursor is closed in finally.
			db = this.getReadableDatabase();
			String selectQuery = "SELECT * FROM " + FoodItemDBTable + " WHERE  "
					+ "ParentEventID" + "=" + e.getId();
			cursor = db.rawQuery(selectQuery, null);

			// looping through all rows and adding to the meal

			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();

				do {

					try {
						FoodItem foodItem = new FoodItem();

						long timeStamp = cursor.getLong(cursor
								.getColumnIndex("_id"));
						String foodDescription = cursor.getString(cursor
								.getColumnIndex("FoodDescription"));
						int foodCalories = cursor.getInt(cursor
								.getColumnIndex("FoodCalories"));
						long foodDBID = cursor.getLong(cursor
								.getColumnIndex("FoodDBID"));
						float foodItemAmount = cursor.getFloat(cursor
								.getColumnIndex("FoodAmount"));
						String foodServing = cursor.getString(cursor
								.getColumnIndex("FoodServing"));

						foodItem.setTimestamp(timeStamp);
						foodItem.setName(foodDescription);
						foodItem.setCalories((float) foodCalories);
						foodItem.setFoodId(foodDBID);
						foodItem.setAmount(foodItemAmount);
						foodItem.setServing(foodServing);
						// Passes the food item's own row id rather than the meal id, because
						// per-item nutrient rows are keyed that way with IsParentMeal 0.
						loadFoodNutrients(foodItem, timeStamp, db,
								isPlannedEvent);
						((MealCategory) e).addFoodItem(foodItem);

					} catch (Exception ex) {
						AppUtils.logExceptionAsync(ex,
								"reading food items failed");
					}

				} while (cursor.moveToNext());

			}

		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (cursor != null) {

				cursor.close();
			}

		}

	}

	/**
	 * Deleting a single planned event
	 * 
	 * @return true if deleted, or false otherwise on error
	 */
	public boolean deletePlannedEvent(Event event) {
		boolean deleteFromDB = false;
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			// Only the event row is removed by id here; for meals the item and per-item nutrient
			// rows are then found through the food items held in the event object, so the event
			// passed in must carry its loaded items.
			int didDelete = db.delete("PlannedEventsDBTable",
					"_id" + "=?",
					new String[] { String.valueOf(event.getId()) });
			// As in deleteEventRow, a meal's result comes from deleteEventNutrientsAndItems, which
			// must report at least one food item row deleted. For other types it is true once the
			// event row is gone.
			if (didDelete < 1) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "Not deleted from DB");
				}
			} else if (event.getEventType() == EventType.eMeal) {
				// delete related food items
				deleteFromDB = deleteEventNutrientsAndItems(event, db, true);

			} else {
				deleteFromDB = true;
			}
		} catch (Exception e) {
			if (AppUtils.isDebugLogging()) {
				Log.e("bug", e.getMessage());
			}
		}

		finally {
			db.close();
		}
		return deleteFromDB;
	}

	/**
	 * Wraps deleteEventRow with its own writable database; any exception is logged and reported as
	 * false.
	 */
	public boolean deleteLoggedEvent(Event event) {
		boolean deleteFromDB = false;
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			deleteFromDB = deleteEventRow(event, db);
		} catch (Exception e) {
			if (AppUtils.isDebugLogging()) {
				Log.e("bug", e.getMessage());
			}
		}

		finally {
			db.close();
		}
		return deleteFromDB;
	}

	/**
	 * Deletes the logged event row first and touches meal data only when that row existed, so an
	 * unknown id leaves items and nutrients alone. For a meal, item nutrient rows and food item
	 * rows go through deleteEventNutrientsAndItems, then the meal total row through
	 * deleteParentNutrients; the result reflects the food item deletion, not the totals. Not
	 * wrapped in a try, so exceptions reach the caller, which lets syncLoggedEvents roll back its
	 * transaction.
	 */
	private boolean deleteEventRow(Event event, SQLiteDatabase db) {
		// delete entry from events table
		int didDelete = db.delete("LoggedEventsDBTable",
				"_id" + "=?",
				new String[] { String.valueOf(event.getId()) });
		boolean deleteFromDB = false;
		if (didDelete < 1) {
			if (AppUtils.isDebugLogging()) {
				Log.e("bug", "Not deleted from DB");
			}
		} else if (event.getEventType() == EventType.eMeal) {
			// delete related food items and nutrients
			deleteFromDB = deleteEventNutrientsAndItems(event, db, false);
			deleteParentNutrients(event, db, false);
		} else {
			deleteFromDB = true;
		}
		return deleteFromDB;
	}

	/**
	 * Removes only the meal total row (IsParentMeal 1) for this id and planned flag; item rows
	 * with the same numeric EventParentID stay. Returns true when at least one row went.
	 */
	private boolean deleteParentNutrients(Event event, SQLiteDatabase db,
			boolean isPlannedEvent) {
		int deleted = db.delete("nutrientsTable",
				"EventParentID" + "=? AND " + isParentMealColumn
						+ "=1" + " AND " + isParentPlannedColumn + "=?",
				new String[] { String.valueOf(event.getId()),
						isPlannedEvent ? "1" : "0" });
		return deleted >= 1;

	}

	/**
	 * Deleting the given logged events
	 */
	public void deleteEventsNotIn(SQLiteDatabase db,
			Hashtable<Long, Event> events) {
		// Only the table's values are used, in whatever order Hashtable yields them. Runs on the
		// caller's database and transaction and does not close it; an exception from
		// deleteEventRow stops the loop and propagates to the caller.
		ArrayList<Event> eventsToDelete = new ArrayList<Event>(events.values());
		for (int i = 0; i < eventsToDelete.size(); i++) {
			deleteEventRow(eventsToDelete.get(i), db);
		}

	}

	/**
	 * Deletes the per-item nutrient rows first, one per food item in the in-memory meal, matching
	 * each item's timestamp (its food item row id) with IsParentMeal 0 so the meal total row with
	 * the same number is kept. Then deletes every food item row whose ParentEventID is the meal
	 * id. Returns true only when at least one food item row was deleted, so a meal with no items
	 * gives false.
	 */
	private boolean deleteEventNutrientsAndItems(Event event,
			SQLiteDatabase db, boolean isPlannedEvent) {
		boolean success = false;
		// delete related nutrients, use food item id so
		// it won't delete parent event nutrients
		MealCategory meal = (MealCategory) event;
		for (int i = 0; i < meal.getFoodItems().size(); i++) {
			FoodItem foodItem = meal.getFoodItems().get(i);
			db.delete("nutrientsTable",
					"EventParentID" + "=? AND " + isParentMealColumn
							+ "=0" + " AND " + isParentPlannedColumn + "=?",
					new String[] { String.valueOf(foodItem.getTimestamp()),
							isPlannedEvent ? "1" : "0" });
		}

		// delete related food items
		String FoodItemDBTableName = isPlannedEvent ? "foodItemsDBTable"
				: "loggedFoodItemsDBTable";
		int didDelete = db.delete(FoodItemDBTableName,
				"ParentEventID" + "=?",
				new String[] { String.valueOf(event.getId()) });

		if (didDelete >= 1) {
			success = true;
		}
		return success;

	}

	/**
	 * Getting repeating planned events
	 * 
	 * @return list of events
	 */

	public ArrayList<Event> getRepeatingPlannedEvents() {
		// Returns every planned event with a repeat pattern above 0, with no time filter. Each row
		// goes through readPlannedEvent, so meals come back with their items and totals; a row
		// that fails is logged and left out, and a failing query gives an empty list.
		String selectQuery = "SELECT * FROM "
				+ "PlannedEventsDBTable" + " WHERE  "
				+ "EventRepeatPattern>0";

		ArrayList<Event> eventList = new ArrayList<Event>();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					try {

						Event event = readPlannedEvent(db, cursor);

						eventList.add(event);
					} catch (Exception e) {
						AppUtils.logExceptionAsync(e, "reading event failed");
					}
				} while (cursor.moveToNext());
			}
		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return eventList;
	}

	/**
	 * Getting planned events
	 * 
	 * @param From
	 *            - from date
	 * @param To
	 *            - to date
	 * @return list of events
	 */

	public ArrayList<Event> getPlannedEvents(long From, long To) {
		// Both bounds are inclusive and compared with the stored milliseconds, and only one-off
		// rows (pattern 0) qualify. Example: From 1000 and To 2000 match start times 1000 and 2000
		// but not 2001.
		String selectQuery = "SELECT * FROM "
				+ "PlannedEventsDBTable" + " WHERE  "
				+ "EventStartTime" + ">=" + From
				+ " AND " + "EventStartTime" + "<="
				+ To + " AND EventRepeatPattern=0";

		ArrayList<Event> eventList = new ArrayList<Event>();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.getWritableDatabase();
			cursor = db.rawQuery(selectQuery, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					try {

						Event event = readPlannedEvent(db, cursor);

						eventList.add(event);
					} catch (Exception e) {
						AppUtils.logExceptionAsync(e, "reading event failed");
					}
				} while (cursor.moveToNext());
			}
		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return eventList;
	}

	/**
	 * Getting logged events
	 * 
	 * @param From
	 *            - from date
	 * @param To
	 *            - to date
	 * @param category
	 *            - category
	 * @return list of events
	 */

	public ArrayList<Event> getLoggedEvents(long From, long To,
			int category) {
		String selectQuery;
		// A category of 0 or more filters on that EventType ordinal; any negative category returns
		// every type except ordinal 2. Example: category -1 over one day's range returns every
		// logged event that day whose EventType is not 2.
		if (category > -1) {
			selectQuery = "SELECT * FROM "
					+ "LoggedEventsDBTable" + " WHERE  "
					+ "EventStartTime" + ">=" + From
					+ " AND " + "EventStartTime" + "<="
					+ To + " AND " + "EventType" + "="
					+ category;
		} else {
			selectQuery = "SELECT * FROM "
					+ "LoggedEventsDBTable" + " WHERE  "
					+ "EventStartTime" + ">=" + From
					+ " AND " + "EventStartTime" + "<="
					+ To + " AND " + "EventType" + "!=2";
		}

		ArrayList<Event> eventList = new ArrayList<Event>();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					try {

						Event event = readLoggedEvent(db, cursor);

						eventList.add(event);
					} catch (Exception e) {
						AppUtils.logExceptionAsync(e, "reading event failed");
					}
				} while (cursor.moveToNext());
			}
		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return eventList;
	}

	/**
	 * plannedID is the meal's new row id and becomes the ParentEventID of every item, for planned
	 * and logged meals alike.
	 */
	private void insertFoodItems(Event event, long plannedID,
			SQLiteDatabase db, boolean isPlannedEvent) {
		ArrayList<FoodItem> foodItems = ((MealCategory) event).getFoodItems();
		for (int i = 0; i < foodItems.size(); i++) {
			insertFoodItem(foodItems.get(i), plannedID, db, isPlannedEvent);
		}
	}

	/**
	 * Inserts one item into the planned or logged food item table, then stores the generated row
	 * id as the item's timestamp and inserts its nutrient row under that id with IsParentMeal 0.
	 * The id must be set first, because the nutrient row and later deletes find the item by it.
	 * Failures are logged and swallowed, so a loop over items continues with the next one.
	 */
	void insertFoodItem(FoodItem foodItem, long eventParentID,
			SQLiteDatabase db, boolean isPlannedEvent) {
		String FoodItemDBTableName = isPlannedEvent ? "foodItemsDBTable"
				: "loggedFoodItemsDBTable";

		try {
			ContentValues values = new ContentValues();
			values.put("FoodDescription", foodItem.getName());
			values.put("FoodCalories", foodItem.getCalories());
			values.put("FoodDBID", foodItem.getFoodId());
			values.put("ParentEventID", eventParentID);
			values.put("FoodAmount", foodItem.getAmount());
			values.put("FoodServing", foodItem.getServing());

			long rowsInserted = db.insertOrThrow(FoodItemDBTableName, null,
					values);
			if (rowsInserted < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not inserted to the db");

				}

			} else {
				foodItem.setTimestamp(rowsInserted);
				insertFoodNutrients(foodItem, rowsInserted, db, isPlannedEvent);

			}

		} catch (Exception exception) {
			AppUtils.logException(exception, "error insertng values to db");

		}

	}

	/**
	 * Writes the meal total row (IsParentMeal 1) from the meal's total fields, keyed by the meal's
	 * event id; updateNutrients later rewrites this same row and loadEventNutrients reads it back.
	 */
	private void insertEventNutrients(Event event, long eventID,
			SQLiteDatabase db, boolean isPlannedEvent) {
		try {

			ContentValues values = new ContentValues();
			MealCategory meal = (MealCategory) event;
			values.put("EventParentID", eventID);
			values.put(isParentMealColumn, 1);
			values.put(isParentPlannedColumn, isPlannedEvent ? 1 : 0);
			values.put("Carbs", meal.totalCarbs); // Total Carbohydrate
			values.put("Protein", meal.totalProteins);
			values.put("Fat", meal.totalFat); // Total Fat
			values.put("SaturatedFat", meal.totalSaturatedFat);
			values.put("PolyunsaturatedFat", meal.totalPolyunsaturatedFat);
			values.put("MonounsaturatedFat", meal.totalMonounsaturatedFat);
			values.put("TransFat", meal.totalTransFat);
			values.put("Cholesterol", meal.totalCholesterol);
			values.put("Sodium", meal.totalSodium);
			values.put("Potassium", meal.totalPotassium);
			values.put("Sugar", meal.totalSugar);
			values.put("VitaminA", meal.totalVitaminA);
			values.put("VitaminC", meal.totalVitaminC);
			values.put("Calcium", meal.totalCalcium);
			values.put("Iron", meal.totalIron);
			values.put("Fiber", meal.totalFiber);

			long rowsInserted = db.insertOrThrow("nutrientsTable",
					null, values);
			if (rowsInserted < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not inserted to the nutrients db");

				}

			}

		} catch (Exception exception) {
			AppUtils.logException(exception,
					"error insertng values to the nutrients db");

		}

	}

	/**
	 * Writes the same sixteen columns as insertEventNutrients, but from the food item's own
	 * fields, keyed by its food item row id with IsParentMeal 0.
	 */
	private void insertFoodNutrients(FoodItem foodItem, long parentID,
			SQLiteDatabase db, boolean isPlannedEvent) {
		try {
			ContentValues values = new ContentValues();
			values.put("EventParentID", parentID);
			values.put(isParentMealColumn, 0);
			values.put(isParentPlannedColumn, isPlannedEvent ? 1 : 0);

			values.put("Carbs", foodItem.carbs); // Total Carbohydrate
			values.put("Protein", foodItem.proteins);
			values.put("Fat", foodItem.fat); // Total Fat
			values.put("SaturatedFat", foodItem.saturatedFat);
			values.put("PolyunsaturatedFat", foodItem.polyunsaturatedFat);
			values.put("MonounsaturatedFat", foodItem.monounsaturatedFat);
			values.put("TransFat", foodItem.transFat);
			values.put("Cholesterol", foodItem.cholesterol);
			values.put("Sodium", foodItem.sodium);
			values.put("Potassium", foodItem.potassium);
			values.put("Sugar", foodItem.sugar);
			values.put("VitaminA", foodItem.vitaminA);
			values.put("VitaminC", foodItem.vitaminC);
			values.put("Calcium", foodItem.calcium);
			values.put("Iron", foodItem.iron);
			values.put("Fiber", foodItem.fiber);

			values.put("Carbs", foodItem.carbs);

			long rowsInserted = db.insertOrThrow("nutrientsTable",
					null, values);
			if (rowsInserted < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not inserted to the nutrients db");
				}
			}

		} catch (Exception exception) {
			AppUtils.logException(exception,
					"error insertng values to the nutrients db");
		}
	}

	/**
	 * Getting one logged event by its id
	 * 
	 * @return event
	 */

	public Event getLoggedEvent(long id) {
		// Returns null when no row has that id or the row fails to read; _id is the primary key,
		// so at most one row is read.
		String selectQuery = "SELECT * FROM "
				+ "LoggedEventsDBTable" + " WHERE  "
				+ "_id" + "=" + id;

		Event event = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {

			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);

			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();

				try {

					event = readLoggedEvent(db, cursor);

				} catch (Exception e) {

					AppUtils.logExceptionAsync(e, "reading event failed");

				}

			}

		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}

		return event;
	}

	/**
	 * Getting one planned event by its id
	 * 
	 * @return event
	 */

	public Event getPlannedEvent(long id) {
		// Returns null when no planned row has that id or the row fails to read; meals come back
		// with their items and totals loaded.
		String selectQuery = "SELECT * FROM "
				+ "PlannedEventsDBTable"
				+ " WHERE  " + "_id" + "=" + id;

		Event event = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {

			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);

			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();

				try {
					event = readPlannedEvent(db, cursor);

				} catch (Exception e) {

					AppUtils.logExceptionAsync(e, "reading event failed");

				}

			}

		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}

		return event;
	}

	/**
	 * Checks if a planned event has a child with edit state 2 in the given
	 * time range
	 * 
	 * @param From
	 *            - from date
	 * @param To
	 *            - to date
	 */

	public boolean hasPlannedEventDone(long plannerEventId, long From, long To) {
		// Looks among planned rows whose EventParentID equals the given id, the column
		// addPlannedEvent fills from getServerId. Any match in the inclusive range gives true; a
		// query error gives false.
		String selectQuery = "SELECT * FROM "
				+ "PlannedEventsDBTable" + " WHERE  "
				+ "EventStartTime" + ">=" + From
				+ " AND " + "EventStartTime" + "<="
				+ To + " AND " + "EventEditState" + "=2"
				+ " AND " + "EventParentID" + "=" + plannerEventId;

		boolean result = false;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);
			if (cursor != null && cursor.getCount() > 0) {
				result = true;
			}
		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}

		return result;
	}

	/**
	 * Checks if a Planned Event has been done in logged events
	 * 
	 * @param From
	 *            - from date
	 * @param To
	 *            - to date
	 */

	public boolean hasLoggedFromPlanned(long plannerEventId, long From, long To) {
		// Matches logged rows whose EventPlannedOriginID is the given planned id and whose
		// AdededToLogEventState is 1, a LogStatus ordinal as written by insertLoggedEvent; one
		// match in the inclusive range is enough.
		String selectQuery = "SELECT * FROM "
				+ "LoggedEventsDBTable" + " WHERE  "
				+ "EventStartTime" + ">=" + From
				+ " AND " + "EventStartTime" + "<="
				+ To + " AND " + "AdededToLogEventState"
				+ "=1" + " AND "
				+ "EventPlannedOriginID" + "=" + plannerEventId;

		boolean result = false;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);
			if (cursor != null && cursor.getCount() > 0) {
				result = true;
			}
		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}

		return result;
	}

	/**
	 * Getting measurements
	 * 
	 * @param numberOfEvents
	 *            - number of events
	 * 
	 * @return list of Measurements
	 */

	public ArrayList<WeightEntry> getMeasurements(int numberOfEvents,int EventType) {
		ArrayList<WeightEntry> MeasurementList = new ArrayList<WeightEntry>();
		// Rows come oldest first and LIMIT keeps the first numberOfEvents of them, so a limit
		// returns the earliest entries, not the latest. Example: with five entries and
		// numberOfEvents 3 the query ends in ASC LIMIT 3 and returns the three oldest, while 0 or
		// a negative count returns all five. The trailing space after ASC separates it from LIMIT.
		String selectQuery = "SELECT * FROM "
				+ measurementsTableName + " WHERE EventType="
				+ EventType + " ORDER BY "
				+ "EventStartTime" + " ASC ";
		if (numberOfEvents > 0) {
			selectQuery += "LIMIT " + numberOfEvents;
		}
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {

			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);

			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();

				do {
					try {
						MeasurementList.add(readMeasurement(db, cursor));
					} catch (Exception e) {
						AppUtils.logExceptionAsync(e, "reading event failed");
					}

				} while (cursor.moveToNext());

			}

		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return MeasurementList;
	}

	/**
	 * Getting weights
	 * 
	 * @param numberOfEvents
	 *            - number of events
	 * 
	 * @return list of weights
	 */

	public ArrayList<WeightEntry> getWeights(int numberOfEvents) {
		ArrayList<WeightEntry> weightList = new ArrayList<WeightEntry>();
		// Same ordering and limit rule as getMeasurements, over the weight table with no type
		// filter.
		String selectQuery = "SELECT * FROM " + weightTableName + " ORDER BY "
				+ "EventStartTime" + " ASC ";
		if (numberOfEvents > 0) {
			selectQuery += "LIMIT " + numberOfEvents;
		}
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {

			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);

			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();

				do {
					try {
						weightList.add(readWeight(db, cursor));
					} catch (Exception e) {
						AppUtils.logExceptionAsync(e, "reading event failed");
					}

				} while (cursor.moveToNext());

			}

		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return weightList;
	}

	/**
	 * A measurement reuses WeightEntry: its value goes into the weight field and its start time
	 * becomes a Calendar in the device's default time zone.
	 */
	private WeightEntry readMeasurement(SQLiteDatabase db, Cursor cursor) {
		String weightMeasurementCol = "Measurement";
		float weightMeasurement = cursor.getFloat(cursor
				.getColumnIndex(weightMeasurementCol));
		String startDateCol = "EventStartTime";
		long startDate = cursor.getLong(cursor.getColumnIndex(startDateCol));
		WeightEntry weightItem = new WeightEntry();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(startDate);
		weightItem.setDate(cal);
		weightItem.setWeight(weightMeasurement);
		return weightItem;
	}

	private WeightEntry readWeight(SQLiteDatabase db, Cursor cursor) {
		float weightMeasurement = cursor.getFloat(cursor
				.getColumnIndex("Weight"));
		long startDate = cursor.getLong(cursor
				.getColumnIndex("EventStartTime"));
		WeightEntry weightItem = new WeightEntry();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(startDate);
		weightItem.setDate(cal);
		weightItem.setWeight(weightMeasurement);
		return weightItem;
	}

	/**
	 * Returns an empty new WeightEntry rather than null when there are no weights, whereas
	 * getEarliestWeight returns null in that case, so callers of the two check differently.
	 */
	public WeightEntry getLatestWeight() {

		WeightEntry weightItem = new WeightEntry();
		// Newest first with LIMIT 1 keeps only the latest start time; if two entries share that
		// time, which one comes back is up to SQLite.
		String selectQuery = "SELECT * FROM " + weightTableName + " ORDER BY "
				+ "EventStartTime" + " DESC ";

		selectQuery += "LIMIT 1";

		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {

			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);

			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();

				do {
					try {
						weightItem = readWeight(db, cursor);
					} catch (Exception e) {
						AppUtils.logExceptionAsync(e, "reading event failed");
					}

				} while (cursor.moveToNext());

			}

		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return weightItem;
	}

	/**
	 * Inserting new logged events and deleting the existing ones that are not
	 * among them
	 */

	public void syncLoggedEvents(ArrayList<Event> existingEvents,
			ArrayList<ScheduledEvent> newEvents) {
		// Makes the stored logged events match a new list: existing events are indexed by id, each
		// new event whose id is already indexed is kept and removed from the index, the others are
		// inserted, and whatever is left in the index is deleted. Example: existing ids 5 and 7
		// with new events carrying ids 5 and -1 keeps 5, inserts the second as a new row and
		// deletes 7.
		SQLiteDatabase db = this.getWritableDatabase();

		Hashtable<Long, Event> unhandledEvents = new Hashtable<Long, Event>();
		// An id that appears twice among the existing events keeps only the later one in the
		// index.
		for (int j = 0; j < existingEvents.size(); j++) {
			unhandledEvents.put(existingEvents.get(j).getId(),
					existingEvents.get(j));

		}
		// Inserts and deletes share one transaction; an exception skips setTransactionSuccessful,
		// so endTransaction rolls all of them back and the exception is only logged.
		db.beginTransaction();
		try {

			for (int i = 0; i < newEvents.size(); i++) {
				// The match uses the id of the event wrapped in the ScheduledEvent, and that same
				// id is what gets removed from the index.
				if (isEventLogged(newEvents.get(i), unhandledEvents)) {

					unhandledEvents.remove(newEvents.get(i).getEvent().getId());

				} else {
					insertLoggedEvent(newEvents.get(i).getEvent(), db);
				}

			}
			deleteEventsNotIn(db, unhandledEvents);
			db.setTransactionSuccessful();

		} catch (Exception ex) {
			if (AppUtils.isDebugLogging()) {
				Log.e("Error in transaction", ex.toString());
			}

		} finally {
			db.endTransaction();
			db.close();
		}

	}

	/**
	 * Writes one logged event row, sets the event's id to the new row id and, for a meal, inserts
	 * its food items and then its total nutrient row under that id. Enum fields are stored as
	 * ordinals, so reordering ChangeType, EventType, LogStatus, LogSource or LogMark changes the
	 * meaning of stored rows. Not wrapped in a try, so insertOrThrow failures reach the caller.
	 */
	private boolean insertLoggedEvent(Event event, SQLiteDatabase db) {

		boolean result = false;
		ContentValues values = new ContentValues();
		values.put("EventDescription", event.getName());
		values.put("EventEditState", event.getChangeKind()
				.ordinal());
		values.put("EventStartTime", event.getRecurrence()
				.getTimeInMillis());
		// getQuantity fills EventDuration and getSortOrder fills EventSubType; readLoggedEvent
		// reads them back through setDurationMinutes and setCount.
		values.put("EventDuration", event.getQuantity());
		values.put("FoodCalories", event.getCalories());
		values.put("EventType", event.getEventType().ordinal());
		values.put("EventSubType", event.getSortOrder());
		values.put("EventPlannedOriginID", event.getParentId());
		values.put("LoggedEventDeviationReason", event
				.getChangeTracker().getSortOrder());
		values.put("AdededToLogEventState", event
				.getChangeTracker().getStatus().ordinal());
		values.put("LoggedEventType", event.getChangeTracker()
				.getSource().ordinal());
		values.put("LoggedEventState", event.getChangeTracker()
				.getMark().ordinal());
		values.put("LoggedEventIsDone", event.getChangeTracker()
				.isDirty() ? 1 : 0);
		values.put(imagePathColumn, event.getNote());
		// IsFoodItemColumn is written only for meals; other types get the column default 0.
		if (event.getEventType() == EventType.eMeal)
			values.put("IsFoodItemColumn",
					((MealCategory) event).isExpanded() ? 1 : 0);

		long rowsInserted = db.insertOrThrow("LoggedEventsDBTable",
				null, values);
		if (rowsInserted < 0) {
			if (AppUtils.isDebugLogging()) {
				Log.e("bug", "data was not inserted to the db");

			}

		} else {
			// The id is set before the food items are inserted, because they reference the meal by
			// it.
			event.setId(rowsInserted);
			if (event.getEventType() == EventType.eMeal) {
				insertFoodItems(event, rowsInserted, db, false);
				insertEventNutrients(event, rowsInserted, db, false);
			}
			result = true;
		}
		return result;

	}

	/**
	 * Adding a new logged event to the database
	 * 
	 * @param event
	 *            - the event to add
	 */

	public boolean addLoggedEvent(Event event) {
		// Exceptions from the insert, including insertOrThrow failures, are logged and reported as
		// false.
		boolean result = false;
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			result = insertLoggedEvent(event, db);

		} catch (Exception e) {
			AppUtils.logException(e, "error insertng values to db");
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return result;
	}

	/**
	 * Adding a new planned event to the database
	 * 
	 * @param event
	 *            - the event to add
	 */

	public boolean addPlannedEvent(Event event) {
		// The same field-to-column mapping appears in updatePlannedEvent and is read back in
		// readPlannedEvent: getServerId goes to EventParentID, getSortOrder to EventSubType,
		// getQuantity to EventDuration and isFlagged to IsTransparent, so a change to one must be
		// made in all three.
		boolean result = false;
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("EventDescription", event.getName());
			values.put("EventEditState", event.getChangeKind()
					.ordinal());
			values.put("EventIsChild", event.isBasedOnPlan() ? 1
					: 0);
			values.put("EventParentID", event.getServerId());
			values.put("EventStartTime", event.getRecurrence()
					.getTimeInMillis());
			// The pattern ordinal decides which query finds the event later: 0 for
			// getPlannedEvents, above 0 for getRepeatingPlannedEvents.
			values.put("EventRepeatPattern", event.getRecurrence()
					.getPattern().ordinal());
			values.put("EventDaysOfWeek", event.getRecurrence()
					.getSerializedDays());
			values.put("EventHoursOfDay", event.getRecurrence()
					.getSerializedHours());
			values.put("EventDuration", event.getQuantity());
			values.put("FoodCalories", event.getCalories());
			values.put("EventType", event.getEventType().ordinal());
			values.put("EventSubType", event.getSortOrder());
			values.put(isTransparentColumn, event.isFlagged() ? 1 : 0);

			long rowsInserted = db.insertOrThrow(
					"PlannedEventsDBTable", null, values);
			if (rowsInserted < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not inserted to the db");
					result = false;
				} else {
					result = false;
				}

			} else {
				// For meals, the items and the total nutrient row are written through the same
				// open database before it is closed.
				event.setId(rowsInserted);
				if (event.getEventType() == EventType.eMeal) {
					insertFoodItems(event, rowsInserted, db, true);
					insertEventNutrients(event, rowsInserted, db, true);
				}
				result = true;
			}
		} catch (Exception e) {
			AppUtils.logException(e, "error insertng values to db");
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return result;
	}

	/**
	 * Adding a new reminder
	 */

	public void addReminder(ReminderItem reminder) {
		// The new row id ends up in the reminder's trigger time through insertReminder, which is
		// how updateReminder and deleteReminder find the row later.
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			insertReminder(reminder, db);

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "add reminder failed");
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Adding a new note
	 */

	public void addNote(String note, String date) {
		// Always inserts, even when a note already exists for that date; getNote then returns the
		// first matching row the query yields, and updateNote rewrites every row with that date.
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put(noteTextColumn, note);
			cv.put(noteDateColumn, date);

			long rowsInserted = db.insertOrThrow("notesTable", null, cv);
			if (rowsInserted < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not inserted to notes db");

				}

			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "add note failed");
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Adding a new weight entry
	 */

	public void addWeight(WeightEntry weightEntry) {
		// Several entries may share a start time; updateWeight and deleteWeight then act on all of
		// them.
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			insertWeight(weightEntry, db);

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "add food item failed");
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Adding a new measurement
	 */

	public void addMeasurement(WeightEntry measurement, int EventType) {
		// EventType is the caller's measurement kind and is stored as given; getMeasurements and
		// deleteMeasurement must pass the same number to find the entry again.
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			insertMeasurement(measurement, db, EventType);

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "add food item failed");
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Uses the caller's database and does not close it. After the insert, the reminder's trigger
	 * time holds the generated _id, the key used later by updateReminder, deleteReminder and
	 * getReminder.
	 */
	public void insertReminder(ReminderItem reminder, SQLiteDatabase db) {

		String remindersTableName = "RemindersTable";
		try {
			ContentValues cv = new ContentValues();
			cv.put("ReminderAction", reminder.getAction());
			cv.put("ReminderDays", reminder.getTag());
			cv.put("ReminderExtraData", reminder.getExtraData());
			cv.put("ReminderOriginID", reminder.getOriginId());
			cv.put("ReminderText", reminder.getText());
			cv.put("ReminderTime", reminder.getRepeatCount());
			cv.put("ReminderEventID", reminder.getLastShownTime());
			long rowsInserted = db.insertOrThrow(remindersTableName, null, cv);
			if (rowsInserted < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not inserted to the reminders db");
				}
			} else {
				reminder.setTriggerTime(rowsInserted);

			}
		} catch (Exception e) {
			AppUtils.logException(e, "error insertng values to db");
		}

	}

	/**
	 * insertOrThrow throws when the row cannot be stored, and addWeight catches and logs it.
	 */
	private void insertWeight(WeightEntry weightEntry, SQLiteDatabase db) {

		ContentValues values = new ContentValues();
		values.put("Weight", weightEntry.getWeight());
		values.put("EventStartTime", weightEntry
				.getDate().getTimeInMillis());

		long rowsInserted = db.insertOrThrow(weightTableName, null, values);
		if (rowsInserted < 0) {
			if (AppUtils.isDebugLogging()) {
				Log.e("bug", "data was not inserted to the db");

			}

		}

	}

	private void insertMeasurement(WeightEntry measurement, SQLiteDatabase db,
			int EventType) {

		String Measurement = "Measurement";
		String EventStartTime = "EventStartTime";
		ContentValues values = new ContentValues();
		values.put(Measurement, measurement.getWeight());
		values.put(EventStartTime, measurement.getDate().getTimeInMillis());
		values.put("EventType", EventType);

		long rowsInserted = db.insertOrThrow(measurementsTableName, null,
				values);
		if (rowsInserted < 0) {
			if (AppUtils.isDebugLogging()) {
				Log.e("bug", "data was not inserted to measurements db");
			}
		}
	}

	/**
	 * Updating a planned event
	 * 
	 * @param event
	 *            - the event to update - must already have the database ID set
	 */

	public boolean updatePlannedEvent(Event event) {
		// Rewrites every column of the row with the event's id and returns true only when such a
		// row existed. For a meal, the stored food items are replaced and the total nutrient row
		// is rewritten after the event row update.
		SQLiteDatabase db = null;
		int rowsUpdated = -1; // does not exist in DB
		try {

			db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("EventDescription", event.getName());
			values.put("EventEditState", event.getChangeKind()
					.ordinal());
			values.put("EventIsChild", event.isBasedOnPlan() ? 1
					: 0);
			values.put("EventParentID", event.getServerId());
			values.put("EventStartTime", event.getRecurrence()
					.getTimeInMillis());
			values.put("EventRepeatPattern", event.getRecurrence()
					.getPattern().ordinal());
			values.put("EventDaysOfWeek", event.getRecurrence()
					.getSerializedDays());
			values.put("EventHoursOfDay", event.getRecurrence()
					.getSerializedHours());
			values.put("EventDuration", event.getQuantity());
			values.put("FoodCalories", event.getCalories());
			values.put("EventType", event.getEventType().ordinal());
			values.put("EventSubType", event.getSortOrder());
			values.put(isTransparentColumn, event.isFlagged() ? 1 : 0);
			String[] whereArgs = new String[] { String.valueOf(event.getId()) };
			// db.update returns the number of rows changed, 0 when no row has the id, and that
			// count decides the boolean result.
			rowsUpdated = db.update("PlannedEventsDBTable", values,
					"_id" + "=?", whereArgs);
			if (rowsUpdated < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not updated to the db");
				}
			} else {
				if (event.getEventType() == EventType.eMeal) {
					saveEventWithItems(event, rowsUpdated, true);
					updateNutrients(event, true);
				}
			}
		} catch (Exception exception) {
			AppUtils.logExceptionAsync(exception, "update reminder failed");
		} finally {
			if (db != null) {
				db.close();
			}
		}

		return rowsUpdated > 0 ? true : false;
	}

	/**
	 * Updating a reminder
	 * 
	 * @param reminder
	 *            - the reminder to update
	 */

	public void updateReminder(ReminderItem reminder) {
		// Finds the row by the reminder's trigger time, which insertReminder and readReminder set
		// to the row's _id; a reminder that was never stored updates nothing.
		SQLiteDatabase db = null;
		int rowsUpdated;
		try {
			String remindersTableName = "RemindersTable";
			String[] whereArgs;
			db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("ReminderAction", reminder.getAction());
			values.put("ReminderDays", reminder.getTag());
			values.put("ReminderExtraData", reminder.getExtraData());
			values.put("ReminderOriginID", reminder.getOriginId());
			values.put("ReminderText", reminder.getText());
			values.put("ReminderTime", reminder.getRepeatCount());
			values.put("ReminderEventID", reminder.getLastShownTime());

			whereArgs = new String[] { String
					.valueOf(reminder.getTriggerTime()) };

			rowsUpdated = db.update(remindersTableName, values, "_id=?",
					whereArgs);
			if (rowsUpdated < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not updated in reminders db");

				}
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "update reminder failed");
		} finally {
			if (db != null) {
				db.close();
			}
		}

	}

	/**
	 * get reminder
	 */

	public ReminderItem getReminder(long eventID) {

		// Looks the reminder up by its _id and returns null when there is none. The loop would
		// keep the last row, but the primary key allows at most one.
		ReminderItem foundReminder = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		String remindersTableName = "RemindersTable";
		String selectQuery = "SELECT * FROM " + remindersTableName + " WHERE "
				+ "_id" + "=" + String.valueOf(eventID);
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);

			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();

				do {
					try {
						foundReminder = readReminder(db, cursor);
					} catch (Exception e) {
						AppUtils.logExceptionAsync(e, "reading reminders failed");
					}

				} while (cursor.moveToNext());

			}

		} catch (Exception exception) {
			AppUtils.logException(exception,
					"error getting reminders values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}

		return foundReminder;
	}

	/**
	 * Updating an event
	 * 
	 * @param event
	 *            - the event to update - must already have the database ID set
	 */

	public boolean updateLoggedEvent(Event event) {
		// Uses the same column mapping as insertLoggedEvent and returns true only when a row with
		// the event's id existed. Because a meal's items are inserted again, their row ids and the
		// item timestamps copied from them change on every update.
		int rowsUpdated = -1; // does not exist in DB
		SQLiteDatabase db = null;
		try {

			db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("EventDescription", event.getName());
			values.put("EventEditState", event.getChangeKind()
					.ordinal());
			values.put("EventStartTime", event.getRecurrence()
					.getTimeInMillis());
			values.put("EventDuration", event.getQuantity());
			values.put("FoodCalories", event.getCalories());
			values.put("EventType", event.getEventType().ordinal());
			values.put("EventSubType", event.getSortOrder());
			values.put("EventPlannedOriginID", event.getParentId());
			values.put("LoggedEventDeviationReason", event
					.getChangeTracker().getSortOrder());
			values.put("AdededToLogEventState", event
					.getChangeTracker().getStatus().ordinal());
			values.put("LoggedEventType", event.getChangeTracker()
					.getSource().ordinal());
			values.put("LoggedEventState", event.getChangeTracker()
					.getMark().ordinal());
			values.put("LoggedEventIsDone", event.getChangeTracker()
					.isDirty() ? 1 : 0);
			if (event.getEventType() == EventType.eMeal)
				values.put("IsFoodItemColumn",
						((MealCategory) event).isExpanded() ? 1 : 0);

			String[] whereArgs = new String[] { String.valueOf(event.getId()) };
			values.put(imagePathColumn, event.getNote());
			rowsUpdated = db.update("LoggedEventsDBTable", values,
					"_id" + "=?", whereArgs);
			if (rowsUpdated < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not updated to the db");

				}
			} else {
				// the food items of a meal are saved again completely each time
				if (event.getEventType() == EventType.eMeal) {
					saveEventWithItems(event, rowsUpdated, false);
					updateNutrients(event, false);
				}

			}

		} catch (Exception exception) {
			AppUtils.logExceptionAsync(exception, "update reminder failed");
		} finally {
			if (db != null)
				db.close();

		}

		return rowsUpdated > 0 ? true : false;
	}

	/**
	 * Deletes the meal's item nutrient rows and item rows, then inserts each current item under
	 * meal.getId(), all in one transaction on its own database. Deletion finds the old item
	 * nutrient rows through the items' current timestamps.
	 */
	private void saveEventWithItems(Event event, int rowsUpdated,
			boolean isPlannedEvent) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		try {
			// replace the stored food items of the meal
			deleteEventNutrientsAndItems(event, db, isPlannedEvent);
			MealCategory meal = (MealCategory) event;
			for (int i = 0; i < meal.getFoodItems().size(); i++) {
				insertFoodItem(meal.getFoodItems().get(i), meal.getId(), db,
						isPlannedEvent);
			}
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			if (AppUtils.isDebugLogging()) {
				Log.e("Error in transaction", ex.toString());
			}
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * Updates only the meal total row; if none exists for this id and planned flag, nothing is
	 * written. Per-item rows are handled by saveEventWithItems.
	 */
	private void updateNutrients(Event event, boolean isPlannedEvent) {
		int rowsUpdated = -1; // does not exist in DB
		SQLiteDatabase db = getWritableDatabase();

		try {

			ContentValues values = new ContentValues();
			MealCategory meal = (MealCategory) event;

			values.put("Carbs", meal.totalCarbs); // Total Carbohydrate
			values.put("Protein", meal.totalProteins);
			values.put("Fat", meal.totalFat); // Total Fat
			values.put("SaturatedFat", meal.totalSaturatedFat);
			values.put("PolyunsaturatedFat", meal.totalPolyunsaturatedFat);
			values.put("MonounsaturatedFat", meal.totalMonounsaturatedFat);
			values.put("TransFat", meal.totalTransFat);
			values.put("Cholesterol", meal.totalCholesterol);
			values.put("Sodium", meal.totalSodium);
			values.put("Potassium", meal.totalPotassium);
			values.put("Sugar", meal.totalSugar);
			values.put("VitaminA", meal.totalVitaminA);
			values.put("VitaminC", meal.totalVitaminC);
			values.put("Calcium", meal.totalCalcium);
			values.put("Iron", meal.totalIron);
			values.put("Fiber", meal.totalFiber);
			String[] whereArgs = new String[] { String.valueOf(event.getId()),
					isPlannedEvent ? "1" : "0" };
			rowsUpdated = db.update("nutrientsTable", values,
					"EventParentID" + "=? AND " + isParentMealColumn
							+ "=1" + " AND " + isParentPlannedColumn + "=?",
					whereArgs);
			if (rowsUpdated < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not updated to the nutrients db");

				}

			}

		} catch (Exception exception) {
			AppUtils.logException(exception,
					"error updating values to the nutrients db");

		}

		finally {

			if (db != null)
				db.close();

		}
	}

	/**
	 * Updating a weight entry
	 */

	public boolean updateWeight(WeightEntry oldWeightEntry) {
		// The entry is found by its exact start time in milliseconds, so its date must equal the
		// stored one, and every row with that time gets the new weight. The result is true
		// whenever the update ran, including when no row matched, and false only on an exception.
		boolean result = false;
		int rowsUpdated = -1; // does not exist in DB
		SQLiteDatabase db = null;
		try {

			db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("Weight", oldWeightEntry.getWeight());
			rowsUpdated = db.update(weightTableName, values, "EventStartTime" + "="
					+ oldWeightEntry.getDate().getTimeInMillis(), null);
			if (rowsUpdated < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not updated in weights DB");

				}
			} else {
				result = true;
			}

		} catch (Exception exception) {
			AppUtils.logExceptionAsync(exception, "updating weight record failed");
		} finally {
			if (db != null)
				db.close();

		}

		return result;
	}

	/**
	 * Deleting a measurement
	 * 
	 * @param measurementEntry
	 *            - the entry whose start time is deleted
	 * @param EventType
	 *            - measurement type
	 */
	public boolean deleteMeasurement(WeightEntry measurementEntry, int EventType) {
		// Deletes every measurement of that type at the entry's exact start time; returns true
		// once the delete ran, even when it matched nothing, and false on an exception.
		int rowsDeleted = -1; // does not exist in DB
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			rowsDeleted = db.delete(measurementsTableName,
					"EventStartTime=" + measurementEntry.getDate().getTimeInMillis() + " AND EventType=" + EventType, null);
			if (rowsDeleted < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not deleted from measurements DB");
				}

			}

		} catch (Exception exception) {
			AppUtils.logExceptionAsync(exception, "delete measurement record failed");
		} finally {
			if (db != null)
				db.close();
		}

		return rowsDeleted > -1 ? true : false;

	}
	
	/**
	 * Deleting a weight
	 * 
	 * @param weightEntry
	 *            - the entry whose start time is deleted
	 */
	public boolean deleteWeight(WeightEntry weightEntry) {
		// Deletes every weight row at the entry's exact start time, with the same result rule as
		// deleteMeasurement.
		int rowsDeleted = -1; // does not exist in DB
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			rowsDeleted = db.delete(weightTableName,
					"EventStartTime" + "=" + weightEntry.getDate().getTimeInMillis(),
					null);
			if (rowsDeleted < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not deleted from weights DB");
				}

			}

		} catch (Exception exception) {
			AppUtils.logExceptionAsync(exception, "delete weight record failed");
		} finally {
			if (db != null)
				db.close();
		}

		return rowsDeleted > -1 ? true : false;
	}

	/**
	 * Deleting a single reminder
	 */
	public void deleteReminder(ReminderItem reminder) {
		// Deletes by the trigger time, which holds the row _id.
		SQLiteDatabase db = null;
		try {

			db = this.getWritableDatabase();
			int deleted = db.delete("RemindersTable", "_id=?",
					new String[] { String.valueOf(reminder.getTriggerTime()) });
			if (deleted < 1) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "Reminder Not deleted from DB");
				}
			}

		} catch (Exception exception) {
			AppUtils.logExceptionAsync(exception, "delete reminder failed");
		} finally {
			if (db != null)
				db.close();
		}

	}

	/**
	 * Deleting all reminders of a certain parent event
	 * 
	 * @param eventID
	 *            - ID of the parent event
	 */
	public void deleteRemindersForEvent(long eventID) {
		// Matches the ReminderEventID column, the one insertReminder fills from getLastShownTime,
		// so eventID is compared with that stored value.
		String remindersTableName = "RemindersTable";
		String ReminderEventID = "ReminderEventID";
		SQLiteDatabase db = null;
		try {

			db = this.getWritableDatabase();
			int deleted = db.delete(remindersTableName, ReminderEventID + "=?",
					new String[] { String.valueOf(eventID) });
			if (deleted < 1) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "Reminder Not deleted from DB");
				}
			}

		} catch (Exception exception) {
			AppUtils.logExceptionAsync(exception, "delete reminder failed");
		} finally {
			if (db != null)
				db.close();
		}

	}

	/**
	 * Getting the earliest weight entry
	 */

	public WeightEntry getEarliestWeight() {

		// Stays null when the weight table is empty or the row fails to read.
		WeightEntry firstWeight = null;

		String selectQuery = "SELECT * FROM " + weightTableName + " ORDER BY "
				+ "EventStartTime" + " ASC ";

		selectQuery += "LIMIT 1";

		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {

			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);

			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();

				do {
					try {
						firstWeight = readWeight(db, cursor);
					} catch (Exception e) {
						AppUtils.logExceptionAsync(e, "reading event failed");
					}

				} while (cursor.moveToNext());

			}

		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}

		return firstWeight;

	}

	/**
	 * Getting reminders by event ID
	 * 
	 * @param eventID
	 *            - ID of event
	 */

	public ArrayList<ReminderItem> getRemindersForEvent(long eventID) {
		// Matches the same column as deleteRemindersForEvent and returns reminders in ascending
		// _id order; the list is empty when none match or the query fails.
		String remindersTableName = "RemindersTable";

		ArrayList<ReminderItem> remindersList = new ArrayList<ReminderItem>();
		String selectQuery = "SELECT * FROM " + remindersTableName
				+ " WHERE ReminderEventID" + "=" + String.valueOf(eventID)
				+ " ORDER BY " + "_id" + " " + " ASC ";
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);
			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();

				do {
					try {
						remindersList.add(readReminder(db, cursor));
					} catch (Exception e) {
						AppUtils.logExceptionAsync(e, "reading reminders failed");
					}

				} while (cursor.moveToNext());

			}
		} catch (Exception exception) {
			AppUtils.logException(exception,
					"error getting reminders values from db");

		}

		finally {
			if (null != cursor) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return remindersList;
	}

	/**
	 * Reverses insertReminder's column mapping and also copies _id into the trigger time, so the
	 * returned reminder can be updated or deleted.
	 */
	private ReminderItem readReminder(SQLiteDatabase db, Cursor cursor) {
		int action = cursor.getInt(cursor.getColumnIndex("ReminderAction"));
		String days = cursor.getString(cursor.getColumnIndex("ReminderDays"));
		String extraData = cursor.getString(cursor
				.getColumnIndex("ReminderExtraData"));
		int originId = cursor.getInt(cursor.getColumnIndex("ReminderOriginID"));
		String text = cursor.getString(cursor.getColumnIndex("ReminderText"));
		int time = cursor.getInt(cursor.getColumnIndex("ReminderTime"));
		long eventId = cursor.getLong(cursor.getColumnIndex("ReminderEventID"));
		long id = cursor.getLong(cursor.getColumnIndex("_id"));
		ReminderItem reminder = new ReminderItem();
		reminder.setAction(action);
		reminder.setTag(days);
		reminder.setExtraData(extraData);
		reminder.setOriginId(originId);
		reminder.setText(text);
		reminder.setRepeatCount(time);
		reminder.setLastShownTime(eventId);
		reminder.setTriggerTime(id);
		return reminder;
	}

	/**
	 * Builds an event of the type stored as an EventType ordinal, then fills it from the row;
	 * ChangeType and RepeatPattern are ordinals too, and an out-of-range ordinal throws, which
	 * callers catch per row. A new Reminder is attached before start time, pattern, days and hours
	 * are set, because those setters go through getRecurrence. For meals, FoodCalories is applied
	 * again after items and nutrients load, so the stored value is what the event ends with.
	 */
	private Event readPlannedEvent(SQLiteDatabase db, Cursor cursor) {
		int eventTypeIndex = cursor.getInt(cursor
				.getColumnIndex("EventType"));
		EventType eventType = EventType.values()[eventTypeIndex];

		Event event = EventFactory.create(eventType);

		int id = cursor.getInt(cursor.getColumnIndex("_id"));
		String EventDescription = cursor
				.getString(cursor
						.getColumnIndex("EventDescription"));
		int FoodCalories = cursor.getInt(cursor
				.getColumnIndex("FoodCalories"));
		int EventEditState = cursor
				.getInt(cursor
						.getColumnIndex("EventEditState"));
		int EventIsChild = cursor.getInt(cursor
				.getColumnIndex("EventIsChild"));
		long EventParentID = cursor
				.getLong(cursor
						.getColumnIndex("EventParentID"));
		long EventStartTime = cursor
				.getLong(cursor
						.getColumnIndex("EventStartTime"));
		int EventRepeatPattern = cursor.getInt(cursor
				.getColumnIndex("EventRepeatPattern"));
		String EventDaysOfWeek = cursor
				.getString(cursor
						.getColumnIndex("EventDaysOfWeek"));
		String EventHoursOfDay = cursor
				.getString(cursor
						.getColumnIndex("EventHoursOfDay"));
		int EventDuration = cursor.getInt(cursor
				.getColumnIndex("EventDuration"));
		int EventSubType = cursor
				.getInt(cursor
						.getColumnIndex("EventSubType"));
		// IsTransparent is true only for the value 1.
		boolean isTransparent = cursor
				.getInt(cursor.getColumnIndex(isTransparentColumn)) == 1 ? true
				: false;
		event.setRecurrence(new Reminder(event));
		event.setId(id);
		event.setName(EventDescription);
		event.setCalories(FoodCalories);
		// Edit state is stored as a ChangeType ordinal by add and update; hasPlannedEventDone
		// compares this column with 2.
		ChangeType changeType = ChangeType.values()[EventEditState];
		event.setChangeType(changeType);
		event.setBasedOnPlan(EventIsChild == 1);
		event.setServerId(EventParentID);
		event.getRecurrence().setTimeInMillis(EventStartTime);
		event.getRecurrence().setPattern(
				RepeatPattern.values()[EventRepeatPattern]);
		event.getRecurrence().parseEventDays(EventDaysOfWeek);
		event.getRecurrence().parseEventHours(EventHoursOfDay);
		event.setDurationMinutes(EventDuration);
		event.setCount(EventSubType);

		event.setFlagged(isTransparent);
		if (event.getEventType() == EventType.eMeal) {
			loadFoodItems(db, event, true);
			loadEventNutrients(event, event.getId(), db, true);
			event.setCalories(FoodCalories);
		}
		return event;

	}

	/**
	 * Each event read from this table is marked LogState.Logged, not based on a plan and with
	 * server id -1, since the logged row has no such columns; its planned origin goes to the
	 * parent id instead. The five log-state columns are rebuilt into a FoodLogState and attached
	 * as the change tracker.
	 */
	private Event readLoggedEvent(SQLiteDatabase db, Cursor cursor) {
		int eventTypeIndex = cursor.getInt(cursor
				.getColumnIndex("EventType"));
		EventType eventType = EventType.values()[eventTypeIndex];

		Event event = EventFactory.create(eventType);

		event.setLogState(LogState.Logged);

		int id = cursor.getInt(cursor.getColumnIndex("_id"));
		String EventDescription = cursor
				.getString(cursor
						.getColumnIndex("EventDescription"));
		int FoodCalories = cursor.getInt(cursor
				.getColumnIndex("FoodCalories"));
		int EventEditState = cursor
				.getInt(cursor
						.getColumnIndex("EventEditState"));
		long EventStartTime = cursor
				.getLong(cursor
						.getColumnIndex("EventStartTime"));
		int EventDuration = cursor.getInt(cursor
				.getColumnIndex("EventDuration"));
		int EventSubType = cursor
				.getInt(cursor
						.getColumnIndex("EventSubType"));
		long EventPlannedOriginID = cursor
				.getLong(cursor
						.getColumnIndex("EventPlannedOriginID"));

		int LoggedEventDeviationReason = cursor
				.getInt(cursor
						.getColumnIndex("LoggedEventDeviationReason"));
		int AdededToLogEventState = cursor
				.getInt(cursor
						.getColumnIndex("AdededToLogEventState"));
		int LoggedEventType = cursor.getInt(cursor
				.getColumnIndex("LoggedEventType"));
		int LoggedEventState = cursor
				.getInt(cursor
						.getColumnIndex("LoggedEventState"));
		boolean LoggedEventIsDone = cursor
				.getInt(cursor
						.getColumnIndex("LoggedEventIsDone")) == 1 ? true
				: false;
		// A NULL ImagePath, as onUpgrade leaves in existing rows, becomes an empty note.
		String path = cursor.getString(cursor
				.getColumnIndex(imagePathColumn.toString()));
		path = (path == null) ? "" : cursor.getString(cursor
				.getColumnIndex(imagePathColumn.toString()));
		event.setRecurrence(new Reminder(event));
		event.setId(id);
		event.setName(EventDescription);
		event.setCalories(FoodCalories);
		ChangeType changeType = ChangeType.values()[EventEditState];
		event.setChangeType(changeType);
		event.setBasedOnPlan(false);
		event.setServerId(-1);
		event.getRecurrence().setTimeInMillis(EventStartTime);
		event.setDurationMinutes(EventDuration);
		event.setCount(EventSubType);
		event.setParentId(EventPlannedOriginID);
		event.setNote(path);

		// The deviation reason column becomes the sort order, matching insertLoggedEvent, which
		// writes it from getChangeTracker().getSortOrder().
		FoodLogState state = new FoodLogState();
		state.setSortOrder(LoggedEventDeviationReason);
		state.setStatus(LogStatus.values()[AdededToLogEventState]);
		state.setSource(LogSource.values()[LoggedEventType]);
		state.setMark(LogMark.values()[LoggedEventState]);
		state.setDirty(LoggedEventIsDone);

		event.setChangeTracker(state);
		if (event.getEventType() == EventType.eMeal) {
			loadFoodItems(db, event, false);
			loadEventNutrients(event, event.getId(), db, false);
			event.setCalories(FoodCalories);
			// Read only for meals; the flag becomes the meal's expanded state.
			int expandableFlag = cursor
					.getInt(cursor
							.getColumnIndex("IsFoodItemColumn"));
			((MealCategory) event).setExpanded(expandableFlag == 1);
		}

		return event;

	}

	/**
	 * Reads the meal total row for this event id and planned flag into the meal's total fields.
	 * With no row the totals keep whatever they held; with several rows the last one wins, because
	 * each overwrites the same fields. Only the cursor is closed, since the caller is still
	 * reading its own cursor.
	 */
	private void loadEventNutrients(Event event, long timeStamp,SQLiteDatabase db, boolean isPlannedEvent) {
		String NutrientsTableName = "nutrientsTable";
		String EventParentID = "EventParentID";
		String Carbs = "Carbs"; // Total Carbohydrate
		String Protein = "Protein";
		String Fat = "Fat"; // Total Fat
		String SaturatedFat = "SaturatedFat";
		String PolyunsaturatedFat = "PolyunsaturatedFat";
		String MonounsaturatedFat = "MonounsaturatedFat";
		String TransFat = "TransFat";
		String Cholesterol = "Cholesterol";
		String Sodium = "Sodium";
		String Potassium = "Potassium";
		String Fiber = "Fiber"; // Dietary fiber
		String Sugar = "Sugar";
		String VitaminA = "VitaminA";
		String VitaminC = "VitaminC";
		String Calcium = "Calcium";
		String Iron = "Iron";

		String selectQuery = "SELECT * FROM " + NutrientsTableName
				+ " WHERE  " + EventParentID + "=" + timeStamp + " AND "
				+ isParentMealColumn + "=1" + " AND " + isParentPlannedColumn
				+ "=" + (isPlannedEvent ? 1 : 0);
		Cursor cursor = null;
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					try {
						MealCategory meal = (MealCategory) event;
						meal.totalCarbs = cursor.getFloat(cursor
								.getColumnIndex(Carbs));
						meal.totalProteins = cursor.getFloat(cursor
								.getColumnIndex(Protein));
						meal.totalFat = cursor.getFloat(cursor
								.getColumnIndex(Fat));
						meal.totalSaturatedFat = cursor.getFloat(cursor
								.getColumnIndex(SaturatedFat));
						meal.totalPolyunsaturatedFat = cursor.getFloat(cursor
								.getColumnIndex(PolyunsaturatedFat));
						meal.totalMonounsaturatedFat = cursor.getFloat(cursor
								.getColumnIndex(MonounsaturatedFat));
						meal.totalTransFat = cursor.getFloat(cursor
								.getColumnIndex(TransFat));
						meal.totalCholesterol = cursor.getFloat(cursor
								.getColumnIndex(Cholesterol));
						meal.totalSodium = cursor.getFloat(cursor
								.getColumnIndex(Sodium));
						meal.totalPotassium = cursor.getFloat(cursor
								.getColumnIndex(Potassium));
						meal.totalSugar = cursor.getFloat(cursor
								.getColumnIndex(Sugar));
						meal.totalVitaminA = cursor.getFloat(cursor
								.getColumnIndex(VitaminA));
						meal.totalVitaminC = cursor.getFloat(cursor
								.getColumnIndex(VitaminC));
						meal.totalCalcium = cursor.getFloat(cursor
								.getColumnIndex(Calcium));
						meal.totalIron = cursor.getFloat(cursor
								.getColumnIndex(Iron));
						meal.totalFiber = cursor.getFloat(cursor
								.getColumnIndex(Fiber));

					} catch (Exception ex) {
						AppUtils.logExceptionAsync(ex,
								"reading food items failed");
					}

				} while (cursor.moveToNext());

			}
		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Works like loadEventNutrients but for one food item: the key is the item's row id and
	 * IsParentMeal must be 0, so a meal whose id has the same number is never picked up.
	 */
	private void loadFoodNutrients(FoodItem foodItem, long timeStamp,SQLiteDatabase db, boolean isPlannedEvent) {
		String NutrientsTableName = "nutrientsTable";
		String EventParentID = "EventParentID";
		String Carbs = "Carbs"; // Total Carbohydrate
		String Protein = "Protein";
		String Fat = "Fat"; // Total Fat
		String SaturatedFat = "SaturatedFat";
		String PolyunsaturatedFat = "PolyunsaturatedFat";
		String MonounsaturatedFat = "MonounsaturatedFat";
		String TransFat = "TransFat";
		String Cholesterol = "Cholesterol";
		String Sodium = "Sodium";
		String Potassium = "Potassium";
		String Fiber = "Fiber"; // Dietary fiber
		String Sugar = "Sugar";
		String VitaminA = "VitaminA";
		String VitaminC = "VitaminC";
		String Calcium = "Calcium";
		String Iron = "Iron";
		String selectQuery = "SELECT * FROM " + NutrientsTableName
				+ " WHERE  " + EventParentID + "=" + timeStamp + " AND "
				+ isParentMealColumn + "=0" + " AND " + isParentPlannedColumn
				+ "=" + (isPlannedEvent ? 1 : 0);
		Cursor cursor = null;
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					try {

						foodItem.carbs = cursor.getFloat(cursor
								.getColumnIndex(Carbs));
						foodItem.proteins = cursor.getFloat(cursor
								.getColumnIndex(Protein));
						foodItem.fat = cursor.getFloat(cursor
								.getColumnIndex(Fat));
						foodItem.saturatedFat = cursor.getFloat(cursor
								.getColumnIndex(SaturatedFat));
						foodItem.polyunsaturatedFat = cursor.getFloat(cursor
								.getColumnIndex(PolyunsaturatedFat));
						foodItem.monounsaturatedFat = cursor.getFloat(cursor
								.getColumnIndex(MonounsaturatedFat));
						foodItem.transFat = cursor.getFloat(cursor
								.getColumnIndex(TransFat));
						foodItem.cholesterol = cursor.getFloat(cursor
								.getColumnIndex(Cholesterol));
						foodItem.sodium = cursor.getFloat(cursor
								.getColumnIndex(Sodium));
						foodItem.potassium = cursor.getFloat(cursor
								.getColumnIndex(Potassium));
						foodItem.sugar = cursor.getFloat(cursor
								.getColumnIndex(Sugar));
						foodItem.vitaminA = cursor.getFloat(cursor
								.getColumnIndex(VitaminA));
						foodItem.vitaminC = cursor.getFloat(cursor
								.getColumnIndex(VitaminC));
						foodItem.calcium = cursor.getFloat(cursor
								.getColumnIndex(Calcium));
						foodItem.iron = cursor.getFloat(cursor
								.getColumnIndex(Iron));
						foodItem.fiber = cursor.getFloat(cursor
								.getColumnIndex(Fiber));

					} catch (Exception ex) {
						AppUtils.logExceptionAsync(ex,
								"reading food items failed");
					}

				} while (cursor.moveToNext());

			}
		} catch (Exception exception) {
			AppUtils.logException(exception, "error getting values from db");

		}

		finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	// reading notes

	public String getNote(String noteDate) {
		// Returns an empty string when no note has that date; with several, the first row the
		// query yields is used. The date is compared as exact text, so add, get and update must
		// format it the same way.
		String note = "";
		SQLiteDatabase sqld = this.getReadableDatabase();
		Cursor c = sqld.rawQuery("SELECT * FROM " + "notesTable"
				+ " WHERE  " + noteDateColumn + "=?",
				new String[] { String.valueOf(noteDate) });
		try {

			if (c != null && c.getCount() > 0) {
				c.moveToFirst();
				note = c.getString((c.getColumnIndex(noteTextColumn)));

			}
		}

		catch (Exception e) {

			AppUtils.logExceptionAsync(e, "failed to get note");

		} finally {
			if (c != null) {
				c.close();
			}
			if (sqld != null) {
				sqld.close();
			}
		}
		return note;
	}

	/**
	 * The new event counts as already logged when its id is not -1 and is a key among the existing
	 * events; an id of -1 marks an event that was never stored, which always goes to insert.
	 */
	private boolean isEventLogged(ScheduledEvent scheduledEvent,
			Hashtable<Long, Event> existingEvents) {
		boolean result = false;
		long serverID = scheduledEvent.getEvent().getId();
		if (serverID != -1) {

			if (existingEvents.containsKey(serverID)) {
				Log.i("events", "event is logged");
				result = true;

			}

		}
		return result;

	}

	/**
	 * Changes only existing rows with that date text; when none exists nothing is stored, so a new
	 * date needs addNote first.
	 */
	public void updateNote(String note, String noteDate) {
		SQLiteDatabase db = null;
		int rowsUpdated = -1; // does not exist in DB
		try {
			db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(noteTextColumn, note);

			rowsUpdated = db.update("notesTable", values, noteDateColumn
					+ "=?", new String[] { String.valueOf(noteDate) });
			if (rowsUpdated < 0) {
				if (AppUtils.isDebugLogging()) {
					Log.e("bug", "data was not updated to notes db");

				}
			}

		} catch (Exception exception) {
			AppUtils.logExceptionAsync(exception, "add note failed");
		} finally {
			if (db != null) {
				db.close();
			}
		}

	}

}
