/*
 * Looks up one food item in the background through FoodSharer while a cancellable progress dialog
 * is shown. On the UI thread it then reports an error or a not-found message, or it saves the food
 * to the local database and shows it through the controller. Callers must set view, context and
 * the query before execute, because onPreExecute already uses view. Cancelling the dialog cancels
 * the task through LookupCancelListener.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.FoodDatabase;
import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.infra.FoodSharer;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;
import com.mivatia.utils.AppUtils;

class FoodLookupTask extends AsyncTask<FoodItem, Object, Boolean> {
    ProgressDialog progressDialog = null;
    DiaryScreenCallbacks view;
    Context context;
    final FoodSearchController controller;
    private FoodItem food;
    private String query = "";
    private String detail = "";
    private boolean failed = false;

    private boolean found = false;

    FoodLookupTask(FoodSearchController controller) {
        this.controller = controller;
    }

    protected Boolean lookupFood(FoodItem... foods) {
        food = foods[0];
        // The result of FoodSharer.lookupFood is stored in found, which onLookupDone reads. Query
        // and detail stay empty strings unless setQuery was called.
        found = FoodSharer.lookupFood(query, food, detail);
        return found;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    protected void onLookupDone(Boolean result) {
        try {
            // Closes the dialog opened in onPreExecute before any message or item is shown.
            progressDialog.dismiss();
            if (failed)
                view.notifyMessage(context.getString(R.string.an_error_occurred_please_try_again_later));
            else if (!found) {
                view.notifyMessage(context.getString(R.string.food_item_was_not_found));
            } else {
                // The controller keeps the source id of the item that was found.
                controller.foodId = food.getSourceId();
                try {
                    // The food is saved locally only when the food database is loaded. A failed
                    // save is logged and the item is still shown below.
                    if (com.mivatia.mydietcoachpro.infra.AppUtils.isFoodDbLoaded(context)) {
                        FoodDatabase foodDb = FoodDatabase.getInstance(context);
                        controller.foodItem.description = controller.foodItem.getPlainServingLabel(context);
                        controller.foodItem.setName(controller.foodItem.getFullName());
                        foodDb.saveFood(food, context);
                    }
                } catch (Exception e) {
                    AppUtils.logExceptionAsync(e, "failed to save food item locally");
                }
                controller.showFoodItem(view, context, food, true);
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "efcgundope");
        }
    }

    public void setQuery(String query, String detail) {
        this.query = query;
        this.detail = detail;
    }

    @Override
    protected Boolean doInBackground(FoodItem... foodItems) {
        return lookupFood(foodItems);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onLookupDone(result);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so a null view here throws before the
        // lookup starts.
        progressDialog = ProgressDialog.show(view.getHostActivity(), "", "Loading...", true);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new LookupCancelListener(this));
    }
}
