/*
 * Stores food items and their serving rows in a local SQLite database with two tables, Foods and
 * FoodsServings, linked by FoodsServings.FoodID matching Foods._id. Callers get one shared helper
 * through getInstance. onCreate builds the full schema, and onUpgrade adds any columns an older
 * database lacks. Reads rebuild FoodItem objects column by column. Writes go either through
 * ContentValues (saveFood into writeFood) or through statements from the compile methods, which
 * the caller compiles against an open database and passes to insertFood, updateFood, bindServings
 * and deleteById. Most methods open the database themselves and close it in a finally block, but
 * the cursor from searchFoods must be closed by the caller.
 */
package com.mivatia.mydietcoachpro.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.util.Log;

import com.syrato.sos.AppLogger;
import com.mivatia.mydietcoachpro.infra.AppUtils;
import com.mivatia.mydietcoachpro.infra.Measurement;

import java.util.ArrayList;

public class FoodDatabase extends SQLiteOpenHelper {
	
	public static String dbLockName = "dblock";

	private final static String DATABASE_NAME = "FoodDB";
	
	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases, and
	 * onUpgrade adds missing columns rather than running a step per version.
	 */
	private final static int DATABASE_VERSION = 18;
	
	
	/**
	 * Shared helper created lazily by getInstance; it keeps the context from the first call.
	 */
	private static FoodDatabase instance = null;

	static boolean initialized = false;

	private FoodDatabase(Context context) {

		super(context, DATABASE_NAME , null, DATABASE_VERSION);
	}

	/**
	 * Synchronized so that two threads cannot both see a null instance and build two helpers;
	 * later calls ignore their context argument and return the existing helper.
	 */
	public static synchronized FoodDatabase getInstance(
			Context context)
	{
		
		if(instance == null)
		{
			// Constructing the helper does not open the database; that happens on the first
			// getReadableDatabase or getWritableDatabase call.
			instance = new FoodDatabase(context);
		}
		
		
		return instance;
		
	}
	
	
	/**
	 * Runs the compiled serving insert once per serving of the item and rebinds all 20 parameters
	 * each time, so leftover bindings from the previous row never leak. The indexes must match
	 * compileInsertServing, where SaturatedFat is parameter 20 rather than sitting next to Fat. An
	 * item with no servings executes nothing, and serving.name must be non-null because bindString
	 * rejects null.
	 */
	private void bindServings(FoodItem fooditem, SQLiteStatement stat)
	{
		ArrayList<ServingUnit> servings = fooditem.getServings();
		ServingUnit serving = null;
		
		for(int i=0; i< servings.size(); i++)
		{
			serving = servings.get(i);
			
			// The food's source id becomes the FoodID of every serving row, which is how
			// getServings finds them again.
			stat.bindLong(1, fooditem.getSourceId());
			stat.bindString(2, serving.name);
			stat.bindDouble(3, serving.calories);
			stat.bindDouble(4, serving.quantity);
			stat.bindDouble(5, serving.carbs);
			stat.bindDouble(6, serving.protein);
			stat.bindDouble(7, serving.fat);
			
			stat.bindDouble(8, serving.polyunsaturatedFat);
			stat.bindDouble(9, serving.monounsaturatedFat);
			stat.bindDouble(10, serving.transFat);
			stat.bindDouble(11, serving.cholesterol);
			stat.bindDouble(12, serving.sodium);
			
			stat.bindDouble(13, serving.potassium);
			stat.bindDouble(14, serving.sugar);
			stat.bindDouble(15, serving.vitaminA);
			stat.bindDouble(16, serving.vitaminC);
			stat.bindDouble(17, serving.calcium);
			stat.bindDouble(18, serving.iron);
			stat.bindDouble(19, serving.fiber);
			stat.bindDouble(20, serving.saturatedFat);
			// executeInsert returns the new serving row id, which is not kept.
			stat.executeInsert();
		}
		
		
		
		
	}
	
	
	//----------FoodItem database functions


	private void addMissingServingColumns(SQLiteDatabase db)
	{
		boolean hasNutrientColumns = false;

		Cursor allRows = null;
		try
		{
			allRows		= db.rawQuery("PRAGMA table_info(FoodsServings)",
					null);

			while (allRows.moveToNext()) {
				String item = allRows.getString(1);
				if (item.equals("Carbs"))
				{
					hasNutrientColumns = true;
				}
				if (item.equals("Protein"))
				{
					hasNutrientColumns = true;
				}
			}
		}
		finally 
		{
			if (allRows != null) {
				allRows.close();
			}
		}

		// the nutrient columns were all introduced together, so they are added as one block
		if(!hasNutrientColumns)
		{
			// ALTER TABLE accepts NOT NULL here only because DEFAULT 0 gives every existing row a
			// value.
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN Carbs FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN Protein FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN Fat FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN PolyunsaturatedFat FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN MonounsaturatedFat FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN TransFat FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN Cholesterol FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN Sodium FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN Potassium FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN Sugar FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN VitaminA FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN VitaminC FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN Calcium FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN Iron FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN Fiber FLOAT NOT NULL DEFAULT 0 ;");
			db.execSQL("ALTER TABLE FoodsServings ADD COLUMN SaturatedFat FLOAT NOT NULL DEFAULT 0 ;");
		}


	}

