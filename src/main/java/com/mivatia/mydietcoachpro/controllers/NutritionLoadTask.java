/*
 * Fetches nutrition data for the controller's current food item in the background. On the UI
 * thread it then hides the progress view, saves the item locally when the food database is loaded
 * and shows it through the controller along with the fetch result. view and context must be set
 * before execute.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;
import android.os.AsyncTask;

import com.mivatia.mydietcoachpro.db.FoodDatabase;
import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.infra.FoodSharer;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;
import com.mivatia.utils.AppUtils;

class NutritionLoadTask extends AsyncTask<FoodItem, Object, Boolean> {
    DiaryScreenCallbacks view;
    Context context;
    final FoodSearchController controller;

    NutritionLoadTask(FoodSearchController controller) {
        this.controller = controller;
    }

    protected Boolean loadNutrition(FoodItem... foodItems) {
        // loads the data of the controller's current food item, not of the passed items
        return FoodSharer.fetchNutrition(controller.foodItem);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    protected void onLoaded(Boolean result) {
        // No UI work is done for a cancelled task.
        if (!isCancelled()) {
            view.hideProgress("");
            try {
                try {
                    if (com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context)) {
                        FoodDatabase foodDb = FoodDatabase.getInstance(context);
                        // The name is cleaned and rebuilt before saving. A failed save is logged
                        // and the item is still shown.
                        controller.stripPipeSuffix();
                        controller.foodItem.setName(controller.foodItem.getFullName());
                        foodDb.saveFood(controller.foodItem, context);
                    }
                } catch (Exception e) {
                    AppUtils.logExceptionAsync(e, "failed to save food item locally");
                }
                // A false fetch result is passed through, so the controller can show the item
                // without the fetched data.
                controller.showFoodItem(view, context, controller.foodItem, result);
            } catch (Exception e) {
                AppUtils.logExceptionAsync(e, "failed to load nutriontional data on background");
            }
        }
    }

    @Override
    protected Boolean doInBackground(FoodItem... foodItems) {
        return loadNutrition(foodItems);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onLoaded(result);
    }
}
