/*
 * Moves the diet profile between stored preferences and a ViewStyleSetter form. It converts
 * weights and heights between pounds/inches and kilograms/centimetres and derives a daily calorie
 * figure and a BMI from the form. loadProfile and refreshProfile fill the form through
 * fillProfile, setupProfileForm reconverts shown values when the selected unit changes,
 * validateProfile and refreshCalories recompute from edited fields, and saveValues persists them,
 * updating today's weight entry and the goal. unitIndex is the shared state: it records the unit
 * of the values on screen and must match the selection before saveValues chooses which height
 * field to read.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.app.Activity;
import android.content.Context;

import com.mivatia.mydietcoachlite.GoalPreferences;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.ActivityLevel;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.CalorieCalculator;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.MeasurementUnit;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachpro.infra.WeightMethod;
import com.mivatia.mydietcoachpro.interfaces.ViewStyleSetter;
import com.mivatia.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;

public class ProfileController {
	/**
	 * Holds 0 when pounds are shown and 1 otherwise (see fillProfile and loadProfile). It is
	 * compared against WeightMethod ordinals and changed by convertToUnit once values have been
	 * converted.
	 */
	private int unitIndex;
	boolean profileLoaded = false;
	/**
	 * Stays -1 until computeBmi has produced a value.
	 */
	float bmi = -1;

	public ProfileController() {
	}

	private void reset() {
	}

	private void convertToUnit(ViewStyleSetter views) {
		int index = views.getCount();
		// Nothing is converted when the selection already matches unitIndex, so calling this twice
		// for one switch does not convert twice.
		if (unitIndex != index) {
			unitIndex = index;
			float weight = views.getRatio();
			float margin = views.getOffset();
			float width = views.getAlpha();
			float height;
			// the unit has just been switched, so the height is read in the previous unit
			if (index == WeightMethod.eKgs.ordinal()) {
				height = views.getScale();
			} else height = views.getMaximum();
			// Each converted value is checked before it is written, so an empty or non-positive
			// field is left as it is. The weekly goal also accepts 0.
			if (index == WeightMethod.eLbs.ordinal()) {
                if (isValidWeight(margin))
				    views.setMarginValue(com.mivatia.mydietcoachpro.infra.AppUtils.kilogramsToPounds(margin));
				if (isValid(height))
					views.setScaleValue(com.mivatia.mydietcoachpro.infra.AppUtils.centimetersToInches(height));
                if (isValidWeight(weight))
				    views.setMinValue(com.mivatia.mydietcoachpro.infra.AppUtils.kilogramsToPounds(weight));
                if (isValidOrZero(width))
				    views.setWidthValue(com.mivatia.mydietcoachpro.infra.AppUtils.kilogramsToPounds(width));
			} else {
                if (isValidWeight(margin))
                    views.setMarginValue(com.mivatia.mydietcoachpro.infra.AppUtils.poundsToKilograms(margin));
                if (isValid(height))
                    views.setStep(com.mivatia.mydietcoachpro.infra.AppUtils.inchesToCentimeters(height));
                if (isValidWeight(weight))
                    views.setMinValue(com.mivatia.mydietcoachpro.infra.AppUtils.poundsToKilograms(weight));
                if (isValidOrZero(width))
                    views.setWidthValue(com.mivatia.mydietcoachpro.infra.AppUtils.poundsToKilograms(width));
            }
		}
	}

	private void setCalorieGoal(ViewStyleSetter views, int age, float height,
	                            float weight, boolean gender, int activity, float loseWeeklyGoal) {
        // Callers pass metric values. The projected result is truncated to an int and written with
        // setStride, the same setter fillProfile uses for the stored daily calorie goal, so 1850.7
        // shows as 1850. A negative result leaves the form untouched.
        float calories = CalorieCalculator.calculateDailyCalories(age, gender, height, activity, weight);
        float futureWeight = CalorieCalculator.projectWeight(calories, loseWeeklyGoal);
		if (isValidOrZero(futureWeight)) {
			views.reset();
			views.setStride((int) futureWeight);
			views.finishEditing();
		}
	}

	private void fillProfile(ViewStyleSetter views, Context context, boolean filterFlag) {
		views.clear();
		// With no stored measurement (-1), non-US locales get grams and others get ounces.
		// Otherwise grams map to 0 and any other unit maps to 1.
		int measurement = AppPreferences.getNormalMeasurement(context, -1) == -1 ?
                (AppUtils.isNotUsLocale(context) ?
                        MeasurementUnit.eGrams.ordinal() : MeasurementUnit.eOUnces.ordinal()) :
                AppPreferences.getMeasurementUnit(context) == MeasurementUnit.eGrams ? 0 : 1;
		unitIndex = (AppPreferences.getWeightMethod(context) == WeightMethod.eLbs ? 0
				: 1);
		// The default start weight is 140 in pounds or 65 in kilograms. A positive daily average
		// from logged entries replaces it.
		float defaultWeight = AppPreferences.getStartWeightOrDefault(context,
				unitIndex == WeightMethod.eLbs.ordinal() ? 140 : 65);
        float dailyAverage = EntryManager.getDailyAverage(context);
        if (dailyAverage > 0 && dailyAverage != defaultWeight)
            defaultWeight = dailyAverage;
        float goalWeight;
        if (! GoalPreferences.isGoalInitialized(context)){
		    goalWeight = AppPreferences.getGoalWeightOrDefault(context,
				    unitIndex == WeightMethod.eLbs.ordinal() ? 120 : 55);
        } else {
            // Context must be an Activity here. Only a goal value that cannot be parsed, or a
            // NullPointerException, falls back to the stored goal weight (default 120 or 55).
            try {
                GoalPreferences goalPrefs = new GoalPreferences();
                goalPrefs.loadGoalData((Activity)context);
                goalWeight = Float.parseFloat(goalPrefs.getGoalValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                goalWeight = AppPreferences.getGoalWeightOrDefault(context,
                        unitIndex == WeightMethod.eLbs.ordinal() ? 120 : 55);
            } catch (NullPointerException e) {
                e.printStackTrace();
                goalWeight = AppPreferences.getGoalWeightOrDefault(context,
                        unitIndex == WeightMethod.eLbs.ordinal() ? 120 : 55);
            }
		}
		int dailyCaloriesGoal = AppPreferences.getDailyCaloriesGoal(context);
		// With filterFlag false (refreshProfile), only the start weight is written back before the
		// recalculation, so the user's other edits stay on the form.
		if (dailyCaloriesGoal > -1 && filterFlag)
			views.setStride(dailyCaloriesGoal);

		views.setMinValue(defaultWeight);
		if (filterFlag) {
			views.setMarginValue(goalWeight);
			views.setPaddingValue(unitIndex);
			views.setMaxValue(measurement);
		}
		int age = AppPreferences.getCurrentAge(context, 28);
		if (isPositiveInt(age) && filterFlag)
			views.setHeightValue(age);
		boolean gender = AppPreferences.getGender(context, true);
		if (filterFlag)
			views.setVisibleValue(gender);
		int activity = AppPreferences.getActivityLevel(context, 0);
		if (filterFlag)
			views.setRadius(activity);
		float goalToLose = AppPreferences.getWeeklyLoseGoal(context,
				unitIndex == WeightMethod.eLbs.ordinal() ? 0.5f : 0.3f);
		// The height default follows the stored weight method: 64 inches or 162 cm.
		float height = AppPreferences.getHeight(context, AppPreferences.getWeightMethod(context) == WeightMethod.eLbs ? 64 : 162);
		if (isValidOrZero(goalToLose) && filterFlag)
			views.setWidthValue(goalToLose);
		// Both height fields are filled, one in inches (scale) and one in centimetres (step), so
		// either unit selection finds a value.
		if (isValid(height) && filterFlag) {
			if (unitIndex == WeightMethod.eLbs.ordinal()) {
				views.setScaleValue(height);
				views.setStep(com.mivatia.mydietcoachpro.infra.AppUtils.inchesToCentimeters(height));
			} else {
				views.setStep(height);
				views.setScaleValue(com.mivatia.mydietcoachpro.infra.AppUtils.centimetersToInches(height));
			}
		}
		boolean manual = AppUtils.getBooleanPref(context.getApplicationContext(), context.getString(R.string.manual_daily_calories), true);
		// The calorie figure is recomputed when manual entry is off or no goal is stored (-1).
		// Pound inputs are converted to metric first, because setCalorieGoal expects kilograms and
		// centimetres.
		if (!manual || dailyCaloriesGoal == -1) {
			if (unitIndex == WeightMethod.eLbs.ordinal()) {
				defaultWeight = com.mivatia.mydietcoachpro.infra.AppUtils.poundsToKilograms(defaultWeight);
				height = com.mivatia.mydietcoachpro.infra.AppUtils.inchesToCentimeters(height);
				goalToLose = com.mivatia.mydietcoachpro.infra.AppUtils.poundsToKilograms(goalToLose);
			}
			setCalorieGoal(views, age, height, defaultWeight, gender, activity,
					goalToLose);
		}
		computeBmi(views, context);
		views.commit();
	}

	private boolean isValid(float value) {
		return isPositive(value);
	}

	private boolean isValidAge(int age) {
		return isPositiveInt(age);
	}

    /**
     * Accepts zero as well as positive values. NaN fails both tests.
     */
    private boolean isValidOrZero(float height) {
        return isPositive(height) || height == 0;
    }

    private boolean isPositiveInt(int height) {
        return height > 0;
    }

    private boolean isValidWeight(float weight) {
		return isPositive(weight);
	}

	private boolean isValidTarget(float weight) {
		return isPositive(weight);
	}

	private boolean isPositive(float height) {
		return height > 0;
	}

	private void setUnitLabels(ViewStyleSetter views, Context context) {
		if (views.getCount() == WeightMethod.eLbs.ordinal()) {
			views.setTitleValue(context.getString(R.string.height_inches_));
			views.setHintValue(context.getString(R.string.weekly_weight_loss_goal_lbs_));
		} else {
			views.setTitleValue(context.getString(R.string.height_cms_));
			views.setHintValue(context.getString(R.string.weekly_weight_loss_goal_kgs_));
		}
	}

	/**
	 * The boolean preference keyed by the form's class name is cleared only by saveValues. Until
	 * then each load takes the second branch, which sets locale-based unit defaults before
	 * filling. Any exception is logged and the load stops.
	 */
	public void loadProfile(ViewStyleSetter views, Context context) {
		try {
			if (!AppPreferences.getBooleanPreference(views.getClass().getName(), context)) {
                fillProfile(views, context, true);
			}
			else {
                if (AppUtils.isNotUsLocale(context)) {
                    views.setPaddingValue(1);
                    unitIndex = 1;
                    views.setMaxValue(0);
                } else {
                    views.setPaddingValue(0);
				    unitIndex = 0;
                    views.setMaxValue(1);
                }
            views.setRadius(0);
                profileLoaded = true;
                fillProfile(views, context, true);
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "pcovc");
		}
	}

	public void refreshProfile(ViewStyleSetter views, Context context) {
		fillProfile(views, context, false);
	}

	public void saveValues(ViewStyleSetter views, Context context) {
		try{
			float startWeight = views.getRatio();
			int age = views.getMode();
			if (isValidAge(age))
				AppPreferences.setCurrentAge(age, context);

			float height;
			// The height field is chosen from unitIndex, not from the current selection, so
			// setupProfileForm must have run after a unit switch.
			if (unitIndex == WeightMethod.eKgs.ordinal()) {
				height = views.getMaximum();
			} else height = views.getScale();
			if (isValid(height)) {
				AppPreferences.setHeight(height, context);
			}
			boolean gender = views.isReady();
			AppPreferences.setGender(gender, context);
			int activityIndex = views.getSize();
			// An activity index outside ActivityLevel throws. The outer catch then logs it and
			// skips every later save, including the unit preferences.
			AppPreferences.setActivityLevel(ActivityLevel.values()[activityIndex], context);
			float weeklyGoal = views.getAlpha();
			if (isValidOrZero(weeklyGoal)) {
				AppPreferences.setWeeklyLoseGoal(weeklyGoal, context);
			}
			float bmi = views.getMinimum();
			if (isValidTarget(bmi))
				AppPreferences.setBmi(bmi, context);
			int dailyCaloriesGoal = views.getFlags();
			if (isPositiveInt(dailyCaloriesGoal))
				AppPreferences.setDailyCaloriesGoal(dailyCaloriesGoal, context);
            int unitPosition = views.getCount();
            float goalWeight = views.getOffset();
            int measurementIndex = views.getCurrentIndex();

            EventsDbHelper eventsDbHelper = new EventsDbHelper(context);
            // When several entries exist for today, the latest one is replaced by deleting it and
            // re-adding it with the new weight, which keeps its date. If there is none, a new
            // entry dated now is added.
            if (startWeight > 0){
                ArrayList <WeightEntry> entries = eventsDbHelper.getWeights(-1);
                Calendar currentCalendar = Calendar.getInstance();
                boolean isFound = false;
                WeightEntry weightToUpdate = null;
                // pick the most recent entry recorded today
                for (WeightEntry entry : entries){
                    if (com.mivatia.mydietcoachpro.infra.AppUtils.isSameDay(entry.getDate(), currentCalendar)){
                        isFound = true;
                        if (weightToUpdate == null)
                            weightToUpdate = entry;
                        else
                            if (weightToUpdate.getDate().getTimeInMillis() < entry.getDate().getTimeInMillis())
                                weightToUpdate = entry;
                    }
                }
                if (! isFound){
                    WeightEntry weightEntry = new WeightEntry();
                    weightEntry.setWeight(startWeight);
                    weightEntry.setDate(Calendar.getInstance());
                    eventsDbHelper.addWeight(weightEntry);
                    AppPreferences.setStartWeight(startWeight, context);
                } else {
                    if (weightToUpdate != null){
                        eventsDbHelper.deleteWeight(weightToUpdate);
                        weightToUpdate.setWeight(startWeight);
                        eventsDbHelper.addWeight(weightToUpdate);
                        AppPreferences.setStartWeight(startWeight, context);
                    }
                }
            }
            if (goalWeight > 0) {
                AppPreferences.setGoalWeight(goalWeight, context);
                if (GoalPreferences.isGoalInitialized(views.getHostActivity())){
                    GoalPreferences goalPrefs = new GoalPreferences();
                    goalPrefs.loadGoalData(views.getHostActivity());
                    String amountToLose;
                    ArrayList<WeightEntry> entris = eventsDbHelper.getWeights(-1);

                    // The first entry returned by getWeights(-1) is the reference weight. An empty
                    // list throws, and the outer catch logs it.
                    float previousWeight = entris == null ? 0 : entris.get(0).getWeight();
                    if (previousWeight != 0){
                        if (previousWeight > goalWeight){
                            // For example, a weight of 80.26 and a goal of 72 give about 8.26,
                            // which HALF_UP at one decimal stores as "8.3". A reference at or
                            // below the goal stores "0", and a zero reference stores an empty
                            // string.
                            double amountToLoseRaw = previousWeight - goalWeight;
                            try{ amountToLoseRaw = Double.parseDouble(amountToLoseRaw + ""); } catch (NumberFormatException e){} catch (NullPointerException e){}
                            BigDecimal bd = new BigDecimal(amountToLoseRaw);
                            bd=bd.setScale(1, RoundingMode.HALF_UP);
                            amountToLose = bd.doubleValue() + "";
                        } else amountToLose = "0";
                    } else amountToLose = "";
                    goalPrefs.setAmountToLose(amountToLose);
                    goalPrefs.setGoalValue(goalWeight + "");
                    goalPrefs.setDoneByWizard(true);
                    // The goal is saved only when validation returns an empty message.
                    if (goalPrefs.validateGoal(views.getHostActivity()).length() == 0) {
                        goalPrefs.saveGoal(views.getHostActivity());
                        reset();
                    }
                }
            }
            // Unit indexes are decoded as in fillProfile: 0 means grams or pounds, and anything
            // else means ounces or kilograms.
            AppPreferences.setMeasurementUnit(measurementIndex == 0 ? MeasurementUnit.eGrams : MeasurementUnit.eOUnces, context);
            AppPreferences.setWeightMethod(unitPosition == 0 ? WeightMethod.eLbs : WeightMethod.eKgs, context);
			// Clearing the per-form flag sends later loads down the plain fillProfile path.
			AppPreferences.putBooleanPreference(views.getClass().getName(), false, context);
		} catch (Exception e) {
            AppUtils.logExceptionAsync(e, "profilecontroller - savevalues failed");
        }
	}

	public void setupProfileForm(ViewStyleSetter views, Context context) {
		// Inactive for kilograms and active for any other selection. The conversion runs between
		// clear and commit so the form gets all changed values together.
		if (views.getCount() == WeightMethod.eKgs.ordinal())
			views.setActiveValue(false);
		else
			views.setActiveValue(true);
		views.clear();
		setUnitLabels(views, context);
		convertToUnit(views);
		views.commit();
	}

	public void validateProfile(ViewStyleSetter views, Context context) {
		int age;
		float height;
		float startWeight;
		age = views.getMode();
		// Checks run in order: age, height, start weight, weekly goal. The first failure shows its
		// message and refills the form from preferences, which discards the edits.
		if (!isValidAge(age)) {
			views.setNameValue(context.getString(R.string.age_is_not_valid));
			fillProfile(views, context, true);
		} else {
			int index = views.getCount();
			if (index == WeightMethod.eKgs.ordinal())
				height = views.getMaximum();
			else
				height = views.getScale();
			if (!isValid(height)) {
				views.setNameValue(context.getString(R.string.height_is_not_valid));
				fillProfile(views, context, true);
			} else {
				if (index == WeightMethod.eKgs.ordinal())
					views.setStep(height);
				else
					views.setScaleValue(height);
				// LastHeight is stored in the unit of the field it came from. computeBmi uses it
				// as a fallback.
				AppUtils.putFloatPref(context, "LastHeight", height);
				startWeight = views.getRatio();
				if (!isValidWeight(startWeight)) {
					views.setNameValue(context.getString(R.string.weight_is_not_valid));
					fillProfile(views, context, true);
				} else {
                    views.setMinValue(startWeight);
                    boolean isMale = views.isReady();
                    int activity = views.getSize();
                    float weeklyGoal = views.getAlpha();
					if (!isValidOrZero(weeklyGoal)) {
						views
								.setNameValue(context.getString(R.string.weekly_weight_loss_goal_is_not_valid));
						fillProfile(views, context, true);
					} else {
						views.setWidthValue(weeklyGoal);
						if (index == WeightMethod.eLbs.ordinal()) {
                            startWeight = com.mivatia.mydietcoachpro.infra.AppUtils.poundsToKilograms(startWeight);
                            height = com.mivatia.mydietcoachpro.infra.AppUtils.inchesToCentimeters(height);
                            weeklyGoal = com.mivatia.mydietcoachpro.infra.AppUtils.poundsToKilograms(weeklyGoal);
                        }
						// The goal weight read from the offset field is written back through
						// setMarginValue before the calorie figure is recomputed.
						float futureWeight = views.getOffset();
						views.setMarginValue(futureWeight);
						setCalorieGoal(views, age, height, startWeight, isMale,
								activity, weeklyGoal);
                        computeBmi(views, context);
                        views.setIndexValue(12);
					}
				}
			}
		}
	}

	/**
	 * Performs the same checks as validateProfile, but invalid input is silently ignored: no
	 * message, no refill and no recalculation.
	 */
	public void refreshCalories(ViewStyleSetter views, Context context) {
		int age;
		float height;
		float startWeight;
		age = views.getMode();
		if (!isValidAge(age)) {
			// Invalid
		} else {
			int index = views.getCount();
			if (index == WeightMethod.eKgs.ordinal())
				height = views.getMaximum();
			else
				height = views.getScale();
			if (!isValid(height)) {
				// Invalid
			} else {
				AppUtils.putFloatPref(context, "LastHeight", height);
				startWeight = views.getRatio();
				if (!isValidWeight(startWeight)) {
				} else {
					boolean isMale = views.isReady();
					int activity = views.getSize();
					float weeklyGoal = views.getAlpha();
					if (!isValidOrZero(weeklyGoal)) {
					} else {
						if (index == WeightMethod.eLbs.ordinal()) {
                            startWeight = com.mivatia.mydietcoachpro.infra.AppUtils.poundsToKilograms(startWeight);
                            height = com.mivatia.mydietcoachpro.infra.AppUtils.inchesToCentimeters(height);
                            weeklyGoal = com.mivatia.mydietcoachpro.infra.AppUtils.poundsToKilograms(weeklyGoal);
                        }
						setCalorieGoal(views, age, height, startWeight, isMale,
								activity, weeklyGoal);
                        computeBmi(views, context);
                    }
				}
			}
		}
	}

	public void computeBmi(ViewStyleSetter views, Context context) {
		float height;
		float startWeight;
		int index = views.getCount();
		if (index == WeightMethod.eKgs.ordinal())
			height = views.getMaximum();
		else
			height = views.getScale();
		// An empty height falls back to LastHeight (default -1). If that is not positive either,
		// the form is refilled and the height error is shown.
		if (!isValid(height)) {
			height = AppUtils.getFloatPref(context, "LastHeight", -1);
			if (!isValid(height)) {
				fillProfile(views, context, true);
				views.setNameValue(context.getString(R.string.height_is_not_valid));
				return;
			}
		} else AppUtils.putFloatPref(context, "LastHeight", height);
		startWeight = views.getRatio();
		if (!isValidWeight(startWeight)) {
			// Invalid
			fillProfile(views, context, true);
			views.setNameValue(context.getString(R.string.weight_is_not_valid));
		} else {
            if (index == WeightMethod.eLbs.ordinal()) {
                startWeight = com.mivatia.mydietcoachpro.infra.AppUtils.poundsToKilograms(startWeight);
                height = com.mivatia.mydietcoachpro.infra.AppUtils.inchesToCentimeters(height);
            }
            // Height is divided by 100 to turn centimetres into metres, so 170 cm is passed as
            // 1.7. The result goes both to the form and to the bmi field.
            float bmi = CalorieCalculator.calculateBmi(startWeight, height / 100);
            views.setSpacing(bmi);
            this.bmi = bmi;
        }
	}
}