	private void addMissingFoodColumns(SQLiteDatabase db)
	{
		boolean isUserGeneratedFlag = false;
		boolean lastServingFlag = false;
		boolean lastCalories = false;
		boolean lastAmount = false;
		boolean lastIsFatSecretGenerated = false;
		boolean hasTimeStamp = false;
		boolean hasFoodEntryTimeStamp = false;
		boolean hasUPCFlag = false;
		boolean hasSharedDB = false;
		boolean hasIsNewAutoSuggest = false;
		boolean hasUPCCode = false;
		boolean hasLabel = false;
		boolean hasUserSharedFlag = false;

		Cursor allRows = null;
		try
		{
			allRows = db.rawQuery("PRAGMA table_info(Foods)",
					null);

			while (allRows.moveToNext()) {

				// Names are compared case-sensitively with equals, so they must match the spelling
				// used in onCreate exactly.
				String item = allRows.getString(1);


				if (item.equals("IsUserGenerated"))
				{
					isUserGeneratedFlag = true;
				}

				if (item.equals("LastServing"))
				{
					lastServingFlag = true;
				}

				if (item.equals("LastCalories"))
				{
					lastCalories = true;
				}

				if (item.equals("LastAmount"))
				{
					lastAmount = true;
				}

				if (item.equals("IsFatSecretGenerated"))
				{
					lastIsFatSecretGenerated = true;
				}

				if (item.equals("NutrientDataGenerationTimeStamp"))
				{
					hasTimeStamp = true;
				}

				if (item.equals("FoodItemGenerationTimeStamp"))
				{
					hasFoodEntryTimeStamp = true;
				}

				if (item.equals("IsUPCGenerated"))
				{
					hasUPCFlag = true;
				}

				if (item.equals("IsSharedDBGenerated"))
				{
					hasSharedDB = true;
				}

				if (item.equals("colUPCCode"))
				{
					hasUPCCode = true;
				}

				if (item.equals("IsIsNewAutoSuggest"))
				{
					hasIsNewAutoSuggest = true;
				}

				if (item.equals("NutrientsDescription"))
				{
					hasLabel = true;
				}

				if (item.equals("HasSharedFlag"))
				{
					hasUserSharedFlag = true;
				}



			}
		}
		finally 
		{
			if (allRows != null) 
			{
				allRows.close();
			}
		}

		// Apart from NutrientsDescription, columns added here are nullable, unlike the same
		// columns made by onCreate; existing rows take the given default.
		if(!isUserGeneratedFlag)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN IsUserGenerated INTEGER DEFAULT 0 ;");
		}

		if(!lastServingFlag)
		{
			// The -1 defaults for LastServing, LastCalories and LastAmount are the values
			// deleteUnusedFoods treats as never used.
			db.execSQL("ALTER TABLE Foods ADD COLUMN LastServing INTEGER DEFAULT -1 ;");
		}

