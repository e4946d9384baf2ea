/*
 * Edits a meal event through a single food item. loadEvent pushes the meal's name, items, calories
 * and note into the view. updateEvent checks the edited food, recalculates its nutrients, replaces
 * the meal's first item, saves transient data and then hands over to the base update.
 * onNewUserSetup always returns false.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.FoodItem;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;
import com.mivatia.mydietcoachpro.interfaces.ExerciseListCallbacks;
import com.mivatia.mydietcoachpro.interfaces.SwipeListCallbacks;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.RandomHolder;

public class MealEditorController extends MealEditorController2 {

    @Override
    public void loadEvent(SwipeListCallbacks view, EventType eventType, long entryId, Context context) {

        try {
            super.loadEvent(view, eventType, entryId, context);
            ExerciseListCallbacks exerciseView = (ExerciseListCallbacks) view;
            MealCategory itemsList = (MealCategory) this.event;
            // Calories are ensured before getCalories is read below.
            itemsList.ensureCalories();
            exerciseView.onNameSet(itemsList.getName());
            exerciseView.getCount();
            exerciseView.onItemsChanged(itemsList.getFoodItems());
            exerciseView.onSizeChanged(itemsList.getCalories());
            exerciseView.onFilterChanged(itemsList);
            exerciseView.setFilter(itemsList.getNote());
            // Serving selection applies only to views that also implement DiaryScreenCallbacks.
            if (exerciseView instanceof DiaryScreenCallbacks){
                DiaryScreenCallbacks view2 = (DiaryScreenCallbacks) exerciseView;
                view2.setServingSelection(FoodSearchController.getUnitIndex(context), false, true);
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "MealEditorController - onViewCreatedFailed");
        }
    }

    @Override
    protected boolean onNewUserSetup(SwipeListCallbacks callback, Context context, ExerciseListCallbacks view) {
        return false;
    }


    @Override
    public void updateEvent(SwipeListCallbacks callbackView, Context context) {

        ExerciseListCallbacks view = (ExerciseListCallbacks) callbackView;

        FoodItem foodItem = view.getItem();

        // An empty name shows a message and returns before anything is changed or saved.
        if (foodItem.getName().length() == 0) {
            view.showMessage(context.getString(R.string.food_name_is_not_valid));
            return;
        }

        foodItem.setTimestamp(RandomHolder.getRandom().nextLong());

        int count = view.getItemCount();
        // Nutrients are recalculated from the selected serving and the entered count.
        calculateNutrientsValues(context, foodItem, view.getSelectedItem(), count);

        MealCategory itemsList = (MealCategory) event;

        // The first item is replaced only when the meal already has items. With a null or empty
        // list the meal stays unchanged, but transient data and the base update still run.
        if (itemsList.getFoodItems() != null && itemsList.getFoodItems().size() > 0) {
            // replace first item
            itemsList.getFoodItems().remove(0);
            itemsList.addFoodItem(foodItem);
            itemsList.setDescription(foodItem.getName());
            ((ExerciseListCallbacks) callbackView).onNameSet(foodItem.getName());
            ((ExerciseListCallbacks) callbackView).onSizeChanged((int) foodItem.getCalories());
        }

        saveTransientData(foodItem, context, ((ExerciseListCallbacks) callbackView).getItemCount());

        // The base update runs last, after the meal list has been changed.
        super.updateEvent(callbackView, context);
    }


}