		if(!lastCalories)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN LastCalories FLOAT DEFAULT -1 ;");
		}

		if(!lastAmount)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN LastAmount FLOAT DEFAULT -1 ;");
		}

		if(!lastIsFatSecretGenerated)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN IsFatSecretGenerated INTEGER DEFAULT 0 ;");
		}

		if(!hasTimeStamp)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN NutrientDataGenerationTimeStamp INTEGER DEFAULT -1 ;");
		}

		if(!hasFoodEntryTimeStamp)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN FoodItemGenerationTimeStamp INTEGER DEFAULT -1 ;");
		}

		if(!hasUPCFlag)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN IsUPCGenerated INTEGER DEFAULT 0 ;");
		}

		if(!hasSharedDB)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN IsSharedDBGenerated INTEGER DEFAULT 0 ;");
		}

		if(!hasIsNewAutoSuggest)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN IsIsNewAutoSuggest INTEGER DEFAULT 0 ;");
		}

		if(!hasUPCCode)
		{
			// colUPCCode has no default, so existing rows hold NULL, and getFoodByUpc's equality
			// test never matches them.
			db.execSQL("ALTER TABLE Foods ADD COLUMN colUPCCode TEXT;");
		}
		if(!hasLabel)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN NutrientsDescription  TEXT  NOT NULL DEFAULT '';");
		}

		if(!hasUserSharedFlag)
		{
			db.execSQL("ALTER TABLE Foods ADD COLUMN HasSharedFlag  INTEGER DEFAULT 0 ;");
		}

	}


	/**
	 * Takes the seven parameters that insertFood binds, and fixes IsIsNewAutoSuggest to 1 in the
	 * SQL. INSERT OR IGNORE skips a row whose _id already exists instead of raising an error.
	 */
	public synchronized SQLiteStatement compileInsertFood(SQLiteDatabase db)
	{
		return db.compileStatement("INSERT OR IGNORE INTO Foods (_id, FoodDescription, " +
				"FoodCalories, FoodBrand, IsFavorite, AlternativeDescription, IsIsNewAutoSuggest, NutrientsDescription) " +
				"VALUES (?,?,?,?,?,?,1,?)");	
	}
	
	/**
	 * Builds a FoodItem from the Foods row with this _id without its servings, or returns null
	 * when no row matches or reading fails. The constructor is picked by precedence:
	 * IsUPCGenerated, then IsSharedDBGenerated, then IsIsNewAutoSuggest; otherwise the remaining
	 * source flag goes to the boolean constructor. The database handle is closed before returning.
	 */
	public synchronized FoodItem getFoodById(long id)
	{
		FoodItem retVal = null;
		SQLiteDatabase db = null;
		Cursor c = null;
		String sql = null;

		db = getReadableDatabase();
		sql = "SELECT * FROM Foods WHERE  _id=" + id;

		c = db.rawQuery(sql, null);
		try
		{
			if(c != null)
			{
				try
				{
					// getCount runs the query; with zero rows retVal stays null.
					if(c.getCount() > 0)
					{
						c.moveToFirst();

						try
						{
							// Every column is read before any FoodItem exists. A missing column
							// makes getColumnIndex return -1 and the getter throw, which ends in
							// the catch with retVal still null.
							long tempId = c.getLong(c.getColumnIndex("_id"));
							String name = c.getString(c.getColumnIndex("FoodDescription"));
							float calories =c.getFloat(c.getColumnIndex("FoodCalories"));
							String brand = c.getString(c.getColumnIndex("FoodBrand"));
							int fav =c.getInt(c.getColumnIndex("IsFavorite"));
							boolean userGenerated = c.getInt(c.getColumnIndex("IsUserGenerated")) == 1;
							boolean isShareDBFlag  = c.getInt(c.getColumnIndex("IsSharedDBGenerated"))  == 1;
							int lastServing  = c.getInt(c.getColumnIndex("LastServing"));
							float lastAmount  = c.getFloat(c.getColumnIndex("LastAmount"));
							// LastCalories is stored as FLOAT but truncated here, so 152.7 becomes
							// 152.
							int lastCalories  = (int) c.getFloat(c.getColumnIndex("LastCalories"));
							boolean isFatSecretGenerated  = c.getInt(c.getColumnIndex("IsFatSecretGenerated"))  == 1;
							boolean isUPCGenerated  = c.getInt(c.getColumnIndex("IsUPCGenerated"))  == 1;
							boolean isAutoSuggest = c.getInt(c.getColumnIndex("IsIsNewAutoSuggest"))  == 1;
							long timeStamp = c.getLong(c.getColumnIndex("NutrientDataGenerationTimeStamp"))  ;
							long timeStamp2 = c.getLong(c.getColumnIndex("FoodItemGenerationTimeStamp"))  ;
							String upcCode = c.getString(c.getColumnIndex("colUPCCode"));
							String description = c.getString(c.getColumnIndex("NutrientsDescription"))  ;
							
							boolean hasSharedFlag = c.getInt(c.getColumnIndex("HasSharedFlag"))  == 1;
							
							// A row with both IsUPCGenerated=1 and IsSharedDBGenerated=1 gets the
							// "upc" constructor, and all flags are still copied onto the item
							// below.
							if(isUPCGenerated)
							{
								retVal = new FoodItem("upc");
							}
							else if(isShareDBFlag)
							{
								retVal = new FoodItem(DataSource.eSharedDB);
							}
							else if(isAutoSuggest)
							{
								retVal = new FoodItem(DataSource.eNewAutoSuggest);
							}
							else
							{
								retVal = new FoodItem(isFatSecretGenerated);
							}
							
							retVal.setSourceId(tempId);
							retVal.setBrand(brand);
							// Columns reach the item through setters that differ from their names:
							// FoodCalories to unit scale, IsFavorite to secondary nutrient,
							// LastAmount to nutrient scale, LastServing to primary nutrient and
							// LastCalories to tertiary nutrient. writeFood reads them back through
							// its own getters, so changes need both sides.
							retVal.setUnitScale(calories);
							retVal.setName(name);
							retVal.setSecondaryNutrient(fav);
							retVal.setUserGenerated(userGenerated);
							retVal.setNutrientScale(lastAmount);
							retVal.setPrimaryNutrient(lastServing);
							retVal.setTertiaryNutrient(lastCalories);
							retVal.fromUpc = isUPCGenerated;
							retVal.fromFatSecret = isFatSecretGenerated;
							retVal.fromSharedDb = isShareDBFlag;
							// NutrientDataGenerationTimeStamp goes to primaryId and
							// FoodItemGenerationTimeStamp to secondaryId, the same pairing
							// writeFood uses when writing.
							retVal.secondaryId = timeStamp2;
							retVal.primaryId = timeStamp;
							retVal.fromAutoSuggest = isAutoSuggest;	
							// The UPC code lives in category on the item, and writeFood writes
							// category back to colUPCCode.
							retVal.category =  upcCode;
							retVal.description = description;
							retVal.flag =  hasSharedFlag;
						}
						catch(Exception e)
						{
							AppLogger.reportBugAsync(e, "reading reminders failed");
						}
					}
				}
				catch(Exception e)
				{
					AppLogger.reportBugAsync(e, "reading reminders DB failed");
				}
			}
		}
		finally
		{
			if(c != null)
			{
				c.close();
			}
			
			if(db != null)
			{
				db.close();
			}
		}
		
		return retVal;
	}

	/**
	 * Finds the first Foods row whose colUPCCode equals upc, rebuilds it through getFoodById and
	 * attaches its servings from getServings, so three separate queries run. It returns null when
	 * nothing matches. If getFoodById returns null, addAllServings throws inside the try, and the
	 * result is also null.
	 */
	public FoodItem getFoodByUpc(String upc)
	{
		FoodItem retVal = null;
		SQLiteDatabase db = null;
		Cursor c = null;
		String sql = null;

		db = this.getReadableDatabase();
		sql = "SELECT * FROM Foods WHERE  colUPCCode=?";

		// The code is passed as a bind argument; String.valueOf turns a null upc into the text
		// "null".
		c = db.rawQuery(sql, new String[] { String.valueOf(upc) });
		try
		{
			if(c != null)
			{
				try
				{
					// When several rows share the code, only the first one returned is used.
					if(c.getCount() > 0)
					{
						c.moveToFirst();

						long id  = c.getLong(c.getColumnIndex("_id"));

						retVal = getFoodById(id);
						
						ArrayList<ServingUnit> servings = getServings(id );
						
						retVal.addAllServings(servings);
					}
				}
				catch(Exception e)
				{
					com.mivatia.utils.AppUtils.logExceptionAsync(e, "failed to get food item by id");
				}
			}
		}
		finally
		{
			if(c != null)
			{
				c.close();
			}

			if(db != null)
			{
				db.close();
			}
		}
		
		return retVal;
	}


	/**
	 * Binds id as parameter 1 and runs the statement, which fits compileDeleteServings and its
	 * single FoodID parameter. executeUpdateDelete exists only from API level 11, so older devices
	 * fall back to execute, which reports no row count.
	 */
	public void deleteById(long id, SQLiteStatement stat)
	{
		stat.bindLong(1, id);
		if(Build.VERSION.SDK_INT >= 11)
		{
			stat.executeUpdateDelete();
		}
		else
		{
			stat.execute();
		}
	}

	/**
	 * Inserts or replaces a food. When the food DB is marked loaded, getFoodById decides whether a
	 * row with this source id exists, and writeFood either updates it, replacing all its servings,
	 * or inserts it. When isFoodDbLoaded is false, the lookup is skipped and an insert is
	 * attempted. For an existing _id that insert throws inside writeFood and is only logged.
	 */
	public synchronized void saveFood(FoodItem item, Context context)
	{
		SQLiteDatabase db = null;

		try
		{
			FoodItem foodToUpgrade = null;
			if(AppUtils.isFoodDbLoaded(context))
			{
				foodToUpgrade = getFoodById(item.getSourceId());
			}
			// getFoodById closes the handle it used, so the writable handle is opened only after
			// the lookup.
			db = getWritableDatabase();

			if(foodToUpgrade == null)
			{
				writeFood(item, db, false);
			}
			else
			{
				writeFood(item, db, true);
			}



		}
		catch (Exception e) 
		{
			AppLogger.reportBugAsync(e, "add reminder failed");
		}
		finally
		{
			if(db != null)
			{
				db.close();
			}
		}
	}


	/**
	 * Writes one Foods row and its servings on the given open database without a transaction, so
	 * rows written before an exception stay written. With update true it updates the row by _id,
	 * then deletes and reinserts all its servings; with false it inserts both. Exceptions are
	 * caught and logged, so the caller cannot tell whether the write succeeded.
	 */
	void writeFood(FoodItem item, SQLiteDatabase db , boolean update)
	{
		try
		{
			ContentValues initialValues = new ContentValues();
			// The inverted name fills AlternativeDescription, the column searchFoods checks in its
			// last union part.
			String itemName = item.getInvertedName();

			initialValues.put("_id", item.getSourceId());
			initialValues.put("FoodDescription", item.getName());
			initialValues.put("FoodCalories",  item.getUnitScale());
			initialValues.put("FoodBrand", item.getBrand());
			// IsFavorite is filled from getTertiaryNutrient, LastCalories from getNutrientOffset
			// and LastAmount from getNutrientRatio, while getFoodById reads these columns through
			// other setters.
			initialValues.put("IsFavorite", item.getTertiaryNutrient());
			initialValues.put("AlternativeDescription", itemName);
			initialValues.put("LastCalories", item.getNutrientOffset());
			initialValues.put("LastAmount", item.getNutrientRatio());
			// ContentValues' boolean overloads are stored by SQLite as 1 or 0, which getFoodById
			// compares with 1.
			initialValues.put("IsUserGenerated", item.isUserGenerated());
			initialValues.put("LastServing", item.getPrimaryNutrient());
			initialValues.put("IsFatSecretGenerated", item.fromFatSecret ? 1:0);
			initialValues.put("IsUPCGenerated", item.fromUpc ? 1: 0);  
			initialValues.put("NutrientDataGenerationTimeStamp", item.primaryId);
			initialValues.put("FoodItemGenerationTimeStamp", item.secondaryId);
			initialValues.put("IsSharedDBGenerated", item.fromSharedDb ? 1: 0);
			initialValues.put("IsIsNewAutoSuggest", item.fromAutoSuggest ? 1: 0);
			initialValues.put("colUPCCode", item.category);
			initialValues.put("NutrientsDescription", item.description);
			initialValues.put("HasSharedFlag", item.flag);


			long result = -1; 


			if(update)
			{
				// update returns the number of changed rows, so 0 means no Foods row had this _id.
				result = db.update("Foods", initialValues, "_id=" + item.getSourceId(), null);
			}
			else
			{
				result = db.insertOrThrow("Foods", null, initialValues); 
			}


			// A result of 0 comes from an update that matched no row, or from an insert with _id
			// 0, since _id is the rowid.
			if(result == 0 && com.mivatia.utils.AppUtils.isDebugLogging()) 
				Log.e("bug", "data was not inserted to the db");

			if(update)
			{
				// Deleting by FoodID before the loop makes an update replace the serving list
				// instead of appending to it: a food saved with 3 servings and saved again with 2
				// ends up with 2 rows.
				long residuals = db.delete("FoodsServings", "FoodID=" + item.getSourceId() , null);
				if(residuals < 0 && com.mivatia.utils.AppUtils.isDebugLogging()) 
					Log.e("bug", "servongs were not deleted from DB");

			}

			ArrayList<ServingUnit> servings = item.getServings();

			for(int i=0; i< servings.size(); i++)
			{
				initialValues = new ContentValues();
				ServingUnit serving = servings.get(i);

				// insertOrThrow stops the loop at the first failing serving, and the servings
				// inserted before it remain.
				initialValues.put("FoodID", item.getSourceId());
				initialValues.put("Description", serving.name);
				initialValues.put("Conversion", serving.calories);
				initialValues.put("Amount", serving.quantity);

				initialValues.put("Carbs", serving.carbs);
				initialValues.put("Protein", serving.protein);
				initialValues.put("Fat", serving.fat);
				initialValues.put("SaturatedFat", serving.saturatedFat);
				initialValues.put("PolyunsaturatedFat", serving.polyunsaturatedFat);
				initialValues.put("MonounsaturatedFat", serving.monounsaturatedFat);
				initialValues.put("TransFat", serving.transFat);
				initialValues.put("Cholesterol", serving.cholesterol);
				initialValues.put("Sodium", serving.sodium);
				initialValues.put("Potassium", serving.potassium);
				initialValues.put("Sugar", serving.sugar);
				initialValues.put("VitaminA", serving.vitaminA);
				initialValues.put("VitaminC", serving.vitaminC);
				initialValues.put("Calcium", serving.calcium);
				initialValues.put("Iron", serving.iron);
				initialValues.put("Fiber", serving.fiber);

				result = db.insertOrThrow("FoodsServings", null, initialValues);



				if(result < 0 && com.mivatia.utils.AppUtils.isDebugLogging()) 
					Log.e("bug", "data was not inserted to the db");

			}
		}
		catch(Exception e)
		{
			AppLogger.logError(e, "error insertng values to db" );
		}

	}

	/**
	 * Rewrites a food's core columns with a statement from compileUpdateFood, binding the source
	 * id both as the new _id (1) and as the WHERE key (7). It then adds servings with a statement
	 * from compileInsertServing. Existing servings are not removed here, so a caller replacing
	 * them deletes them first, for example with deleteById on compileDeleteServings. Usage columns
	 * such as IsFavorite and LastServing are left unchanged.
	 */
	public void updateFood(FoodItem item, SQLiteStatement foodUpdateStatement, SQLiteStatement servingUpdateStatement)
	{
		foodUpdateStatement.bindLong(1, item.getSourceId());
		// Name, brand, inverted name and description must be non-null, because bindString rejects
		// null.
		foodUpdateStatement.bindString(2, item.getName());
		foodUpdateStatement.bindDouble(3, item.getUnitScale());
		foodUpdateStatement.bindString(4, item.getBrand());
		foodUpdateStatement.bindString(5, item.getInvertedName() );
		foodUpdateStatement.bindString(6, item.description);
		foodUpdateStatement.bindLong(7, item.getSourceId());


		if(Build.VERSION.SDK_INT >= 11)
		{
			foodUpdateStatement.executeUpdateDelete();
		}
		else
		{
			foodUpdateStatement.execute();
		}

		bindServings(item, servingUpdateStatement);
	}



	/**
	 * Records how a food was last used. The Measurement's timestamp is the Foods _id to match, and
	 * its count, value, id and goal go to IsFavorite, LastAmount, LastServing and LastCalories. A
	 * result of 0 rows, meaning no food matched, is not logged; only counts below 0 or above 1
	 * are.
	 */
	public void updateFoodUsage(Measurement measurement)
	{
		SQLiteDatabase db = null;

		try
		{
			db = getWritableDatabase();

			ContentValues initialValues = new ContentValues();

			initialValues.put("IsFavorite", measurement.getCount());
			initialValues.put("LastAmount", measurement.getValue());
			initialValues.put("LastServing", measurement.getId());
			initialValues.put("LastCalories", measurement.getGoal());

			long result = db.update("Foods", initialValues, "_id=" + measurement.getTimestamp(), null);

			if(result < 0 || result > 1)
			{
				if(com.mivatia.utils.AppUtils.isDebugLogging())
					Log.e("bug", "data was not updated in the db");
			}
		}
		catch(Exception e)
		{
			AppLogger.logError(e, "error insertng values to db" );
		}
		finally
		{
			if(db != null)
			{
				db.close();
			}
		}

	}



	/**
	 * Bulk insert path using statements from compileInsertFood and compileInsertServing. It binds
	 * the seven Foods parameters with IsFavorite (5) always 0, inserts every serving through
	 * bindServings, and returns the Foods executeInsert result. The Foods insert is OR IGNORE but
	 * the serving insert is not, so servings are added even when the food row already existed.
	 */
	public long insertFood(FoodItem item, SQLiteStatement statement, SQLiteStatement statement2)
	{
		statement.bindLong(1, item.getSourceId());
		statement.bindString(2, item.getName());
		statement.bindDouble(3, item.getUnitScale());
		statement.bindString(4, item.getBrand());
		statement.bindLong(5, 0);
		statement.bindString(6, item.getInvertedName() );
		statement.bindString(7, item.description);

		long result = statement.executeInsert();
		bindServings(item, statement2);

		return result;

	}


	/**
	 * Returns a cursor, already on its first row and capped at 50 rows, over a seven-part UNION of
	 * LIKE queries on Foods. Parts 1 and 2 cover favourites whose name starts with the query or
	 * has a word starting with it. Parts 3 to 6 cover other foods whose name equals it or starts
	 * with it as a word, contains it as an inner word, starts with it inside a longer word, or has
	 * an inner word beginning with it. Part 7 matches AlternativeDescription when the name did not
	 * match. The caller closes the cursor.
	 */
	public synchronized Cursor searchFoods(String query) 
	{
		String sql = "";
		SQLiteDatabase db = getReadableDatabase();

		// A null query skips building, so rawQuery receives the empty sql string.
		if(query != null)
		{
			query = query.trim();

			// an empty query is replaced by text that is not expected to match any food
			if(query.equals(""))
			{
				query = "abcdefghijklmnop";
			}
			// Doubling single quotes keeps the query inside the quoted literals it is pasted into;
			// % and _ typed by the user still act as LIKE wildcards.
			query = query.replace("'", "''");

			SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	


			String str1 = "SELECT _id,FoodDescription,LENGTH(FoodDescription),NutrientsDescription,FoodCalories,FoodBrand,IsFavorite  FROM Foods WHERE FoodDescription" + " LIKE '" + query + "%' AND IsFavorite=1" ;
			String str2 = "SELECT _id,FoodDescription,LENGTH(FoodDescription),NutrientsDescription,FoodCalories,FoodBrand,IsFavorite  FROM Foods WHERE FoodDescription" + " LIKE '% " + query + "%' AND IsFavorite=1";
			// For the query "egg", part 3 matches "Egg" and "Egg white", part 4 "Boiled egg
			// salad", part 5 "Eggplant" and part 6 "Raw eggplant"; SQLite's LIKE ignores ASCII
			// case.
			String str3 = "SELECT _id,FoodDescription,LENGTH(FoodDescription),NutrientsDescription,FoodCalories,FoodBrand,IsFavorite  FROM Foods WHERE (FoodDescription" + " LIKE '" + query + "' OR FoodDescription" + " LIKE '" + query + " %') AND IsFavorite=0 ";
			String str4 = "SELECT _id,FoodDescription,LENGTH(FoodDescription),NutrientsDescription,FoodCalories,FoodBrand,IsFavorite  FROM Foods WHERE FoodDescription" + " LIKE '% " + query + " %' AND IsFavorite=0 ";
			String str5 = "SELECT _id,FoodDescription,LENGTH(FoodDescription),NutrientsDescription,FoodCalories,FoodBrand,IsFavorite  FROM Foods WHERE FoodDescription" + " LIKE '" + query + "%' AND FoodDescription" + " NOT LIKE '" + query + "' AND FoodDescription" + " NOT LIKE '" + query + " %' AND IsFavorite=0 ";
			String str6 = "SELECT _id,FoodDescription,LENGTH(FoodDescription),NutrientsDescription,FoodCalories,FoodBrand,IsFavorite  FROM Foods WHERE FoodDescription" + " LIKE '% " + query + "%' AND FoodDescription" + " NOT LIKE '% " + query + " %' AND IsFavorite=0 ";
			String str7 = "SELECT _id,FoodDescription,LENGTH(FoodDescription),NutrientsDescription,FoodCalories,FoodBrand,IsFavorite  FROM Foods WHERE AlternativeDescription" + " LIKE '" + query + "%' AND " + "FoodDescription NOT LIKE '" + query + "%' AND FoodDescription NOT LIKE '% " + query + "%'";

			String[] strs = {str1, str2, str3, str4, str5, str6, str7};
			// UNION drops rows repeated across parts. The ordering then puts favourites first and
			// shorter names before longer ones, so the part a row came from does not decide its
			// position.
			String order = "IsFavorite DESC, " + "LENGTH(FoodDescription) ASC";
			String limit = "50";

			sql =  builder.buildUnionQuery(strs, order,  limit);
		}

		Cursor cursor = null;

		try
		{
			// On SQLException the error is logged when debug logging is on, then rethrown to the
			// caller.
			cursor = db.rawQuery(sql,null);
			if(cursor != null)
			{
				cursor.moveToFirst();
			}



		}
		catch (SQLException e) 
		{
			if(com.mivatia.utils.AppUtils.isDebugLogging())
				Log.e("AutoCompleteDbAdapter",e.toString());
			throw e;
		}

		return cursor;

	}

	/**
	 * The column order here fixes the parameter indexes bindServings uses, with SaturatedFat last
	 * at 20. ID is left out so that AUTOINCREMENT assigns it.
	 */
	public synchronized SQLiteStatement compileInsertServing(SQLiteDatabase database)
	{
		StringBuilder builder = new StringBuilder();

		builder.append("INSERT INTO ");
		builder.append("FoodsServings");								
		builder.append(" (FoodID, Description, Conversion, Amount, ");
		builder.append("Carbs, Protein, Fat, PolyunsaturatedFat, MonounsaturatedFat, TransFat, Cholesterol, Sodium, Potassium");
		builder.append(", Sugar, VitaminA, VitaminC, Calcium, Iron, Fiber, SaturatedFat) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		String sql = builder.toString();		

		return database.compileStatement(sql);
	}



	/**
	 * Returns the food's FoodsServings rows as ServingUnit objects. The list is empty when there
	 * are none. If reading fails partway, the list keeps the units read before the failure.
	 */
	public synchronized ArrayList<ServingUnit> getServings(long id)
	{

		SQLiteDatabase db = getReadableDatabase();
		Cursor c = null;
		ArrayList<ServingUnit> retVal = new ArrayList<ServingUnit>();

		String query = "SELECT * FROM FoodsServings WHERE FoodID=" + id;

		try
		{
			c = db.rawQuery(query, null);
			if(c != null && (c.getCount() > 0))
			{
				c.moveToFirst();

				do
				{
					ServingUnit item = new ServingUnit();

					float amount = c.getFloat(c.getColumnIndex("Amount"));
					float conversion = c.getFloat(c.getColumnIndex("Conversion"));
					String description = c.getString(c.getColumnIndex("Description"));



					float carbs = c.getFloat(c.getColumnIndex("Carbs"));
					float protein = c.getFloat(c.getColumnIndex("Protein"));
					float fat = c.getFloat(c.getColumnIndex("Fat"));
					float saturatedFat = c.getFloat(c.getColumnIndex("SaturatedFat"));
					float polyunsaturatedFat = c.getFloat(c.getColumnIndex("PolyunsaturatedFat"));
					float monounsaturatedFat = c.getFloat(c.getColumnIndex("MonounsaturatedFat"));
					float transFat = c.getFloat(c.getColumnIndex("TransFat"));
					float cholesterol = c.getFloat(c.getColumnIndex("Cholesterol"));
					float sodium = c.getFloat(c.getColumnIndex("Sodium"));

					float potassium = c.getFloat(c.getColumnIndex("Potassium"));
					float sugar = c.getFloat(c.getColumnIndex("Sugar"));
					float vitaminA = c.getFloat(c.getColumnIndex("VitaminA"));
					float vitaminC = c.getFloat(c.getColumnIndex("VitaminC"));
					float calcium = c.getFloat(c.getColumnIndex("Calcium"));

					float iron = c.getFloat(c.getColumnIndex("Iron"));
					float fiber = c.getFloat(c.getColumnIndex("Fiber"));




					// Amount maps to quantity and Conversion to calories, the same pairing
					// writeFood and bindServings use when writing.
					item.quantity = amount;
					item.calories = conversion;
					item.name = description;


					item.carbs = carbs;
					item.protein = protein;
					item.fat = fat;
					item.saturatedFat = saturatedFat;
					item.polyunsaturatedFat= polyunsaturatedFat;
					item.monounsaturatedFat= monounsaturatedFat;
					item.transFat= transFat;
					item.cholesterol= cholesterol;
					item.sodium= sodium;

					item.potassium= potassium;
					item.sugar= sugar;
					item.vitaminA= vitaminA;
					item.vitaminC= vitaminC;
					item.calcium= calcium;

					item.iron= iron;
					item.fiber = fiber;

					retVal.add(item);
				} while(c.moveToNext());


			}
		}
		catch(Exception e)
		{
			if(com.mivatia.utils.AppUtils.isDebugLogging())
				Log.e("bug", e.getMessage());
		}
		finally
		{
			if(c != null)
			{
				c.close();
			}

			if(db != null)
			{
				db.close();
			}
		}


		return retVal;
	}
	
	/**
	 * Removes foods that were never marked or used: every source flag 0, IsFavorite 0 and all
	 * three Last columns still -1. IsIsNewAutoSuggest and HasSharedFlag are not part of the test.
	 * Serving rows go first through a subquery on the same condition, because the subquery could
	 * not find the ids once the Foods rows were deleted.
	 */
	public void deleteUnusedFoods(Context context)
	{
		SQLiteDatabase db = null;
		try 
		{
			db = this.getWritableDatabase();

			String querytxt = "IsSharedDBGenerated=0 AND IsFavorite=0 AND IsUserGenerated=0 AND LastCalories=-1 AND LastServing=-1 AND LastAmount=-1 AND IsFatSecretGenerated=0 AND IsUPCGenerated=0";
			StringBuilder builder = new StringBuilder();
			builder.append("delete from FoodsServings");
			builder.append(" WHERE FoodID in ( SELECT _id");
			builder.append(" from Foods WHERE ");
			builder.append(querytxt);
			builder.append(")");

			String qrytxt = builder.toString();

			db.beginTransaction();
			db.execSQL(qrytxt);

			int deleted = db.delete("Foods" , querytxt, null);

			// Marking success before endTransaction commits both deletes together; without it
			// endTransaction would roll both back.
			db.setTransactionSuccessful();
			db.endTransaction();

			if(deleted < 0 && com.mivatia.utils.AppUtils.isDebugLogging()) 
				Log.e("bug", "data was not deleted from food DB table");
		}
		catch(Exception e)
		{
			com.mivatia.utils.AppUtils.logExceptionAsync(e, "data was not deleted from food DB table");
		}
		finally
		{
			if(db != null)	db.close();
		}
	}

	/**
	 * Takes the seven parameters that updateFood binds, with the same id for the new _id and the
	 * WHERE clause; every update also sets IsIsNewAutoSuggest to 1.
	 */
	public synchronized SQLiteStatement compileUpdateFood(SQLiteDatabase database)
	{
		return database.compileStatement("UPDATE Foods set _id=? , FoodDescription=? , FoodCalories=?  ," +
				"FoodBrand=? , AlternativeDescription=?, NutrientsDescription=?, IsIsNewAutoSuggest=1  WHERE _id=?");
	}

	/**
	 * Its single FoodID parameter is bound by deleteById.
	 */
	public synchronized SQLiteStatement compileDeleteServings(SQLiteDatabase database)
	{
		return database.compileStatement("DELETE from FoodsServings WHERE FoodID=?");
	}

	/**
	 * Runs only when the database file does not exist yet and creates both tables in their current
	 * layout, so onUpgrade's column checks find nothing to add on a fresh install. FoodsServings
	 * declares no foreign key; only the code that writes FoodID keeps the link to Foods._id.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) 
	{

		// _id INTEGER PRIMARY KEY makes _id the SQLite rowid, so inserts store the food's source
		// id directly instead of receiving a generated one.
		String qrytxt = "CREATE TABLE Foods (_id INTEGER PRIMARY KEY , FoodDescription TEXT NOT NULL,"
				+ " AlternativeDescription TEXT NOT NULL, NutrientsDescription TEXT  NOT NULL DEFAULT '', "
				+ "FoodCalories FLOAT NOT NULL, IsFavorite INTEGER NOT NULL DEFAULT 0, "
				+ "LastCalories FLOAT NOT NULL DEFAULT -1, IsUserGenerated INTEGER NOT NULL DEFAULT 0, "
				+ "IsSharedDBGenerated INTEGER NOT NULL DEFAULT 0, HasSharedFlag INTEGER NOT NULL DEFAULT 0, "
				+ "LastServing INTEGER NOT NULL DEFAULT -1, "
				+ "LastAmount FLOAT NOT NULL DEFAULT -1, FoodBrand TEXT NOT NULL, "
				+ "IsFatSecretGenerated INTEGER NOT NULL DEFAULT 0, IsUPCGenerated INTEGER NOT NULL DEFAULT 0, "
				+ "IsIsNewAutoSuggest INTEGER NOT NULL DEFAULT 0, "
				+ "colUPCCode TEXT, "
				+ "NutrientDataGenerationTimeStamp INTEGER NOT NULL DEFAULT -1, "
				+ "FoodItemGenerationTimeStamp INTEGER NOT NULL DEFAULT -1 )";

		db.execSQL(qrytxt);

		qrytxt = "CREATE TABLE FoodsServings (ID INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "FoodID INTEGER NOT NULL,"
				+ "Conversion FLOAT NOT NULL, "
				+ "Description TEXT NOT NULL, "
				+ "Amount FLOAT NOT NULL, "

				+ "Carbs FLOAT NOT NULL DEFAULT 0 ,"
				+ "\tProtein FLOAT NOT NULL DEFAULT 0 ,"
				+ " Fat FLOAT NOT NULL DEFAULT 0 ,"
				+ " SaturatedFat FLOAT NOT NULL DEFAULT 0 ,"
				+ " PolyunsaturatedFat FLOAT NOT NULL DEFAULT 0 ,"
				+ " MonounsaturatedFat FLOAT NOT NULL DEFAULT 0 ,"
				+ "\tTransFat FLOAT NOT NULL DEFAULT 0 ,"
				+ " Cholesterol FLOAT NOT NULL DEFAULT 0 ,"
				+ " Sodium FLOAT NOT NULL DEFAULT 0 ,"
				+ " Potassium FLOAT NOT NULL DEFAULT 0 ,"
				+ " Fiber FLOAT NOT NULL DEFAULT 0 ,"
				+ "\tSugar FLOAT NOT NULL DEFAULT 0 ,"
				+ " VitaminA FLOAT NOT NULL DEFAULT 0 ,"
				+ " VitaminC FLOAT NOT NULL DEFAULT 0 ,"
				+ " Calcium FLOAT NOT NULL DEFAULT 0 ,"
				+ " Iron FLOAT NOT NULL DEFAULT 0 )";


		db.execSQL(qrytxt);
	}

	/**
	 * Ignores both version numbers and adds whatever columns are missing, so one routine serves
	 * every upgrade path; no table is recreated and no rows are moved.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		addMissingFoodColumns(db);
		addMissingServingColumns(db);
	}
}
